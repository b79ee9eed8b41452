/*
 * Runs a two-tab income tax calculator: the month tab turns a pre-tax salary, up to six
 * contribution percentages and a special-deduction amount into a twelve-month withholding table
 * shown in a dialog, and the bonus tab computes a one-off tax and opens a result screen. The tab
 * handler only toggles which input group is visible, and calculate() picks the mode from that
 * visibility. The fields selectedMonth and earmarkedValue are written by the month picker callback
 * and by the special-deduction screen's result, and read when the table is built.
 */
package com.dratetra.fractionCal.activity.tax;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dn.framework.base.BaseActivity;
import app.ui.util.ViewExtensions;
import app.ui.util.ClickDelayUtils;
import app.dialog.MonthPickerDialog;
import dratetra.club.cal.view.MonthlyTaxTableDialog;

import com.hj.taxandloan.R;
import com.dratetra.fractionCal.view.HeadLayout;
import com.dratetra.framework.utils.TextViewStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;

public class TexCalActivity extends BaseActivity {

    /**
     * The special-deduction screen must finish with this exact result code; any other code,
     * including the platform's standard OK, is ignored in onActivityResult.
     */
    public final int resultOkCode = 258;

    public final int specialCheckRequestCode = 259;

    /**
     * Starts at 1 and changes only through the picker callback; it seeds the picker and is passed
     * to the table dialog, but the loop below always covers every entry of deltaData whatever its
     * value.
     */
    public int selectedMonth = 1;

    /**
     * Stays 0 until a matching result arrives from the special-deduction screen; it is subtracted
     * from every month's taxable amount.
     */
    public int earmarkedValue;

