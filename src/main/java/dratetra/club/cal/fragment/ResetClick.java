package dratetra.club.cal.fragment;

import android.view.View;

/**
 * Bound to the submit button: applies the picker's value, then closes the picker.
 */
final class ResetClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        b.a.a.k.b_2 pickerView = DateFragment.access$getPvTime$p(picker.fragment);
        // Must run before closing, since closing first would lose the wheel selection.
        pickerView.z();
        b.a.a.k.a_2 basePicker = DateFragment.access$getPvTime$p(picker.fragment);
        basePicker.f();
    }

    ResetClick(PickerLayoutCustomizer picker) {
        this.picker = picker;
    }
    final PickerLayoutCustomizer picker;
}
