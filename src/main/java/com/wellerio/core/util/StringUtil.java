/*
 * Looks up the text for a string resource id using the given context's current configuration.
 */
package com.wellerio.core.util;

import android.content.Context;

/**
 * Reads string resources.
 */
public class StringUtil {

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