    // Cumulative withholding: each month's tax is the tax on the year-to-date taxable income minus the tax already withheld.
    public final void showMonthlyDetails(double income, double[] deltaData, double earmarkedValue, double insurance) {
        // Five parallel lists, one entry per month in each: take-home pay, withholding rate in
        // percent, quick deduction, month's tax, and cumulative taxable income.
        final ArrayList<String> monEArr = new ArrayList<>();
        final ArrayList<String> monDArr = new ArrayList<>();
        final ArrayList<String> monTPArr = new ArrayList<>();
        final ArrayList<String> monTAArr = new ArrayList<>();
        final ArrayList<String> cumeulArr = new ArrayList<>();
        double diffData = 0.0;
        double monthTax = 0.0;
        // Rejects contributions at or above the salary, so take-home pay can never start from zero
        // or a negative base.
        if ((income - insurance) <= 0.0) {
            ViewExtensions.instance.showToast("五险一金输入错误");
            return;
        }
        final double allowance = 5000D;
        double taxRate = 0D;
        double quickDeduction = 0D;
        double tax = 0D;
        for (double v : deltaData) {
            // Each month's taxable amount after the fixed allowance, special deductions and
            // contributions; months where this is not positive add nothing to the running total.
            final double money = (income + v) - allowance - earmarkedValue - insurance;
            if (money > 0.0) {
                diffData += money;
                // The bracket follows the cumulative total, so later months can move into higher
                // rates. For example, with income 10000, insurance 1000 and no deductions, 4000 is
                // added each month; month 9 reaches 36000 with tax 1080, and month 10 reaches
                // 40000 in the 10% bracket with tax 4000 - 2520 = 1480.
                if (diffData <= 36000) {
                    taxRate = 0.03;
                    quickDeduction = 0;
                    tax = diffData * taxRate;
                } else if (diffData <= 144000) {
                    taxRate = 0.1;
                    quickDeduction = 2520;
                    tax = diffData * taxRate - quickDeduction;
                } else if (diffData <= 300000) {
                    taxRate = 0.2;
                    quickDeduction = 16920;
                    tax = diffData * taxRate - quickDeduction;
                } else if (diffData <= 420000) {
                    taxRate = 0.25;
                    quickDeduction = 31920;
                    tax = diffData * taxRate - quickDeduction;
                } else if (diffData <= 660000) {
                    taxRate = 0.3;
                    quickDeduction = 52920;
                    tax = diffData * taxRate - quickDeduction;
                } else if (diffData <= 960000) {
                    taxRate = 0.35;
                    quickDeduction = 85920;
                    tax = diffData * taxRate - quickDeduction;
                } else {
                    taxRate = 0.45;
                    quickDeduction = 181920;
                    tax = diffData * taxRate - quickDeduction;
                }
                // Turns the cumulative tax into this month's share; in the example, month 10 pays
                // 1480 - 1080 = 400 and months 1 to 9 pay 120 each.
                monthTax = tax - monthTax;
                // Take-home pay for the month, for example 10000 + 0 - 120 - 1000 = 8880 in month
                // 1.
                final double monGet = income + v - monthTax - insurance;
                // The one-element array is the same as passing the value directly as the single
                // format argument.
                String siGetFormat = String.format("%.2f", Arrays.copyOf(new Object[]{monGet}, 1));
                monEArr.add(siGetFormat);
                siGetFormat = String.format("%.2f", Arrays.copyOf(new Object[]{diffData}, 1));
                cumeulArr.add(siGetFormat);
                siGetFormat = String.format("%.1f", Arrays.copyOf(new Object[]{taxRate * 100}, 1));
                monTPArr.add(siGetFormat);
                siGetFormat = String.format("%.2f", Arrays.copyOf(new Object[]{quickDeduction}, 1));
                monDArr.add(siGetFormat);
                siGetFormat = String.format("%.2f", Arrays.copyOf(new Object[]{monthTax}, 1));
                monTAArr.add(siGetFormat);
                // Stores the cumulative tax so the next iteration subtracts it; it must follow the
                // formatting above, which still needs the month-only figure.
                monthTax = tax;
            } else {
                // Untaxed month: take-home is salary minus contributions, and every other column
                // is zero; monthTax keeps its previous cumulative value.
                String siGetFormat = String.format("%.2f", Arrays.copyOf(new Object[]{income + v - insurance}, 1));
                monEArr.add(siGetFormat);
                siGetFormat = String.format("%.2f", Arrays.copyOf(new Object[]{0.0}, 1));
                cumeulArr.add(siGetFormat);
                siGetFormat = String.format("%.1f", Arrays.copyOf(new Object[]{0.0}, 1));
                monTPArr.add(siGetFormat);
                siGetFormat = String.format("%.2f", Arrays.copyOf(new Object[]{0.0}, 1));
                monDArr.add(siGetFormat);
                siGetFormat = String.format("%.2f", Arrays.copyOf(new Object[]{0.0}, 1));
                monTAArr.add(siGetFormat);
            }
        }
        // The dialog receives the lists in the order take-home, cumulative, tax, rate, deduction,
        // which differs from the order they are filled.
        MonthlyTaxTableDialog.Builder mBuilder = new MonthlyTaxTableDialog.Builder(this);
        mBuilder.setData(selectedMonth, income, insurance, earmarkedValue, monEArr, cumeulArr, monTAArr, monTPArr, monDArr);
        mBuilder.create().show();
    }


    public final void showYearlyDetails(double income) {
        startActivity(yearlyDetails(this, income));
    }

    // Year-end bonus: the bracket follows the whole bonus, the quick deduction is the monthly one.
    public static Intent yearlyDetails(Context context, double income) {
        double taxRate, quickDeduction;
        // Thresholds are inclusive, so a bonus of exactly 36000 stays at 3%. Example: 50000 falls
        // in 10% with deduction 210, giving tax 4790 and net 45210.
        if (income <= 36000.0) {
            taxRate = 0.03;
            quickDeduction = 0.0;
        } else if (income <= 144000.0) {
            taxRate = 0.1;
            quickDeduction = 210.0;
        } else if (income <= 300000.0) {
            taxRate = 0.2;
            quickDeduction = 1410.0;
        } else if (income <= 420000.0) {
            taxRate = 0.25;
            quickDeduction = 2660.0;
        } else if (income <= 660000.0) {
            taxRate = 0.3;
            quickDeduction = 4410.0;
        } else if (income <= 960000.0) {
            taxRate = 0.35;
            quickDeduction = 7160.0;
        } else {
            taxRate = 0.45;
            quickDeduction = 15160.0;
        }

        final double tax = income * taxRate - quickDeduction;
        final double realIncome = income - tax;
        // All five extras are sent as preformatted strings, so the result screen has to read them
        // as strings, not doubles.
        final Intent intent = new Intent(context, TaxYearMoneyResultDetailsActivity.class);
        String deFormat = String.format("%.1f", Arrays.copyOf(new Object[]{taxRate * 100}, 1));
        intent.putExtra("rate", deFormat);
        deFormat = String.format("%.2f", Arrays.copyOf(new Object[]{income}, 1));
        intent.putExtra("pre_money", deFormat);
        deFormat = String.format("%.2f", Arrays.copyOf(new Object[]{tax}, 1));
        intent.putExtra("tax", deFormat);
        deFormat = String.format("%.2f", Arrays.copyOf(new Object[]{realIncome}, 1));
        intent.putExtra("money", deFormat);
        deFormat = String.format("%.2f", Arrays.copyOf(new Object[]{quickDeduction}, 1));
        intent.putExtra("quick_deduction", deFormat);
        return intent;
    }

