/*
 * Shows the layout_guide_dialog layout as a full-window dialog fragment anchored to the bottom,
 * with no dimming and a transparent background, set to cancel on back or on an outside touch. The
 * window settings are applied in onActivityCreated, once the dialog exists. The view cache is
 * cleared when the view is destroyed.
 */
package com.dn.monster.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.hj.taxandloan.R;

import java.util.HashMap;

public final class GuideDialog extends DialogFragment {
    public HashMap findViewCache;

    public void clearCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        setCancelable(true);
        // getDialog returns null when the fragment is not shown as a dialog, hence a null check
        // before each step.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }

        dialog = this.getDialog();
        Window dialogWindow;
        if (dialog != null) {
            dialogWindow = dialog.getWindow();
        } else {
            dialogWindow = null;
        }

        Window window = dialogWindow;
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        if (window != null) {
            window.setDimAmount(0.0F);
        }

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        if (window != null) {
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1, -1);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_guide_dialog, container, false);
    }

    public void onDestroyView() {
        super.onDestroyView();

        this.clearCache();
    }
}
