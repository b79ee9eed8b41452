/*
 * Binds the activity_reward_points layout into typed final fields. The inflate overloads create
 * the view tree and pass its root to bind, which finds five required views by id and builds an
 * instance holding them along with the root. Any missing id makes bind throw, so every field of a
 * built instance is non-null. The root must be a LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

public final class ActivityRewardPointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.back_button and typed as an ImageView.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Found under R.id.current_reward_points_view.
   */
  @NonNull
  public final TextView currentPointsView;

  @NonNull
  public final RecyclerView designationRecyclerView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final NestedScrollView historyScrollView;

  public ActivityRewardPointsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView currentPointsView,
      @NonNull RecyclerView designationRecyclerView, @NonNull RecyclerView historyRecyclerView,
      @NonNull NestedScrollView historyScrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.currentPointsView = currentPointsView;
    this.designationRecyclerView = designationRecyclerView;
    this.historyRecyclerView = historyRecyclerView;
    this.historyScrollView = historyScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams; attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reward_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardPointsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the missing id, which skips the
    // return and reaches the throw; only the first missing id, in this order, is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.current_reward_points_view;
      TextView currentPointsView = rootView.findViewById(id);
      if (currentPointsView == null) {
        break missingId;
      }

      id = R.id.designation_recycler_view;
      RecyclerView designationRecyclerView = rootView.findViewById(id);
      if (designationRecyclerView == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = rootView.findViewById(id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.history_scroll_view;
      NestedScrollView historyScrollView = rootView.findViewById(id);
      if (historyScrollView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element in the layout; any other root type throws
      // ClassCastException.
      return new ActivityRewardPointsBinding((LinearLayout) rootView, backButton,
          currentPointsView, designationRecyclerView, historyRecyclerView, historyScrollView);
    }
    // Converts the failing numeric id to its resource name so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
