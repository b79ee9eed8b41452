/*
 * Binds the views of the activity_relative_cal layout into one object of typed, final references,
 * so callers avoid repeated lookups. The inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind looks up every required id under that root in a fixed order, then
 * passes the results to the constructor, and getRoot returns that same root. A missing id makes
 * bind throw instead of producing a partial binding, so every field of a built instance is
 * non-null. The root must be a LinearLayout because bind casts it.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.framework.utils.TextViewStyle;
import com.dn.monster.view.CalKxButton;
import com.hj.taxandloan.R;

public final class ActivityRelativeCalBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same view given to bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.back, unlike backIcon, which comes from R.id.btBack.
   */
  @NonNull
  public final CalKxButton backButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CalKxButton clearButton;

  @NonNull
  public final CalKxButton diButton;

  @NonNull
  public final CalKxButton equalButton;

  @NonNull
  public final CalKxButton erButton;

  @NonNull
  public final CalKxButton fuButton;

  @NonNull
  public final CalKxButton huchaButton;

  /**
   * Filled from the constructor's inputText argument, which bind finds under R.id.input.
   */
  @NonNull
  public final TextViewStyle input;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final CalKxButton jieButton;

  @NonNull
  public final CalKxButton meiButton;

  @NonNull
  public final CalKxButton muButton;

  @NonNull
  public final CalKxButton nvButton;

  @NonNull
  public final CalKxButton qiButton;

  /**
   * Filled from the constructor's resultText argument, which bind finds under R.id.result.
   */
  @NonNull
  public final TextViewStyle result;

  @NonNull
  public final CalKxButton xiongButton;

  @NonNull
  public final CalKxButton zhangfuButton;

  public ActivityRelativeCalBinding(@NonNull LinearLayout rootView,
      @NonNull CalKxButton backButton, @NonNull ImageView backIcon,
      @NonNull CalKxButton clearButton, @NonNull CalKxButton diButton,
      @NonNull CalKxButton equalButton, @NonNull CalKxButton erButton,
      @NonNull CalKxButton fuButton, @NonNull TextViewStyle headLayout,
      @NonNull CalKxButton huchaButton, @NonNull TextViewStyle inputText,
      @NonNull LinearLayout inputLayout, @NonNull CalKxButton jieButton,
      @NonNull CalKxButton meiButton, @NonNull CalKxButton muButton,
      @NonNull CalKxButton nvButton, @NonNull CalKxButton qiButton,
      @NonNull TextViewStyle resultText, @NonNull CalKxButton xiongButton,
      @NonNull CalKxButton zhangfuButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.clearButton = clearButton;
    this.diButton = diButton;
    this.equalButton = equalButton;
    this.erButton = erButton;
    this.fuButton = fuButton;
    this.huchaButton = huchaButton;
    this.input = inputText;
    this.inputLayout = inputLayout;
    this.jieButton = jieButton;
    this.meiButton = meiButton;
    this.muButton = muButton;
    this.nvButton = nvButton;
    this.qiButton = qiButton;
    this.result = resultText;
    this.xiongButton = xiongButton;
    this.zhangfuButton = zhangfuButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelativeCalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelativeCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's LayoutParams
    // from parent without attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_relative_cal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelativeCalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both R.id.di and R.id.er
      // were absent, the message would name only di.
      id = R.id.back;
      CalKxButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btBack;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.clear;
      CalKxButton clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.di;
      CalKxButton diButton = rootView.findViewById(id);
      if (diButton == null) {
        break missingId;
      }

      id = R.id.equal;
      CalKxButton equalButton = rootView.findViewById(id);
      if (equalButton == null) {
        break missingId;
      }

      id = R.id.er;
      CalKxButton erButton = rootView.findViewById(id);
      if (erButton == null) {
        break missingId;
      }

      id = R.id.fu;
      CalKxButton fuButton = rootView.findViewById(id);
      if (fuButton == null) {
        break missingId;
      }

      // This lookup is required like the rest, so removing R.id.headLay from the layout makes bind
      // throw.
      id = R.id.headLay;
      TextViewStyle headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.hucha;
      CalKxButton huchaButton = rootView.findViewById(id);
      if (huchaButton == null) {
        break missingId;
      }

      id = R.id.input;
      TextViewStyle inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.jie;
      CalKxButton jieButton = rootView.findViewById(id);
      if (jieButton == null) {
        break missingId;
      }

      id = R.id.mei;
      CalKxButton meiButton = rootView.findViewById(id);
      if (meiButton == null) {
        break missingId;
      }

      id = R.id.mu;
      CalKxButton muButton = rootView.findViewById(id);
      if (muButton == null) {
        break missingId;
      }

      id = R.id.nv;
      CalKxButton nvButton = rootView.findViewById(id);
      if (nvButton == null) {
        break missingId;
      }

      id = R.id.qi;
      CalKxButton qiButton = rootView.findViewById(id);
      if (qiButton == null) {
        break missingId;
      }

      id = R.id.result;
      TextViewStyle resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.xiong;
      CalKxButton xiongButton = rootView.findViewById(id);
      if (xiongButton == null) {
        break missingId;
      }

      id = R.id.zhangfu;
      CalKxButton zhangfuButton = rootView.findViewById(id);
      if (zhangfuButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityRelativeCalBinding((LinearLayout) rootView, backButton, backIcon,
          clearButton, diButton, equalButton, erButton, fuButton, headLayout, huchaButton,
          inputText, inputLayout, jieButton, meiButton, muButton, nvButton, qiButton, resultText,
          xiongButton, zhangfuButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks any id fails at binding time rather
    // than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
