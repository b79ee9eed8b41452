/*
 * Turns an inflated fragment_basic_cal tree into an object with one final field per required view:
 * nineteen CalKxButton keys, six TextViewStyle views and the layRemark LinearLayout. Both inflate
 * overloads end in bind, so every instance passes the same checks. bind looks the twenty-six ids
 * up in alphabetical order, stops at the first one absent and throws a NullPointerException naming
 * it. Only a complete set reaches the constructor, together with the root cast to LinearLayout.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.framework.utils.TextViewStyle;
import com.dn.monster.view.CalKxButton;
import com.hj.taxandloan.R;

/**
 * Binds the basic calculator layout R.layout.fragment_basic_cal: the display views and the keys.
 */
public final class FragmentBasicCalBinding implements ViewBinding {
    /**
     * Not final, unlike the view fields below; getRoot returns whatever this holds at the time of
     * the call.
     */
    @NonNull
    public LinearLayout rootView;

    /**
     * Each CalKxButton field is found under an id with exactly the field's name, and bind never
     * passes null for any of them.
     */
    @NonNull
    public final CalKxButton add;

    @NonNull
    public final CalKxButton bai;

    @NonNull
    public final CalKxButton bksp;

    @NonNull
    public final CalKxButton c;

    @NonNull
    public final CalKxButton divide;

    @NonNull
    public final CalKxButton dot;

    @NonNull
    public final CalKxButton eight;

    @NonNull
    public final CalKxButton equal;

    @NonNull
    public final CalKxButton five;

    @NonNull
    public final CalKxButton four;

    /**
     * One of six TextViewStyle fields; input, mem, tip, tvBig and tvRemark use ids of the same
     * name, while resultView does not.
     */
    @NonNull
    public final TextViewStyle input;

    /**
     * The only LinearLayout besides the root, found under R.id.layRemark.
     */
    @NonNull
    public final LinearLayout layRemark;

    @NonNull
    public final TextViewStyle mem;

    @NonNull
    public final CalKxButton mul;

    @NonNull
    public final CalKxButton nine;

    @NonNull
    public final CalKxButton one;

    /**
     * Looked up by R.id.result_view; the field name is the camel-case form of that id.
     */
    @NonNull
    public final TextViewStyle resultView;

    @NonNull
    public final CalKxButton seven;

    @NonNull
    public final CalKxButton six;

    @NonNull
    public final CalKxButton sub;

    @NonNull
    public final CalKxButton three;

    @NonNull
    public final TextViewStyle tip;

    @NonNull
    public final TextViewStyle tvBig;

    @NonNull
    public final TextViewStyle tvRemark;

    @NonNull
    public final CalKxButton two;

    @NonNull
    public final CalKxButton zero;

    /**
     * Assigns each argument to its field unchanged and checks nothing; arguments are positional,
     * so two same-typed keys passed in swapped order would still compile.
     */
    public FragmentBasicCalBinding(@NonNull LinearLayout rootView, @NonNull CalKxButton add,
            @NonNull CalKxButton bai, @NonNull CalKxButton bksp, @NonNull CalKxButton c,
            @NonNull CalKxButton divide, @NonNull CalKxButton dot, @NonNull CalKxButton eight,
            @NonNull CalKxButton equal, @NonNull CalKxButton five, @NonNull CalKxButton four,
            @NonNull TextViewStyle input, @NonNull LinearLayout layRemark,
            @NonNull TextViewStyle mem, @NonNull CalKxButton mul, @NonNull CalKxButton nine,
            @NonNull CalKxButton one, @NonNull TextViewStyle resultView,
            @NonNull CalKxButton seven, @NonNull CalKxButton six, @NonNull CalKxButton sub,
            @NonNull CalKxButton three, @NonNull TextViewStyle tip,
            @NonNull TextViewStyle tvBig, @NonNull TextViewStyle tvRemark,
            @NonNull CalKxButton two, @NonNull CalKxButton zero) {
        this.rootView = rootView;
        this.add = add;
        this.bai = bai;
        this.bksp = bksp;
        this.c = c;
        this.divide = divide;
        this.dot = dot;
        this.eight = eight;
        this.equal = equal;
        this.five = five;
        this.four = four;
        this.input = input;
        this.layRemark = layRemark;
        this.mem = mem;
        this.mul = mul;
        this.nine = nine;
        this.one = one;
        this.resultView = resultView;
        this.seven = seven;
        this.six = six;
        this.sub = sub;
        this.three = three;
        this.tip = tip;
        this.tvBig = tvBig;
        this.tvRemark = tvRemark;
        this.two = two;
        this.zero = zero;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the field rather than looking anything up, so it reflects any later reassignment
        // of rootView.
        return rootView;
    }

