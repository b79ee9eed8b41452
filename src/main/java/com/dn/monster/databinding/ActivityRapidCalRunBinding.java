/*
 * Binds the rapid calculation run layout, whose FrameLayout root holds a back image, text views
 * for formula, number, result state, success count, time and start, four result radio buttons, a
 * result group and a tips frame. inflate creates the tree and passes it to bind, which checks
 * fourteen child ids in order and only then builds the binding. bind also requires input_group, so
 * removing it from the layout makes bind throw even though no field exposes it.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hj.taxandloan.R;

public final class ActivityRapidCalRunBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView calFormulaView;

  @NonNull
  public final TextView calNumView;

  /**
   * calResult1View to calResult4View are filled from the constructor arguments calResultView1 to
   * calResultView4, matched by number.
   */
  @NonNull
  public final RadioButton calResult1View;

  @NonNull
  public final RadioButton calResult2View;

  @NonNull
  public final RadioButton calResult3View;

  @NonNull
  public final RadioButton calResult4View;

  @NonNull
  public final LinearLayout resultGroup;

  @NonNull
  public final TextView resultStateView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView successCountView;

  @NonNull
  public final TextView timeView;

  /**
   * A FrameLayout child found by the tips_view id; bind checks that it exists but not what it
   * contains.
   */
  @NonNull
  public final FrameLayout tipsView;

  /**
   * Takes fifteen arguments in the exact order bind passes them; the ninth is the input group, so
   * code building a binding by hand must still supply it.
   */
  public ActivityRapidCalRunBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView calFormulaView, @NonNull TextView calNumView,
      @NonNull RadioButton calResultView1, @NonNull RadioButton calResultView2,
      @NonNull RadioButton calResultView3, @NonNull RadioButton calResultView4,
      @NonNull LinearLayout inputGroup, @NonNull LinearLayout resultGroup,
      @NonNull TextView resultStateView, @NonNull TextView startButton,
      @NonNull TextView successCountView, @NonNull TextView timeView, @NonNull FrameLayout tipsView) {
    // inputGroup is taken but not kept.
    this.rootView = rootView;
    this.backButton = backButton;
    this.calFormulaView = calFormulaView;
    this.calNumView = calNumView;
    this.calResult1View = calResultView1;
    this.calResult2View = calResultView2;
    this.calResult3View = calResultView3;
    this.calResult4View = calResultView4;
    this.resultGroup = resultGroup;
    this.resultStateView = resultStateView;
    this.startButton = startButton;
    this.successCountView = successCountView;
    this.timeView = timeView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRapidCalRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRapidCalRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves the root's layout params without adding it;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_rapid_cal_run, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a FrameLayout, since it is cast to one when the binding is built.
   */
  @NonNull
  public static ActivityRapidCalRunBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cal_formula_view;
      TextView calFormulaView = rootView.findViewById(id);
      if (calFormulaView == null) {
        break missingId;
      }

      id = R.id.cal_num_view;
      TextView calNumView = rootView.findViewById(id);
      if (calNumView == null) {
        break missingId;
      }

      id = R.id.cal_result_1_view;
      // The assignment casts through the generic findViewById, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      RadioButton calResultView1 = rootView.findViewById(id);
      if (calResultView1 == null) {
        break missingId;
      }

      id = R.id.cal_result_2_view;
      RadioButton calResultView2 = rootView.findViewById(id);
      if (calResultView2 == null) {
        break missingId;
      }

      id = R.id.cal_result_3_view;
      RadioButton calResultView3 = rootView.findViewById(id);
      if (calResultView3 == null) {
        break missingId;
      }

      id = R.id.cal_result_4_view;
      RadioButton calResultView4 = rootView.findViewById(id);
      if (calResultView4 == null) {
        break missingId;
      }

      id = R.id.input_group;
      // Checked like every other child: if input_group is absent, the break carries its id and no
      // binding is built.
      LinearLayout inputGroup = rootView.findViewById(id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.result_group;
      LinearLayout resultGroup = rootView.findViewById(id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.result_state_view;
      TextView resultStateView = rootView.findViewById(id);
      if (resultStateView == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.success_count_view;
      TextView successCountView = rootView.findViewById(id);
      if (successCountView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      FrameLayout tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // Argument order must match the constructor; many arguments share the TextView or
      // RadioButton type, so a swap would compile and bind the wrong views.
      return new ActivityRapidCalRunBinding((FrameLayout) rootView, backButton, calFormulaView,
          calNumView, calResultView1, calResultView2, calResultView3, calResultView4, inputGroup,
          resultGroup, resultStateView, startButton, successCountView, timeView, tipsView);
    }
    // For instance, if tips_view is the only absent id, all thirteen earlier lookups pass and the
    // message names tips_view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
