/*
 * Sets up the custom layout each time DateFragment builds a picker. It finds the wheel group, the
 * solar and lunar tabs with their dividers, and the confirm and cancel buttons. It then narrows
 * the wheel group to four fifths of the screen, shows the divider that matches the side's stored
 * mode and wires the four click handlers. isStartTime tells the mode handlers which side's mode to
 * save.
 */
package dratetra.club.cal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.hj.taxandloan.R;

public final class PickerLayoutCustomizer implements CustomListener {

    PickerLayoutCustomizer(DateFragment fragment, boolean isStartTime) {
        this.fragment = fragment;
        this.isStartTime = isStartTime;
    }

    @Override
    public void customLayout(View v) {
        LinearLayout timePickerGroup = v.findViewById(R.id.em);
        LinearLayout solarModeView = v.findViewById(R.id.f7);
        LinearLayout lunarModeView = v.findViewById(R.id.f8);
        ImageView solarDivider = v.findViewById(R.id.el);
        ImageView lunarDivider = v.findViewById(R.id.ko);
        TextView btnSubmit = v.findViewById(R.id.f6);
        TextView btnCancel = v.findViewById(R.id.f5);
        fragment.adjustPickerWidth(timePickerGroup);
        // 根据当前模式显示对应的分隔线
        if (fragment.selectModel(isStartTime) == 0) {
            solarDivider.setVisibility(View.VISIBLE);
            lunarDivider.setVisibility(View.INVISIBLE);
        } else {
            solarDivider.setVisibility(View.INVISIBLE);
            lunarDivider.setVisibility(View.VISIBLE);
        }
        // Both tab handlers get the same two dividers, so either tab can turn one on and the other
        // off. Passing this gives them access to the fragment and isStartTime.
        solarModeView.setOnClickListener(new SolarModeClick(this, solarDivider, lunarDivider));
        lunarModeView.setOnClickListener(new LunarModeClick(this, solarDivider, lunarDivider));
        btnSubmit.setOnClickListener(new SubmitClick(this));
        btnCancel.setOnClickListener(new DismissClick(this));
    }

    final DateFragment fragment;
    final boolean isStartTime;
}
