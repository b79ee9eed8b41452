/*
 * Shows the outcome of one training run (correct answers, wrong answers and points earned) in a
 * dialog, and closing it also finishes the activity that showed it. The caller must call
 * setResult, and may call setTitle, before showing it. onCreateView inflates with a transparent
 * window, onStart sets the width to 7/8 of the screen, and onViewCreated fills the texts from
 * those fields.
 */
package com.dn.monster.rapid;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.dn.monster.databinding.FragmentRapidResultTipsBinding;
import com.dn.monster.vo.RapidResult;

import java.util.HashMap;
import java.util.Objects;

public final class RapidResultTipsFragment extends DialogFragment {

    public FragmentRapidResultTipsBinding binding;

    public HashMap viewCache;

    /**
     * Has to be set before the view is created; each of the three texts in onViewCreated passes it
     * through requireNonNull and throws NullPointerException when it is missing.
     */
    public RapidResult result;

    /**
     * Optional heading; a null or empty value keeps the title text defined in the layout.
     */
    public String title;


    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    public final void setResult(RapidResult result) {
        this.result = result;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireNonNull fails with NullPointerException if no dialog or window exists at this
        // point.
        Dialog dialog = Objects.requireNonNull(this.getDialog());
        Window window = Objects.requireNonNull(dialog.getWindow());

        window.setBackgroundDrawable(new ColorDrawable(0));
        this.binding = FragmentRapidResultTipsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    // Makes the dialog transparent and 7/8 of the screen width.
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(this.getDialog());
        Window window = Objects.requireNonNull(dialog.getWindow());

        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        Activity activity = this.requireActivity();

        WindowManager manager = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();

        manager.getDefaultDisplay().getMetrics(dm);
        // Integer math: a 720-pixel-wide display yields 720 * 7 / 8 = 630 pixels.
        params.width = dm.widthPixels * 7 / 8;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentRapidResultTipsBinding binding = this.binding;

        if (!TextUtils.isEmpty(this.title)) {
            binding.titleView.setText(this.title);
        }

        binding.successCountView.setText("答对" + Objects.requireNonNull(this.result).getSuccessCount() + "题");
        binding.errorCountView.setText("答错" + Objects.requireNonNull(this.result).getErrorCount() + "题");
        binding.rewardPointsView.setText("本次训练共获取到" + Objects.requireNonNull(this.result).getRewardPoints() + "积分");
        // Closing the dialog also leaves the training screen.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RapidResultTipsFragment.this.dismiss();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the button is pressed.
                RapidResultTipsFragment.this.requireActivity().finish();
            }
        });
    }
}
