package dratetra.club.cal.fragment;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;

/**
 * Bound to the cancel button: closes the picker without applying a value.
 */
final class DismissClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        BasePickerView pickerView = DateFragment.access$getPvTime$p(picker.fragment);
        pickerView.dismiss();
    }

    DismissClick(PickerLayoutCustomizer picker) {
        this.picker = picker;
    }
    final PickerLayoutCustomizer picker;
}
