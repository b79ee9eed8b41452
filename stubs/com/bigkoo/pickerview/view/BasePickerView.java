/*
 * Stand-in for BasePickerView of Android-PickerView (com.bigkoo.pickerview), which no registry
 * here serves: only the members the date screen calls. The picker shows in a plain dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;

public class BasePickerView {
    protected final Dialog dialog;

    public BasePickerView(Context context) {
        dialog = new Dialog(context);
    }

    /** Dismisses the picker. */
    public void dismiss() {
        dialog.dismiss();
    }

    /** Whether the picker is showing. */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Shows the picker. */
    public void show() {
        dialog.show();
    }
}
