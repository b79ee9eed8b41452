/*
 * Stand-in for TimePickerView of Android-PickerView (com.bigkoo.pickerview), which no registry
 * here serves: only the members the date screen calls, under the names it calls them. The year,
 * month and day wheels are the project's GregorianLunarCalendarView (solar or lunar, through
 * android.icu.util.ChineseCalendar), put into the custom layout's wheel group R.id.em.
 */
package b.a.a.k;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hj.taxandloan.R;

import java.util.Calendar;

import b.a.a.i.e_2;
import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

public class b_2 extends a_2 {
    private final e_2 listener;
    private final View content;
    private final GregorianLunarCalendarView wheels;
    /** The date on the wheels. */
    private final Calendar selected = Calendar.getInstance();

    public b_2(Context context, int layoutRes, b.a.a.i.a_2 customListener, e_2 listener) {
        super(context);
        this.listener = listener;
        content = LayoutInflater.from(context).inflate(layoutRes, null);
        wheels = new GregorianLunarCalendarView(context, null);
        wheels.setOnDateChangedListener(data -> selected.setTimeInMillis(data.getCalendar().getTimeInMillis()));
        ((ViewGroup) content.findViewById(R.id.em)).addView(wheels,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customListener.a(content);
        dialog.setContentView(content);
    }

    /** Hands the date on the wheels to the listener. */
    public void z() {
        listener.a(selected.getTime(), content);
    }

    /** Puts a date on the wheels. */
    public void A(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        wheels.init(date);
    }

    /** Shows the wheels in the lunar (true) or the solar calendar. */
    public void B(boolean lunar) {
        if (lunar) {
            wheels.toLunarMode();
        } else {
            wheels.toGregorianMode();
        }
    }
}
