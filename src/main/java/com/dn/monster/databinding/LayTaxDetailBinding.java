/*
 * Gives typed access to a tax detail screen's views. Callers either call inflate, which inflates
 * R.layout.lay_tax_detail, optionally adds it to a parent and hands the root to bind, or call bind
 * directly on an already inflated view. bind looks up each child by id and passes the views to the
 * constructor, which sets every field once.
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
 * Typed references to the views of R.layout.lay_tax_detail: back button and the five bonus-tax
 * values.
 */
public final class LayTaxDetailBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView preMoneyView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView taxView;

  @NonNull
  public final TextView rateView;

  @NonNull
  public final TextView quickDeductionsView;

  public LayTaxDetailBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull TextView preMoneyView, @NonNull TextView moneyView, @NonNull TextView taxView,
      @NonNull TextView rateView, @NonNull TextView quickDeductionsView) {
    this.root = root;
    this.backButton = backButton;
    this.preMoneyView = preMoneyView;
    this.moneyView = moneyView;
    this.taxView = taxView;
    this.rateView = rateView;
    this.quickDeductionsView = quickDeductionsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayTaxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTaxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // always receives the LinearLayout; a non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.lay_tax_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTaxDetailBinding bind(@NonNull View rootView) {
    // Ids map to constructor slots in order: btBack to backButton, then pre_money_view,
    // money_view, tax_view, rate_view and quick_deductions_view. If rootView is not a
    // LinearLayout, the cast throws ClassCastException.
    return new LayTaxDetailBinding((LinearLayout) rootView, rootView.findViewById(R.id.btBack),
        rootView.findViewById(R.id.pre_money_view), rootView.findViewById(R.id.money_view),
        rootView.findViewById(R.id.tax_view), rootView.findViewById(R.id.rate_view),
        rootView.findViewById(R.id.quick_deductions_view));
  }
}
