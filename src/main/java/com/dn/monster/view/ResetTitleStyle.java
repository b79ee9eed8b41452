/*
 * Restores one HeadLayout tab to its unselected look. forEachChild invokes it with each child's
 * index and view.
 */
package com.dn.monster.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.hj.taxandloan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResetTitleStyle extends Lambda implements Function2 {
    public static final ResetTitleStyle INSTANCE = new ResetTitleStyle();

    /**
     * The index is not used. Every child loses its background, but only TextViews get the grey
     * text colour back.
     */
    public final void applyUnselectedStyle(int index, View view) {
        view.setBackgroundResource(R.color.transparent);
        TextView title;
        if (view instanceof TextView) {
            title = (TextView)view;
        } else {
            title = null;
        }

        if (title != null) {
            title.setTextColor(Color.parseColor("#677B72"));
        }
    }


    @Override
    public Object invoke(Object index, Object view) {
        // Unboxes the index and casts the view, then returns Unit as the Function2 contract
        // expects.
        applyUnselectedStyle(((Number)index).intValue(), (View)view);
        return Unit.INSTANCE;
    }

    public ResetTitleStyle() {
        super(2);
    }
}
