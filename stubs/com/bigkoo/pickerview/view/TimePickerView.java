/*
 * Stand-in for TimePickerView of Android-PickerView (com.bigkoo.pickerview), which no registry
 * here serves: only the members the date screen calls. The year, month and day wheels are the
 * GregorianLunarCalendarView stand-in (solar or lunar, through android.icu.util.ChineseCalendar),
 * put into the custom layout's wheel group R.id.em.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hj.taxandloan.R;

import java.util.Calendar;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final View content;
    private final GregorianLunarCalendarView wheels;
    /** The date on the wheels. */
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        content = LayoutInflater.from(context).inflate(layoutRes, null);
        wheels = new GregorianLunarCalendarView(context, null);
        wheels.setOnDateChangedListener(data -> selected.setTimeInMillis(data.getCalendar().getTimeInMillis()));
        ((ViewGroup) content.findViewById(R.id.em)).addView(wheels,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customListener.customLayout(content);
        dialog.setContentView(content);
    }

    /** Hands the date on the wheels to the listener. */
    public void returnData() {
        listener.onTimeSelect(selected.getTime(), content);
    }

    /** Puts a date on the wheels. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        wheels.init(date);
    }

    /** Shows the wheels in the lunar (true) or the solar calendar. */
    public void setLunarCalendar(boolean lunar) {
        if (lunar) {
            wheels.toLunarMode();
        } else {
            wheels.toGregorianMode();
        }
    }
}
