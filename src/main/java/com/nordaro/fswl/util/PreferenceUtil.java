package com.nordaro.fswl.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in a named private SharedPreferences file ("logistic_info",
 * "app_info", "message_info").
 */
public class PreferenceUtil {

    /**
     * What getString returns for a key that was never stored. Callers test for this literal and
     * call equals on the result, so it must never be null.
     */
    private static final String EMPTY = "empty data";

    private PreferenceUtil() {
    }

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored string, or {@link #EMPTY} when the key is absent.
     */
    public static String getString(Context context, String file, String key) {
        return prefs(context, file).getString(key, EMPTY);
    }

    /**
     * Same as {@link #getString}.
     */
    public static String get(Context context, String file, String key) {
        return getString(context, file, key);
    }

    public static void putString(Context context, String file, String key, String value) {
        prefs(context, file).edit().putString(key, value).apply();
    }

    /**
     * Same as {@link #putString}.
     */
    public static void save(Context context, String file, String key, String value) {
        putString(context, file, key, value);
    }

    /**
     * Returns the stored int, or 0 when the key is absent (the unread counters start at 0).
     */
    public static int getInt(Context context, String file, String key) {
        return prefs(context, file).getInt(key, 0);
    }

    public static void putInt(Context context, String file, String key, int value) {
        prefs(context, file).edit().putInt(key, value).apply();
    }

    /**
     * Removes every value in the file (used on logout).
     */
    public static void clear(Context context, String file) {
        prefs(context, file).edit().clear().apply();
    }
}
