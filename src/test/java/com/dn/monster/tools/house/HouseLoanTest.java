package com.dn.monster.tools.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.loan.model.RepaymentRow;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class HouseLoanTest {

    /** Taps 计算 and returns the result dialog's payment title, payment, decrease and interest. */
    private static String calculate(Activity activity) {
        Ui.tap(activity, R.id.calculate);
        Dialog dialog = Ui.dialog();
        // Order: payment title, payment, monthly decrease, total interest.
        String shown = Ui.text(dialog.findViewById(R.id.month_pay_title)) + " " + Ui.text(dialog.findViewById(R.id.month_pay))
                + " " + Ui.text(dialog.findViewById(R.id.month_decline)) + " " + Ui.text(dialog.findViewById(R.id.interest_total));
        return shown;
    }

    private static String row(ListAdapter adapter, int index) {
        RepaymentRow row = (RepaymentRow) adapter.getItem(index);
        return row.getPeriod() + " " + row.getMonthlyPayment() + " " + row.getPrincipal() + " " + row.getInterest() + " " + row.getRemaining();
    }

    @Test
    public void commercialLoanShowsBothMethodsAndTheSchedule() {
        Activity activity = Ui.start(HouseLoanActivity.class);
        Ui.type(activity, R.id.total_loan_money, "1000000");
        // 4.9 % and 30 years are the form's defaults; 等额本金 is the first repayment tab
        assertEquals("首月还款(元) 6861.11 11.34 737041.67", calculate(activity));
        Ui.tap(Ui.dialog(), R.id.cancel);
        Ui.tap(Ui.withText(activity.findViewById(R.id.headLaySelect), "等额本息"));
        // With equal instalments the payment never changes, so the decrease is 0.00.
        assertEquals("每月还款(元) 5307.27 0.00 910616.19", calculate(activity));

        Ui.tap(Ui.dialog(), R.id.details);
        Intent details = Ui.nextStarted(activity);
        Activity schedule = Ui.start(HouseLoanResultDetailsActivity.class, details);
        ListAdapter rows = ((ListView) schedule.findViewById(R.id.content_list_view)).getAdapter();
        assertEquals(360, rows.getCount());
        // The last column is what is still to be paid, interest included, not the principal left.
        assertEquals("1 5307.27 1223.93 4083.33 1905308.93", row(rows, 0));
        assertEquals("2 5307.27 1228.93 4078.34 1900001.66", row(rows, 1));
        // The same adapter is read again, so switching methods refills it rather than replacing
        // it.
        Ui.tap(schedule, R.id.result_button_2);
        assertEquals(360, rows.getCount());
        // 6861.11 × 360 − 737041.67 interest is the total to pay; take the first payment off and
        // 1730180.56 remains.
        assertEquals("1 6861.11 2777.78 4083.33 1730180.56", row(rows, 0));
        // The last row pays only its principal share and 11.34 interest and leaves 0.00.
        assertEquals("360 2789.12 2777.78 11.34 0.00", row(rows, 359));
    }

    @Test
    public void combinedLoanAddsBothParts() {
        Activity activity = Ui.start(HouseLoanActivity.class);
        Ui.tap(Ui.withText(activity.findViewById(R.id.headLay), "组合"));
        Ui.type(activity, R.id.combination_loan_money_1, "600000");
        Ui.type(activity, R.id.combination_loan_money_2, "400000");
        // 600000 at 4.9 % gives 3184.36 a month and 400000 at 3.25 % gives 1740.83
        assertEquals("首月还款(元) 6311.11 9.81 637766.67", calculate(activity));
        Ui.tap(Ui.dialog(), R.id.cancel);
        Ui.tap(Ui.withText(activity.findViewById(R.id.headLaySelect), "等额本息"));
        assertEquals("每月还款(元) 4925.19 0.00 773066.82", calculate(activity));
    }

    @Test
    public void emptyYearsOrALonePointAreRefusedAndARebuiltFormReadsItsOwnFields() {
        Activity activity = Ui.start(HouseLoanActivity.class);
        Ui.type(activity, R.id.total_loan_money, "1000000");
        Ui.tap(activity, R.id.clean_years);
        // With the years field emptied, calculating must be refused.
        Ui.tap(activity, R.id.calculate);
        assertEquals("数据输入错误", ShadowToast.getTextOfLatestToast());
        // A refusal opens no result dialog.
        assertNull(Ui.dialog());

        // the form's view is torn down and built again, as on a return from the back stack
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment form = fragments.findFragmentById(R.id.house_loan_fragment);
        fragments.beginTransaction().detach(form).commitNow();
        fragments.beginTransaction().attach(form).commitNow();
        // Idling lets the rebuilt view settle before the test types into it.
        Ui.idle();
        Ui.type(activity, R.id.years, "30");
        // The same figures as a fresh form show the rebuilt fields are the ones read.
        assertEquals("首月还款(元) 6861.11 11.34 737041.67", calculate(activity));
        Ui.tap(Ui.dialog(), R.id.cancel);
        // A lone decimal point is refused like an empty field.
        Ui.type(activity, R.id.total_loan_money, ".");
        Ui.tap(activity, R.id.calculate);
        assertEquals("数据输入错误", ShadowToast.getTextOfLatestToast());
    }
}
