/*
 * Binds the activity_house_loan layout, whose only required view is a back ImageView; inflate
 * delegates to bind, which throws with the id's name if that view is missing.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

public final class ActivityHouseLoanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Both arguments are expected non-null; bind supplies them only after its check.
     */
    public ActivityHouseLoanBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHouseLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHouseLoanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_house_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHouseLoanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This layout uses the back_button id, unlike backbtn in the BMI layouts.
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityHouseLoanBinding((LinearLayout) rootView, backButton);
        }
        // Only back_button can be reported here, since it is the one id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
