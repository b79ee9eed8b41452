/*
 * Robolectric tests of the house-loan calculator. A HouseLoanView form set as content opens a
 * dialog on calculate, showing the first or monthly payment and the total interest for either
 * repayment tab. The dialog's details tap hands both schedules to a list screen. A cleared rate
 * and a lone decimal point are tested as edge inputs.
 */
package com.dratetra.fractionCal.activity.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dratetra.fractionCal.view.HouseLoanView;
import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.loan.model.RepaymentRow;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class HouseLoanTest {

    private static String payment(Dialog dialog) {
        // Payment title, amount and total interest, joined by spaces.
        return Ui.text(dialog.findViewById(R.id.month_pay_title)) + " " + Ui.text(dialog.findViewById(R.id.month_pay))
                + " " + Ui.text(dialog.findViewById(R.id.interest_total));
    }

    private static String row(ListAdapter adapter, int index) {
        RepaymentRow row = (RepaymentRow) adapter.getItem(index);
        // A schedule row as period, payment, principal, interest and the amount still to repay.
        return row.getPeriod() + " " + row.getMonthlyPayment() + " " + row.getPrincipal() + " " + row.getInterest() + " " + row.getRemaining();
    }

    @Test
    public void loanScreenHostsTheCalculatorAndCloses() {
        Activity activity = Ui.start(HouseLoanActivity.class);
        assertEquals("计算", Ui.text(activity, R.id.calculate));
        Ui.tap(activity, R.id.back_button);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loanFormShowsPaymentsAndTheScheduleOfBothMethods() {
        Activity activity = Ui.start(HouseLoanActivity.class);
        // The form view is built directly and made the content, so the field ids below resolve
        // inside it.
        HouseLoanView form = new HouseLoanView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(form);
        Ui.type(activity, R.id.total_loan_money, "1000000");
        // 4.9 % and 30 years are the form's defaults; 等额本金 is the first repayment tab
        Ui.tap(activity, R.id.calculate);
        // Equal principal: 1000000 / 360 = 2777.78 plus first-month interest 1000000 × 4.9 % / 12
        // = 4083.33 gives 6861.11; interest totals 4083.33 × 361 / 2 = 737041.67.
        assertEquals("首月还款(元) 6861.11 737041.67", payment(Ui.dialog()));
        Ui.tap(Ui.dialog(), R.id.cancel);
        Ui.tap(Ui.withText(activity.findViewById(R.id.headLaySelect), "等额本息"));
        Ui.tap(activity, R.id.calculate);
        assertEquals("每月还款(元) 5307.27 910616.19", payment(Ui.dialog()));

        // the dialog's 详情 hands both schedules on; this version's details screen reads the same extras
        Ui.tap(Ui.dialog(), R.id.details);
        // The started intent is copied and pointed at the details class, keeping its extras.
        Intent details = new Intent(Ui.nextStarted(activity)).setClass(activity, HouseLoanResultDetailsActivity.class);
        Activity schedule = Ui.start(HouseLoanResultDetailsActivity.class, details);
        ListAdapter rows = ((ListView) schedule.findViewById(R.id.content_list_view)).getAdapter();
        // 30 years of monthly rows.
        assertEquals(360, rows.getCount());
        // Equal-instalment row 1: interest is 4083.33, the rest of 5307.27 goes to principal, and
        // the last figure is the total repayment 1910616.19 less this payment.
        assertEquals("1 5307.27 1223.93 4083.33 1905308.93", row(rows, 0));
        // The second result button switches the same adapter to the equal-principal schedule:
        // 1737041.67 − 6861.11 = 1730180.56 left after row 1.
        Ui.tap(schedule, R.id.result_button_2);
        assertEquals("1 6861.11 2777.78 4083.33 1730180.56", row(rows, 0));
        // Last month: 2777.78 of principal plus 2777.78 × 4.9 % / 12 ≈ 11.34 of interest, leaving
        // nothing.
        assertEquals("360 2789.12 2777.78 11.34 0.00", row(rows, 359));
    }

    @Test
    public void clearedRateSplitsTheLoanEvenlyAndALonePointIsRefused() {
        Activity activity = Ui.start(HouseLoanActivity.class);
        HouseLoanView form = new HouseLoanView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(form);
        Ui.type(activity, R.id.total_loan_money, "1000000");
        // With the rate cleared there is no interest, so each of the 360 payments is 1000000 / 360
        // = 2777.78.
        Ui.tap(activity, R.id.clean_interest_rate);
        Ui.tap(Ui.withText(activity.findViewById(R.id.headLaySelect), "等额本息"));
        Ui.tap(activity, R.id.calculate);
        assertEquals("每月还款(元) 2777.78 0.00", payment(Ui.dialog()));
        Ui.tap(Ui.dialog(), R.id.cancel);
        // A lone decimal point is refused with a toast instead of a dialog.
        Ui.type(activity, R.id.total_loan_money, ".");
        Ui.tap(activity, R.id.calculate);
        assertEquals("数据输入错误", Ui.toast());
    }
}
