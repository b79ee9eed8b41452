/*
 * Binds the fragment_house_loan layout, whose root is a FrameLayout, and exposes eleven of its
 * views as final fields. These are the calculate TextViewStyle, three ImageViews named clean…, the
 * headLay and headLaySelect HeadLayouts, three EditTexts and two LinearLayout rate groups. inflate
 * builds and optionally attaches the tree, then calls bind. bind looks up sixteen ids in a fixed
 * order, including two rate titles, a ScrollView, a years group and a years title that have no
 * field, and throws a NullPointerException naming the first id not found. The constructor receives
 * all sixteen views and assigns those that have a field.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.framework.utils.TextViewStyle;
import com.dn.monster.view.HeadLayout;
import com.hj.taxandloan.R;

public final class FragmentHouseLoanBinding implements ViewBinding {
    /**
     * Final and typed as FrameLayout, matching the cast in bind; getRoot returns this same object
     * for the binding's lifetime.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextViewStyle calculate;

    /**
     * cleanInterestRate and cleanInterestRate1 come from the ids clean_interest_rate and
     * clean_interest_rate_1; the numeric suffix is kept and only the underscores are folded.
     */
    @NonNull
    public final ImageView cleanInterestRate;

    @NonNull
    public final ImageView cleanInterestRate1;

    @NonNull
    public final ImageView cleanYears;

    /**
     * headLay and headLaySelect are both HeadLayout views, found under ids of the same names.
     */
    @NonNull
    public final HeadLayout headLay;

    @NonNull
    public final HeadLayout headLaySelect;

    /**
     * interestRate and interestRate1 are EditTexts; bind only checks that they exist and reads no
     * text from them.
     */
    @NonNull
    public final EditText interestRate;

    @NonNull
    public final EditText interestRate1;

    /**
     * The two rate groups are LinearLayouts found under interest_rate_group and
     * interest_rate_group_1.
     */
    @NonNull
    public final LinearLayout interestRateGroup;

    @NonNull
    public final LinearLayout interestRateGroup1;

    /**
     * The years EditText; years_group and years_title are also required by bind but get no field
     * here.
     */
    @NonNull
    public final EditText years;

    /**
     * Arguments follow bind's lookup order, and only those with a matching field are assigned;
     * nothing is checked for null here.
     */
    public FragmentHouseLoanBinding(@NonNull FrameLayout rootView, @NonNull TextViewStyle calculate,
            @NonNull ImageView cleanInterestRate, @NonNull ImageView cleanInterestRate1,
            @NonNull ImageView cleanYears, @NonNull HeadLayout headLay,
            @NonNull HeadLayout headLaySelect, @NonNull EditText interestRate,
            @NonNull EditText interestRate1, @NonNull LinearLayout interestRateGroup,
            @NonNull LinearLayout interestRateGroup1, @NonNull TextViewStyle interestRateTitle,
            @NonNull TextViewStyle interestRateTitle1, @NonNull ScrollView scrollView,
            @NonNull EditText years, @NonNull LinearLayout yearsGroup,
            @NonNull TextViewStyle yearsTitle) {
        this.rootView = rootView;
        this.calculate = calculate;
        this.cleanInterestRate = cleanInterestRate;
        this.cleanInterestRate1 = cleanInterestRate1;
        this.cleanYears = cleanYears;
        this.headLay = headLay;
        this.headLaySelect = headLaySelect;
        this.interestRate = interestRate;
        this.interestRate1 = interestRate1;
        this.interestRateGroup = interestRateGroup;
        this.interestRateGroup1 = interestRateGroup1;
        this.years = years;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHouseLoanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the FrameLayout root layout params for
        // that parent; any attach happens through addView.
        View root = inflater.inflate(R.layout.fragment_house_loan, parent, false);
        // A true flag with a null parent throws NullPointerException at addView before any binding
        // takes place.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHouseLoanBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Control leaves this block without returning only by a break on a failed lookup, because
        // its last statement returns.
        missingId: {
            id = R.id.calculate;
            // findViewById searches the root and all its descendants; a match of a class other
            // than TextViewStyle throws ClassCastException on assignment.
            TextViewStyle calculate = rootView.findViewById(id);
            if (calculate == null) {
                break missingId;
            }

            id = R.id.clean_interest_rate;
            ImageView cleanInterestRate = rootView.findViewById(id);
            if (cleanInterestRate == null) {
                break missingId;
            }

            // Ids ending in _1 map to locals ending in 1, as clean_interest_rate_1 does here.
            id = R.id.clean_interest_rate_1;
            ImageView cleanInterestRate1 = rootView.findViewById(id);
            if (cleanInterestRate1 == null) {
                break missingId;
            }

            id = R.id.clean_years;
            ImageView cleanYears = rootView.findViewById(id);
            if (cleanYears == null) {
                break missingId;
            }

            id = R.id.headLay;
            HeadLayout headLay = rootView.findViewById(id);
            if (headLay == null) {
                break missingId;
            }

            id = R.id.headLaySelect;
            HeadLayout headLaySelect = rootView.findViewById(id);
            if (headLaySelect == null) {
                break missingId;
            }

            id = R.id.interest_rate;
            EditText interestRate = rootView.findViewById(id);
            if (interestRate == null) {
                break missingId;
            }

            id = R.id.interest_rate_1;
            EditText interestRate1 = rootView.findViewById(id);
            if (interestRate1 == null) {
                break missingId;
            }

            id = R.id.interest_rate_group;
            LinearLayout interestRateGroup = rootView.findViewById(id);
            if (interestRateGroup == null) {
                break missingId;
            }

            id = R.id.interest_rate_group_1;
            LinearLayout interestRateGroup1 = rootView.findViewById(id);
            if (interestRateGroup1 == null) {
                break missingId;
            }

            // The rate titles, scroll_view, years_group and years_title are checked like the
            // others, so removing any of them from the layout makes bind throw even though no
            // field exposes them.
            id = R.id.interest_rate_title;
            TextViewStyle interestRateTitle = rootView.findViewById(id);
            if (interestRateTitle == null) {
                break missingId;
            }

            id = R.id.interest_rate_title_1;
            TextViewStyle interestRateTitle1 = rootView.findViewById(id);
            if (interestRateTitle1 == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.years;
            EditText years = rootView.findViewById(id);
            if (years == null) {
                break missingId;
            }

            id = R.id.years_group;
            LinearLayout yearsGroup = rootView.findViewById(id);
            if (yearsGroup == null) {
                break missingId;
            }

            id = R.id.years_title;
            TextViewStyle yearsTitle = rootView.findViewById(id);
            if (yearsTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a root of any other type throws ClassCastException
            // here after every lookup has passed.
            return new FragmentHouseLoanBinding((FrameLayout) rootView, calculate, cleanInterestRate,
                    cleanInterestRate1, cleanYears, headLay, headLaySelect, interestRate,
                    interestRate1, interestRateGroup, interestRateGroup1, interestRateTitle,
                    interestRateTitle1, scrollView, years, yearsGroup, yearsTitle);
        }
        // getResourceName yields the package:id/name form, so a layout without interest_rate_1
        // reports a name ending in id/interest_rate_1.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with a NullPointerException means callers get either every required view or an
        // exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
