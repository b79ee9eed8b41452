/*
 * Binds a layout of three text views (designation_view, tips_view, title_view) under a
 * LinearLayout root, which is also exposed as rootContainer. Only the three-argument inflate is
 * offered, so a parent or null must always be passed. bind checks the ids in that order and throws
 * naming the first absent one.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

public final class AdapterDesignationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView designationView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView titleView;

  public AdapterDesignationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView designationView, @NonNull LinearLayout rootContainer,
      @NonNull TextView tipsView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.designationView = designationView;
    this.rootContainer = rootContainer;
    this.tipsView = tipsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree from adapter_designation_layout. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static AdapterDesignationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_designation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDesignationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The lookup order decides the message: if both tips_view and title_view are missing, only
    // tips_view is named.
    missingId: {
      id = R.id.designation_view;
      TextView designationView = rootView.findViewById(id);
      if (designationView == null) {
        break missingId;
      }

      // No id lookup: this is the root itself, the same reference as rootView. The cast throws
      // ClassCastException here if the root is some other ViewGroup type.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tips_view;
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new AdapterDesignationLayoutBinding((LinearLayout) rootView, designationView,
          rootContainer, tipsView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
