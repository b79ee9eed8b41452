/*
 * Binds the fragment_rapid_designation_tips layout and exposes its LinearLayout root with the
 * confirmButton and designationView TextViews. inflate builds the tree, optionally attaches it,
 * and calls bind. bind requires three TextViews, including title_view, which the constructor
 * receives but keeps in no field. The first id not found is named in a NullPointerException.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

public final class FragmentRapidDesignationTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView designationView;

    /**
     * Arguments come in bind's lookup order, matching the ids confirm_button, designation_view and
     * title_view.
     */
    public FragmentRapidDesignationTipsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmButton, @NonNull TextView designationView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.designationView = designationView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRapidDesignationTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attaching to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_rapid_designation_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRapidDesignationTipsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Only a break from a failed lookup leaves this block without returning, carrying that
        // lookup's id to the error path.
        missingId: {
            id = R.id.confirm_button;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.designation_view;
            TextView designationView = rootView.findViewById(id);
            if (designationView == null) {
                break missingId;
            }

            // Checked last, so its absence is reported only if the two views before it exist.
            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // even though all three lookups passed.
            return new FragmentRapidDesignationTipsBinding((LinearLayout) rootView, confirmButton,
                    designationView, titleView);
        }
        // Converts the numeric id to the package:id/name form, so a missing title_view gives a
        // message ending in id/title_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
