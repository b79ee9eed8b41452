/*
 * Handles a click on one HeadLayout tab by notifying onSelect and highlighting that tab, the same
 * steps as select with trigger set to true.
 */
package com.dn.monster.view;

import android.graphics.Color;
import android.view.View;

import com.dn.framework.utils.TextViewStyle;

public final class TitleClickListener implements View.OnClickListener {
    public final int index;
    public final TextViewStyle style;
    public final HeadLayout layout;

    public TitleClickListener(int index, TextViewStyle style, HeadLayout layout) {
        this.index = index;
        this.style = style;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // A click on the tab that is already selected changes nothing.
        if (layout.selectedIndex != index) {
            layout.getOnSelect().invoke(index);
            layout.resetTitleStyles();
            style.setTextColor(Color.parseColor("#ffffff"));
            style.setBackground(layout.getSelectDrawable());
        }
        layout.selectedIndex = index;
    }
}
