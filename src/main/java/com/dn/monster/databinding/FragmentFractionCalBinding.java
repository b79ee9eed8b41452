/*
 * Binds the fragment_fraction_cal layout and keeps its LinearLayout root and the resultDecimal
 * TextViewStyle as final fields. inflate builds the tree, optionally attaches it to parent, and
 * hands the root to bind. bind requires fourteen views: TextViewStyle keys and tips, LinearLayout
 * groups and two HorizontalScrollViews. It checks them in a fixed order and throws a
 * NullPointerException naming the first id that is absent. Only when all are present does it call
 * the constructor, which keeps the root and resultDecimal.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;

public final class FragmentFractionCalBinding implements ViewBinding {
    /**
     * Final here, so the root given to the constructor is the one getRoot returns for the
     * binding's whole lifetime.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.resultDecimal; the only child view this binding exposes as a field.
     */
    @NonNull
    public final TextViewStyle resultDecimal;

    /**
     * Receives every view bind found, in lookup order, and keeps the root and resultDecimal; a
     * direct caller must still pass non-null values for all fifteen parameters to respect the
     * annotations.
     */
    public FragmentFractionCalBinding(@NonNull LinearLayout rootView, @NonNull TextViewStyle add,
            @NonNull LinearLayout buttonLayout, @NonNull TextViewStyle divide,
            @NonNull TextViewStyle equal, @NonNull TextViewStyle fractionTipsView,
            @NonNull LinearLayout inputGroup, @NonNull LinearLayout layFunction,
            @NonNull LinearLayout layNum, @NonNull LinearLayout laySon,
            @NonNull TextViewStyle mul, @NonNull TextViewStyle resultDecimal,
            @NonNull HorizontalScrollView scrollView, @NonNull HorizontalScrollView scrollView1,
            @NonNull TextViewStyle sub) {
        this.rootView = rootView;
        this.resultDecimal = resultDecimal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFractionCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent;
        // an attach, if requested, happens only through addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_fraction_cal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentFractionCalBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // The block ends in a return, so the error path after it is reached only by a break from a
        // failed lookup.
        missingId: {
            id = R.id.add;
            TextViewStyle add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            // Ids mix underscore forms such as button_layout with camel-case ones such as
            // layFunction; the local names are camel case either way.
            id = R.id.button_layout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.divide;
            TextViewStyle divide = rootView.findViewById(id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.equal;
            TextViewStyle equal = rootView.findViewById(id);
            if (equal == null) {
                break missingId;
            }

            id = R.id.fraction_tips_view;
            TextViewStyle fractionTipsView = rootView.findViewById(id);
            if (fractionTipsView == null) {
                break missingId;
            }

            id = R.id.input_group;
            LinearLayout inputGroup = rootView.findViewById(id);
            if (inputGroup == null) {
                break missingId;
            }

            id = R.id.layFunction;
            LinearLayout layFunction = rootView.findViewById(id);
            if (layFunction == null) {
                break missingId;
            }

            id = R.id.layNum;
            LinearLayout layNum = rootView.findViewById(id);
            if (layNum == null) {
                break missingId;
            }

            id = R.id.laySon;
            LinearLayout laySon = rootView.findViewById(id);
            if (laySon == null) {
                break missingId;
            }

            id = R.id.mul;
            TextViewStyle mul = rootView.findViewById(id);
            if (mul == null) {
                break missingId;
            }

            // Checked eleventh, so the absence of resultDecimal is reported only if the ten views
            // before it exist.
            id = R.id.resultDecimal;
            TextViewStyle resultDecimal = rootView.findViewById(id);
            if (resultDecimal == null) {
                break missingId;
            }

            // Two HorizontalScrollViews follow under scrollView and scrollView1; a view with
            // either id but a different class throws ClassCastException on assignment.
            id = R.id.scrollView;
            HorizontalScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            HorizontalScrollView scrollView1 = rootView.findViewById(id);
            if (scrollView1 == null) {
                break missingId;
            }

            id = R.id.sub;
            TextViewStyle sub = rootView.findViewById(id);
            if (sub == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout whose root is another type fails here
            // with ClassCastException after every lookup has passed.
            return new FragmentFractionCalBinding((LinearLayout) rootView, add, buttonLayout,
                    divide, equal, fractionTipsView, inputGroup, layFunction, layNum, laySon, mul,
                    resultDecimal, scrollView, scrollView1, sub);
        }
        // getResourceName returns the package:id/name form, so a missing laySon gives a message
        // ending in id/laySon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
