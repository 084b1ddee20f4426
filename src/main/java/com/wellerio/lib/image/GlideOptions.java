/*
 * Extends Glide's RequestOptions so that chained option calls keep the GlideOptions type. Each
 * override calls the same RequestOptions method and casts the result back. The cast holds because
 * the parent methods return either this instance or a clone of it, and a clone keeps the runtime
 * class. This lets a caller chain calls such as override followed by placeholder without losing
 * the subclass type.
 */
package com.wellerio.lib.image;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The Glide library automatically generates this class (and other helper files).
 * <p>
 * <p>Used to access available methods on {@link RequestOptions}.
 */
@SuppressWarnings("unused")
public final class GlideOptions extends RequestOptions {

  @SuppressWarnings({"unchecked", "CheckResult"})
  @Override
  @CheckResult
  @NonNull
  public GlideOptions sizeMultiplier(float value) {
    // Glide rejects a value outside 0 to 1 with IllegalArgumentException, and GlideEngine uses 0.5
    // to halve the target size.
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions skipMemoryCache(boolean value) {
    // When true, the result is not kept in or read from the in-memory cache, while the disk cache
    // follows diskCacheStrategy.
    return (GlideOptions) super.skipMemoryCache(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean value) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
    // Copies the options set in the argument onto this instance, and the result stays a
    // GlideOptions.
    return (GlideOptions) super.apply(baseRequestOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions autoClone() {
    // After this call, later changes are made on a copy instead of altering this locked instance.
    return (GlideOptions) super.autoClone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCenterCrop() {
    // Centre-crops only when Glide has a transformation registered for the decoded type, and
    // otherwise leaves the image as it is.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions override(int width, int height) {
    // Width and height are in pixels, and GlideEngine passes 180 for folder thumbnails and 200 for
    // grid thumbnails.
    return (GlideOptions) super.override(width, height);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@DrawableRes int resId) {
    // Shows the given drawable resource while the request runs.
    return (GlideOptions) super.placeholder(resId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    // The type parameter ties the value to the option's own type, so a mismatched value does not
    // compile.
    return (GlideOptions) super.set(option, value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @SuppressWarnings("CheckResult")
  @Override
  @CheckResult
  public GlideOptions clone() {
    // Object.clone keeps the runtime class, so the copy can be cast back to GlideOptions.
    return (GlideOptions) super.clone();
  }
}
