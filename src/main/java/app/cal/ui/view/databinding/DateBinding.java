/*
 * Inflates the date activity layout without a parent, keeps its root LinearLayout and looks up the
 * back button once, exposing the button as a field and the root through getRoot.
 */
package app.cal.ui.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

/**
 * Binding of R.layout.club_date_activity: the back button over the DateFragment container.
 */
public final class DateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View backButton;

    private DateBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.date_back_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast needs the layout's root element to be a LinearLayout; with a null parent no
        // parent layout params are applied to it.
        return new DateBinding((LinearLayout) inflater.inflate(R.layout.club_date_activity, null, false));
    }
}
