/*
 * Lets the user pick a date on a calendar view that switches between Gregorian and lunar display,
 * and reports the choice through EventBus. setInitialDate and setLunarMode are read during
 * onCreate, so they take effect only when called before the dialog is created; with no initial
 * date the current time is used. Every date change from the view stores the Calendar and both
 * formatted strings and sets dateChanged. The header tabs switch the view's mode and lunarMode.
 * Confirm posts a DatePickEvent only when dateChanged is set, using the string that matches the
 * current mode, and cancel just dismisses.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;
import com.dn.monster.view.HeadLayout;

import f.d.a.dialog.BaseDialog;
import app.ui.util.ClickDelayUtils;
import app.ui.util.DateFormatter;
import app.datepick.DatePickEvent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

public final class ChooseDateDialog extends BaseDialog {
    /**
     * Within this class it is only ever set to true, in the date listener; until the first change,
     * confirm posts nothing and selectedDate stays null.
     */
    public boolean dateChanged;
    public final String logTag;
    public Calendar selectedDate;
    /**
     * Both strings start empty and are filled together on each date change, from DateFormatter
     * with lunar false and true.
     */
    public String gregorianDate = "";
    public String lunarDate = "";
    public Calendar initialDate;
    public boolean lunarMode;

    public ChooseDateDialog(Context context) {
        super(context, R.layout.choose_date_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0, 32, null);
        this.logTag = "ChooseDateDialog";
    }

    public final String getLunarDate() {
        return this.lunarDate;
    }

    public final boolean isDateChanged() {
        return this.dateChanged;
    }

    public final String getGregorianDate() {
        return this.gregorianDate;
    }

    public final Calendar getSelectedDate() {
        return this.selectedDate;
    }

    public final String getLogTag() {
        return this.logTag;
    }

    /**
     * Called from onCreate after super.onCreate, so the calendar view exists. It binds the
     * starting date, the change listener and, when lunarMode is set, the starting mode.
     */
    public final void initCalendarView() {
        int i = R.id.calendar_view;
        GregorianLunarCalendarView calendarView = (GregorianLunarCalendarView) findViewById(i);
        //如果设置了初始日期就使用设置的日期
        if (this.initialDate == null) {
            // The fallback is stored back into the field, so initialDate is non-null from here on.
            this.initialDate = Calendar.getInstance();
        }
        calendarView.init(this.initialDate);
        calendarView.setOnDateChangedListener(new GregorianLunarCalendarView.OnDateChangedListener() {
            @Override
            public final void onDateChanged(GregorianLunarCalendarView.CalendarData calendarData) {
                Calendar calendar = calendarData.getCalendar();
                // Calendar.MONTH is zero-based, hence the + 1. This text and the lunar one below
                // are only logged.
                String gregorianText = "公历： " + calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                // 801-803 are the lunar year, month and day fields
                String lunarText = "农历： " + calendar.get(801) + "-" + calendar.get(802) + "-" + calendar.get(803);
                Log.i(ChooseDateDialog.this.getLogTag(), "greDate" + gregorianText);
                Log.i(ChooseDateDialog.this.getLogTag(), "lunDate" + lunarText);
                String tag = ChooseDateDialog.this.getLogTag();
                DateFormatter formatter = DateFormatter.instance;
                Log.i(tag, "选中数据  " + formatter.format(calendar, ChooseDateDialog.this.isLunarMode()));
                // These four setters are all that feed the confirm action; selectedDate keeps the
                // Calendar object the view hands over.
                ChooseDateDialog.this.setSelectedDate(calendarData.getCalendar());
                // Both forms are stored on every change, so switching tabs after picking still
                // lets confirm send the string for the new mode.
                ChooseDateDialog.this.setGregorianDate(formatter.format(calendar, false));
                ChooseDateDialog.this.setLunarDate(formatter.format(calendar, true));
                ChooseDateDialog.this.setDateChanged(true);
            }
        });
        // The switch to lunar is posted to the view rather than called directly, so it runs on the
        // main thread after the current onCreate work has finished.
        if (this.lunarMode) {
            LinearLayout layout = (GregorianLunarCalendarView) findViewById(i);
            if (layout != null) {
                layout.post(new Runnable() {
                    @Override
                    public final void run() {
                        ((GregorianLunarCalendarView) ChooseDateDialog.this.findViewById(R.id.calendar_view)).toLunarMode();
                    }
                });
            }
        }
    }

    public final boolean isLunarMode() {
        return this.lunarMode;
    }

    public final void setLunarDate(String str) {
        this.lunarDate = str;
    }

    public final void setDateChanged(boolean z) {
        this.dateChanged = z;
    }

    public final void setLunarMode(boolean z) {
        this.lunarMode = z;
    }

    public final void setGregorianDate(String str) {
        this.gregorianDate = str;
    }

    public final void setSelectedDate(Calendar calendar) {
        this.selectedDate = calendar;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initCalendarView();
        int i = R.id.head;
        ((HeadLayout) findViewById(i)).showTitles(CollectionsKt.listOf(new String[]{"公历", "农历"}));
        final class SelectAction extends Lambda implements Function1 {
            public SelectAction() {
                super(1);
            }

            /**
             * Any position other than 0 is treated as the lunar tab. Only lunarMode changes here,
             * not dateChanged, so switching tabs alone does not make confirm post.
             */
            public final void onSelect(int position) {
                ChooseDateDialog dialog;
                boolean z;
                if (position == 0) {
                    ((GregorianLunarCalendarView) ChooseDateDialog.this.findViewById(R.id.calendar_view)).toGregorianMode();
                    dialog = ChooseDateDialog.this;
                    z = false;
                } else {
                    ((GregorianLunarCalendarView) ChooseDateDialog.this.findViewById(R.id.calendar_view)).toLunarMode();
                    dialog = ChooseDateDialog.this;
                    z = true;
                }
                dialog.setLunarMode(z);
            }

            @Override
            public Object invoke(Object obj) {
                // The header passes the tab index boxed as a Number.
                onSelect(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        }
        ((HeadLayout) findViewById(i)).setOnSelect(new SelectAction());
        // Brings the header in line with a dialog opened in lunar mode; the calendar view itself
        // is switched by the call posted in initCalendarView.
        if (this.lunarMode) {
            ((HeadLayout) findViewById(i)).select(1, false);
        }
        TextViewStyle textViewStyle = (TextViewStyle) findViewById(R.id.tvRight);
        final class ConfirmAction extends Lambda implements Function0 {
            public ConfirmAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                doConfirm();
                return Unit.INSTANCE;
            }

            public final void doConfirm() {
                if (ChooseDateDialog.this.isDateChanged()) {
                    // The event carries the string for the current mode, the selected Calendar and
                    // the mode flag.
                    EventBus.getDefault().post(new DatePickEvent(ChooseDateDialog.this.isLunarMode() ? ChooseDateDialog.this.getLunarDate() : ChooseDateDialog.this.getGregorianDate(), ChooseDateDialog.this.getSelectedDate(), ChooseDateDialog.this.isLunarMode()));
                }
                ChooseDateDialog.this.dismiss();
            }
        }
        // Confirm and cancel both dismiss; only confirm can post.
        ClickDelayUtils.setDebouncedClick$default(textViewStyle, null, new ConfirmAction(), 1, null);
        TextViewStyle textViewStyle2 = (TextViewStyle) findViewById(R.id.tvLeft);
        final class CancelAction extends Lambda implements Function0 {
            public CancelAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                doCancel();
                return Unit.INSTANCE;
            }

            public final void doCancel() {
                ChooseDateDialog.this.dismiss();
            }
        }
        ClickDelayUtils.setDebouncedClick$default(textViewStyle2, null, new CancelAction(), 1, null);
    }

    public final void setInitialDate(Calendar calendar) {
        this.initialDate = calendar;
    }
}
