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

  /**
   * Each override only narrows the return type so chained calls keep the GlideOptions type. The
   * cast assumes super returns an object of this runtime class; otherwise it throws
   * ClassCastException.
   */
  @SuppressWarnings({"unchecked", "CheckResult"})
  @Override
  @CheckResult
  @NonNull
  public GlideOptions b0(float value) {
    return (GlideOptions) super.b0(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions c0(boolean value) {
    return (GlideOptions) super.c0(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions d0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.d0(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions h0(boolean value) {
    return (GlideOptions) super.h0(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions a(@NonNull BaseRequestOptions<?> baseRequestOptions) {
    return (GlideOptions) super.a(baseRequestOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions c() {
    return (GlideOptions) super.c();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions f(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.f(resourceClass);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions g(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.g(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions h(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.h(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions N() {
    return (GlideOptions) super.N();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions O() {
    return (GlideOptions) super.O();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions P() {
    return (GlideOptions) super.P();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions Q() {
    return (GlideOptions) super.Q();
  }

  /**
   * Width and height are passed through unchanged, and no range is checked in this class.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions T(int width, int height) {
    return (GlideOptions) super.T(width, height);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @Override
  @CheckResult
  @NonNull
  public GlideOptions U(@DrawableRes int resId) {
    return (GlideOptions) super.U(resId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions V(@NonNull Priority priority) {
    return (GlideOptions) super.V(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions Z(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.Z(option, value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions a0(@NonNull Key signature) {
    return (GlideOptions) super.a0(signature);
  }

  /**
   * The cast holds only if super.clone returns a GlideOptions, as Object.clone does by keeping the
   * runtime class.
   */
  @SuppressWarnings("CheckResult")
  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }
}
