/*
 * Shows the layout inflated from ActivityHouseLoanBinding after setting the status bar color, and
 * wires only the back button, which finishes the activity and so returns to the previous screen on
 * the task stack.
 */
package com.dn.monster.tools.house;

import android.os.Bundle;
import android.view.View;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityHouseLoanBinding;
import com.hj.taxandloan.R;

public final class HouseLoanActivity extends BaseActivity {
    public ActivityHouseLoanBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(this, R.color.main_bg_color_light_1);
        this.binding = ActivityHouseLoanBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HouseLoanActivity.this.finish();
            }
        });
    }
}
