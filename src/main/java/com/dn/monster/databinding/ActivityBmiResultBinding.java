/*
 * Binds the activity_bmi_result layout's back button, its BmiProgressView and two text views for
 * the BMI text and value. inflate delegates to bind, which checks the four ids in order and either
 * returns a full binding or throws, naming the first one missing.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.monster.tools.bmi.BmiProgressView;
import com.hj.taxandloan.R;

public final class ActivityBmiResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Must be a BmiProgressView in the layout; a different class at bmi_progress fails the typed
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final BmiProgressView bmiProgress;

    @NonNull
    public final TextView bmiTextView;

    @NonNull
    public final TextView bmiValueView;

    public ActivityBmiResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull BmiProgressView bmiProgress, @NonNull TextView bmiTextView,
            @NonNull TextView bmiValueView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bmiProgress = bmiProgress;
        this.bmiTextView = bmiTextView;
        this.bmiValueView = bmiValueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bmi_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmiResultBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.backbtn;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bmi_progress;
            BmiProgressView bmiProgress = rootView.findViewById(id);
            if (bmiProgress == null) {
                break missingId;
            }

            id = R.id.bmi_text_view;
            TextView bmiTextView = rootView.findViewById(id);
            if (bmiTextView == null) {
                break missingId;
            }

            id = R.id.bmi_value_view;
            TextView bmiValueView = rootView.findViewById(id);
            if (bmiValueView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityBmiResultBinding((LinearLayout) rootView, backButton, bmiProgress,
                    bmiTextView, bmiValueView);
        }
        // Converts the failed id to its resource name for the message; when bmi_value_view is
        // absent, for example, the message names that entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
