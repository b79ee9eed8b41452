/*
 * Binds the settings screen layout to typed fields. inflate inflates
 * R.layout.layout_setting_activity, adds it to the parent when asked, and then calls bind. bind
 * looks up the five child views in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The constructor fills each field once, and only root is left
 * non-final.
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
 * Typed handles to the settings layout: back, rating, privacy, user agreement and the version
 * text; getRoot returns the root LinearLayout.
 */
public final class LayoutSettingActivityBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView rateView;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final TextView userView;

  @NonNull
  public final TextView versionCodeView;

  public LayoutSettingActivityBinding(@NonNull LinearLayout root, @NonNull ImageView backView,
      @NonNull TextView rateView, @NonNull TextView privacyView, @NonNull TextView userView,
      @NonNull TextView versionCodeView) {
    this.root = root;
    this.backView = backView;
    this.rateView = rateView;
    this.privacyView = privacyView;
    this.userView = userView;
    this.versionCodeView = versionCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps its own layout params unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the settings root itself; the
    // optional addView below does the attaching, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.layout_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it just searched
    // for, so the later lookups and the return are skipped. Code after the block runs only on a
    // miss.
    missingId: {
      id = R.id.btBack;
      ImageView backView = (ImageView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.tvGoodRecommend;
      TextView rateView = (TextView) rootView.findViewById(id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.tvPrivite;
      TextView privacyView = (TextView) rootView.findViewById(id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.tvUserAgreeMent;
      TextView userView = (TextView) rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.tvVersionNun;
      TextView versionCodeView = (TextView) rootView.findViewById(id);
      if (versionCodeView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new LayoutSettingActivityBinding((LinearLayout) rootView, backView, rateView,
          privacyView, userView, versionCodeView);
    }
    // Converts the numeric id into its full resource name, for example <package>:id/tvPrivite when
    // the privacy text is the first view missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
