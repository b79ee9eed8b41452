package dratetra.club.cal.activity;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.hj.taxandloan.R;

import app.cal.ui.view.databinding.DateBinding;

/**
 * Shows the date screen through view binding; the back button closes it.
 */
public final class DateActivity extends BaseActivity {

    public DateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);

        DateBinding inflate = DateBinding.inflate(getLayoutInflater());
        // Intrinsics.checkNotNullExpressionValue and throwUninitializedPropertyAccessException are
        // called with the binding and the name "binding"; whatever they do, the null check after
        // them ends with throw null, so a null binding never reaches setContentView.
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityDateBinding.inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflate.getRoot());

        // The field is read again and null-checked a second time before the listener is set.
        DateBinding dateBinding = this.binding;
        if (dateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dateBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
    }
}
