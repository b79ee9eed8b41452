/*
 * Shows the relative-title calculator: RelativeCalHelper receives the whole binding, and this
 * activity only handles going back and copying the result text.
 */
package com.dn.monster.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityRelativeCalBinding;
import com.hj.taxandloan.R;

import app.relation.RelativeCalHelper;
import app.ui.util.ViewExtensions;

/**
 * 亲戚计算：按键交给 RelativeCalHelper 计算称谓，长按结果复制
 */
public final class RelativeCalActivity extends BaseActivity {
    public ActivityRelativeCalBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        binding = ActivityRelativeCalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        RelativeCalHelper.INSTANCE.attach(binding);
        binding.backIcon.setOnClickListener(v -> finish());
        binding.result.setOnLongClickListener(v -> {
            String text = binding.result.getText().toString();
            // An empty result copies nothing and shows no toast, but the long press is still
            // consumed because true is returned.
            if (!TextUtils.isEmpty(text)) {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "relative" is only the clip's label; the result text is the clip's content.
                manager.setPrimaryClip(ClipData.newPlainText("relative", text));
                ViewExtensions.instance.showToast("复制成功");
            }
            return true;
        });
    }
}
