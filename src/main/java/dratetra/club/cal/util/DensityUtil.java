/*
 * Returns the display density factor, in pixels per dp.
 */
package dratetra.club.cal.util;

import android.content.Context;

public class DensityUtil {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
