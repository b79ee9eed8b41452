/*
 * Inflates the tools activity layout without a parent, keeps its root LinearLayout and looks up
 * the back and settings buttons once by id, so they are reached as fields and the root through
 * getRoot.
 */
package app.tax.loan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

/**
 * Binding of R.layout.club_tools_activity: back and settings buttons over the ToolsFragment grid.
 */
public final class ActivityToolsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View backButton;

    @NonNull
    public final View settingButton;

    private ActivityToolsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.tools_back_button);
        this.settingButton = rootView.findViewById(R.id.tools_setting_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast needs the layout's root element to be a LinearLayout, otherwise inflate throws
        // ClassCastException.
        return new ActivityToolsBinding((LinearLayout) inflater.inflate(R.layout.club_tools_activity, null, false));
    }
}
