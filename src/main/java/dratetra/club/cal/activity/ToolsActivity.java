/*
 * A small menu screen built with view binding: the back button finishes it and the settings button
 * opens SettingActivity.
 */
package dratetra.club.cal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hj.taxandloan.R;

import app.tax.loan.ui.databinding.ActivityToolsBinding;

public final class ToolsActivity extends BaseActivity {
    public ActivityToolsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.ev);
        binding = ActivityToolsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });

        // Settings opens on top and this screen stays in the back stack, so leaving settings
        // returns here.
        binding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(ToolsActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });

    }
}
