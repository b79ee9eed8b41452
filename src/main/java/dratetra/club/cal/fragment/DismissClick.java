package dratetra.club.cal.fragment;

import android.view.View;

/**
 * Bound to the cancel button: closes the picker without applying a value.
 */
final class DismissClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        b.a.a.k.a_2 pickerView = DateFragment.access$getPvTime$p(picker.fragment);
        pickerView.f();
    }

    DismissClick(PickerLayoutCustomizer picker) {
        this.picker = picker;
    }
    final PickerLayoutCustomizer picker;
}
