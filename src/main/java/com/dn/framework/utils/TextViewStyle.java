/*
 * A text view that adds no behaviour of its own; both constructors forward to `AppCompatTextView`,
 * and the two-argument one used for XML inflation passes a default style attribute of 0.
 */
package com.dn.framework.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewStyle extends AppCompatTextView {
    public TextViewStyle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
