/*
 * Turns colour resource ids into colour ints through ContextCompat, using the application instance
 * when no context is passed.
 */
package com.wellerio.core.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.wellerio.core.base.BaseApplication;

public class ResUtil {

    /**
     * Resolves the colour against the application context.
     */
    public static int getColor(int colorId) {
        return getColor(BaseApplication.getInstance(), colorId);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
