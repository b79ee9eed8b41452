/*
 * Connects the views of the tax special settings layout to typed fields, so callers reach them
 * without their own lookups. The static inflate methods build the view tree and hand it to bind,
 * which finds every required id under the root and passes the views to the constructor. The views
 * come in seven numbered sets, each a CheckedTextView, a LinearLayout and an EditText sharing a
 * suffix from 1 to 7. bind throws if any required id is absent, so an instance exists only with
 * every field filled.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;

/**
 * All fields are final and set once in the constructor, so each reference stays bound to the same
 * inflated view for the binding's whole life.
 */
public final class ActivityTaxSpecialSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btAsk;

  @NonNull
  public final ImageView btBack;

  /**
   * check1 to check7 are read from ids check_1 to check_7, in that order, right after the two
   * buttons.
   */
  @NonNull
  public final CheckedTextView check1;

  @NonNull
  public final CheckedTextView check2;

  @NonNull
  public final CheckedTextView check3;

  @NonNull
  public final CheckedTextView check4;

  @NonNull
  public final CheckedTextView check5;

  @NonNull
  public final CheckedTextView check6;

  @NonNull
  public final CheckedTextView check7;

  /**
   * earmarked1 to earmarked7 are read from ids earmarked_1 to earmarked_7, after all seven checks.
   */
  @NonNull
  public final LinearLayout earmarked1;

  @NonNull
  public final LinearLayout earmarked2;

  @NonNull
  public final LinearLayout earmarked3;

  @NonNull
  public final LinearLayout earmarked4;

  @NonNull
  public final LinearLayout earmarked5;

  @NonNull
  public final LinearLayout earmarked6;

  @NonNull
  public final LinearLayout earmarked7;

  /**
   * value1 to value7 are read from ids value_1 to value_7, the last lookups bind makes, so a
   * missing value_7 is reported only when every other id is present.
   */
  @NonNull
  public final EditText value1;

  @NonNull
  public final EditText value2;

  @NonNull
  public final EditText value3;

  @NonNull
  public final EditText value4;

  @NonNull
  public final EditText value5;

  @NonNull
  public final EditText value6;

  @NonNull
  public final EditText value7;

  /**
   * Takes the views in the order bind passes them. Many arguments share a type, so a swapped pair
   * would still compile and bind the wrong view; change this list and bind's call together.
   */
  public ActivityTaxSpecialSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btAsk,
      @NonNull ImageView btBack, @NonNull CheckedTextView check1, @NonNull CheckedTextView check2,
      @NonNull CheckedTextView check3, @NonNull CheckedTextView check4,
      @NonNull CheckedTextView check5, @NonNull CheckedTextView check6,
      @NonNull CheckedTextView check7, @NonNull LinearLayout earmarked1,
      @NonNull LinearLayout earmarked2, @NonNull LinearLayout earmarked3,
      @NonNull LinearLayout earmarked4, @NonNull LinearLayout earmarked5,
      @NonNull LinearLayout earmarked6, @NonNull LinearLayout earmarked7,
      @NonNull TextViewStyle headView, @NonNull EditText value1, @NonNull EditText value2,
      @NonNull EditText value3, @NonNull EditText value4, @NonNull EditText value5,
      @NonNull EditText value6, @NonNull EditText value7) {
    this.rootView = rootView;
    this.btAsk = btAsk;
    this.btBack = btBack;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.check7 = check7;
    this.earmarked1 = earmarked1;
    this.earmarked2 = earmarked2;
    this.earmarked3 = earmarked3;
    this.earmarked4 = earmarked4;
    this.earmarked5 = earmarked5;
    this.earmarked6 = earmarked6;
    this.earmarked7 = earmarked7;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
  }

  /**
   * Returns the root given to bind, which is the whole inflated tree and not any one child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent and left unattached.
   */
  @NonNull
  public static ActivityTaxSpecialSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from activity_tax_special_settings and binds it. When attachToParent is true,
   * parent must be non-null, because it is the view the root is added to.
   */
  @NonNull
  public static ActivityTaxSpecialSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while leaving
    // the attach to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_tax_special_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks 24 ids in a fixed order, from btAsk through value_7, and stops at the first one
   * missing. For example, if both check_3 and value_2 are absent, only check_3 is reported,
   * because its lookup comes first.
   */
  @NonNull
  public static ActivityTaxSpecialSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // A view found under an id but of another class fails with a ClassCastException at the
      // assignment, not with the missing-id error below.
      id = R.id.btAsk;
      ImageView btAsk = rootView.findViewById(id);
      if (btAsk == null) {
        break missingId;
      }

      id = R.id.btBack;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.check_1;
      CheckedTextView check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      CheckedTextView check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      CheckedTextView check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_4;
      CheckedTextView check4 = rootView.findViewById(id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check_5;
      CheckedTextView check5 = rootView.findViewById(id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.check_6;
      CheckedTextView check6 = rootView.findViewById(id);
      if (check6 == null) {
        break missingId;
      }

      id = R.id.check_7;
      CheckedTextView check7 = rootView.findViewById(id);
      if (check7 == null) {
        break missingId;
      }

      id = R.id.earmarked_1;
      LinearLayout earmarked1 = rootView.findViewById(id);
      if (earmarked1 == null) {
        break missingId;
      }

      id = R.id.earmarked_2;
      LinearLayout earmarked2 = rootView.findViewById(id);
      if (earmarked2 == null) {
        break missingId;
      }

      id = R.id.earmarked_3;
      LinearLayout earmarked3 = rootView.findViewById(id);
      if (earmarked3 == null) {
        break missingId;
      }

      id = R.id.earmarked_4;
      LinearLayout earmarked4 = rootView.findViewById(id);
      if (earmarked4 == null) {
        break missingId;
      }

      id = R.id.earmarked_5;
      LinearLayout earmarked5 = rootView.findViewById(id);
      if (earmarked5 == null) {
        break missingId;
      }

      id = R.id.earmarked_6;
      LinearLayout earmarked6 = rootView.findViewById(id);
      if (earmarked6 == null) {
        break missingId;
      }

      id = R.id.earmarked_7;
      LinearLayout earmarked7 = rootView.findViewById(id);
      if (earmarked7 == null) {
        break missingId;
      }

      // headLay is required like the rest and must be a TextViewStyle. If it is absent, bind fails
      // here.
      id = R.id.headLay;
      TextViewStyle headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.value_1;
      EditText value1 = rootView.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      EditText value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      EditText value3 = rootView.findViewById(id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      EditText value4 = rootView.findViewById(id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      EditText value5 = rootView.findViewById(id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value_6;
      EditText value6 = rootView.findViewById(id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.value_7;
      EditText value7 = rootView.findViewById(id);
      if (value7 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The root cast happens here, after
      // every lookup.
      return new ActivityTaxSpecialSettingsBinding((LinearLayout) rootView, btAsk, btBack, check1,
          check2, check3, check4, check5, check6, check7, earmarked1, earmarked2, earmarked3,
          earmarked4, earmarked5, earmarked6, earmarked7, headView, value1, value2, value3, value4,
          value5, value6, value7);
    }
    // id still holds the resource id whose lookup failed, set just before the break.
    // getResourceName turns it into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
