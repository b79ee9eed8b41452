/*
 * Stand-in for GregorianLunarCalendarView of the GregorianLunarCalendar library
 * (cn.carbs.android), which no registry here serves: only the members this project calls. Three wheels (year, month, day) show the date in the Gregorian
 * or the lunar calendar; lunar dates come from android.icu.util.ChineseCalendar.
 */
package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class GregorianLunarCalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;
    /** ChineseCalendar.EXTENDED_YEAR minus this offset is the Gregorian number of the lunar year. */
    private static final int LUNAR_YEAR_OFFSET = 2637;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    /** The selected day, kept as a Gregorian date with the time of day it was given. */
    private final Calendar date = Calendar.getInstance();
    private boolean lunar;
    private OnDateChangedListener listener;

    /** Fired on every wheel change. */
    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }

    /** The selected date. */
    public static class CalendarData {
        private final Calendar calendar;

        CalendarData(long millis) {
            calendar = new LunarFieldsCalendar();
            calendar.setTimeInMillis(millis);
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }

    /** A Gregorian date that also answers get(801/802/803) with its lunar year, month and day. */
    private static final class LunarFieldsCalendar extends GregorianCalendar {
        @Override
        public int get(int field) {
            if (field < 801 || field > 803) {
                return super.get(field);
            }
            ChineseCalendar chinese = new ChineseCalendar();
            chinese.setTimeInMillis(getTimeInMillis());
            if (field == 801) {
                return chinese.get(ChineseCalendar.EXTENDED_YEAR) - LUNAR_YEAR_OFFSET;
            }
            return field == 802 ? chinese.get(ChineseCalendar.MONTH) + 1 : chinese.get(ChineseCalendar.DAY_OF_MONTH);
        }
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        showWheels();
    }

    private NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows the given date. */
    public void init(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        showWheels();
    }

    /** Shows the Gregorian calendar. */
    public void toGregorianMode() {
        lunar = false;
        showWheels();
    }

    /** Shows the lunar calendar. */
    public void toLunarMode() {
        lunar = true;
        showWheels();
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    private void onWheelChanged() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        int day = dayWheel.getValue();
        if (lunar) {
            List<int[]> months = lunarMonths(year);
            int[] lunarMonth = months.get(Math.min(month, months.size() - 1));
            ChineseCalendar chinese = lunarMonthStart(year, lunarMonth);
            chinese.set(ChineseCalendar.DAY_OF_MONTH, Math.min(day, chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)));
            Calendar gregorian = Calendar.getInstance();
            gregorian.setTimeInMillis(chinese.getTimeInMillis());
            date.set(gregorian.get(Calendar.YEAR), gregorian.get(Calendar.MONTH), gregorian.get(Calendar.DAY_OF_MONTH));
        } else {
            date.set(year, month - 1, 1);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        showWheels();
        if (listener != null) {
            listener.onDateChanged(new CalendarData(date.getTimeInMillis()));
        }
    }

    private void showWheels() {
        if (!lunar) {
            setWheel(yearWheel, MIN_YEAR, MAX_YEAR, null, date.get(Calendar.YEAR));
            setWheel(monthWheel, 1, 12, null, date.get(Calendar.MONTH) + 1);
            setWheel(dayWheel, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), null, date.get(Calendar.DAY_OF_MONTH));
            return;
        }
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(date.getTimeInMillis());
        int year = chinese.get(ChineseCalendar.EXTENDED_YEAR) - LUNAR_YEAR_OFFSET;
        List<int[]> months = lunarMonths(year);
        String[] names = new String[months.size()];
        int selected = 0;
        for (int i = 0; i < names.length; i++) {
            int[] m = months.get(i);
            names[i] = (m[1] == 1 ? "闰" : "") + (m[0] + 1) + "月";
            if (m[0] == chinese.get(ChineseCalendar.MONTH) && m[1] == chinese.get(ChineseCalendar.IS_LEAP_MONTH)) {
                selected = i;
            }
        }
        setWheel(yearWheel, MIN_YEAR, MAX_YEAR, null, year);
        setWheel(monthWheel, 0, names.length - 1, names, selected);
        setWheel(dayWheel, 1, chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH), null, chinese.get(ChineseCalendar.DAY_OF_MONTH));
    }

    private static void setWheel(NumberPicker wheel, int min, int max, String[] names, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
    }

    /** The months of a lunar year in order, each as {ChineseCalendar MONTH, IS_LEAP_MONTH}. */
    private static List<int[]> lunarMonths(int year) {
        List<int[]> months = new ArrayList<>();
        ChineseCalendar chinese = lunarMonthStart(year, new int[]{0, 0});
        while (chinese.get(ChineseCalendar.EXTENDED_YEAR) == year + LUNAR_YEAR_OFFSET) {
            months.add(new int[]{chinese.get(ChineseCalendar.MONTH), chinese.get(ChineseCalendar.IS_LEAP_MONTH)});
            chinese.add(ChineseCalendar.MONTH, 1);
        }
        return months;
    }

    private static ChineseCalendar lunarMonthStart(int year, int[] month) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.clear();
        chinese.set(ChineseCalendar.EXTENDED_YEAR, year + LUNAR_YEAR_OFFSET);
        chinese.set(ChineseCalendar.MONTH, month[0]);
        chinese.set(ChineseCalendar.IS_LEAP_MONTH, month[1]);
        chinese.set(ChineseCalendar.DAY_OF_MONTH, 1);
        return chinese;
    }
}
