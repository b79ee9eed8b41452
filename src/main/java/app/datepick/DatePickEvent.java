/*
 * Value object that carries a picked date as text, its Calendar and a lunar flag. Equality,
 * hashing and toString all use the three fields, and any of the fields may be null. The fields are
 * public and can be changed, so an instance that is changed after being put in a hash-based
 * collection can end up with a different hash.
 */
package app.datepick;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DatePickEvent {
    public Calendar calendarData;
    public String date;
    public boolean isLunar;

    public DatePickEvent(String date, Calendar calendar, boolean isLunar) {
        this.date = date;
        this.calendarData = calendar;
        this.isLunar = isLunar;
    }

    public final Calendar getCalendarData() {
        return this.calendarData;
    }

    public final String getDate() {
        return this.date;
    }

    public final boolean getIsLunar() {
        return this.isLunar;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DatePickEvent) {
                DatePickEvent datePickEvent = (DatePickEvent) obj;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so two
                // events whose date and calendar are both null are equal when their isLunar
                // matches.
                if (Intrinsics.areEqual(this.date, datePickEvent.date) && Intrinsics.areEqual(this.calendarData, datePickEvent.calendarData) && this.isLunar == datePickEvent.isLunar) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.date;
        int calendarHash = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Calendar calendar = this.calendarData;
        if (calendar != null) {
            calendarHash = calendar.hashCode();
        }
        // Combines the fields as ((dateHash * 31) + calendarHash) * 31 + lunarBit, with 0 for any
        // null field; for example, null date, null calendar and isLunar true give 1.
        int result = (hashCode + calendarHash) * 31;
        boolean lunar = this.isLunar;
        int lunarHash = lunar ? 1 : 0;
        return result + lunarHash;
    }

    public String toString() {
        return "DatePickEvent(date=" + this.date + ", calendarData=" + this.calendarData + ", isLunar=" + this.isLunar + ")";
    }
}
