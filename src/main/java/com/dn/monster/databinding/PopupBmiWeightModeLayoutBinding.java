/*
 * Binds a popup with two weight-mode menu entries. inflate inflates
 * R.layout.popup_bmi_weight_mode_layout, optionally adds it to parent, and calls bind. bind
 * requires both weight_mode_1_menu and weight_mode_2_menu: it returns a binding with all-final
 * fields when both are found, and otherwise throws naming the first one that is absent.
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

public final class PopupBmiWeightModeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView weightMode1Menu;

  @NonNull
  public final TextView weightMode2Menu;

  public PopupBmiWeightModeLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView weightMode1Menu, @NonNull TextView weightMode2Menu) {
    this.root = root;
    this.weightMode1Menu = weightMode1Menu;
    this.weightMode2Menu = weightMode2Menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBmiWeightModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the popup root itself is returned; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_bmi_weight_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBmiWeightModeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups stop at the first null. If weight_mode_1_menu is missing, id stays at that value and
    // the second lookup never runs.
    missingId: {
      id = R.id.weight_mode_1_menu;
      TextView weightMode1Menu = (TextView) rootView.findViewById(id);
      if (weightMode1Menu == null) {
        break missingId;
      }

      id = R.id.weight_mode_2_menu;
      TextView weightMode2Menu = (TextView) rootView.findViewById(id);
      if (weightMode2Menu == null) {
        break missingId;
      }

      return new PopupBmiWeightModeLayoutBinding((LinearLayout) rootView, weightMode1Menu,
          weightMode2Menu);
    }
    // Reached only through a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
