/*
 * Shows the available tools as a two-column grid and hands each tapped entry to ToolsNavigator,
 * which also supplies the list. onCreate inflates the view binding before setContentView and wires
 * the back and settings buttons. It then attaches a ToolsAdapter whose click listener is set
 * before the list is submitted. Closing the screen goes through finish so the exit animation is
 * applied.
 */
package com.dn.monster.tools;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityToolsBinding;
import com.dn.monster.vo.ToolsModel;
import com.hj.taxandloan.R;

import app.tools.ToolsNavigator;

public final class ToolsActivity extends BaseActivity {
    /**
     * Assigned in onCreate and null before that.
     */
    public ActivityToolsBinding binding;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fragment_main_no_out_anim, R.anim.fragment_main_bottom_right_out_anim);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(this, R.color.main_bg_color_light_1);

        binding = ActivityToolsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(view -> {
            finish();
        });

        binding.settingsButton.setOnClickListener(view -> {
            Intent intent = new Intent(ToolsActivity.this, SettingsActivity.class);
            startActivity(intent);
            // Called right after startActivity so the settings screen's enter animation replaces
            // the default one while this screen stays in place.
            overridePendingTransition(R.anim.fragment_main_top_right_in_anim, R.anim.fragment_main_no_out_anim);
        });

        ToolsAdapter adapter = new ToolsAdapter();
        adapter.setOnItemClickListener(new ToolsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ToolsModel toolsModel) {
                ToolsNavigator.INSTANCE.openTool(ToolsActivity.this, toolsModel);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // submitList diffs the new list against the current one with the adapter's DIFF callback;
        // here it sets the initial contents.
        adapter.submitList(ToolsNavigator.INSTANCE.getTools());
    }
}
