package com.wellerio.core.util;

import android.content.Context;

/**
 * Reads string resources. The three names are used interchangeably by the callers and return the
 * same text.
 */
public class StringUtil {

    public static String getString3(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String getString(Context context, int resId) {
        return getString3(context, resId);
    }

    public static String getString2(Context context, int resId) {
        return getString3(context, resId);
    }
}
