/*
 * Gives typed, non-null access to twelve views of the date_cal_activity layout: the btBack image,
 * the LinearLayouts tvStartButton and tvEndButton, the tvStart and tvEnd TextViews, and seven
 * TextViews named tvYears through tvSeconds. inflate builds the layout from resources and always
 * passes the root to bind. bind looks each view up by id in a fixed order. The constructor runs
 * only when all twelve are found. A missing view stops the remaining lookups and raises a
 * NullPointerException that names its id, so no partly filled instance is ever returned.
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

import com.hj.taxandloan.R;

/**
 * Typed references to the views of R.layout.date_cal_activity, whose root is a LinearLayout.
 */
public final class DateCalActivityBinding implements ViewBinding {
    /**
     * Not final, unlike the view fields, so it can be reassigned after construction; getRoot
     * returns whatever it holds at that moment.
     */
    @NonNull
    public LinearLayout rootView;

    @NonNull
    public final ImageView btBack;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvEnd;

    /**
     * tvEndButton and tvStartButton are LinearLayouts, not TextViews, and bind finds them under
     * the ids tvEnd_button and tvStart_button.
     */
    @NonNull
    public final LinearLayout tvEndButton;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvMonths;

    @NonNull
    public final TextView tvSeconds;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final LinearLayout tvStartButton;

    @NonNull
    public final TextView tvWeeks;

    @NonNull
    public final TextView tvYears;

    /**
     * Stores the references exactly as given and checks none of them; bind is the path that
     * ensures each one was actually found.
     */
    public DateCalActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
            @NonNull TextView tvDays, @NonNull TextView tvEnd, @NonNull LinearLayout tvEndButton,
            @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvMonths,
            @NonNull TextView tvSeconds, @NonNull TextView tvStart,
            @NonNull LinearLayout tvStartButton, @NonNull TextView tvWeeks,
            @NonNull TextView tvYears) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.tvDays = tvDays;
        this.tvEnd = tvEnd;
        this.tvEndButton = tvEndButton;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvMonths = tvMonths;
        this.tvSeconds = tvSeconds;
        this.tvStart = tvStart;
        this.tvStartButton = tvStartButton;
        this.tvWeeks = tvWeeks;
        this.tvYears = tvYears;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateCalActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent
        // and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateCalActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the inflater give the root layout params suited
        // to that parent, while attaching is left to the explicit addView below; attachToParent
        // true with a null parent throws there.
        View root = inflater.inflate(R.layout.date_cal_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing id throws here after any
        // addView has already taken place.
        return bind(root);
    }

    @NonNull
    public static DateCalActivityBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, which leaves it holding the id of whichever lookup failed
        // when control breaks out.
        int id;
        // Any failed lookup jumps straight out of this labeled block; its last statement returns,
        // so the error path below is reached only through a break.
        missingId: {
            id = R.id.btBack;
            // findViewById searches the root itself and all its descendants and returns null when
            // no view has the id; a match of another class throws ClassCastException on
            // assignment.
            ImageView btBack = rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.tvDays;
            TextView tvDays = rootView.findViewById(id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvEnd;
            TextView tvEnd = rootView.findViewById(id);
            if (tvEnd == null) {
                break missingId;
            }

            // The id carries an underscore suffix that the local and field names fold into camel
            // case.
            id = R.id.tvEnd_button;
            LinearLayout tvEndButton = rootView.findViewById(id);
            if (tvEndButton == null) {
                break missingId;
            }

            id = R.id.tvHours;
            TextView tvHours = rootView.findViewById(id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tvMinutes;
            TextView tvMinutes = rootView.findViewById(id);
            if (tvMinutes == null) {
                break missingId;
            }

            id = R.id.tvMonths;
            TextView tvMonths = rootView.findViewById(id);
            if (tvMonths == null) {
                break missingId;
            }

            id = R.id.tvSeconds;
            TextView tvSeconds = rootView.findViewById(id);
            if (tvSeconds == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tvStart_button;
            LinearLayout tvStartButton = rootView.findViewById(id);
            if (tvStartButton == null) {
                break missingId;
            }

            id = R.id.tvWeeks;
            TextView tvWeeks = rootView.findViewById(id);
            if (tvWeeks == null) {
                break missingId;
            }

            id = R.id.tvYears;
            TextView tvYears = rootView.findViewById(id);
            if (tvYears == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here even when every child lookup succeeded.
            return new DateCalActivityBinding((LinearLayout) rootView, btBack, tvDays, tvEnd,
                    tvEndButton, tvHours, tvMinutes, tvMonths, tvSeconds, tvStart, tvStartButton,
                    tvWeeks, tvYears);
        }
        // getResourceName turns the numeric id into its package:id/name form, so a layout without
        // tvDays yields a message ending in id/tvDays.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with a NullPointerException instead of returning null means callers get either
        // all twelve views or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
