/*
 * Confirm handler: returnData passes the wheel selection to the fragment's time-select listener,
 * which stores and displays it, and then dismiss closes the picker.
 */
package dratetra.club.cal.fragment;

import android.view.View;

final class SubmitClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        picker.fragment.getPvTime().returnData();
        picker.fragment.getPvTime().dismiss();
    }

    SubmitClick(PickerLayoutCustomizer picker) {
        this.picker = picker;
    }
    final PickerLayoutCustomizer picker;
}
