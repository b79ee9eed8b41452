/*
 * Holds typed references to the views of the metabolize result layout: a back image and six text
 * views, result_1 to result_6, under a LinearLayout root. Callers get an instance through inflate,
 * which builds the layout and passes it to bind, or they call bind directly on a tree that already
 * exists. bind looks up the seven children in a fixed order and builds the binding only when all
 * are found; otherwise it throws, naming the first missing id.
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

public final class ActivityMetabolizeResultBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  @NonNull
  public final TextView result3;

  @NonNull
  public final TextView result4;

  @NonNull
  public final TextView result5;

  @NonNull
  public final TextView result6;

  public ActivityMetabolizeResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBack,
      @NonNull TextView result1,
      @NonNull TextView result2, @NonNull TextView result3, @NonNull TextView result4,
      @NonNull TextView result5, @NonNull TextView result6) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.result4 = result4;
    this.result5 = result5;
    this.result6 = result6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetabolizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetabolizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params are resolved against it; attaching
    // is left to the check below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_metabolize_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetabolizeResultBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imBack;
      ImageView imBack = rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.result_1;
      TextView result1 = rootView.findViewById(id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result_2;
      TextView result2 = rootView.findViewById(id);
      if (result2 == null) {
        break missingId;
      }

      id = R.id.result_3;
      TextView result3 = rootView.findViewById(id);
      if (result3 == null) {
        break missingId;
      }

      id = R.id.result_4;
      TextView result4 = rootView.findViewById(id);
      if (result4 == null) {
        break missingId;
      }

      id = R.id.result_5;
      TextView result5 = rootView.findViewById(id);
      if (result5 == null) {
        break missingId;
      }

      id = R.id.result_6;
      TextView result6 = rootView.findViewById(id);
      if (result6 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityMetabolizeResultBinding((LinearLayout) rootView, imBack,
          result1, result2, result3, result4, result5, result6);
    }
    // Reached only by a break, so id still holds the id of the lookup that failed, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
