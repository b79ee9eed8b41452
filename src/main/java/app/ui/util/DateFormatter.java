/*
 * Formats a Calendar as Gregorian or Chinese lunar text through one shared instance; the lunar
 * path copies the instant into an ICU ChineseCalendar and builds the text from the month and day
 * name tables.
 */
package app.ui.util;

import android.icu.util.ChineseCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期文字：公历如 "2024年01月01日"，农历如 "农历2023年冬月二十"
 */
public final class DateFormatter {
    public static final DateFormatter instance = new DateFormatter();

    /**
     * Indexed by ChineseCalendar.MONTH, which is zero-based, so index 0 is the first month.
     */
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    /**
     * Thirty names, one per possible day of a lunar month; DAY_OF_MONTH starts at 1, hence the
     * minus one below.
     */
    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    private DateFormatter() {
    }

    /** lunar 为 true 时返回农历文字，否则返回公历文字 */
    public String format(Calendar c, boolean lunar) {
        if (!lunar) {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(c.getTime());
        }
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(c.getTimeInMillis());
        // 农历年按其正月初一所在的公历年计数
        int year = chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        // A leap month has the same MONTH value as the month before it, so only this prefix tells
        // the two apart.
        String leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        return "农历" + year + "年" + leap + LUNAR_MONTHS[chinese.get(ChineseCalendar.MONTH)]
                + LUNAR_DAYS[chinese.get(ChineseCalendar.DAY_OF_MONTH) - 1];
    }
}
