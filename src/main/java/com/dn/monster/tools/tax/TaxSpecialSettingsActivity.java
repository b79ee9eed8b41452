/*
 * Shows seven deduction rows, each a checkbox plus an amount field, filled from stored preferences
 * when the page is created and written back when it closes. The checked rows become one int mask
 * stored under tax_earmarked_key, and each amount is stored under its own key from KEYS. Row i of
 * the layout, checks(), values(), KEYS and DEFAULTS all refer to the same item, so these five
 * sequences must keep the same order and length.
 */
package com.dn.monster.tools.tax;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityTaxSpecialSettingsBinding;
import com.dn.monster.tools.TipsActivity;
import com.hj.taxandloan.R;

import app.relation.PrefsStore;
import app.tools.tax.TaxCalculator;

/**
 * 专项附加扣除设置：点一行勾选或取消，金额可改；离开页面时保存，供 TaxCalculator 读取
 */
public final class TaxSpecialSettingsActivity extends BaseActivity {
    /** 第 n 行（从 0 起）对应 tax_earmarked_key 中的 0x1 << 4n 位及下列金额键 */
    private static final String[] KEYS = {"TAX_EARMARKED_CHILDREN_EDUCATION", "TAX_EARMARKED_AGAIN_EDUCATION",
            "TAX_EARMARKED_PROVIDE_PARENT", "TAX_EARMARKED_HOUSE_LOAN", "TAX_EARMARKED_ROOM_CHARGE",
            "TAX_EARMARKED_SERIOUS_MEDICAL", "TAX_EARMARKED_CARE_BABY"};
    /**
     * Starting amount for each row when its key has no stored value, index-aligned with KEYS.
     */
    private static final int[] DEFAULTS = {1000, 400, 2000, 1000, 1000, 0, 1000};

    public ActivityTaxSpecialSettingsBinding binding;

    /**
     * Builds a fresh array on each call, in row order, so binding must already be inflated.
     */
    private CheckedTextView[] checks() {
        return new CheckedTextView[]{binding.check1, binding.check2, binding.check3, binding.check4,
                binding.check5, binding.check6, binding.check7};
    }

    private EditText[] values() {
        return new EditText[]{binding.value1, binding.value2, binding.value3, binding.value4,
                binding.value5, binding.value6, binding.value7};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        binding = ActivityTaxSpecialSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        LinearLayout[] rows = {binding.earmarked1, binding.earmarked2, binding.earmarked3, binding.earmarked4,
                binding.earmarked5, binding.earmarked6, binding.earmarked7};
        CheckedTextView[] checks = checks();
        EditText[] values = values();
        for (int i = 0; i < rows.length; i++) {
            CheckedTextView check = checks[i];
            // Each row owns a 4-bit slot: row 0 tests 0x1, row 1 tests 0x10, and row 6 tests
            // 0x1000000.
            check.setChecked(TaxCalculator.instance.hasEarmarked(0x1 << 4 * i));
            values[i].setText(String.valueOf(PrefsStore.readIntOrDefault(KEYS[i], DEFAULTS[i])));
            // Tapping anywhere in the row flips its checkbox, and nothing is saved until finish
            // runs.
            rows[i].setOnClickListener(v -> check.toggle());
        }
        binding.btAsk.setOnClickListener(v -> {
            Intent intent = new Intent(this, TipsActivity.class);
            intent.putExtra("name", "专项附加扣除说明");
            intent.putExtra("file", "tax.txt");
            startActivity(intent);
        });
        binding.btBack.setOnClickListener(v -> finish());
    }

    /** 返回键与返回按钮都经过这里；不是整数的金额保留原值 */
    @Override
    public void finish() {
        CheckedTextView[] checks = checks();
        EditText[] values = values();
        int earmarked = 0;
        for (int i = 0; i < checks.length; i++) {
            if (checks[i].isChecked()) {
                // Example: with rows 0 and 2 checked the mask is 0x1 | 0x100 = 0x101, and every
                // other bit of the previously stored mask is dropped.
                earmarked |= 0x1 << 4 * i;
            }
            try {
                PrefsStore.writeInt(KEYS[i], Integer.parseInt(values[i].getText().toString()));
            } catch (NumberFormatException e) {
                // 保留原值
            }
        }
        PrefsStore.writeInt("tax_earmarked_key", earmarked);
        super.finish();
    }
}
