/*
 * A shared two-argument callback that returns a title to its unselected look;
 * HeadLayout.clearSelection passes it to forEachChild for the layTitle row.
 */
package com.dratetra.fractionCal.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.hj.taxandloan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResetTitleStyle extends Lambda<Unit> implements Function2<Integer, View, Unit> {
    public static final ResetTitleStyle instance;

    @Override
    public Unit invoke(Integer index, View view) {
        this.resetStyle(index, view);
        return Unit.INSTANCE;
    }

    /**
     * The index is ignored. Any view gets a transparent background, and only TextViews also get
     * the grey #677B72 text used for unselected titles in HeadLayout.
     */
    public final void resetStyle(int index, View view) {
        view.setBackgroundResource(R.color.transparent);
        TextView textView;
        if(view instanceof TextView) {
            textView = (TextView)view;
        } else {
            textView = null;
        }

        if(textView != null) {
            textView.setTextColor(Color.parseColor("#677B72"));
        }
    }

    public ResetTitleStyle() {
        super(2);
    }

    static {
        instance = new ResetTitleStyle();
    }
}
