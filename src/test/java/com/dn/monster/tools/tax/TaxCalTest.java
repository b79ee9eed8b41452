/*
 * Robolectric tests of the income-tax tool: the salary and year-end-bonus tabs of one form, and
 * the insurance and special-deduction settings screens whose stored values the form reads on its
 * next start. They also cover the result screen with its picture save and share, and
 * TaxCalculator's cumulative brackets called directly. Results are read as space-joined view
 * texts, so one assertion covers a whole row of figures.
 */
package com.dn.monster.tools.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.NumberPicker;

import com.dn.monster.tools.TipsActivity;
import com.hj.taxandloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.tools.tax.PersonTaxResult;
import app.tools.tax.TaxCalculator;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class TaxCalTest {

    /**
     * Fixed order of the salary result figures that shown joins for comparison.
     */
    private static final int[] RESULT_VIEWS = {R.id.money_view, R.id.should_tax_money_view, R.id.tax_total_view,
            R.id.tax_money_view, R.id.times_view, R.id.tax_rate_view, R.id.insurance_view_1, R.id.accumulation_view};

    /** Taps 计算 on the form and returns the started result screen. */
    @SuppressWarnings("unchecked")
    private static Activity calculate(Activity form) throws Exception {
        Ui.tap(form, R.id.calculate);
        Intent next = Ui.nextStarted(form);
        return Ui.start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    private static String shown(Activity result, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            // A space goes before every text but the first.
            text.append(text.length() == 0 ? "" : " ").append(Ui.text(result, id));
        }
        return text.toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void monthlySalaryWithDefaultInsurance() throws Exception {
        Activity form = Ui.start(TaxCalActivity.class);
        // Defaults: 20.5 % of a 5000 base is 1025.0 of insurance, no special deductions, month 1.
        assertEquals("20.5%，1025.0元 无 1", shown(form, R.id.insurance_ratio_text, R.id.earmarked_text, R.id.month_text));
        Ui.tap(form, R.id.calculate);
        assertEquals("请输入您的税前收入", Ui.toast());

        Ui.type(form, R.id.income_view, "20000");
        // 20000 − 5000 − 1025 = 13975 taxable at 3 %
        Activity result = calculate(form);
        // 13975 × 3 % = 419.25 and take-home is 20000 − 1025 − 419.25 = 18555.75; the third figure
        // is the earlier months' tax, 0.00 in month 1.
        assertEquals("18555.75 13975.00 0.00 419.25 1 3.00 400.00 400.00", shown(result, RESULT_VIEWS));

        // month 2, the year-to-date fields left empty: twice this month's figures
        Ui.tap(form, R.id.month_view);
        Dialog picker = Ui.dialog();
        ((NumberPicker) picker.findViewById(R.id.number)).setValue(2);
        Ui.tap(picker, R.id.confirm);
        assertEquals("2", Ui.text(form, R.id.month_text));
        result = calculate(form);
        // Year to date, 27950 × 3 % = 838.50, less the 419.25 counted for month 1, leaves 419.25
        // again.
        assertEquals("18555.75 27950.00 419.25 419.25 2 3.00 400.00 400.00", shown(result, RESULT_VIEWS));

        // the host has no system media store: take the gallery copy's bytes where its first entry would be
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        Uri galleryEntry = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // The shadow resolver hands out this stream for that URI, so whatever the save writes to
        // the gallery entry lands in the buffer checked at the end.
        Shadows.shadowOf(result.getContentResolver()).registerOutputStream(galleryEntry, gallery);
        Ui.tap(result, R.id.save_picture);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // Besides the gallery entry, one non-empty PNG is written under the app's external picture
        // directory.
        File[] saved = result.getExternalFilesDir("picture").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        // Saving also starts a chooser that wraps ACTION_SEND, with the gallery URI as its stream.
        Intent share = Ui.nextStarted(result);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(galleryEntry, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(gallery.size() > 0);
    }

    @Test
    public void yearEndBonus() throws Exception {
        Activity form = Ui.start(TaxCalActivity.class);
        // The tab is found by its label inside the head layout, not by id.
        Ui.tap(Ui.withText(form.findViewById(R.id.taxHeadLay), "年终奖"));
        Ui.tap(form, R.id.calculate);
        assertEquals("请输入您的税前奖金", Ui.toast());
        Ui.type(form, R.id.year_money_view, "36000");
        int[] views = {R.id.pre_money_view, R.id.tax_view, R.id.money_view, R.id.rate_view, R.id.quick_deductions_view};
        // 36000 × 3 % = 1080 with no quick deduction; below, 50000 × 10 % − 210 = 4790, leaving
        // 45210.
        assertEquals("36000.00 1080.00 34920.00 3.0% 0.00", shown(calculate(form), views));
        Ui.type(form, R.id.year_money_view, "50000");
        assertEquals("50000.00 4790.00 45210.00 10.0% 210.00", shown(calculate(form), views));
    }

    @Test
    public void changedInsuranceAndDeductionsChangeTheResult() throws Exception {
        Activity form = Ui.start(TaxCalActivity.class);
        Ui.tap(form, R.id.insurance_settings_view);
        Activity insurance = Ui.start(TaxInsuranceSettingsActivity.class, Ui.nextStarted(form));
        assertEquals("5000 8 0.5", shown(insurance, R.id.insurance_base_view, R.id.insurance_text_1, R.id.insurance_text_4));
        // Raising the first rate from 8 to 10 adds 2 points of the 5000 base: 20.5 % → 22.5 %,
        // 1025 → 1125, and that line of the result becomes 500.
        Ui.type(insurance, R.id.insurance_text_1, "10");
        Ui.tap(insurance, R.id.btBack);

        Ui.tap(form, R.id.earmarked_view);
        Activity special = Ui.start(TaxSpecialSettingsActivity.class, Ui.nextStarted(form));
        // Rows 1 and 3 are ticked but only value_1 is typed; the form later reports 2 items
        // totalling 4000.
        Ui.tap(special, R.id.earmarked_1);
        Ui.type(special, R.id.value_1, "2000");
        Ui.tap(special, R.id.earmarked_3);
        Ui.tap(special, R.id.btAsk);
        Intent tips = Ui.nextStarted(special);
        assertEquals(TipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("tax.txt", tips.getStringExtra("file"));
        Ui.tap(special, R.id.btBack);

        // The form is started anew so it reads what the two settings screens stored.
        form = Ui.start(TaxCalActivity.class);
        assertEquals("22.5%，1125.0元 2项，4000元", shown(form, R.id.insurance_ratio_text, R.id.earmarked_text));
        // 9875 × 3 % = 296.25, and 20000 − 1125 − 296.25 = 18578.75.
        Ui.type(form, R.id.income_view, "20000");
        // 20000 − 5000 − 4000 − 1125 = 9875 taxable
        assertEquals("18578.75 9875.00 296.25 500.00", shown(calculate(form), R.id.money_view,
                R.id.should_tax_money_view, R.id.tax_money_view, R.id.insurance_view_1));

        // Reopened, the special screen restores its ticks and the typed amount.
        special = Ui.start(TaxSpecialSettingsActivity.class);
        assertEquals("true false true 2000", ((android.widget.CheckedTextView) special.findViewById(R.id.check_1)).isChecked() + " "
                + ((android.widget.CheckedTextView) special.findViewById(R.id.check_2)).isChecked() + " "
                + ((android.widget.CheckedTextView) special.findViewById(R.id.check_3)).isChecked() + " "
                + Ui.text(special, R.id.value_1));
    }

    @Test
    public void cumulativeBrackets() {
        // year-to-date taxable income → tax, at each bracket's upper edge and beyond the last
        double[][] cases = {{-5, 0}, {36000, 1080}, {36001, 1080.1}, {144000, 11880}, {300000, 43080},
                {420000, 73080}, {660000, 145080}, {960000, 250080}, {1000000, 268080}};
        // Each bracket adds its rate on the slice above the previous edge: 36000 × 3 % = 1080,
        // 108000 × 10 % more gives 11880, and so on up to 40000 × 45 % beyond 960000, giving
        // 268080; a negative base gives 0.
        for (double[] c : cases) {
            assertEquals(String.valueOf(c[0]), c[1], TaxCalculator.instance.computeTax(c[0], 0, 0, 0).getTotalTaxMoney(), 0.001);
        }
        // month 3 of 30000 a month: tax on 75000 taxable so far minus the tax on months 1–2's 50000
        PersonTaxResult march = TaxCalculator.instance.calculateTax(30000, 90000, 3, 0, 0, 0, 0);
        // 75000 = 90000 − 3 × 5000, taxed 1080 + 39000 × 10 % = 4980; months 1–2 had 50000, taxed
        // 1080 + 14000 × 10 % = 2480.
        assertEquals(4980 - 2480, march.getTaxMoney(), 0.001);
        // Take-home is the month's income less only this month's 2500 tax.
        assertEquals(30000 - 2500, march.getRealIncome(), 0.001);
    }
}
