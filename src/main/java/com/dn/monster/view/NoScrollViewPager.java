/*
 * A ViewPager that neither consumes nor intercepts touch events, so users cannot swipe between
 * pages. Pages change only through code.
 */
package com.dn.monster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NoScrollViewPager extends ViewPager {
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        // ViewPager has no three-argument constructor, so defStyleAttr is dropped.
        super(context, attrs);
    }
}
