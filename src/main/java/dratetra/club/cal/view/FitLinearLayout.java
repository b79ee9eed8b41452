/*
 * Handles system window insets itself. On each fitSystemWindows call it passes the insets to
 * children implementing InsetsAware and shifts the margins of the first child, then stores the
 * insets and returns true to consume them.
 */
package dratetra.club.cal.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class FitLinearLayout extends LinearLayout {
    private final Rect insets = new Rect();

    public FitLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    private void applyInsets(int i, View view, Rect insets, Rect previousInsets) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (view instanceof InsetsAware) {
            ((InsetsAware) view).fitInsets(insets);
        } else {
            if (i == 0) {
                // Margins change by the difference from the last stored insets, so repeated calls
                // don't stack: a top inset of 50, then 50, then 0 adds 50, then 0, then -50.
                layoutParams.topMargin += insets.top - previousInsets.top;
                layoutParams.leftMargin += insets.left - previousInsets.left;
                layoutParams.rightMargin += insets.right - previousInsets.right;
                layoutParams.bottomMargin = (insets.bottom - previousInsets.bottom) + layoutParams.bottomMargin;
            }
            System.out.println("insets = " + layoutParams.topMargin + " " + layoutParams.leftMargin + " " + layoutParams.rightMargin + "  " + layoutParams.bottomMargin);
        }
        view.setLayoutParams(layoutParams);
    }


    protected boolean fitSystemWindows(Rect insets) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            applyInsets(i, getChildAt(i), insets, this.insets);
        }
        this.insets.set(insets);
        return true;
    }
}
