/*
 * Binds a privacy dialog layout made of a title, a message, a permission text and cancel and
 * confirm buttons, all of them TextViews. inflate inflates R.layout.privacy_dialog_layout,
 * attaches it to parent on request, and calls bind. bind checks the five ids in a fixed order, so
 * only a complete layout yields a binding; otherwise it throws with the first missing id's name.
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

public final class PrivacyDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView permissionContentView;

  @NonNull
  public final TextView titleView;

  public PrivacyDialogLayoutBinding(@NonNull LinearLayout root, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView messageView,
      @NonNull TextView permissionContentView, @NonNull TextView titleView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.permissionContentView = permissionContentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivacyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the dialog root rather than parent because attachToRoot is false; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.privacy_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The order of the lookups sets which id is reported. If both message_view and title_view are
    // missing, the exception names message_view, because it is checked first and the block exits
    // there.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = (TextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = (TextView) rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.permission_content_view;
      TextView permissionContentView = (TextView) rootView.findViewById(id);
      if (permissionContentView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five views were found. The constructor's argument order differs from
      // the layout's visual order, so match the arguments by name when editing.
      return new PrivacyDialogLayoutBinding((LinearLayout) rootView, cancelButton, confirmButton,
          messageView, permissionContentView, titleView);
    }
    // Only reached after a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
