package com.dratetra.fractionCal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Swallows all touch events so the pages cannot be swiped.
public final class NoScrollViewPager extends ViewPager {
    /**
     * Returning false means no touch is intercepted from children and no swipe starts here.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unconsumed touches reach no paging logic, so pages change only through code.
        return false;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is dropped because this ViewPager constructor takes only context and attrs.
        super(context, attrs);
    }

    /**
     * Bits 2 and 4 of mask replace omitted attrs and defStyle with null and 0.
     */
    public NoScrollViewPager(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