    @NonNull
    public static FragmentBasicCalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is detached and has
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBasicCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up layout params suited to
        // that parent; attaching is left to the explicit addView.
        View root = inflater.inflate(R.layout.fragment_basic_cal, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws a
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same checks as a direct bind call, after any attach has already happened.
        return bind(root);
    }

    @NonNull
    public static FragmentBasicCalBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it names the first missing view.
        int id;
        // Every failed lookup breaks out of this block to the error path below; the block's last
        // statement returns, so that path is reached only through a break.
        missingId: {
            id = R.id.add;
            // findViewById checks the root and its whole subtree and yields null when no view
            // carries the id; a view with this id but a class other than CalKxButton throws
            // ClassCastException on assignment.
            CalKxButton add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = R.id.bai;
            CalKxButton bai = rootView.findViewById(id);
            if (bai == null) {
                break missingId;
            }

            id = R.id.bksp;
            CalKxButton bksp = rootView.findViewById(id);
            if (bksp == null) {
                break missingId;
            }

            id = R.id.c;
            CalKxButton c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.divide;
            CalKxButton divide = rootView.findViewById(id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.dot;
            CalKxButton dot = rootView.findViewById(id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.eight;
            CalKxButton eight = rootView.findViewById(id);
            if (eight == null) {
                break missingId;
            }

            id = R.id.equal;
            CalKxButton equal = rootView.findViewById(id);
            if (equal == null) {
                break missingId;
            }

            id = R.id.five;
            CalKxButton five = rootView.findViewById(id);
            if (five == null) {
                break missingId;
            }

            id = R.id.four;
            CalKxButton four = rootView.findViewById(id);
            if (four == null) {
                break missingId;
            }

            // The first non-key lookup; ten keys precede it in the order, so a layout missing both
            // input and one of those ten keys reports the key.
            id = R.id.input;
            TextViewStyle input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = R.id.layRemark;
            LinearLayout layRemark = rootView.findViewById(id);
            if (layRemark == null) {
                break missingId;
            }

            id = R.id.mem;
            TextViewStyle mem = rootView.findViewById(id);
            if (mem == null) {
                break missingId;
            }

            id = R.id.mul;
            CalKxButton mul = rootView.findViewById(id);
            if (mul == null) {
                break missingId;
            }

            id = R.id.nine;
            CalKxButton nine = rootView.findViewById(id);
            if (nine == null) {
                break missingId;
            }

            id = R.id.one;
            CalKxButton one = rootView.findViewById(id);
            if (one == null) {
                break missingId;
            }

            // Because the id is result_view, a missing result display is reported under that name,
            // not under resultView.
            id = R.id.result_view;
            TextViewStyle resultView = rootView.findViewById(id);
            if (resultView == null) {
                break missingId;
            }

            id = R.id.seven;
            CalKxButton seven = rootView.findViewById(id);
            if (seven == null) {
                break missingId;
            }

            id = R.id.six;
            CalKxButton six = rootView.findViewById(id);
            if (six == null) {
                break missingId;
            }

            id = R.id.sub;
            CalKxButton sub = rootView.findViewById(id);
            if (sub == null) {
                break missingId;
            }

            id = R.id.three;
            CalKxButton three = rootView.findViewById(id);
            if (three == null) {
                break missingId;
            }

            id = R.id.tip;
            TextViewStyle tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tvBig;
            TextViewStyle tvBig = rootView.findViewById(id);
            if (tvBig == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextViewStyle tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.two;
            CalKxButton two = rootView.findViewById(id);
            if (two == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-six views were found.
            id = R.id.zero;
            CalKxButton zero = rootView.findViewById(id);
            if (zero == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException even after every lookup succeeded.
            return new FragmentBasicCalBinding((LinearLayout) rootView, add, bai, bksp, c,
                    divide, dot, eight, equal, five, four, input, layRemark, mem, mul, nine,
                    one, resultView, seven, six, sub, three, tip, tvBig, tvRemark, two, zero);
        }
        // getResourceName gives the package:id/name form, so a layout without R.id.zero yields a
        // message ending in id/zero.
        String missingId = rootView.getResources().getResourceName(id);
        // Signalling the absence with a NullPointerException means callers get either a complete
        // binding or an exception, never null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
