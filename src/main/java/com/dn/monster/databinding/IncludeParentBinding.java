/*
 * Exposes a FrameLayout as this layout's ViewBinding root; getRoot returns whatever has been
 * assigned to the public root field.
 */
package com.dn.monster.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeParentBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
