/*
 * Binds the fragment_tools layout: a LinearLayout root and five ImageViews named layDate,
 * layHouse, layRelation, layTax and layUpper, each held in a final field. inflate builds the tree,
 * optionally attaches it to parent, then calls bind. bind looks up the five ids, which match the
 * field names, in that order. It throws a NullPointerException naming the first one missing, and
 * only a full set reaches the constructor.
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

public final class FragmentToolsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Despite the lay prefix these are ImageViews; a view with one of these ids but another class
     * throws ClassCastException in bind.
     */
    @NonNull
    public final ImageView layDate;

    @NonNull
    public final ImageView layHouse;

    @NonNull
    public final ImageView layRelation;

    @NonNull
    public final ImageView layTax;

    @NonNull
    public final ImageView layUpper;

    /**
     * Assigns the five views unchanged and checks none of them; argument order matches the lookup
     * order in bind.
     */
    public FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView layDate,
            @NonNull ImageView layHouse, @NonNull ImageView layRelation, @NonNull ImageView layTax,
            @NonNull ImageView layUpper) {
        this.rootView = rootView;
        this.layDate = layDate;
        this.layHouse = layHouse;
        this.layRelation = layRelation;
        this.layTax = layTax;
        this.layUpper = layUpper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below, not by the inflater, so a true flag with a null
        // parent fails there.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentToolsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Only a break from a failed lookup leaves this block without returning.
        missingId: {
            id = R.id.layDate;
            ImageView layDate = rootView.findViewById(id);
            if (layDate == null) {
                break missingId;
            }

            id = R.id.layHouse;
            ImageView layHouse = rootView.findViewById(id);
            if (layHouse == null) {
                break missingId;
            }

            id = R.id.layRelation;
            ImageView layRelation = rootView.findViewById(id);
            if (layRelation == null) {
                break missingId;
            }

            id = R.id.layTax;
            ImageView layTax = rootView.findViewById(id);
            if (layTax == null) {
                break missingId;
            }

            id = R.id.layUpper;
            ImageView layUpper = rootView.findViewById(id);
            if (layUpper == null) {
                break missingId;
            }

            // Casting requires a LinearLayout root; another type throws ClassCastException after
            // all lookups have passed.
            return new FragmentToolsBinding((LinearLayout) rootView, layDate, layHouse, layRelation,
                    layTax, layUpper);
        }
        // For a missing layTax the message ends in id/layTax, the package:id/name form from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
