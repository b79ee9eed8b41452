package dratetra.club.cal.fragment;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Ref;

/**
 * Switches the open picker to lunar mode and saves that choice for the side it was opened for.
 */
final class LunarModeClick implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        ImageView divider = (ImageView)solarDivider.element;
        divider.setVisibility(4);
        divider = (ImageView)lunarDivider.element;
        divider.setVisibility(0);
        // Turns the picker's lunar display on before the mode is saved, so picker and stored mode
        // stay in step.
        picker.fragment.getPvTime().setLunarCalendar(true);
        picker.fragment.saveModel(picker.isStartTime, 1);
    }

    LunarModeClick(PickerLayoutCustomizer picker, Ref.ObjectRef solarDivider, Ref.ObjectRef lunarDivider) {
        this.picker = picker;
        this.solarDivider = solarDivider;
        this.lunarDivider = lunarDivider;
    }
    final PickerLayoutCustomizer picker;
    final Ref.ObjectRef solarDivider;
    final Ref.ObjectRef lunarDivider;
}
