/*
 * Shows a BMI result passed in through the launching Intent as a string: the value text, a text
 * color and background picked for its band, a category text from BmiCalculator, and the cursor on
 * the BmiProgressView. The layout is inflated through view binding, and the back button finishes
 * the activity.
 */
package com.dn.monster.tools.bmi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityBmiResultBinding;
import com.hj.taxandloan.R;

import app.tools.bmi.BmiIndicator;
import app.relation.BmiCalculator;

public final class BmiResultActivity extends BaseActivity {
    public ActivityBmiResultBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(this, R.color.main_bg_color_light_1);
        this.binding = ActivityBmiResultBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        double weight = this.getIntent().getDoubleExtra("bmi_weight_value_key", 0.0);
        double height = this.getIntent().getDoubleExtra("bmi_height_value_key", 0.0);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BmiResultActivity.this.finish();
            }
        });
        String bmiStr = this.getIntent().getStringExtra("bmi_value_key");
        // A null or empty extra skips every update, leaving the layout defaults in place and the
        // progress view at its initial 18.5; a non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(bmiStr)) {
            binding.bmiValueView.setText(bmiStr);
            binding.bmiValueView.setTextColor(this.getColor(BmiIndicator.instance.getColorRes(Double.parseDouble(bmiStr))));
            binding.bmiTextView.setText(BmiCalculator.instance.classify(Double.parseDouble(bmiStr)));
            binding.bmiTextView.setBackground(this.getDrawable(BmiIndicator.instance.getDrawableRes(Double.parseDouble(bmiStr))));
            binding.bmiProgress.setBmi(Double.parseDouble(bmiStr));
        }
    }
}
