/*
 * Stand-in for TimePickerBuilder of Android-PickerView (com.bigkoo.pickerview), which no registry
 * here serves: only the members the date screen calls.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The picker's own layout (it must hold the wheel group R.id.em) and its set-up callback. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /** Wheel line spacing: the plain wheels here keep their own. */
    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    /*
     * Three flags of the library's picker, which the plain wheels here do without. Which of the
     * library's boolean setters they are the date screen's use does not show, so they keep the
     * names it calls them by.
     */
    public TimePickerBuilder b(boolean flag) {
        return this;
    }

    public TimePickerBuilder c(boolean flag) {
        return this;
    }

    public TimePickerBuilder f(boolean flag) {
        return this;
    }

    /** Builds the picker. */
    public TimePickerView build() {
        return new TimePickerView(context, layoutRes, customListener, listener);
    }
}
