/*
 * Binds the activity_metabolize_cal layout: EditText fields for age, height and weight, male and
 * female RadioButtons, a back image and a TextViewStyle calculate button. inflate passes the root
 * to bind, which checks seven ids in a fixed order and either returns a full binding or throws,
 * naming the first one missing.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;

public final class ActivityMetabolizeCalBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, unlike the LinearLayout roots of the other bindings, and
     * bind casts to it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText ageView;

    /**
     * Bound from calculate_button as a TextViewStyle, so the layout must use that class at that
     * id.
     */
    @NonNull
    public final TextViewStyle calculateButton;

    /**
     * Both radio buttons are separate fields; bind checks female_button before male_button.
     */
    @NonNull
    public final RadioButton femaleButton;

    @NonNull
    public final EditText heightView;

    /**
     * Bound from the imBack id.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RadioButton maleButton;

    /**
     * Looked up through the widget_view id, not a weight-named id, so renaming that id in the
     * layout breaks binding.
     */
    @NonNull
    public final EditText weightView;

    public ActivityMetabolizeCalBinding(@NonNull FrameLayout rootView, @NonNull EditText ageView,
            @NonNull TextViewStyle calculateButton, @NonNull RadioButton femaleButton,
            @NonNull EditText heightView, @NonNull ImageView backImage,
            @NonNull RadioButton maleButton, @NonNull EditText weightView) {
        this.rootView = rootView;
        this.ageView = ageView;
        this.calculateButton = calculateButton;
        this.femaleButton = femaleButton;
        this.heightView = heightView;
        this.backImage = backImage;
        this.maleButton = maleButton;
        this.weightView = weightView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMetabolizeCalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMetabolizeCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_metabolize_cal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMetabolizeCalBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the failure message can name it.
        int id;
        missingId: {
            id = R.id.age_view;
            EditText ageView = rootView.findViewById(id);
            if (ageView == null) {
                break missingId;
            }

            id = R.id.calculate_button;
            TextViewStyle calculateButton = rootView.findViewById(id);
            if (calculateButton == null) {
                break missingId;
            }

            id = R.id.female_button;
            RadioButton femaleButton = rootView.findViewById(id);
            if (femaleButton == null) {
                break missingId;
            }

            id = R.id.height_view;
            EditText heightView = rootView.findViewById(id);
            if (heightView == null) {
                break missingId;
            }

            id = R.id.imBack;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.male_button;
            RadioButton maleButton = rootView.findViewById(id);
            if (maleButton == null) {
                break missingId;
            }

            id = R.id.widget_view;
            EditText weightView = rootView.findViewById(id);
            if (weightView == null) {
                break missingId;
            }

            // Requires the root view passed in to be a FrameLayout.
            return new ActivityMetabolizeCalBinding((FrameLayout) rootView, ageView, calculateButton,
                    femaleButton, heightView, backImage, maleButton, weightView);
        }
        // Example: if widget_view is missing after the other six were found, the message names
        // widget_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
