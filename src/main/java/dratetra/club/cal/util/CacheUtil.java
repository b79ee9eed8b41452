/*
 * Reads and writes int and long values in the private club_cache preferences file, fetching that
 * file again on every call. The list methods pass straight through to PrefsStore.
 */
package dratetra.club.cal.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.relation.PrefsStore;

/**
 * 本版本的设置保存在自己的文件里（其中 cal_sound_open 等键与主程序同名而类型不同）；
 * 计算历史与主程序共用 PrefsStore 的 history
 */
public class CacheUtil {
    private static SharedPreferences prefs() {
        // PrefsStore.appContext must be set before any call, or this call throws.
        return PrefsStore.appContext.getSharedPreferences("club_cache", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        // Missing keys read as 0.
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // commit writes synchronously, and its boolean result is dropped.
        prefs().edit().putInt(key, value).commit();
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).commit();
    }

    public static List<String> getList(String key) {
        return PrefsStore.readStringList(key);
    }

    public static void putList(String key, List<String> list) {
        PrefsStore.writeStringList(key, list);
    }
}
