/*
 * Loads eight stored numbers into eight inputs and writes back each parsable input when the
 * activity finishes. KEYS, DEFAULTS and inputs() line up by position: two bases first, then six
 * rates.
 */
package com.dn.monster.tools.tax;

import android.os.Bundle;
import android.widget.EditText;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityTaxInsuranceSettingsBinding;
import com.hj.taxandloan.R;

import app.relation.PrefsStore;

import java.math.BigDecimal;

/**
 * 五险一金设置：缴纳基数与六项比例（%），离开页面时保存，供 TaxCalculator 读取
 */
public final class TaxInsuranceSettingsActivity extends BaseActivity {
    /** 与 TaxCalculator 读取的键及默认值一一对应 */
    private static final String[] KEYS = {"tax_insurance_base_key", "tax_accumulation_base_key",
            "tax_endowment_insurance_key", "tax_medical_insurance_key", "tax_unemployment_insurance_key",
            "tax_injury_insurance_key", "tax_maternity_insurance_key", "tax_accumulation_fund_key"};
    /**
     * Same order as KEYS and inputs(); a missing preference shows its default.
     */
    private static final float[] DEFAULTS = {5000, 5000, 8, 2, 1, 0.5f, 1, 8};

    public ActivityTaxInsuranceSettingsBinding binding;

    /**
     * Builds the array fresh on each call from binding, so it works only after onCreate has set
     * binding.
     */
    private EditText[] inputs() {
        return new EditText[]{binding.insuranceBaseInput, binding.accumulationBaseInput,
                binding.insuranceText1Input, binding.insuranceText2Input, binding.insuranceText3Input,
                binding.insuranceText4Input, binding.insuranceText5Input, binding.insuranceText6Input};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        binding = ActivityTaxInsuranceSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EditText[] inputs = inputs();
        for (int i = 0; i < inputs.length; i++) {
            float value = PrefsStore.readFloat(KEYS[i], DEFAULTS[i]);
            // Going through Float.toString and BigDecimal prints 5000 as "5000" and 0.5 as "0.5"
            // instead of "5000.0".
            inputs[i].setText(new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString());
        }
        binding.backIcon.setOnClickListener(v -> finish());
    }

    /** 返回键与返回按钮都经过这里；不是数字的输入保留原值 */
    @Override
    public void finish() {
        EditText[] inputs = inputs();
        for (int i = 0; i < inputs.length; i++) {
            try {
                // Fields are parsed independently: blank or "abc" in one input skips only that
                // key, and the other seven are still written.
                PrefsStore.writeFloat(KEYS[i], Float.parseFloat(inputs[i].getText().toString()));
            } catch (NumberFormatException e) {
                // 保留原值
            }
        }
        // Saving comes before super.finish, so the values are stored by the time the previous
        // screen resumes.
        super.finish();
    }
}
