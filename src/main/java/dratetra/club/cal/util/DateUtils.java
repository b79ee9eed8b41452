/*
 * Computes calendar-day differences, year-month-day spans and Chinese lunar dates from epoch
 * milliseconds in the device's time zone. Both span methods build on dayNumber, which maps each
 * local date to a whole day index.
 */
package dratetra.club.cal.util;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日期间隔与农历日期
 */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * 两个时间之间相差的日历天数（截止减开始），时刻不计，截止早于开始时为负
     */
    public static int daysBetween(long startMs, long endMs) {
        // Example: 23:59 on one day and 00:01 on the next give 1, even across a daylight-saving
        // change.
        return (int) (dayNumber(endMs) - dayNumber(startMs));
    }

    /** 当地日期在 UTC 下的午夜，除以一天的毫秒数即为日序号 */
    private static long dayNumber(long ms) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(ms);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        // UTC midnight is an exact multiple of a day, so the division leaves no remainder, even
        // before 1970.
        return utc.getTimeInMillis() / 86400000L;
    }

    /**
     * 两个日期相差的年、月、日（取绝对值），截止早于开始时 negative 为 true。
     * 例：2024-01-31 到 2024-03-01 为 0 年 1 月 1 天
     */
    public static DateSpan spanBetween(long startMs, long endMs) {
        DateSpan diff = new DateSpan();
        diff.negative = daysBetween(startMs, endMs) < 0;
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        // Swapping keeps from no later than to, so every count below is non-negative.
        from.setTimeInMillis(diff.negative ? endMs : startMs);
        to.setTimeInMillis(diff.negative ? startMs : endMs);
        // 整月数：日未到开始日的那个月不算满
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // 开始日加上整月后（月末自动取该月最后一天）到截止日的余下天数
        from.add(Calendar.MONTH, months);
        int days = daysBetween(from.getTimeInMillis(), to.getTimeInMillis());
        diff.year = months / 12;
        diff.month = months % 12;
        diff.day = days;
        return diff;
    }

    /**
     * 农历日期：年按正月初一所在的公历年计数，月、日从 1 起
     */
    public static DateParts toLunar(long ms) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(ms);
        DateParts parts = new DateParts();
        parts.year = chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        // ChineseCalendar months count from 0, hence the +1.
        parts.month = chinese.get(ChineseCalendar.MONTH) + 1;
        parts.day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        return parts;
    }

    /** 年月日之差；negative 表示截止早于开始 */
    public static final class DateSpan {
        public int year;
        public int month;
        public int day;
        public boolean negative;
    }

    public static final class DateParts {
        public int year;
        public int month;
        public int day;
    }
}
