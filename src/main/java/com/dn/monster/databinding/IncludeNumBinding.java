/*
 * Exposes a FrameLayout root through ViewBinding; getRoot returns the value of the public rootView
 * field when called.
 */
package com.dn.monster.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeNumBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
