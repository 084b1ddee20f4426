/*
 * Holds a snapshot of an image's display geometry: four rectangles, a screen centre point, a
 * scale, a rotation in degrees and the ImageView scale type. The constructor fills every field
 * once, and all fields stay public.
 */
package com.wellerio.core.mode;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * @Description 图片动画数据辅助
 */
public class PhotoDataInfo {
    public RectF mRect = new RectF();
    public RectF mImgRect = new RectF();
    public RectF mWidgetRect = new RectF();
    public float mScale;
    public float mDegrees;
    public ImageView.ScaleType mScaleType;
    public RectF mBaseRect = new RectF();
    public PointF mScreenCenter = new PointF();

    public PhotoDataInfo(RectF rect, RectF mImgRect,
                         RectF widgetRect, RectF baseRect,
                         PointF screenCenter, float scale,
                         float degrees, ImageView.ScaleType scaleType) {
        // Each set call copies the argument's coordinates into this object's own instance, so
        // later changes to the caller's rectangles or point do not reach it.
        mRect.set(rect);
        this.mImgRect.set(mImgRect);
        this.mWidgetRect.set(widgetRect);
        mScale = scale;
        mScaleType = scaleType;
        mDegrees = degrees;
        mBaseRect.set(baseRect);
        mScreenCenter.set(screenCenter);
    }
}
