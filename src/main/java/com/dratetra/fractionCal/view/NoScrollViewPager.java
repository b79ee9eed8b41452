/*
 * Both touch handlers return false, so the pager neither intercepts touches from its pages nor
 * handles a drag itself, and touch input cannot swipe between pages.
 */
package com.dratetra.fractionCal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// Swallows all touch events so the pages cannot be swiped.
public final class NoScrollViewPager extends ViewPager {
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }
}
