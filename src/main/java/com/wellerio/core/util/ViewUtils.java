package com.wellerio.core.util;

import android.content.Context;
import android.view.View;

public class ViewUtils {

    /**
     * Makes the view unclickable for the given milliseconds, then clickable again.
     */
    public static void disableClickTemporarily(View view, int millis) {
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), millis);
    }

    /**
     * Pixel size of a dimension resource.
     */
    public static int getDimensionPixelSize(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
