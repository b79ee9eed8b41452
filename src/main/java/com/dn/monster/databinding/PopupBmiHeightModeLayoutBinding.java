/*
 * Binds a popup of four height-mode menu entries. inflate inflates
 * R.layout.popup_bmi_height_mode_layout against the given parent, attaches it when asked, and
 * calls bind. bind checks height_mode_1_menu through height_mode_4_menu in that order and returns
 * a binding only when all four exist. Every field, including root, is final and set once by the
 * constructor.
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

public final class PopupBmiHeightModeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView heightMode1Menu;

  @NonNull
  public final TextView heightMode2Menu;

  @NonNull
  public final TextView heightMode3Menu;

  @NonNull
  public final TextView heightMode4Menu;

  public PopupBmiHeightModeLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView heightMode1Menu, @NonNull TextView heightMode2Menu,
      @NonNull TextView heightMode3Menu, @NonNull TextView heightMode4Menu) {
    this.root = root;
    this.heightMode1Menu = heightMode1Menu;
    this.heightMode2Menu = heightMode2Menu;
    this.heightMode3Menu = heightMode3Menu;
    this.heightMode4Menu = heightMode4Menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBmiHeightModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params; attaching happens separately so that the
    // returned view is the popup root and not parent.
    View root = inflater.inflate(R.layout.popup_bmi_height_mode_layout, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBmiHeightModeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each miss breaks out with id set to the view that failed. For example, if height_mode_3_menu
    // is missing, the fourth lookup is skipped and the exception names height_mode_3_menu.
    missingId: {
      id = R.id.height_mode_1_menu;
      TextView heightMode1Menu = (TextView) rootView.findViewById(id);
      if (heightMode1Menu == null) {
        break missingId;
      }

      id = R.id.height_mode_2_menu;
      TextView heightMode2Menu = (TextView) rootView.findViewById(id);
      if (heightMode2Menu == null) {
        break missingId;
      }

      id = R.id.height_mode_3_menu;
      TextView heightMode3Menu = (TextView) rootView.findViewById(id);
      if (heightMode3Menu == null) {
        break missingId;
      }

      id = R.id.height_mode_4_menu;
      TextView heightMode4Menu = (TextView) rootView.findViewById(id);
      if (heightMode4Menu == null) {
        break missingId;
      }

      // Reached only after all four menu views were found. The root must be a LinearLayout or the
      // cast throws.
      return new PopupBmiHeightModeLayoutBinding((LinearLayout) rootView, heightMode1Menu,
          heightMode2Menu, heightMode3Menu, heightMode4Menu);
    }
    // Runs only after a break, and resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
