/*
 * Each method makes a toast from the given context and shows it at once; show, showToast and
 * showText all pass to showShortToast.
 */
package com.wellerio.core.util;

import android.content.Context;
import android.widget.Toast;

/**
 * showLongToast shows the text for the long duration; every other method for the short one.
 */
public class ToastUtils {

    /**
     * Toast.makeText needs a thread with a Looper, which is normally the main thread.
     */
    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        showShortToast(context, text);
    }

    public static void showToast(Context context, String text) {
        showShortToast(context, text);
    }

    public static void showText(Context context, String text) {
        showShortToast(context, text);
    }
}
