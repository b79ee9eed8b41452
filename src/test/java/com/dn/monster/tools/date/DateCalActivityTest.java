/*
 * Robolectric tests of the date-interval screen. The start and end rows open a wheel dialog, the
 * picks are written back as labelled dates, and the screen fills in days, months, years, weeks,
 * hours and seconds between them, keeping a sign when the end is earlier. The second test calls
 * DateUtils directly for calendar-day counting, month-span rules and the lunar conversion.
 */
package com.dn.monster.tools.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dn.monster.tools.DateCalActivity;
import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Calendar;

import dratetra.club.cal.util.DateUtils;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class DateCalActivityTest {

    /** Turns one wheel of the open date dialog as a user would (0 year, 1 month, 2 day). */
    private static void spin(int wheel, int value) throws Exception {
        ViewGroup calendar = Ui.dialog().findViewById(R.id.calendar_view);
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(calendar.getChildAt(wheel), value, true);
    }

    /**
     * Opens the row's dialog, sets year, month (1-based, as displayed) and day in that order, then
     * confirms with tvRight.
     */
    private static void pick(Activity activity, int row, int year, int month, int day) throws Exception {
        Ui.tap(activity, row);
        spin(0, year);
        spin(1, month);
        spin(2, day);
        Ui.tap(Ui.dialog(), R.id.tvRight);
    }

    @Test
    public void picksShowTheIntervalAndLunarLabel() throws Exception {
        Activity activity = Ui.start(DateCalActivity.class);
        assertEquals("0天", Ui.text(activity, R.id.tvDays));
        pick(activity, R.id.tvStart_button, 2024, 1, 1);
        pick(activity, R.id.tvEnd_button, 2024, 3, 1);
        assertEquals("2024年01月01日", Ui.text(activity, R.id.tvStart));
        // 31 January days plus 29 in leap-year February give 60, which is 8 weeks 4 days, 60 × 24
        // = 1440 hours and 1440 × 3600 = 5184000 seconds.
        assertEquals("60天", Ui.text(activity, R.id.tvDays));
        assertEquals("2月0天", Ui.text(activity, R.id.tvMonths));
        assertEquals("0年2月0天", Ui.text(activity, R.id.tvYears));
        assertEquals("8周4天", Ui.text(activity, R.id.tvWeeks));
        assertEquals("1440小时", Ui.text(activity, R.id.tvHours));
        assertEquals("5184000秒", Ui.text(activity, R.id.tvSeconds));

        // the end again, on the lunar tab: 2024-03-01 is the 21st of the first lunar month
        Ui.tap(activity, R.id.tvEnd_button);
        Dialog dialog = Ui.dialog();
        Ui.tap(Ui.withText(dialog.getWindow().getDecorView(), "农历"));
        // Choosing day 22 on the lunar wheel moves the end one day later, so the interval becomes
        // 61.
        spin(2, 22);
        Ui.tap(dialog, R.id.tvRight);
        assertEquals("农历2024年正月廿二", Ui.text(activity, R.id.tvEnd));
        assertEquals("61天", Ui.text(activity, R.id.tvDays));

        // an end before the start keeps the sign on every figure
        pick(activity, R.id.tvStart_button, 2024, 3, 12);
        assertEquals("-10天", Ui.text(activity, R.id.tvDays));
        assertEquals("-1周3天", Ui.text(activity, R.id.tvWeeks));
        assertEquals("-0月10天", Ui.text(activity, R.id.tvMonths));
    }

    /**
     * clear() zeroes every field, seconds and milliseconds included, and the month is shifted to
     * Calendar's 0-based numbering; times are in the default zone.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void intervalRules() {
        // calendar days, whatever the time of day
        assertEquals(1, DateUtils.daysBetween(at(2024, 1, 1, 23), at(2024, 1, 2, 1)));
        assertEquals(-366, DateUtils.daysBetween(at(2025, 1, 1, 0), at(2024, 1, 1, 0)));
        // a month is full only once its day is reached; a short month ends at its last day
        DateUtils.DateSpan diff = DateUtils.spanBetween(at(2024, 1, 31, 0), at(2024, 3, 1, 0));
        assertEquals("0 1 1 false", diff.year + " " + diff.month + " " + diff.day + " " + diff.negative);
        // Arguments in reverse order: from 15 March 2023, 11 months reach 15 February 2024, then
        // 14 days to the 29th plus 14 to 14 March make 28, flagged negative.
        diff = DateUtils.spanBetween(at(2024, 3, 14, 0), at(2023, 3, 15, 0));
        assertEquals("0 11 28 true", diff.year + " " + diff.month + " " + diff.day + " " + diff.negative);
        diff = DateUtils.spanBetween(at(2020, 2, 29, 0), at(2024, 2, 29, 0));
        assertEquals("4 0 0", diff.year + " " + diff.month + " " + diff.day);
        assertFalse(diff.negative);
        // lunar new year 2024 fell on 10 February
        DateUtils.DateParts parts = DateUtils.toLunar(at(2024, 2, 10, 12));
        assertEquals("2024 1 1", parts.year + " " + parts.month + " " + parts.day);
        parts = DateUtils.toLunar(at(2024, 2, 9, 12));
        assertTrue(parts.year == 2023 && parts.month == 12 && parts.day == 30);
    }
}
