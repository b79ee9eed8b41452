/*
 * Stand-in for AutoSizeUtils of the AndroidAutoSize library (me.jessyan:autosize), which no
 * registry here serves: only the member this project calls. It converts units and installs nothing.
 */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public class AutoSizeUtils {
    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
