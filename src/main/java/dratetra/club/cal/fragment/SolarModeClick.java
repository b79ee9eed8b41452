/*
 * Switches the open picker to solar mode. It shows the solar divider, hides the lunar one, turns
 * off lunar wheels and stores mode 0 for the side the picker was opened for.
 */
package dratetra.club.cal.fragment;

import android.view.View;
import android.widget.ImageView;

final class SolarModeClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        solarDivider.setVisibility(View.VISIBLE);
        lunarDivider.setVisibility(View.INVISIBLE);
        picker.fragment.getPvTime().setLunarCalendar(false);
        picker.fragment.saveModel(picker.isStartTime, 0);
    }

    SolarModeClick(PickerLayoutCustomizer picker, ImageView solarDivider, ImageView lunarDivider) {
        this.picker = picker;
        this.solarDivider = solarDivider;
        this.lunarDivider = lunarDivider;
    }
    final PickerLayoutCustomizer picker;
    final ImageView solarDivider;
    final ImageView lunarDivider;
}
