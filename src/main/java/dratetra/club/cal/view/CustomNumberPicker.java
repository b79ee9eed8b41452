/*
 * Customises NumberPicker by shrinking the text size of its input field to 18 whenever the
 * superclass adds an EditText child, which catches the internal layout the picker inflates while
 * constructing. tintDivider separately replaces the picker's private selection divider drawable
 * through reflection.
 */
package dratetra.club.cal.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.hj.taxandloan.R;

import java.lang.reflect.Field;

public class CustomNumberPicker extends NumberPicker {
    private Context context;

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.e("111111","CustomNumberPicker1");
        this.context = context;
    }

    private void styleEditText(View rootView) {
        if (rootView instanceof EditText) {
            EditText editTextCompat = (EditText) rootView;
            editTextCompat.setTextSize(18);
        }
    }

    public void tintDivider(NumberPicker picker, int colorId) {
        // Scans NumberPicker's declared fields for the one named mSelectionDivider and sets a
        // ColorDrawable of R.color.c1 on the given picker; if no field has that name, nothing
        // changes.
        Field[] numberPickerFields = NumberPicker.class.getDeclaredFields();
        for (Field numberPickerField : numberPickerFields) {
            if (numberPickerField.getName().equals("mSelectionDivider")) {
                numberPickerField.setAccessible(true);
                try {
                    numberPickerField.set(picker, new ColorDrawable(context.getResources().getColor(R.color.c1)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * All three addView overloads style the child after calling super, so children added by any
     * route are checked.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        styleEditText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleEditText(child);
    }
}
