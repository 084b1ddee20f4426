/*
 * Gives a TextView the number font from the app assets, creating a new Typeface from the file on
 * each call.
 */
package com.wellerio.core.util;

import android.graphics.Typeface;
import android.widget.TextView;

import com.wellerio.core.base.BaseApplication;

public class FontUtils {

    public static void applyNumberFont(TextView tv) {
        Typeface typeface = Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fonts/num_text_font2.ttf");
        tv.setTypeface(typeface);
    }

}
