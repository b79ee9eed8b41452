/*
 * Binds the rapid calculation setup layout: a LinearLayout root with a back image, four count
 * radio buttons, two operator radio buttons, designation, reward points and start text views, and
 * a top LinearLayout. inflate builds the tree and hands it to bind, which looks up all eleven ids
 * in order and builds the binding only when every one is found. The constructor stores each
 * calCount and calOperator radio button argument in the field with the same number, and callers
 * reach them through those field names.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

public final class ActivityRapidCalculationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RadioButton calCount1View;

  @NonNull
  public final RadioButton calCount2View;

  @NonNull
  public final RadioButton calCount3View;

  @NonNull
  public final RadioButton calCount4View;

  @NonNull
  public final RadioButton calOperator1View;

  @NonNull
  public final RadioButton calOperator2View;

  @NonNull
  public final TextView designationView;

  @NonNull
  public final TextView rewardPointsView;

  @NonNull
  public final TextView startButton;

  /**
   * Found by the top_view id anywhere in the tree under the bound root.
   */
  @NonNull
  public final LinearLayout topView;

  /**
   * Each calCountNRadioButton and calOperatorNRadioButton parameter goes to the field with the
   * same number N; the parameter order is the order bind passes them.
   */
  public ActivityRapidCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RadioButton calCount1RadioButton,
      @NonNull RadioButton calCount2RadioButton, @NonNull RadioButton calCount3RadioButton,
      @NonNull RadioButton calCount4RadioButton, @NonNull RadioButton calOperator1RadioButton,
      @NonNull RadioButton calOperator2RadioButton, @NonNull TextView designationView,
      @NonNull TextView rewardPointsView, @NonNull TextView startButton,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.calCount1View = calCount1RadioButton;
    this.calCount2View = calCount2RadioButton;
    this.calCount3View = calCount3RadioButton;
    this.calCount4View = calCount4RadioButton;
    this.calOperator1View = calOperator1RadioButton;
    this.calOperator2View = calOperator2RadioButton;
    this.designationView = designationView;
    this.rewardPointsView = rewardPointsView;
    this.startButton = startButton;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRapidCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRapidCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are resolved against it, but attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_rapid_calculation, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to one when the binding is built; all
   * lookups search from it downward.
   */
  @NonNull
  public static ActivityRapidCalculationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Local names say RadioButton but the ids are cal_count_N_view; lookup goes by the id only.
      id = R.id.cal_count_1_view;
      RadioButton calCount1RadioButton = rootView.findViewById(id);
      if (calCount1RadioButton == null) {
        break missingId;
      }

      id = R.id.cal_count_2_view;
      RadioButton calCount2RadioButton = rootView.findViewById(id);
      if (calCount2RadioButton == null) {
        break missingId;
      }

      id = R.id.cal_count_3_view;
      RadioButton calCount3RadioButton = rootView.findViewById(id);
      if (calCount3RadioButton == null) {
        break missingId;
      }

      id = R.id.cal_count_4_view;
      RadioButton calCount4RadioButton = rootView.findViewById(id);
      if (calCount4RadioButton == null) {
        break missingId;
      }

      id = R.id.cal_operator_1_view;
      RadioButton calOperator1RadioButton = rootView.findViewById(id);
      if (calOperator1RadioButton == null) {
        break missingId;
      }

      id = R.id.cal_operator_2_view;
      RadioButton calOperator2RadioButton = rootView.findViewById(id);
      if (calOperator2RadioButton == null) {
        break missingId;
      }

      // Any TextView subclass is accepted here, since the generic cast only requires TextView.
      id = R.id.designation_view;
      TextView designationView = rootView.findViewById(id);
      if (designationView == null) {
        break missingId;
      }

      id = R.id.reward_points_view;
      TextView rewardPointsView = rootView.findViewById(id);
      if (rewardPointsView == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Argument order must match the constructor; the six radio buttons share one type, so
      // swapping two would compile and bind count and operator views to the wrong fields.
      return new ActivityRapidCalculationBinding((LinearLayout) rootView, backButton,
          calCount1RadioButton, calCount2RadioButton, calCount3RadioButton, calCount4RadioButton,
          calOperator1RadioButton, calOperator2RadioButton, designationView, rewardPointsView,
          startButton, topView);
    }
    // For instance, a layout with only three count buttons fails at cal_count_4_view, and the
    // message names that id even though the operator and later ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
