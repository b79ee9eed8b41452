/*
 * Binds a layout of two text views, reward_points_view and time_view, under a LinearLayout root.
 * inflate builds it from adapter_reward_points_history_layout and passes it to bind. bind looks up
 * both ids and throws naming the first one that is missing. Only the three-argument inflate
 * exists, so callers always pass a parent or null.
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

public final class AdapterRewardPointsHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rewardPointsView;

  @NonNull
  public final TextView timeView;

  public AdapterRewardPointsHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rewardPointsView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.rewardPointsView = rewardPointsView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with false and then calling
   * addView keeps parent-derived layout params without attaching the root twice.
   */
  @NonNull
  public static AdapterRewardPointsHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_reward_points_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRewardPointsHistoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.reward_points_view;
      TextView rewardPointsView = rootView.findViewById(id);
      if (rewardPointsView == null) {
        break missingId;
      }

      // Checked only after reward_points_view was found. If both ids are missing, the error names
      // reward_points_view.
      id = R.id.time_view;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs after both lookups succeed.
      return new AdapterRewardPointsHistoryLayoutBinding((LinearLayout) rootView,
          rewardPointsView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
