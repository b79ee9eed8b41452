/*
 * Holds typed references to the views of the activity_bmi layout: a back button, a keypad of
 * CalKxButton keys (digits, dot, backspace, clear-all and calculate), and title, value and unit
 * text for height and weight. inflate builds the layout and hands its root to bind. bind looks up
 * each required id in a fixed order and either returns a binding holding every view or throws on
 * the first one that is missing. After a successful bind, every public field is non-null and final
 * for the life of the binding.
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

import com.dn.monster.view.CalKxButton;
import com.hj.taxandloan.R;

public final class ActivityBmiBinding implements ViewBinding {
    /**
     * Root of activity_bmi; bind casts the view it receives to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Bound from backspace_view. Like the other keypad fields it is typed CalKxButton, so the
     * layout must use that class at these ids, or the typed assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final CalKxButton backspaceView;

    @NonNull
    public final CalKxButton calculateButton;

    @NonNull
    public final CalKxButton clearAllButton;

    @NonNull
    public final CalKxButton dotButton;

    @NonNull
    public final CalKxButton eightButton;

    @NonNull
    public final CalKxButton fiveButton;

    @NonNull
    public final CalKxButton fourButton;

    /**
     * Title, unit and value text views for height; the three weight fields below form the matching
     * set.
     */
    @NonNull
    public final TextView heightTitleView;

    @NonNull
    public final TextView heightUnitView;

    @NonNull
    public final TextView heightValueView;

    @NonNull
    public final CalKxButton nineButton;

    @NonNull
    public final CalKxButton oneButton;

    @NonNull
    public final CalKxButton sevenButton;

    @NonNull
    public final CalKxButton sixButton;

    @NonNull
    public final CalKxButton threeButton;

    @NonNull
    public final CalKxButton twoButton;

    @NonNull
    public final TextView weightTitleView;

    @NonNull
    public final TextView weightUnitView;

    @NonNull
    public final TextView weightValueView;

    /**
     * zero is the last id bind checks, so it is reported missing only when every earlier view was
     * found.
     */
    @NonNull
    public final CalKxButton zeroButton;

    /**
     * bind passes the arguments in the same order it looks the ids up, each one checked non-null
     * before the call.
     */
    public ActivityBmiBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull CalKxButton backspaceView, @NonNull LinearLayout buttonLayout,
            @NonNull CalKxButton calculateButton, @NonNull CalKxButton clearAllButton,
            @NonNull CalKxButton dotButton, @NonNull CalKxButton eightButton,
            @NonNull CalKxButton fiveButton, @NonNull CalKxButton fourButton,
            @NonNull TextView heightTitleView, @NonNull TextView heightUnitView,
            @NonNull TextView heightValueView, @NonNull CalKxButton nineButton,
            @NonNull CalKxButton oneButton, @NonNull CalKxButton sevenButton,
            @NonNull CalKxButton sixButton, @NonNull CalKxButton threeButton,
            @NonNull CalKxButton twoButton, @NonNull TextView weightTitleView,
            @NonNull TextView weightUnitView, @NonNull TextView weightValueView,
            @NonNull CalKxButton zeroButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backspaceView = backspaceView;
        this.calculateButton = calculateButton;
        this.clearAllButton = clearAllButton;
        this.dotButton = dotButton;
        this.eightButton = eightButton;
        this.fiveButton = fiveButton;
        this.fourButton = fourButton;
        this.heightTitleView = heightTitleView;
        this.heightUnitView = heightUnitView;
        this.heightValueView = heightValueView;
        this.nineButton = nineButton;
        this.oneButton = oneButton;
        this.sevenButton = sevenButton;
        this.sixButton = sixButton;
        this.threeButton = threeButton;
        this.twoButton = twoButton;
        this.weightTitleView = weightTitleView;
        this.weightUnitView = weightUnitView;
        this.weightValueView = weightValueView;
        this.zeroButton = zeroButton;
    }

    /**
     * Returns the LinearLayout passed to the constructor, typed narrower than View so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the layout_* attributes on the layout's root have no parent to build
     * layout params from.
     */
    @NonNull
    public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent is still used to build the root's
        // layout params, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_bmi, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind decides whether the inflated layout is usable: it throws if any required id is
        // absent.
        return bind(root);
    }

    @NonNull
    public static ActivityBmiBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view can be reported by name
        int id;
        // The labeled block has one normal exit, the return; any break skips it and falls through
        // to the error path, with id naming the failed lookup. Example: if R.id.dot is absent, the
        // lookups up to clear_all_view succeed, id then holds R.id.dot, and the exception names
        // that id.
        missingId: {
            id = R.id.backbtn;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.backspace_view;
            CalKxButton backspaceView = rootView.findViewById(id);
            if (backspaceView == null) {
                break missingId;
            }

            // button_layout must also be present; if it is absent, binding fails the same way as
            // for any other required view.
            id = R.id.button_layout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.calculate;
            CalKxButton calculateButton = rootView.findViewById(id);
            if (calculateButton == null) {
                break missingId;
            }

            id = R.id.clear_all_view;
            CalKxButton clearAllButton = rootView.findViewById(id);
            if (clearAllButton == null) {
                break missingId;
            }

            id = R.id.dot;
            CalKxButton dotButton = rootView.findViewById(id);
            if (dotButton == null) {
                break missingId;
            }

            id = R.id.eight;
            CalKxButton eightButton = rootView.findViewById(id);
            if (eightButton == null) {
                break missingId;
            }

            id = R.id.five;
            CalKxButton fiveButton = rootView.findViewById(id);
            if (fiveButton == null) {
                break missingId;
            }

            id = R.id.four;
            CalKxButton fourButton = rootView.findViewById(id);
            if (fourButton == null) {
                break missingId;
            }

            id = R.id.height_title_view;
            TextView heightTitleView = rootView.findViewById(id);
            if (heightTitleView == null) {
                break missingId;
            }

            id = R.id.height_unit_view;
            TextView heightUnitView = rootView.findViewById(id);
            if (heightUnitView == null) {
                break missingId;
            }

            id = R.id.height_value_view;
            TextView heightValueView = rootView.findViewById(id);
            if (heightValueView == null) {
                break missingId;
            }

            id = R.id.nine;
            CalKxButton nineButton = rootView.findViewById(id);
            if (nineButton == null) {
                break missingId;
            }

            id = R.id.one;
            CalKxButton oneButton = rootView.findViewById(id);
            if (oneButton == null) {
                break missingId;
            }

            id = R.id.seven;
            CalKxButton sevenButton = rootView.findViewById(id);
            if (sevenButton == null) {
                break missingId;
            }

            id = R.id.six;
            CalKxButton sixButton = rootView.findViewById(id);
            if (sixButton == null) {
                break missingId;
            }

            id = R.id.three;
            CalKxButton threeButton = rootView.findViewById(id);
            if (threeButton == null) {
                break missingId;
            }

            id = R.id.two;
            CalKxButton twoButton = rootView.findViewById(id);
            if (twoButton == null) {
                break missingId;
            }

            id = R.id.weight_title_view;
            TextView weightTitleView = rootView.findViewById(id);
            if (weightTitleView == null) {
                break missingId;
            }

            id = R.id.weight_unit_view;
            TextView weightUnitView = rootView.findViewById(id);
            if (weightUnitView == null) {
                break missingId;
            }

            id = R.id.weight_value_view;
            TextView weightValueView = rootView.findViewById(id);
            if (weightValueView == null) {
                break missingId;
            }

            id = R.id.zero;
            CalKxButton zeroButton = rootView.findViewById(id);
            if (zeroButton == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a LinearLayout; any other type raises
            // ClassCastException, even after all lookups have succeeded.
            return new ActivityBmiBinding((LinearLayout) rootView, backButton, backspaceView,
                    buttonLayout, calculateButton, clearAllButton, dotButton, eightButton,
                    fiveButton, fourButton, heightTitleView, heightUnitView, heightValueView,
                    nineButton, oneButton, sevenButton, sixButton, threeButton, twoButton,
                    weightTitleView, weightUnitView, weightValueView, zeroButton);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name, never as a null
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
