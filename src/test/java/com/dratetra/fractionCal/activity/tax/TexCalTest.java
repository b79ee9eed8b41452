/*
 * Robolectric tests of the alternate tax screens. They cover the monthly form with its month
 * picker, and the special-deduction screen it starts for a result, whose count and sum the form
 * displays. They also check the monthly table dialog, the bonus detail screen and the head
 * layout's tab list. The personal-tax details page is built from intent extras alone.
 */
package com.dratetra.fractionCal.activity.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.dratetra.fractionCal.view.HeadLayout;
import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class TexCalTest {

    @Test
    public void monthlyTaxOfTheChosenMonthWithSpecialDeductions() {
        Activity form = Ui.start(TexCalActivity.class);
        Ui.type(form, R.id.income_view, "30000");
        // Here the 10 % rate is taken of the 30000 income, giving the 3000 subtracted below.
        Ui.type(form, R.id.insurance_text_1, "10");

        Ui.tap(form, R.id.month_view);
        Dialog picker = Ui.dialog();
        ((NumberPicker) picker.findViewById(R.id.number)).setValue(3);
        Ui.tap(picker, R.id.confirm);
        assertEquals("3", Ui.text(form, R.id.month_text));

        Ui.tap(form, R.id.earmarked_view);
        // The earmarked screen is started for a result; the captured request is needed to deliver
        // that result back by hand.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(form).getNextStartedActivityForResult();
        Activity special = Ui.start(TaxSpecialCheckActivity.class, asked.intent);
        Ui.tap(special, R.id.earmarked_1);
        Ui.type(special, R.id.value_1, "400");
        Ui.tap(special, R.id.earmarked_3);
        Ui.type(special, R.id.value_3, "600");
        Ui.tap(special, R.id.btBack);
        ShadowActivity done = Shadows.shadowOf(special);
        // btBack finishes with result code 258 and extras holding the count of ticked rows and the
        // sum of their amounts, 400 + 600.
        assertEquals(258, done.getResultCode());
        assertEquals(2, done.getResultIntent().getIntExtra("earmarked_count", 0));
        assertEquals(1000, done.getResultIntent().getIntExtra("earmarked_value", 0));
        // The shadow does not route the result itself, so it is fed to the form together with the
        // original intent.
        Shadows.shadowOf(form).receiveResult(asked.intent, done.getResultCode(), done.getResultIntent());
        assertEquals("2项", Ui.text(form, R.id.earmarked_text));

        // 30000 − 5000 − 1000 − 3000 = 21000 a month; by March 63000 year to date: 3780 − 1680 = 2100
        Ui.tap(form, R.id.calculate);
        // Take-home is 30000 − 3000 − 2100 = 24900; the 63000 year to date is taxed 1080 + 27000 ×
        // 10 % = 3780, and February's 42000 is taxed 1680.
        Dialog table = Ui.dialog();
        assertEquals("24900.00 2100.00", Ui.text(table.findViewById(R.id.table_take_home_view)) + " "
                + Ui.text(table.findViewById(R.id.table_tax_view)));
        // One table row per month of the year.
        assertEquals(12, ((ListView) table.findViewById(R.id.table_list_view)).getAdapter().getCount());
    }

    @Test
    public void tickedRowWithoutAmountCountsAsZero() {
        Activity special = Ui.start(TaxSpecialCheckActivity.class);
        // Row 2 is ticked with no amount typed, yet still counts as an item, adding 0 to the sum.
        Ui.tap(special, R.id.earmarked_2);
        Ui.tap(special, R.id.earmarked_3);
        Ui.type(special, R.id.value_3, "600");
        Ui.tap(special, R.id.btBack);
        assertTrue(special.isFinishing());
        ShadowActivity done = Shadows.shadowOf(special);
        assertEquals(258, done.getResultCode());
        assertEquals(2, done.getResultIntent().getIntExtra("earmarked_count", 0));
        assertEquals(600, done.getResultIntent().getIntExtra("earmarked_value", 0));
    }

    @Test
    public void tabRowCanBeEmptied() {
        Activity form = Ui.start(TexCalActivity.class);
        HeadLayout tabs = form.findViewById(R.id.taxHeadLay);
        // An empty title list leaves the tab row with no children, without throwing.
        tabs.populateTitles(Collections.emptyList());
        assertEquals(0, ((ViewGroup) tabs.findViewById(R.id.layTitle)).getChildCount());
    }

    @Test
    public void yearBonusShowsItsDetail() {
        Activity form = Ui.start(TexCalActivity.class);
        // The tab is found by its label inside the head layout.
        Ui.tap(Ui.withText(form.findViewById(R.id.taxHeadLay), "年终奖"));
        Ui.type(form, R.id.year_money_view, "50000");
        Ui.tap(form, R.id.calculate);
        // 50000 falls in the 10 % bracket with the monthly quick deduction 210
        Activity detail = Ui.start(TaxYearMoneyResultDetailsActivity.class, Ui.nextStarted(form));
        // 50000 × 10 % − 210 = 4790, leaving 45210.
        assertEquals("45210.00 4790.00 10.0%", Ui.text(detail, R.id.money_view) + " " + Ui.text(detail, R.id.tax_view)
                + " " + Ui.text(detail, R.id.rate_view));
    }

    @Test
    public void resultDetailsShowTheSentTable() {
        // The extras supply every figure; the money and personalTax lists are parallel, one list
        // row per index.
        Intent intent = new Intent().putExtra("preMoney", "30000.00").putExtra("insurance", "3000.00").putExtra("special", "1000.00")
                .putStringArrayListExtra("money", new ArrayList<>(Arrays.asList("26370.00", "25320.00")))
                .putStringArrayListExtra("personalTax", new ArrayList<>(Arrays.asList("630.00", "1050.00")));
        Activity details = Ui.start(PersonalTaxResultDetailsActivity.class, intent);
        assertEquals("30000.00 3000.00 1000.00", Ui.text(details, R.id.pre_money_view) + " "
                + Ui.text(details, R.id.insurance_view) + " " + Ui.text(details, R.id.special_view));
        ListView list = details.findViewById(R.id.content_list_view);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1's view, built with no recycled view, shows the second entry of both lists.
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("25320.00 1050.00", Ui.text(second.findViewById(R.id.tax_money_view)) + " " + Ui.text(second.findViewById(R.id.tax_personal_view)));
    }
}
