/*
 * Switches the open picker to lunar mode. It shows the lunar divider, hides the solar one, sets
 * the wheels to lunar and stores mode 1 for the side the picker was opened for.
 */
package dratetra.club.cal.fragment;

import android.view.View;
import android.widget.ImageView;

final class LunarModeClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        solarDivider.setVisibility(View.INVISIBLE);
        lunarDivider.setVisibility(View.VISIBLE);
        picker.fragment.getPvTime().setLunarCalendar(true);
        picker.fragment.saveModel(picker.isStartTime, 1);
    }

    LunarModeClick(PickerLayoutCustomizer picker, ImageView solarDivider, ImageView lunarDivider) {
        this.picker = picker;
        this.solarDivider = solarDivider;
        this.lunarDivider = lunarDivider;
    }
    final PickerLayoutCustomizer picker;
    final ImageView solarDivider;
    final ImageView lunarDivider;
}
