/*
 * Types loan amounts into the house-loan screen, taps 计算 and reads the result dialog for each
 * repayment method, for a combined loan and for an empty amount. It then follows the details link
 * to the month-by-month schedules. Invalid input shows a toast instead of a dialog, and the
 * details screen fills its list on a background task, so the test polls for rows.
 */
package dratetra.club.cal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dratetra.club.cal.bean.RepaymentRow;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class HouseLoanTest {

    /** Taps 计算 and returns the result dialog's payment title, payment, decrease and interest. */
    private static String calculate(Activity activity) {
        Ui.tap(activity, R.id.cl);
        Dialog dialog = Ui.dialog();
        String shown = Ui.text(dialog.findViewById(R.id.month_pay_title)) + " " + Ui.text(dialog.findViewById(R.id.month_pay))
                + " " + Ui.text(dialog.findViewById(R.id.month_decline)) + " " + Ui.text(dialog.findViewById(R.id.interest_total));
        // The dialog is cancelled before returning, so each call leaves the screen as it found it.
        Ui.tap(dialog, R.id.cancel);
        return shown;
    }

    @Test
    public void commercialAndCombinedLoansEmptyAmountCountsAsZero() {
        Activity activity = Ui.start(HouseLoanActivity.class);
        Ui.type(activity, R.id.rx, "1000000");
        // the default rate text counts as 4.9 %, 30 years; 等额本金 is selected first
        assertEquals("首月还款(元) 6861.11 11.34 737041.67", calculate(activity));
        Ui.tap(activity, R.id.o8);
        // After o8 the payment is level, so the title changes and the monthly decrease is 0.00.
        assertEquals("每月还款(元) 5307.27 0.00 910616.19", calculate(activity));

        Ui.tap(activity, R.id.ds);
        Ui.type(activity, R.id.dt, "600000");
        Ui.type(activity, R.id.dw, "400000");
        // The two parts add up to the same 1000000, yet the monthly payment is lower than for a
        // single commercial loan.
        assertEquals("每月还款(元) 4925.19 0.00 773066.82", calculate(activity));

        Ui.tap(activity, R.id.e1);
        Ui.type(activity, R.id.rx, "");
        // With the amount field emptied, the amount is taken as 0 and the dialog shows zeros
        // rather than a toast.
        assertEquals("每月还款(元) 0.00 0.00 0.00", calculate(activity));
    }

    @Test
    public void aLonePointIsRefused() {
        Activity activity = Ui.start(HouseLoanActivity.class);
        Ui.type(activity, R.id.rx, ".");
        Ui.tap(activity, R.id.cl);
        assertEquals("请确认输入的数值是否正确", ShadowToast.getTextOfLatestToast());
        // The lone "." is refused with a toast, and no dialog opens.
        assertNull(Ui.dialog());
    }

    private static String row(ListAdapter adapter, int index) {
        RepaymentRow row = (RepaymentRow) adapter.getItem(index);
        return row.period + " " + row.payment + " " + row.principal + " " + row.interest + " " + row.remaining;
    }

    @Test
    public void detailsListBothSchedulesAndStayEmptyWithoutResults() throws Exception {
        Activity loan = Ui.start(HouseLoanActivity.class);
        Ui.type(loan, R.id.rx, "1000000");
        Ui.tap(loan, R.id.cl);
        Ui.tap(Ui.dialog(), R.id.details);
        // The details intent is copied from the one the dialog started, with its class set so it
        // can be launched here.
        Intent details = new Intent(Ui.nextStarted(loan)).setClass(loan, HouseLoanResultDetailsActivity.class);

        Activity schedule = Ui.start(HouseLoanResultDetailsActivity.class, details);
        ListAdapter rows = ((ListView) schedule.findViewById(R.id.eb)).getAdapter();
        // the schedules are worked out on a background task
        for (int i = 0; i < 100 && rows.getCount() == 0; i++) {
            Thread.sleep(20);
            Ui.idle();
        }
        // Up to 100 polls, 20 ms apart, give the background task about two seconds; 30 years make
        // 360 rows.
        assertEquals(360, rows.getCount());
        assertEquals("1 5307.27 1223.93 4083.33 1905308.93", row(rows, 0));
        assertEquals("2 5307.27 1228.93 4078.34 1900001.66", row(rows, 1));
        Ui.tap(schedule, R.id.o8);
        assertEquals(360, rows.getCount());
        // remaining counts the principal and interest still owed: 1000000 + 737041.67 − 6861.11 =
        // 1730180.56.
        assertEquals("1 6861.11 2777.78 4083.33 1730180.56", row(rows, 0));
        // The last month pays the fixed 2777.78 plus 11.34 interest and leaves 0.00.
        assertEquals("360 2789.12 2777.78 11.34 0.00", row(rows, 359));

        Activity empty = Ui.start(HouseLoanResultDetailsActivity.class);
        // Started without extras, the details screen shows an empty list.
        assertEquals(0, ((ListView) empty.findViewById(R.id.eb)).getAdapter().getCount());
    }
}
