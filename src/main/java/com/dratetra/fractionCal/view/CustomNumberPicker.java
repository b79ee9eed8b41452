/*
 * A NumberPicker whose EditText children get an 18 text size as they are attached.
 */
package com.dratetra.fractionCal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public final class CustomNumberPicker extends NumberPicker {
    /**
     * Only EditText children are touched; other views pass through unchanged.
     */
    public final void styleEditText(View child) {
        if (child instanceof EditText) {
            ((EditText)child).setTextSize(18.0F);
        }
    }

    /**
     * All three addView overloads apply the style after the child is added, so the input gets the
     * size whichever overload attaches it.
     */
    @Override
    public void addView(View child) { super.addView(child); styleEditText(child); }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params); styleEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params); styleEditText(child);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
