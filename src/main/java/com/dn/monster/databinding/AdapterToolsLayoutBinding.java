/*
 * Binds a layout of an icon and a title under a LinearLayout root, which is also exposed as
 * rootContainer. inflate builds the tree from adapter_tools_layout and passes it to bind. bind
 * requires icon_view and then title_view, and throws naming the first absent one.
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

public final class AdapterToolsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * The same reference as rootView, taken from the root without any id lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView titleView;

  public AdapterToolsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull LinearLayout rootContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.rootContainer = rootContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it through
   * addView.
   */
  @NonNull
  public static AdapterToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToolsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException before title_view is checked if the root
      // is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new AdapterToolsLayoutBinding((LinearLayout) rootView, iconView, rootContainer,
          titleView);
    }
    // id holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
