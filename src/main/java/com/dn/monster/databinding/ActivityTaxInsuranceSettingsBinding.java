/*
 * Binds the activity_tax_insurance_settings layout into typed final fields. inflate creates the
 * view tree and hands its root to bind. bind requires sixteen ids, looked up in a fixed order,
 * before it builds an instance, so every field of that instance is non-null. Any miss throws with
 * the missing id's name. The root must be a LinearLayout.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;

public final class ActivityTaxInsuranceSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.accumulation_base_view.
   */
  @NonNull
  public final EditText accumulationBaseInput;

  @NonNull
  public final ImageView backIcon;

  /**
   * Found under R.id.insurance_base_view.
   */
  @NonNull
  public final EditText insuranceBaseInput;

  /**
   * Found under R.id.insurance_text_1; the six text inputs map one to one onto insurance_text_1
   * through insurance_text_6.
   */
  @NonNull
  public final EditText insuranceText1Input;

  @NonNull
  public final EditText insuranceText2Input;

  @NonNull
  public final EditText insuranceText3Input;

  @NonNull
  public final EditText insuranceText4Input;

  @NonNull
  public final EditText insuranceText5Input;

  @NonNull
  public final EditText insuranceText6Input;

  /**
   * Stores the found views in their fields without null checks; bind calls it only after every
   * lookup in its list succeeded.
   */
  public ActivityTaxInsuranceSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accumulationBaseInput, @NonNull ImageView backIcon,
      @NonNull TextViewStyle headLayout, @NonNull EditText insuranceBaseInput,
      @NonNull EditText insuranceText1Input, @NonNull EditText insuranceText2Input,
      @NonNull EditText insuranceText3Input, @NonNull EditText insuranceText4Input,
      @NonNull EditText insuranceText5Input, @NonNull EditText insuranceText6Input,
      @NonNull LinearLayout insuranceView1, @NonNull LinearLayout insuranceView2,
      @NonNull LinearLayout insuranceView3, @NonNull LinearLayout insuranceView4,
      @NonNull LinearLayout insuranceView5, @NonNull LinearLayout insuranceView6) {
    this.rootView = rootView;
    this.accumulationBaseInput = accumulationBaseInput;
    this.backIcon = backIcon;
    this.insuranceBaseInput = insuranceBaseInput;
    this.insuranceText1Input = insuranceText1Input;
    this.insuranceText2Input = insuranceText2Input;
    this.insuranceText3Input = insuranceText3Input;
    this.insuranceText4Input = insuranceText4Input;
    this.insuranceText5Input = insuranceText5Input;
    this.insuranceText6Input = insuranceText6Input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxInsuranceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxInsuranceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tax_insurance_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxInsuranceSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block with id set to the missing id; since lookups run in
    // order, if insurance_text_3 and insurance_view_1 were both absent, only insurance_text_3
    // would be named.
    missingId: {
      id = R.id.accumulation_base_view;
      EditText accumulationBaseInput = rootView.findViewById(id);
      if (accumulationBaseInput == null) {
        break missingId;
      }

      id = R.id.btBack;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // This lookup is required like the rest, so removing R.id.headLay from the layout makes bind
      // throw.
      id = R.id.headLay;
      TextViewStyle headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.insurance_base_view;
      EditText insuranceBaseInput = rootView.findViewById(id);
      if (insuranceBaseInput == null) {
        break missingId;
      }

      id = R.id.insurance_text_1;
      EditText insuranceText1Input = rootView.findViewById(id);
      if (insuranceText1Input == null) {
        break missingId;
      }

      id = R.id.insurance_text_2;
      EditText insuranceText2Input = rootView.findViewById(id);
      if (insuranceText2Input == null) {
        break missingId;
      }

      id = R.id.insurance_text_3;
      EditText insuranceText3Input = rootView.findViewById(id);
      if (insuranceText3Input == null) {
        break missingId;
      }

      id = R.id.insurance_text_4;
      EditText insuranceText4Input = rootView.findViewById(id);
      if (insuranceText4Input == null) {
        break missingId;
      }

      id = R.id.insurance_text_5;
      EditText insuranceText5Input = rootView.findViewById(id);
      if (insuranceText5Input == null) {
        break missingId;
      }

      id = R.id.insurance_text_6;
      EditText insuranceText6Input = rootView.findViewById(id);
      if (insuranceText6Input == null) {
        break missingId;
      }

      // The six R.id.insurance_view_N containers are also required; a layout that lacks any one of
      // them cannot be bound.
      id = R.id.insurance_view_1;
      LinearLayout insuranceView1 = rootView.findViewById(id);
      if (insuranceView1 == null) {
        break missingId;
      }

      id = R.id.insurance_view_2;
      LinearLayout insuranceView2 = rootView.findViewById(id);
      if (insuranceView2 == null) {
        break missingId;
      }

      id = R.id.insurance_view_3;
      LinearLayout insuranceView3 = rootView.findViewById(id);
      if (insuranceView3 == null) {
        break missingId;
      }

      id = R.id.insurance_view_4;
      LinearLayout insuranceView4 = rootView.findViewById(id);
      if (insuranceView4 == null) {
        break missingId;
      }

      id = R.id.insurance_view_5;
      LinearLayout insuranceView5 = rootView.findViewById(id);
      if (insuranceView5 == null) {
        break missingId;
      }

      id = R.id.insurance_view_6;
      LinearLayout insuranceView6 = rootView.findViewById(id);
      if (insuranceView6 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; any other root type throws
      // ClassCastException.
      return new ActivityTaxInsuranceSettingsBinding((LinearLayout) rootView, accumulationBaseInput,
          backIcon, headLayout, insuranceBaseInput, insuranceText1Input, insuranceText2Input,
          insuranceText3Input, insuranceText4Input, insuranceText5Input, insuranceText6Input,
          insuranceView1, insuranceView2, insuranceView3, insuranceView4, insuranceView5,
          insuranceView6);
    }
    // Converts the failing numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a mismatch between layout and binding at bind time, rather
    // than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
