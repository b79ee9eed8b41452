/*
 * getAssetPath ignores context and appends ".txt", so "tax" becomes "tax.txt". getScreenWidth
 * returns the current display width in pixels.
 */
package dratetra.club.cal.util;

import android.content.Context;

/**
 * 数据文件名与屏幕宽度
 */
public class AssetPathHelper {
    public static String getAssetPath(Context context, String name) {
        return name + ".txt";
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
