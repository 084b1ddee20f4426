/*
 * Supplies image loading for the PictureSelector library through Glide, as a single instance
 * created on first use. Each of the four load methods first calls canLoadImage and does nothing if
 * the context is, or directly wraps, a finishing or destroyed Activity. The preview load decodes
 * to a bitmap and then picks between a plain ImageView and a SubsamplingScaleImageView by the
 * image's proportions, reporting loading start and end through the optional callback. The folder
 * and grid loads make small centre-cropped thumbnails, and folder thumbnails get rounded corners.
 */
package com.wellerio.lib.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideEngine implements ImageEngine {

  private GlideEngine() {
  }

  /**
   * The holder class is initialised on the first getInstance call, and the JVM runs that
   * initialisation once, so every caller gets the same instance.
   */
  private static class ErrorResolverHolder {

    static GlideEngine instance = new GlideEngine();
  }

  public static GlideEngine getInstance() {
    return ErrorResolverHolder.instance;
  }

  /**
   * @param context 上下文
   * @return true:可以加载 false:不可以
   */
  public static boolean canLoadImage(Context context) {
    // Unwraps only one level, so a wrapper around another wrapper, or any non-Activity context
    // such as the application, falls through to true.
    if (context instanceof Activity) {
      return !isActivityGone((Activity) context);
    } else if (context instanceof ContextWrapper) {
      ContextWrapper contextWrapper = (ContextWrapper) context;
      if (contextWrapper.getBaseContext() instanceof Activity) {
        return !isActivityGone((Activity) contextWrapper.getBaseContext());
      }
    }
    return true;
  }

  /**
   * Activity是否有效
   *
   * @param activity 当前activity
   * @return true:无效 false:有效
   */
  private static boolean isActivityGone(Activity activity) {
    // A null activity counts as gone, so nothing is loaded for it.
    if (activity == null) {
      return true;
    }
    return activity.isFinishing() || activity.isDestroyed();
  }

  @Override
  public void loadImage(@NonNull Context context, @NonNull String url,
      @NonNull ImageView imageView) {
    if (!canLoadImage(context)) {
      return;
    }
    Glide.with(context)
        .load(url)
        .into(imageView);
  }

  @Override
  public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
      SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
    if (!canLoadImage(context)) {
      return;
    }
    // Loading as a bitmap gives the pixel width and height needed to choose between the two views.
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(new CustomTarget<Bitmap>() {
          // This target holds no drawable of its own, so there is nothing to release when the load
          // is cleared.
          @Override
          public void onLoadCleared(@Nullable Drawable placeholder) {

          }

          @Override
          public void onLoadFailed(@Nullable Drawable placeholder) {
            // On failure only the loading indicator is hidden, and neither view's visibility or
            // content is changed.
            super.onLoadFailed(placeholder);
            if (callback != null) {
              callback.onHideLoading();
            }
          }

          @Override
          public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
            if (callback != null) {
              callback.onShowLoading();
            }
          }

          @Override
          public void onResourceReady(@NonNull Bitmap resource,
              @Nullable Transition<? super Bitmap> transition) {
            if (callback != null) {
              callback.onHideLoading();
            }
            // MediaUtils.isLongImg decides from the bitmap's size, and exactly one of the two
            // views is left visible.
            boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
            if (isLongImg) {
              longImageView.setQuickScaleEnabled(true);
              longImageView.setZoomEnabled(true);
              // Double-tap zoom animates over 100 ms and centres on the tapped point in the
              // long-image view.
              longImageView.setDoubleTapZoomDuration(100);
              longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
              longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
              // The initial state has a scale of 0, a centre of 0,0 and an orientation of 0, and
              // the view works from the already-decoded cached bitmap.
              longImageView.setImage(ImageSource.cachedBitmap(resource),
                  new ImageViewState(0, new PointF(0, 0), 0));
            } else {
              imageView.setImageBitmap(resource);
            }
          }
        });
  }

  @Override
  public void loadFolderImage(@NonNull Context context, @NonNull String url,
      @NonNull ImageView imageView) {
    if (!canLoadImage(context)) {
      return;
    }
    // The 180 by 180 target is scaled by the 0.5 multiplier, so Glide decodes to about 90 pixels
    // per side before centre-cropping.
    Glide.with(context)
        .asBitmap()
        .load(url)
        .override(180, 180)
        .centerCrop()
        .sizeMultiplier(0.5f)
        .placeholder(com.wellerio.lib.R.drawable.picture_image_placeholder)
        .into(new BitmapImageViewTarget(imageView) {
          @Override
          protected void setResource(Bitmap resource) {
            // Rounds the corners with a radius of 8 pixels, not dp, so the thumbnail is a rounded
            // square rather than a circle.
            RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
            circularBitmapDrawable.setCornerRadius(8);
            imageView.setImageDrawable(circularBitmapDrawable);
          }
        });
  }

  @Override
  public void loadGridImage(@NonNull Context context, @NonNull String url,
      @NonNull ImageView imageView) {
    if (!canLoadImage(context)) {
      return;
    }
    // Grid thumbnails use a 200 by 200 centre-crop with no multiplier and no rounding, loaded
    // straight into the view.
    Glide.with(context)
        .load(url)
        .override(200, 200)
        .centerCrop()
        .placeholder(com.wellerio.lib.R.drawable.picture_image_placeholder)
        .into(imageView);
  }
}
