/*
 * Reads age, height and weight in that order and stops at the first empty, unparsable or
 * non-positive value after its toast. It then computes the basal rate, taking the sex offset from
 * the male button, and opens the result screen with the value as a double extra.
 */
package com.dn.monster.tools.metabolize;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityMetabolizeCalBinding;
import com.hj.taxandloan.R;

/**
 * 基础代谢：输入年龄、身高(厘米)、体重(公斤)和性别，按 Mifflin-St Jeor 公式计算基础代谢率
 */
public final class MetabolizeCalActivity extends BaseActivity {
    public ActivityMetabolizeCalBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        binding = ActivityMetabolizeCalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImage.setOnClickListener(v -> finish());
        binding.calculateButton.setOnClickListener(v -> calculate());
    }

    /**
     * 读取输入框中的正数，空或无效时提示并返回 -1
     */
    private double readPositive(EditText view, String name) {
        String text = view.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, name + "不能为空", Toast.LENGTH_SHORT).show();
            return -1;
        }
        try {
            double value = Double.parseDouble(text);
            // Zero, negatives and NaN fail this test and fall through to the error toast, as does
            // an unparsable string.
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException ignored) {
        }
        Toast.makeText(this, name + "数据错误", Toast.LENGTH_SHORT).show();
        return -1;
    }

    public void calculate() {
        double age = readPositive(binding.ageView, "年龄");
        // The -1 from readPositive is never a valid value, so a negative result means its toast
        // has already been shown.
        if (age < 0) return;
        double height = readPositive(binding.heightView, "身高");
        if (height < 0) return;
        double weight = readPositive(binding.weightView, "体重");
        if (weight < 0) return;
        // 男：10×体重 + 6.25×身高 − 5×年龄 + 5；女：… − 161
        double bmr = 10 * weight + 6.25 * height - 5 * age + (binding.maleButton.isChecked() ? 5 : -161);
        Intent intent = new Intent(this, MetabolizeResultActivity.class);
        // This key must match the one MetabolizeResultActivity reads.
        intent.putExtra("metabolize_value_key", bmr);
        startActivity(intent);
    }
}
