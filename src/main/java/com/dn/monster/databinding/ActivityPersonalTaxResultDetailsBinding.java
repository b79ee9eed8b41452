/*
 * Gives typed, final access to the sixteen child views of the personal tax result details layout
 * plus its LinearLayout root. inflate builds the layout from resources and passes it to bind, and
 * bind can also be called alone on an existing tree. bind looks up every child by id in
 * alphabetical id order and constructs the binding only when all sixteen are present, so none of
 * its fields is null after a successful bind. Thirteen children are typed as TextViewStyle, so
 * bind depends on the layout declaring those ids with that class.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;

public final class ActivityPersonalTaxResultDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewStyle accumulationView;

  @NonNull
  public final ImageView backbtn;

  /**
   * Typed only as View, so any widget with the bottom_view id satisfies bind.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextViewStyle insuranceView1;

  @NonNull
  public final TextViewStyle insuranceView2;

  @NonNull
  public final TextViewStyle insuranceView3;

  @NonNull
  public final TextViewStyle insuranceView4;

  @NonNull
  public final TextViewStyle insuranceView5;

  @NonNull
  public final TextViewStyle moneyView;

  @NonNull
  public final TextViewStyle savePicture;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewStyle shouldTaxMoneyView;

  @NonNull
  public final TextViewStyle taxMoneyView;

  @NonNull
  public final TextViewStyle taxRateView;

  @NonNull
  public final TextViewStyle taxTotalView;

  @NonNull
  public final TextViewStyle timesView;

  /**
   * Stores each argument unchanged and does no null checks itself; the guarantee that no field is
   * null comes from bind, not from here.
   */
  public ActivityPersonalTaxResultDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyle accumulationView, @NonNull ImageView backbtn, @NonNull View bottomView,
      @NonNull TextViewStyle insuranceView1, @NonNull TextViewStyle insuranceView2,
      @NonNull TextViewStyle insuranceView3, @NonNull TextViewStyle insuranceView4,
      @NonNull TextViewStyle insuranceView5, @NonNull TextViewStyle moneyView,
      @NonNull TextViewStyle savePicture, @NonNull ScrollView scrollView,
      @NonNull TextViewStyle shouldTaxMoneyView, @NonNull TextViewStyle taxMoneyView,
      @NonNull TextViewStyle taxRateView, @NonNull TextViewStyle taxTotalView,
      @NonNull TextViewStyle timesView) {
    this.rootView = rootView;
    this.accumulationView = accumulationView;
    this.backbtn = backbtn;
    this.bottomView = bottomView;
    this.insuranceView1 = insuranceView1;
    this.insuranceView2 = insuranceView2;
    this.insuranceView3 = insuranceView3;
    this.insuranceView4 = insuranceView4;
    this.insuranceView5 = insuranceView5;
    this.moneyView = moneyView;
    this.savePicture = savePicture;
    this.scrollView = scrollView;
    this.shouldTaxMoneyView = shouldTaxMoneyView;
    this.taxMoneyView = taxMoneyView;
    this.taxRateView = taxRateView;
    this.taxTotalView = taxTotalView;
    this.timesView = timesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalTaxResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalTaxResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params against it; attaching is
    // done separately below so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_personal_tax_result_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to LinearLayout, and every lookup
   * searches from it downward.
   */
  @NonNull
  public static ActivityPersonalTaxResultDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.accumulation_view;
      // findViewById is generic, so this assignment casts the found view to TextViewStyle; a view
      // of another class under this id fails with ClassCastException rather than the missing-view
      // error.
      TextViewStyle accumulationView = rootView.findViewById(id);
      if (accumulationView == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // Looked up as a plain View, so no cast can fail here; only its absence stops the bind.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.insurance_view_1;
      TextViewStyle insuranceView1 = rootView.findViewById(id);
      if (insuranceView1 == null) {
        break missingId;
      }

      id = R.id.insurance_view_2;
      TextViewStyle insuranceView2 = rootView.findViewById(id);
      if (insuranceView2 == null) {
        break missingId;
      }

      id = R.id.insurance_view_3;
      TextViewStyle insuranceView3 = rootView.findViewById(id);
      if (insuranceView3 == null) {
        break missingId;
      }

      id = R.id.insurance_view_4;
      TextViewStyle insuranceView4 = rootView.findViewById(id);
      if (insuranceView4 == null) {
        break missingId;
      }

      id = R.id.insurance_view_5;
      TextViewStyle insuranceView5 = rootView.findViewById(id);
      if (insuranceView5 == null) {
        break missingId;
      }

      id = R.id.money_view;
      TextViewStyle moneyView = rootView.findViewById(id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.save_picture;
      TextViewStyle savePicture = rootView.findViewById(id);
      if (savePicture == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Cast to ScrollView by the assignment; bind checks only that it exists, not what it holds.
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.should_tax_money_view;
      TextViewStyle shouldTaxMoneyView = rootView.findViewById(id);
      if (shouldTaxMoneyView == null) {
        break missingId;
      }

      id = R.id.tax_money_view;
      TextViewStyle taxMoneyView = rootView.findViewById(id);
      if (taxMoneyView == null) {
        break missingId;
      }

      id = R.id.tax_rate_view;
      TextViewStyle taxRateView = rootView.findViewById(id);
      if (taxRateView == null) {
        break missingId;
      }

      id = R.id.tax_total_view;
      TextViewStyle taxTotalView = rootView.findViewById(id);
      if (taxTotalView == null) {
        break missingId;
      }

      id = R.id.times_view;
      TextViewStyle timesView = rootView.findViewById(id);
      if (timesView == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; most arguments share the TextViewStyle
      // type, so a swap would still compile and bind the wrong views to the fields.
      return new ActivityPersonalTaxResultDetailsBinding((LinearLayout) rootView, accumulationView,
          backbtn, bottomView, insuranceView1, insuranceView2, insuranceView3, insuranceView4,
          insuranceView5, moneyView, savePicture, scrollView, shouldTaxMoneyView, taxMoneyView,
          taxRateView, taxTotalView, timesView);
    }
    // Example: if money_view is absent, every earlier lookup succeeds, id holds R.id.money_view at
    // the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
