/*
 * Reads the basal rate from the intent, taking 0 when missing, and shows it plus one daily figure
 * per activity factor, each rounded to a whole number.
 */
package com.dn.monster.tools.metabolize;

import android.os.Bundle;
import android.widget.TextView;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityMetabolizeResultBinding;
import com.hj.taxandloan.R;

import java.util.Locale;

/**
 * 基础代谢结果：基础代谢率及五种活动量下每日所需热量（千卡）
 */
public final class MetabolizeResultActivity extends BaseActivity {
    /** 久坐、轻度、中度、高度、剧烈活动的系数 */
    public static final double[] ACTIVITY_FACTORS = {1.2, 1.375, 1.55, 1.725, 1.9};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        ActivityMetabolizeResultBinding binding = ActivityMetabolizeResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imBack.setOnClickListener(v -> finish());
        double bmr = getIntent().getDoubleExtra("metabolize_value_key", 0);
        // Views and ACTIVITY_FACTORS pair by index, so both arrays need the same length and order.
        TextView[] views = {binding.result2, binding.result3, binding.result4, binding.result5, binding.result6};
        // Locale.ROOT keeps plain digits; %.0f rounds half up, so 1451.5 shows as "1452".
        binding.result1.setText(String.format(Locale.ROOT, "%.0f", bmr));
        for (int i = 0; i < views.length; i++) {
            views[i].setText(String.format(Locale.ROOT, "%.0f", bmr * ACTIVITY_FACTORS[i]));
        }
    }
}
