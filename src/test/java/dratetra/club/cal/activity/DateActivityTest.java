/*
 * Saves a start and an end time, opens the date-span screen and reads the span in seven units,
 * then picks an earlier end and checks that every unit turns negative. time() builds exact
 * instants, and spans() joins the seven result fields in a fixed order so one comparison covers
 * them all.
 */
package dratetra.club.cal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import dratetra.club.cal.fragment.DateFragment;
import dratetra.club.cal.util.CacheUtil;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class DateActivityTest {

    private static Calendar time(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field first, so seconds and milliseconds are 0 and the spans come
        // out whole; the month is shifted because Calendar counts months from 0.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0);
        return calendar;
    }

    private static String spans(DateActivity activity) {
        int[] ids = {R.id.result_second_view, R.id.result_minutes_view, R.id.result_hour_view, R.id.result_day_view,
                R.id.result_week_view, R.id.result_month_view, R.id.result_year_view};
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            // The fields are read from seconds up to years, each followed by a space that trim()
            // drops at the end.
            shown.append(Ui.text(activity, id)).append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void spanOfSavedDatesThenAnEarlierLunarEndPicked() {
        CacheUtil.putLong("start_time_key", time(2024, 3, 1, 8).getTimeInMillis());
        CacheUtil.putLong("end_time_key", time(2024, 5, 11, 20).getTimeInMillis());
        DateActivity activity = Ui.start(DateActivity.class);
        // From 1 March 08:00 to 11 May 20:00 is 31 + 30 + 10 days plus 12 hours, which is 71.5
        // days: 1716 hours, 102960 minutes and 6177600 seconds; the 71 whole days make 10 weeks
        // and 1 day.
        assertEquals("6177600秒 102960分钟 1716小时 71天 10周1天 2月10天 0年2月10天", spans(activity));

        Ui.tap(activity, R.id.end_view);
        DateFragment fragment = (DateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.date_fragment);
        fragment.getPvTime().setDate(time(2024, 2, 26, 20));
        Dialog picker = Ui.dialog();
        Ui.tap(picker, R.id.f8);
        // Tapping f8 and then f6 applies the picked 26 February 20:00, which is 84 hours before
        // the start: 84 × 3600 = 302400 seconds.
        Ui.tap(picker, R.id.f6);
        // an end before the start: every span is negative, the weeks too
        assertEquals("-302400秒 -5040分钟 -84小时 -4天 -0周4天 -0月4天 -0年0月4天", spans(activity));
        // The end label shows the lunar date 1月17日 for the picked 26 February 2024, and
        // end_model_key holds 1 after this pick.
        assertTrue(Ui.text(activity, R.id.end_time_view).startsWith("2024年1月17日 "));
        assertEquals(1, CacheUtil.getInt("end_model_key"));
    }
}
