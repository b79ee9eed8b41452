/*
 * Binds a layout holding a back button and one text view. inflate inflates
 * R.layout.layout_user_privte, optionally adds it to a parent, and passes the root to bind. bind
 * looks up btBack and tvText and stores them together with the root through the constructor.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

/**
 * Typed references to the views of R.layout.layout_user_privte: back button and the text.
 */
public final class LayoutUserPrivteBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView contentView;

  public LayoutUserPrivteBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull TextView contentView) {
    this.root = root;
    this.backButton = backButton;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutUserPrivteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are resolved against a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPrivteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; addView below
    // attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_user_privte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPrivteBinding bind(@NonNull View rootView) {
    // Arguments follow constructor order, btBack then tvText. A root that is not a LinearLayout
    // fails the cast.
    return new LayoutUserPrivteBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btBack), rootView.findViewById(R.id.tvText));
  }
}
