/*
 * Binds a layout of fourteen CalKxButton keys (digits zero to nine, dot, backspace, clear-all and
 * copy), an ImageView back button, and two TextViewStyle views named input and result. inflate
 * builds the tree from activity_upper_layout and passes it to bind. bind finds each id under the
 * root in a fixed order, throws on the first absent one, and passes the views to the constructor.
 * The root is exposed twice, as rootView and as rootContainer.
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

public final class ActivityUpperLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from id backbtn, not back_button. Renaming this field does not change the id it is read
   * from.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CalKxButton backspaceView;

  @NonNull
  public final CalKxButton clearAllView;

  @NonNull
  public final CalKxButton copyButton;

  @NonNull
  public final CalKxButton dot;

  @NonNull
  public final CalKxButton eight;

  @NonNull
  public final CalKxButton five;

  @NonNull
  public final CalKxButton four;

  /**
   * The text view read from id input. It and result are the two TextViewStyle views looked up.
   */
  @NonNull
  public final TextViewStyle input;

  @NonNull
  public final CalKxButton nine;

  @NonNull
  public final CalKxButton one;

  @NonNull
  public final TextViewStyle result;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * view needs no id and can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CalKxButton seven;

  @NonNull
  public final CalKxButton six;

  @NonNull
  public final CalKxButton three;

  @NonNull
  public final CalKxButton two;

  @NonNull
  public final CalKxButton zero;

  /**
   * Takes the views in the order bind passes them. Fourteen parameters share the CalKxButton type,
   * so a change in order would still compile and bind the wrong key.
   */
  public ActivityUpperLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull CalKxButton backspaceView, @NonNull LinearLayout buttonLayout,
      @NonNull CalKxButton clearAllView, @NonNull CalKxButton copyButton, @NonNull CalKxButton dot,
      @NonNull CalKxButton eight, @NonNull CalKxButton five, @NonNull CalKxButton four,
      @NonNull TextViewStyle input, @NonNull CalKxButton nine, @NonNull CalKxButton one,
      @NonNull TextViewStyle result, @NonNull LinearLayout rootContainer,
      @NonNull CalKxButton seven, @NonNull CalKxButton six, @NonNull CalKxButton three,
      @NonNull CalKxButton two, @NonNull CalKxButton zero) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backspaceView = backspaceView;
    this.clearAllView = clearAllView;
    this.copyButton = copyButton;
    this.dot = dot;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.input = input;
    this.nine = nine;
    this.one = one;
    this.result = result;
    this.rootContainer = rootContainer;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  /**
   * Returns the root LinearLayout, the same reference as rootContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, no attaching.
   */
  @NonNull
  public static ActivityUpperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with false and then calling
   * addView lets parent supply layout params without attaching twice.
   */
  @NonNull
  public static ActivityUpperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 18 ids in the order backbtn, backspace_view, button_layout, clear_all_view,
   * copy_button, dot, eight, five, four, input, nine, one, result, seven, six, three, two, zero.
   * Only the first missing one is reported. For example, if both one and zero are absent, the
   * message names one.
   */
  @NonNull
  public static ActivityUpperLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.backbtn;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backspace_view;
      CalKxButton backspaceView = rootView.findViewById(id);
      if (backspaceView == null) {
        break missingId;
      }

      // button_layout is required like the keys; if it is absent, bind fails at this point.
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.clear_all_view;
      CalKxButton clearAllView = rootView.findViewById(id);
      if (clearAllView == null) {
        break missingId;
      }

      id = R.id.copy_button;
      CalKxButton copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.dot;
      CalKxButton dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.eight;
      CalKxButton eight = rootView.findViewById(id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      CalKxButton five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      CalKxButton four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.input;
      TextViewStyle input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.nine;
      CalKxButton nine = rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      CalKxButton one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.result;
      TextViewStyle result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // Taken from the root, so this step cannot break out of the block. If the root is not a
      // LinearLayout, it fails here with a ClassCastException before seven through zero are
      // checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.seven;
      CalKxButton seven = rootView.findViewById(id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      CalKxButton six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      CalKxButton three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      CalKxButton two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      CalKxButton zero = rootView.findViewById(id);
      if (zero == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null.
      return new ActivityUpperLayoutBinding((LinearLayout) rootView, backButton, backspaceView,
          buttonLayout, clearAllView, copyButton, dot, eight, five, four, input, nine, one, result,
          rootContainer, seven, six, three, two, zero);
    }
    // id holds the id set just before the failing lookup. It is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
