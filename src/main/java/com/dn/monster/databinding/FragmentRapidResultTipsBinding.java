/*
 * Binds the fragment_rapid_result_tips layout: a LinearLayout root and five TextViews, each kept
 * in a final field. They are confirmButton, titleView, errorCountView, successCountView and
 * rewardPointsView. inflate builds the tree, optionally attaches it, and calls bind. bind looks up
 * the five ids in alphabetical order and stops at the first one absent with a NullPointerException
 * naming it. Otherwise it hands all five to the constructor.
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

public final class FragmentRapidResultTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView errorCountView;

    @NonNull
    public final TextView rewardPointsView;

    @NonNull
    public final TextView successCountView;

    @NonNull
    public final TextView titleView;

    /**
     * Stores each view unchanged; arguments follow the lookup order in bind, and no value is
     * checked here.
     */
    public FragmentRapidResultTipsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmButton, @NonNull TextView errorCountView,
            @NonNull TextView rewardPointsView, @NonNull TextView successCountView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.errorCountView = errorCountView;
        this.rewardPointsView = rewardPointsView;
        this.successCountView = successCountView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRapidResultTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent;
        // any attach is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rapid_result_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when attachToParent is true a missing view throws with the
        // root already attached.
        return bind(root);
    }

    @NonNull
    public static FragmentRapidResultTipsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // The block always ends in a return, so the code after it runs only when a lookup broke
        // out with its id.
        missingId: {
            id = R.id.confirm_button;
            // findViewById searches the root and its descendants and yields null for an absent id;
            // a view of another class with this id throws ClassCastException.
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.error_count_view;
            TextView errorCountView = rootView.findViewById(id);
            if (errorCountView == null) {
                break missingId;
            }

            id = R.id.reward_points_view;
            TextView rewardPointsView = rootView.findViewById(id);
            if (rewardPointsView == null) {
                break missingId;
            }

            id = R.id.success_count_view;
            TextView successCountView = rootView.findViewById(id);
            if (successCountView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException here.
            return new FragmentRapidResultTipsBinding((LinearLayout) rootView, confirmButton,
                    errorCountView, rewardPointsView, successCountView, titleView);
        }
        // A missing reward_points_view, for example, produces a message ending in
        // id/reward_points_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
