package com.wellerio.core.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

public class UiUtils {

    /**
     * Draws the laid-out view into a bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the view's image to the gallery.
     *
     * @return the message to show the user
     */
    public static String saveViewImage(View view) {
        String uri = MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(),
                getViewBitmap(view), "share_" + System.currentTimeMillis(), null);
        return uri != null ? "图片已保存到相册" : "图片保存失败";
    }
}
