/*
 * Stores the context and display metrics given to init, and converts dp to pixels through
 * AutoSizeUtils. init must run first, because dpToPx reads the stored context.
 */
package app.ui.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 屏幕尺寸工具，记录屏幕的短边与长边
 */
@SuppressLint("StaticFieldLeak")
public final class ScreenAdapter {

    public static Context appContext;
    public static int maxSide;
    public static int minSide;
    public static DisplayMetrics sDisplayMetrics;
    public static final ScreenAdapter instance;

    /** dp 转换为像素 */
    public final int dpToPx(int dp) {
        // Converts with the application context of whatever context init stored.
        return AutoSizeUtils.dp2px(appContext.getApplicationContext(), dp);
    }

    public final void init(Context context) {
        appContext = context;
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        sDisplayMetrics = dm;
        int widthPixels = sDisplayMetrics.widthPixels;
        minSide = widthPixels;
        int heightPixels = sDisplayMetrics.heightPixels;
        maxSide = heightPixels;
        // Orders the two sides so minSide is the smaller in either orientation: 1080x2340 and
        // 2340x1080 both give minSide 1080 and maxSide 2340.
        if (widthPixels > heightPixels) {
            maxSide = widthPixels;
            minSide = heightPixels;
        }
    }

    static {
        instance = new ScreenAdapter();
    }
}
