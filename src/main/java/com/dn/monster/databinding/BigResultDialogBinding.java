/*
 * Holds a root LinearLayout set through its mutable public field; getRoot hands back that field's
 * current value.
 */
package com.dn.monster.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BigResultDialogBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
