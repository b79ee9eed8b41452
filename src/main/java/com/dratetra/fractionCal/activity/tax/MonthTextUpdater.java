package com.dratetra.fractionCal.activity.tax;

import com.hj.taxandloan.R;
import com.dratetra.framework.utils.TextViewStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for the month picker. It writes the selected month number into the activity's
 * month_text view and its selectedMonth.
 */
public final class MonthTextUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final TexCalActivity activity;

    /**
     * The number is shown exactly as received, with no formatting or range check.
     */
    public final void updateMonthText(int month) {
        ((TextViewStyle) activity.findViewById(R.id.month_text)).setText(String.valueOf(month));
        activity.selectedMonth = month;
    }

    public MonthTextUpdater(TexCalActivity texCalActivity) {
        super(1);
        this.activity = texCalActivity;
    }

    @Override
    public Unit invoke(Integer month) {
        updateMonthText(month);
        return Unit.INSTANCE;
    }
}
