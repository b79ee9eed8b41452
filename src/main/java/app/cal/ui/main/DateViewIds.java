/*
 * Re-exports the start, end and seven result view ids of the date-interval layout as static int
 * constants, so code can look those views up by these names.
 */
package app.cal.ui.main;

import com.hj.taxandloan.R;

/**
 * Ids of the date-interval views that DateFragment looks up (R.layout.club_date_fragment).
 */
public final class DateViewIds {
    public static final int start_time_view = R.id.start_time_view;
    public static final int end_time_view = R.id.end_time_view;
    public static final int result_second_view = R.id.result_second_view;
    public static final int result_minutes_view = R.id.result_minutes_view;
    public static final int result_hour_view = R.id.result_hour_view;
    public static final int result_day_view = R.id.result_day_view;
    public static final int result_week_view = R.id.result_week_view;
    public static final int result_month_view = R.id.result_month_view;
    public static final int result_year_view = R.id.result_year_view;

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private DateViewIds() {
    }
}
