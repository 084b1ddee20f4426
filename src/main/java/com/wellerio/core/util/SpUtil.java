package com.wellerio.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellerio.core.base.BaseApplication;

/**
 * SharedPreferences wrapper. Every method reads and writes the one store "xdmall_sp" of the
 * application. Defaults for absent keys: null for strings, -1 for longs (SEND_TIME uses -1 as "no
 * countdown"), 0 for ints, false for booleans unless one is given.
 */
public class SpUtil {

    private static SharedPreferences getSp() {
        return BaseApplication.getInstance().getSharedPreferences("xdmall_sp", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getSp().getString(key, null);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static long getLong(String key) {
        return getSp().getLong(key, -1L);
    }

    public static void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    public static int getInt(String key) {
        return getSp().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * Ends the session: removes the login flag, the login payload, the user id, the token and the
     * cached user info. Config, version, preferences and counters are kept.
     */
    public static void clearUserData() {
        getSp().edit()
                .remove("is_login")
                .remove("LOGIN_MODE")
                .remove("USER_ID")
                .remove("authorization")
                .remove("USER_INFO")
                .apply();
    }
}
