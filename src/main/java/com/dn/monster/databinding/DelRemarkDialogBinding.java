/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns the current value of the public
 * rootView field.
 */
package com.dn.monster.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DelRemarkDialogBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
