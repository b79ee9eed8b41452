/*
 * Forces any EditText that NumberPicker adds as a child, such as the picker's own input field, to
 * an 18sp text size by hooking the addView overloads.
 */
package com.dn.monster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public final class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leaves other children untouched. Setting the size is idempotent, so a child that passes
     * through more than one overload is harmless.
     */
    public final void adjustTextSize(View view) {
        if (view instanceof EditText) {
            EditText et = (EditText) view;
            et.setTextSize(18); // 設置文字大小
        }
    }


    @Override
    public void addView(View child) {
        super.addView(child);

        adjustTextSize(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        adjustTextSize(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);

        adjustTextSize(child);
    }
}
