/*
 * Cancel handler: it dismisses the current picker without calling returnData, so no selection is
 * delivered.
 */
package dratetra.club.cal.fragment;

import android.view.View;

final class DismissClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        picker.fragment.getPvTime().dismiss();
    }

    DismissClick(PickerLayoutCustomizer picker) {
        this.picker = picker;
    }
    final PickerLayoutCustomizer picker;
}
