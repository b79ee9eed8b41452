package dratetra.club.cal.fragment;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Bound to the submit button: applies the picker's value, then closes the picker.
 */
final class ResetClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        TimePickerView pickerView = DateFragment.access$getPvTime$p(picker.fragment);
        // Must run before closing, since closing first would lose the wheel selection.
        pickerView.returnData();
        BasePickerView basePicker = DateFragment.access$getPvTime$p(picker.fragment);
        basePicker.dismiss();
    }

    ResetClick(PickerLayoutCustomizer picker) {
        this.picker = picker;
    }
    final PickerLayoutCustomizer picker;
}
