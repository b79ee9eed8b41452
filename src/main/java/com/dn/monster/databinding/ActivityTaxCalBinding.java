/*
 * Binds the activity_tax_cal layout into typed final fields. inflate creates the view tree and
 * passes its root to bind, which looks up sixteen required ids in a fixed order. If all of them
 * are present, bind passes the views with the root to the constructor, and getRoot returns that
 * root. This root must be a FrameLayout, since bind casts to it. A missing id stops binding with
 * an exception that names it.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.framework.utils.TextViewStyle;
import com.dn.monster.view.HeadLayout;
import com.hj.taxandloan.R;

public final class ActivityTaxCalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed as a FrameLayout, not a LinearLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.calculate and typed as TextViewStyle.
   */
  @NonNull
  public final TextViewStyle calculateButton;

  /**
   * Found under R.id.earmarked_all_view, although the field name ends in Input.
   */
  @NonNull
  public final EditText earmarkedAllInput;

  @NonNull
  public final TextViewStyle earmarkedText;

  @NonNull
  public final LinearLayout earmarkedView;

  /**
   * Found under R.id.imBack, a different id from the btBack used for backIcon in the other
   * bindings.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * Found under R.id.income_all_view; incomeInput below comes from the separate R.id.income_view.
   */
  @NonNull
  public final EditText incomeAllInput;

  @NonNull
  public final EditText incomeInput;

  @NonNull
  public final EditText insuranceAllInput;

  @NonNull
  public final TextViewStyle insuranceRatioText;

  @NonNull
  public final LinearLayout insuranceSettingsView;

  @NonNull
  public final LinearLayout monthMoneyCalGroup;

  @NonNull
  public final TextViewStyle monthText;

  @NonNull
  public final LinearLayout monthView;

  /**
   * Found under R.id.taxHeadLay and typed as HeadLayout.
   */
  @NonNull
  public final HeadLayout taxHeadLayout;

  @NonNull
  public final LinearLayout yearMoneyCalGroup;

  /**
   * Found under R.id.year_money_view.
   */
  @NonNull
  public final EditText yearMoneyInput;

  /**
   * Stores the views bind found, in parameter order; it checks nothing, so any direct caller must
   * pass non-null views itself.
   */
  public ActivityTaxCalBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewStyle calculateButton, @NonNull EditText earmarkedAllInput,
      @NonNull TextViewStyle earmarkedText, @NonNull LinearLayout earmarkedView,
      @NonNull ImageView backIcon, @NonNull EditText incomeAllInput, @NonNull EditText incomeInput,
      @NonNull EditText insuranceAllInput, @NonNull TextViewStyle insuranceRatioText,
      @NonNull LinearLayout insuranceSettingsView, @NonNull LinearLayout monthMoneyCalGroup,
      @NonNull TextViewStyle monthText, @NonNull LinearLayout monthView,
      @NonNull HeadLayout taxHeadLayout, @NonNull LinearLayout yearMoneyCalGroup,
      @NonNull EditText yearMoneyInput) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.earmarkedAllInput = earmarkedAllInput;
    this.earmarkedText = earmarkedText;
    this.earmarkedView = earmarkedView;
    this.backIcon = backIcon;
    this.incomeAllInput = incomeAllInput;
    this.incomeInput = incomeInput;
    this.insuranceAllInput = insuranceAllInput;
    this.insuranceRatioText = insuranceRatioText;
    this.insuranceSettingsView = insuranceSettingsView;
    this.monthMoneyCalGroup = monthMoneyCalGroup;
    this.monthText = monthText;
    this.monthView = monthView;
    this.taxHeadLayout = taxHeadLayout;
    this.yearMoneyCalGroup = yearMoneyCalGroup;
    this.yearMoneyInput = yearMoneyInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tax_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxCalBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id set to the missing id; for example, if month_text and
    // month_view are both absent, month_text is looked up first and is the one reported.
    missingId: {
      id = R.id.calculate;
      TextViewStyle calculateButton = rootView.findViewById(id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.earmarked_all_view;
      EditText earmarkedAllInput = rootView.findViewById(id);
      if (earmarkedAllInput == null) {
        break missingId;
      }

      id = R.id.earmarked_text;
      TextViewStyle earmarkedText = rootView.findViewById(id);
      if (earmarkedText == null) {
        break missingId;
      }

      id = R.id.earmarked_view;
      LinearLayout earmarkedView = rootView.findViewById(id);
      if (earmarkedView == null) {
        break missingId;
      }

      id = R.id.imBack;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.income_all_view;
      EditText incomeAllInput = rootView.findViewById(id);
      if (incomeAllInput == null) {
        break missingId;
      }

      id = R.id.income_view;
      EditText incomeInput = rootView.findViewById(id);
      if (incomeInput == null) {
        break missingId;
      }

      id = R.id.insurance_all_view;
      EditText insuranceAllInput = rootView.findViewById(id);
      if (insuranceAllInput == null) {
        break missingId;
      }

      id = R.id.insurance_ratio_text;
      TextViewStyle insuranceRatioText = rootView.findViewById(id);
      if (insuranceRatioText == null) {
        break missingId;
      }

      id = R.id.insurance_settings_view;
      LinearLayout insuranceSettingsView = rootView.findViewById(id);
      if (insuranceSettingsView == null) {
        break missingId;
      }

      id = R.id.month_money_cal_group;
      LinearLayout monthMoneyCalGroup = rootView.findViewById(id);
      if (monthMoneyCalGroup == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextViewStyle monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.month_view;
      LinearLayout monthView = rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.taxHeadLay;
      HeadLayout taxHeadLayout = rootView.findViewById(id);
      if (taxHeadLayout == null) {
        break missingId;
      }

      id = R.id.year_money_cal_group;
      LinearLayout yearMoneyCalGroup = rootView.findViewById(id);
      if (yearMoneyCalGroup == null) {
        break missingId;
      }

      id = R.id.year_money_view;
      EditText yearMoneyInput = rootView.findViewById(id);
      if (yearMoneyInput == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; a LinearLayout root would throw
      // ClassCastException.
      return new ActivityTaxCalBinding((FrameLayout) rootView, calculateButton, earmarkedAllInput,
          earmarkedText, earmarkedView, backIcon, incomeAllInput, incomeInput, insuranceAllInput,
          insuranceRatioText, insuranceSettingsView, monthMoneyCalGroup, monthText, monthView,
          taxHeadLayout, yearMoneyCalGroup, yearMoneyInput);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