    public final void calculate() {
        // The mode is taken from whichever group the tab handler left visible; if neither is
        // visible, nothing happens.
        if (((LinearLayout) findViewById(R.id.month_money_cal_group)).getVisibility() == View.VISIBLE) {
            double insuranceRate = 0.0;
            // Blank fields count as zero; non-blank text is parsed with Double.valueOf, which
            // throws NumberFormatException on anything that is not a number.
            if (!TextUtils.isEmpty(((EditText) findViewById(R.id.insurance_text_1)).getText().toString())) {
                insuranceRate += Double.valueOf(((EditText) findViewById(R.id.insurance_text_1)).getText().toString());
            }
            if (!TextUtils.isEmpty(((EditText) findViewById(R.id.insurance_text_2)).getText().toString())) {
                insuranceRate += Double.valueOf(((EditText) findViewById(R.id.insurance_text_2)).getText().toString());
            }
            if (!TextUtils.isEmpty(((EditText) findViewById(R.id.insurance_text_3)).getText().toString())) {
                insuranceRate += Double.valueOf(((EditText) findViewById(R.id.insurance_text_3)).getText().toString());
            }
            if (!TextUtils.isEmpty(((EditText) findViewById(R.id.insurance_text_4)).getText().toString())) {
                insuranceRate += Double.valueOf(((EditText) findViewById(R.id.insurance_text_4)).getText().toString());
            }
            if (!TextUtils.isEmpty(((EditText) findViewById(R.id.insurance_text_5)).getText().toString())) {
                insuranceRate += Double.valueOf(((EditText) findViewById(R.id.insurance_text_5)).getText().toString());
            }
            if (!TextUtils.isEmpty(((EditText) findViewById(R.id.insurance_text_6)).getText().toString())) {
                insuranceRate += Double.valueOf(((EditText) findViewById(R.id.insurance_text_6)).getText().toString());
            }
            // The fields are percentages of salary, so their sum is capped at 80 before any amount
            // is derived from it.
            if (insuranceRate > 80.0) {
                ViewExtensions.instance.showToast("请确认输入的五险一金数值是否正确");
                return;
            }
            if (!TextUtils.isEmpty(((EditText) findViewById(R.id.income_view)).getText().toString())) {
                final double income = Double.valueOf(((EditText) findViewById(R.id.income_view)).getText().toString());
                // Converts the summed percentage into an amount, for example 22.5% of 10000 gives
                // 2250; the array of twelve zeros makes every month use the same salary.
                showMonthlyDetails(income, new double[12], earmarkedValue, insuranceRate * income / 100);
                return;
            }
            ViewExtensions.instance.showToast("请输入您的税前收入");
            return;
        }
        // The bonus mode has no contribution or deduction inputs; only the bonus amount is read.
        if (((LinearLayout) findViewById(R.id.year_money_cal_group)).getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(((EditText) findViewById(R.id.year_money_view)).getText().toString())) {
                final double yearMoney = Double.valueOf(((EditText) findViewById(R.id.year_money_view)).getText().toString());
                showYearlyDetails(yearMoney);
                return;
            }
            ViewExtensions.instance.showToast("请输入您的税前奖金");
        }
    }

    public final int getSpecialCheckRequestCode() {
        return specialCheckRequestCode;
    }

    public final void initViews() {
        // Each tappable view gets a debounced handler, and the tab header's titles map to index 0
        // for salary and 1 for bonus in TabSelect.
        ClickDelayUtils.setDebouncedClick$default((ImageView) findViewById(R.id.imBack), null, new BackClick(), 1, null);
        ((HeadLayout) findViewById(R.id.taxHeadLay)).populateTitles(Arrays.asList("月薪", "年终奖"));
        ((HeadLayout) findViewById(R.id.taxHeadLay)).setOnSelect(new TabSelect());
        ClickDelayUtils.setDebouncedClick$default((LinearLayout) findViewById(R.id.month_view), null, new MonthClick(), 1, null);
        ClickDelayUtils.setDebouncedClick$default((LinearLayout) findViewById(R.id.earmarked_view), null, new EarmarkedClick(), 1, null);
        ClickDelayUtils.setDebouncedClick$default((TextViewStyle) findViewById(R.id.calculate), null, new CalculateClick(), 1, null);
    }

    public final class BackClick extends Lambda<Unit> implements Function0<Unit> {
        public final void onClick() {
            finish();
        }

        public BackClick() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }

    public final class CalculateClick extends Lambda<Unit> implements Function0<Unit> {
        public final void onClick() {
            calculate();
        }

        public CalculateClick() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }

    public final class TabSelect extends Lambda<Unit> implements Function1<Integer, Unit> {
        /**
         * Only index 0 shows the salary group; every other index shows the bonus group, which is
         * what calculate() later uses to pick its branch.
         */
        public final void onSelect(int index) {
            if (index == 0) {
                ((LinearLayout) findViewById(R.id.month_money_cal_group)).setVisibility(View.VISIBLE);
                ((LinearLayout) findViewById(R.id.year_money_cal_group)).setVisibility(View.GONE);
            } else {
                ((LinearLayout) findViewById(R.id.month_money_cal_group)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.year_money_cal_group)).setVisibility(View.VISIBLE);
            }
        }

        public TabSelect() {
            super(1);
        }

        @Override
        public Unit invoke(Integer index) {
            onSelect(index);
            return Unit.INSTANCE;
        }
    }

    public final class MonthClick extends Lambda<Unit> implements Function0<Unit> {
        public final void onClick() {
            final MonthPickerDialog picker = new MonthPickerDialog(TexCalActivity.this);
            // The chosen month is shown in month_text and kept in selectedMonth for the table.
            picker.setMonthListener(new MonthTextUpdater(TexCalActivity.this));
            // Opens the picker on the last chosen month rather than on a fixed default.
            picker.setSelectedMonth(selectedMonth);
            picker.show();
        }

        public MonthClick() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }

    public final class EarmarkedClick extends Lambda<Unit> implements Function0<Unit> {
        public final void onClick() {
            // Replaces the activity's own intent with the launch intent, so later getIntent()
            // calls return this one rather than the one that started the activity.
            setIntent(new Intent(TexCalActivity.this, TaxSpecialCheckActivity.class));
            startActivityForResult(getIntent(), specialCheckRequestCode);
        }

        public EarmarkedClick() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the custom result code must match; otherwise the stored
        // deduction and its label are left unchanged.
        if (requestCode == specialCheckRequestCode && resultCode == resultOkCode) {
            // Missing extras read as 0.
            final Integer cnt = data == null ? null : Integer.valueOf(data.getIntExtra("earmarked_count", 0));
            Integer earmarkedV = null;
            if (data != null) {
                earmarkedV = data.getIntExtra("earmarked_value", 0);
            }
            // With no result data the deduction value falls back to 0.
            earmarkedValue = earmarkedV == null ? 0 : earmarkedV.intValue();
            ((TextViewStyle) findViewById(R.id.earmarked_text)).setText(cnt + "项");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initViews(), whose findViewById lookups need the inflated
        // views.
        setContentView(com.hj.taxandloan.R.layout.activity_tex_cal);
        initViews();
    }
}
