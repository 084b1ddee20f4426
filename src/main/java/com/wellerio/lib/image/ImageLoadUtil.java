package com.wellerio.lib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide loads for the app. Requests for an Activity that is finishing or destroyed are skipped.
 */
public class ImageLoadUtil {

    public interface OnLoadCompleteListener {
        void onLoadComplete(Bitmap bitmap, int width, int height);
    }

    /**
     * Builds Glide's singleton at start-up.
     */
    public static void init(Context context) {
        Glide.get(context.getApplicationContext());
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        if (!GlideEngine.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, int resId) {
        if (!GlideEngine.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Loads the image at its original size and hands the bitmap to the listener on the main thread.
     */
    public static void loadBitmap(Context context, String url, boolean skipMemoryCache, final OnLoadCompleteListener listener) {
        if (!GlideEngine.canLoadImage(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).skipMemoryCache(skipMemoryCache).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onLoadComplete(resource, resource.getWidth(), resource.getHeight());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
