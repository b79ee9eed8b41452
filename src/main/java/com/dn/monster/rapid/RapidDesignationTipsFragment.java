/*
 * Shows a dialog naming the title reached at a given points total and, below the top title, how
 * many points remain to the next one. The caller sets points before showing it. onCreateView
 * inflates the layout with a transparent window background, onStart sizes the window, and
 * onViewCreated turns points into the message through MathGenerator and wires the confirm button
 * to dismiss.
 */
package com.dn.monster.rapid;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.dn.monster.databinding.FragmentRapidDesignationTipsBinding;

import app.mathgame.MathGenerator;

import java.util.HashMap;
import java.util.Objects;

public final class RapidDesignationTipsFragment extends DialogFragment {

    public FragmentRapidDesignationTipsBinding binding;

    public HashMap viewCache;

    /**
     * Read only in onViewCreated; stays 0 if setPoints is not called before show.
     */
    public int points;


    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    public final void setPoints(int points) {
        this.points = points;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Depends on the dialog already existing; requireNonNull throws NullPointerException if
        // the fragment runs without a dialog or window.
        Dialog dialog = Objects.requireNonNull(this.getDialog());
        Window window = Objects.requireNonNull(dialog.getWindow());

        window.setBackgroundDrawable(new ColorDrawable(0));
        this.binding = FragmentRapidDesignationTipsBinding.inflate(inflater, container, false);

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
        // The multiplication happens before integer division: a 1080-pixel-wide display gives 1080
        // * 7 / 8 = 945 pixels.
        params.width = dm.widthPixels * 7 / 8;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentRapidDesignationTipsBinding binding = this.binding;

        MathGenerator generator = MathGenerator.instance;
        // The same points value picks both the title and, in the else branch, the remaining
        // distance, so the two parts of the message always agree.
        String title = generator.getMonsterTitle(this.points);
        // Only the top title "怪兽王" gets the final message.
        if ("怪兽王".equals(title)) {
            binding.designationView.setText("您已获得终极称号[" + title + "+]！");
        } else {
            binding.designationView.setText("您已获得[" + title
                    + "+]称号，距离下个称号还差" + generator.distanceToNextLevel(this.points)
                    + "，加油!");
        }

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RapidDesignationTipsFragment.this.dismiss();
            }
        });
    }
}
