/*
 * Shows the date screen from a view-binding layout with a tinted status bar, and the binding's
 * back button finishes the activity.
 */
package dratetra.club.cal.activity;

import android.os.Bundle;
import android.view.View;

import com.hj.taxandloan.R;

import app.cal.ui.view.databinding.DateBinding;

public final class DateActivity extends BaseActivity {

    public DateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);

        // The binding is inflated first so that its root can become the content view and its
        // backButton field is ready below.
        binding = DateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
    }
}
