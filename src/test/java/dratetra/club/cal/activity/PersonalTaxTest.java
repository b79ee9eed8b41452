/*
 * Exercises the personal tax screens. The salary tab's monthly table is tested for a chosen month
 * and for special deductions, and the bonus tab for its result page. The test also covers the
 * input checks and their toasts, the deduction picker and insurance screen that return results,
 * and the result-details list built from extras. salary() and bonus() each type an amount, tap 计算
 * and read back the figures, so each call uses the month, deductions and rates the screen holds at
 * that point.
 */
package dratetra.club.cal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class PersonalTaxTest {

    /** Taps 计算 and returns the chosen month's take-home pay and tax from the table dialog. */
    private static String salary(Activity activity, String income) {
        Ui.type(activity, R.id.hx, income);
        Ui.tap(activity, R.id.cl);
        Dialog table = Ui.dialog();
        String shown = Ui.text(table.findViewById(R.id.table_take_home_view)) + " " + Ui.text(table.findViewById(R.id.table_tax_view));
        // The table dialog is dismissed so that the next call opens a fresh one.
        table.dismiss();
        return shown;
    }

    @Test
    public void salaryTableForTheChosenMonthLessSpecialDeductions() {
        Activity activity = Ui.start(PersonalTaxActivity.class);
        // the six default rates add up to 22.5 %
        assertEquals("7667.50 82.50", salary(activity, "10000"));

        Ui.tap(activity, R.id.l8);
        ((NumberPicker) Ui.dialog().findViewById(R.id.number)).setValue(4);
        Ui.tap(Ui.dialog(), R.id.confirm);
        // After picking 4 and confirming, l7 shows month 4. With 20000, each month has 20000 −
        // 4500 − 5000 = 10500 taxable; four months make 42000, and 42000 × 10 % − 2520 = 1680;
        // take-home pay is 20000 − 4500 − 735 = 14765.
        assertEquals("4", Ui.text(activity, R.id.l7));
        // the fourth month crosses 36000 cumulative and pays 1680 - 945
        assertEquals("14765.00 735.00", salary(activity, "20000"));

        Ui.tap(activity, R.id.ft);
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Intent deductions = new Intent().putExtra("earmarked_count", 2).putExtra("earmarked_value", 5000);
        // The deduction screen's result is fed back with result code 0x102: two items worth 5000 a
        // month.
        Shadows.shadowOf(activity).receiveResult(request.intent, 0x102, deductions);
        assertEquals("2项", Ui.text(activity, R.id.fs));
        // 5000 of deductions pushes the taxable amount below zero, so no tax is due and take-home
        // pay is 10000 − 2250 = 7750.
        assertEquals("7750.00 0.00", salary(activity, "10000"));

        Ui.type(activity, R.id.hx, "");
        Ui.tap(activity, R.id.cl);
        // An empty income is refused with its own toast.
        assertEquals("请输入您的税前收入", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.i9, "80");
        Ui.tap(activity, R.id.cl);
        // A value of 80 in i9 is refused with a different toast from the lone-point one.
        assertEquals("请确认输入的五险一金数值是否正确", ShadowToast.getTextOfLatestToast());
    }

    private static String bonus(Activity activity, String amount) {
        Ui.type(activity, R.id.t8, amount);
        Ui.tap(activity, R.id.cl);
        // The result page is launched from the intent that 计算 started; the fields are read as
        // pre-tax amount, amount after tax, tax, rate and quick deduction.
        Activity result = Ui.start(TaxYearMoneyResultDetailsActivity.class, Ui.nextStarted(activity));
        return Ui.text(result, R.id.pre_money_view) + " " + Ui.text(result, R.id.money_view) + " " + Ui.text(result, R.id.tax_view)
                + " " + Ui.text(result, R.id.rate_view) + " " + Ui.text(result, R.id.quick_deductions_view);
    }

    @Test
    public void bonusTaxShownOnItsResultPage() {
        Activity activity = Ui.start(PersonalTaxActivity.class);
        Ui.tap(activity, R.id.t5);
        // 50000 / 12 is about 4166.67, in the 10 % band, so the tax is 5000 − 210 = 4790 and 45210
        // remains.
        assertEquals("50000.00 45210.00 4790.00 10.0% 210.00", bonus(activity, "50000"));
        // 20000 / 12 is about 1666.67, which stays at 3 % with no quick deduction, so the tax is
        // 600.
        assertEquals("20000.00 19400.00 600.00 3.0% 0.00", bonus(activity, "20000"));
        Ui.type(activity, R.id.t8, "");
        Ui.tap(activity, R.id.cl);
        // An empty bonus is refused with its own toast.
        assertEquals("请输入您的税前奖金", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLonePointIsRefusedInEachTab() {
        Activity activity = Ui.start(PersonalTaxActivity.class);
        Ui.type(activity, R.id.hx, "10000");
        Ui.type(activity, R.id.i9, ".");
        Ui.tap(activity, R.id.cl);
        assertEquals("请确认输入的数值是否正确", ShadowToast.getTextOfLatestToast());
        Ui.type(activity, R.id.i9, "8");
        Ui.type(activity, R.id.hx, ".");
        Ui.tap(activity, R.id.cl);
        // A lone "." in either salary-tab field gives the same toast.
        assertEquals("请确认输入的数值是否正确", ShadowToast.getTextOfLatestToast());

        Ui.tap(activity, R.id.t5);
        Ui.type(activity, R.id.t8, ".");
        Ui.tap(activity, R.id.cl);
        assertEquals("请确认输入的数值是否正确", ShadowToast.getTextOfLatestToast());
        // The refused bonus starts no result page.
        assertNull(Ui.nextStarted(activity));
    }

    @Test
    public void tickedDeductionsAreSummedAndAnEmptyTickedAmountCountsAsZero() {
        Activity check = Ui.start(TaxSpecialCheckActivity.class);
        Ui.tap(check, R.id.fm);
        Ui.tap(check, R.id.fo);
        Ui.tap(check, R.id.fr);
        // fr is tapped twice, and the result still counts only two items.
        Ui.tap(check, R.id.fr);
        Ui.tap(check, R.id.ga);
        // Tapping ga sets result code 0x102 with the count and the summed value.
        assertEquals(0x102, Shadows.shadowOf(check).getResultCode());
        Intent result = Shadows.shadowOf(check).getResultIntent();
        assertEquals(2, result.getIntExtra("earmarked_count", 0));
        assertEquals(5000, result.getIntExtra("earmarked_value", 0));

        check = Ui.start(TaxSpecialCheckActivity.class);
        Ui.tap(check, R.id.fp);
        Ui.type(check, R.id.sq, "1200");
        Ui.tap(check, R.id.fn);
        // fp is ticked with 1200, while fn is ticked with its amount emptied.
        Ui.type(check, R.id.so, "");
        check.onBackPressed();
        assertTrue(check.isFinishing());
        assertEquals(0x102, Shadows.shadowOf(check).getResultCode());
        result = Shadows.shadowOf(check).getResultIntent();
        assertEquals(2, result.getIntExtra("earmarked_count", 0));
        // The emptied amount adds 0, so the two ticked items sum to 1200; the back press returns
        // the same kind of result as ga.
        assertEquals(1200, result.getIntExtra("earmarked_value", 0));

        Ui.tap(check, R.id.rg);
        // The page that rg starts is launched and checked by the start of its text.
        Activity explanation = Ui.start(TaxSpecialActivity.class, Ui.nextStarted(check));
        assertTrue(Ui.text(explanation, R.id.tvText).startsWith("专项附加扣除说明"));
    }

    @Test
    public void resultDetailsShowTotalsAndOneRowPerMonth() {
        Intent intent = new Intent().putExtra("preMoney", "10000").putExtra("insurance", "2250").putExtra("special", "0")
                .putStringArrayListExtra("money", new ArrayList<>(Arrays.asList("7667.50", "7667.50")))
                .putStringArrayListExtra("shouldTaxs", new ArrayList<>(Arrays.asList("2750.00", "5500.00")))
                .putStringArrayListExtra("personalTax", new ArrayList<>(Arrays.asList("82.50", "82.50")))
                .putStringArrayListExtra("rates", new ArrayList<>(Arrays.asList("3.0", "3.0")))
                .putStringArrayListExtra("quickDeductions", new ArrayList<>(Arrays.asList("0.00", "0.00")));
        Activity activity = Ui.start(PersonalTaxResultDetailsActivity.class, intent);
        // The three totals are shown exactly as passed, with no formatting added.
        assertEquals("10000 2250 0", Ui.text(activity, R.id.nj) + " " + Ui.text(activity, R.id.ie) + " " + Ui.text(activity, R.id.q2));
        ListView list = activity.findViewById(R.id.eb);
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        // Each row is built from the same index of every list, so the second row shows the second
        // shouldTaxs entry.
        assertEquals("5500.00", Ui.text(second.findViewById(R.id.tax_should_view)));

        // without the lists the table stays empty
        Activity bare = Ui.start(PersonalTaxResultDetailsActivity.class, new Intent().putExtra("preMoney", "8000"));
        // preMoney alone still reaches nj.
        assertEquals("8000", Ui.text(bare, R.id.nj));
        assertEquals(0, ((ListView) bare.findViewById(R.id.eb)).getAdapter().getCount());
    }

    @Test
    public void insuranceReturnsTheSumOfTheSixRates() {
        Activity activity = Ui.start(InsuranceActivity.class);
        Ui.tap(activity, R.id.ga);
        assertEquals(256, Shadows.shadowOf(activity).getResultCode());
        // The six default rates add up to 22.5, which is returned under "insurance" with result
        // code 256.
        assertEquals(22.5f, Shadows.shadowOf(activity).getResultIntent().getFloatExtra("insurance", 0), 0.001f);

        activity = Ui.start(InsuranceActivity.class);
        Ui.type(activity, R.id.i6, "0.2");
        activity.onBackPressed();
        // Typing 0.2 into i6 raises the sum by exactly 0.2, so that field's default counted as 0.
        assertEquals(22.7f, Shadows.shadowOf(activity).getResultIntent().getFloatExtra("insurance", 0), 0.001f);

        // an emptied field, or a lone ".", counts as 0 and the screen still returns the sum
        activity = Ui.start(InsuranceActivity.class);
        Ui.type(activity, R.id.i3, "");
        Ui.type(activity, R.id.i5, ".");
        activity.onBackPressed();
        assertEquals(256, Shadows.shadowOf(activity).getResultCode());
        // 22.5 − 14 = 8.5, which is what i3 and i5 held between them by default.
        assertEquals(14f, Shadows.shadowOf(activity).getResultIntent().getFloatExtra("insurance", 0), 0.001f);
    }
}
