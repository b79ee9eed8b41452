package dratetra.club.cal.fragment;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Ref;

/**
 * Switches the open picker to solar mode and saves that choice for the side it was opened for.
 */
final class SolarModeClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        ImageView divider = (ImageView)solarDivider.element;
        divider.setVisibility(0);
        divider = (ImageView)lunarDivider.element;
        divider.setVisibility(4);
        // Turns the picker's lunar display off before the mode is saved, so picker and stored mode
        // stay in step.
        picker.fragment.getPvTime().setLunarCalendar(false);
        picker.fragment.saveModel(picker.isStartTime, 0);
    }

    SolarModeClick(PickerLayoutCustomizer picker, Ref.ObjectRef solarDivider, Ref.ObjectRef lunarDivider) {
        this.picker = picker;
        this.solarDivider = solarDivider;
        this.lunarDivider = lunarDivider;
    }
    final PickerLayoutCustomizer picker;
    final Ref.ObjectRef solarDivider;
    final Ref.ObjectRef lunarDivider;
}
