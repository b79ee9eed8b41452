/*
 * Two tabs switch between a monthly-salary form and a year-end-bonus form. The monthly path reads
 * income and the month, and takes the monthly insurance and special deductions from
 * TaxCalculator's shared instance. Blank cumulative fields are filled from monthly values before
 * everything goes to PersonalTaxResultDetailsActivity. The bonus path hands only the bonus to
 * TexCalActivity's yearlyDetails intent. onResume refreshes the settings summaries.
 */
package com.dn.monster.tools.tax;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityTaxCalBinding;
import com.dratetra.fractionCal.activity.tax.TexCalActivity;
import com.hj.taxandloan.R;

import app.dialog.MonthPickerDialog;
import app.tools.tax.TaxCalculator;
import app.ui.util.ViewExtensions;

import kotlin.Unit;

import java.util.Arrays;

/**
 * 个税计算：月薪（累计预扣）与年终奖
 */
public final class TaxCalActivity extends BaseActivity {
    public ActivityTaxCalBinding binding;
    /** 第几个月，1 到 12 */
    public int month = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        binding = ActivityTaxCalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(v -> finish());
        binding.taxHeadLayout.showTitles(Arrays.asList("月薪", "年终奖"));
        // The Kotlin callback must return Unit, hence Unit.INSTANCE; tab 0 shows the monthly form
        // and any other index shows the bonus form.
        binding.taxHeadLayout.setOnSelect(index -> {
            binding.monthMoneyCalGroup.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            binding.yearMoneyCalGroup.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
        });
        binding.monthText.setText(String.valueOf(month));
        binding.monthView.setOnClickListener(v -> {
            MonthPickerDialog dialog = new MonthPickerDialog(this);
            dialog.setSelectedMonth(month);
            dialog.setMonthListener(m -> {
                month = m;
                binding.monthText.setText(String.valueOf(m));
                return Unit.INSTANCE;
            });
            dialog.show();
        });
        binding.insuranceSettingsView.setOnClickListener(v -> startActivity(new Intent(this, TaxInsuranceSettingsActivity.class)));
        binding.earmarkedView.setOnClickListener(v -> startActivity(new Intent(this, TaxSpecialSettingsActivity.class)));
        binding.calculateButton.setOnClickListener(v -> calculate());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TaxCalculator calculator = TaxCalculator.instance;
        binding.insuranceRatioText.setText(calculator.formatRateAndAmount(calculator.getTotalInsuranceRate(), calculator.getInsuranceAndFundTotal()));
        binding.earmarkedText.setText(calculator.formatEarmarked(calculator.getEarmarkedCount(), calculator.getEarmarkedDeduction()));
    }

    /** 输入框的数值；为空或不是数字时取 fallback */
    private static double number(EditText input, double fallback) {
        try {
            return Double.parseDouble(input.getText().toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void calculate() {
        TaxCalculator calculator = TaxCalculator.instance;
        // The visible form decides which calculation runs, so it follows the tab chosen last.
        if (binding.monthMoneyCalGroup.getVisibility() == View.VISIBLE) {
            // With -1 as fallback, blank input fails the check below; a typed negative also fails,
            // while 0 passes.
            double income = number(binding.incomeInput, -1);
            if (income < 0) {
                ViewExtensions.instance.showToast("请输入您的税前收入");
                return;
            }
            double earmarked = calculator.getEarmarkedDeduction();
            double insurance = calculator.getInsuranceAndFundTotal();
            // 累计项留空时按本月数额乘以月份计
            Intent intent = new Intent(this, PersonalTaxResultDetailsActivity.class);
            intent.putExtra("income", income);
            // Income 10000 in month 3 with this field blank sends income_all 30000.
            intent.putExtra("income_all", number(binding.incomeAllInput, income * month));
            intent.putExtra("month", month);
            intent.putExtra("earmarked_value", earmarked);
            intent.putExtra("earmarked_all", number(binding.earmarkedAllInput, earmarked * month));
            intent.putExtra("insurance_value", insurance);
            intent.putExtra("insurance_all", number(binding.insuranceAllInput, insurance * month));
            startActivity(intent);
            return;
        }
        double bonus = number(binding.yearMoneyInput, -1);
        if (bonus < 0) {
            ViewExtensions.instance.showToast("请输入您的税前奖金");
            return;
        }
        // Only the bonus is passed; the month and deduction settings are not sent to this screen.
        startActivity(TexCalActivity.yearlyDetails(this, bonus));
    }
}
