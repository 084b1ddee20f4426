/*
 * Appends a half-circle arc from pointOne to pointTwo onto a Path as two cubic Bézier quarters.
 * The segment between the points is the diameter and its midpoint is the center. The clockwise
 * flag picks the side the arc bulges to. cubicTo starts from the path's current point, so the path
 * must already end at pointOne.
 */
package com.wellerio.core.util;

import android.graphics.Path;
import android.graphics.PointF;

public class DrawHelperUtils {
    //绘制圆角路径点，传入上一个点和下一个点，以及要画路径的类
    public static void addSmoothCurve(PointF pointOne, PointF pointTwo, Path path, boolean clockwise) {
        //由两个点计算出中点
        PointF centerPoint = new PointF(pointOne.x + (pointTwo.x - pointOne.x) / 2, pointOne.y + (pointTwo.y - pointOne.y) / 2);
        //计算半径
        float radius = (float) Math.sqrt(Math.pow(centerPoint.x - pointOne.x, 2) + Math.pow(centerPoint.y - pointOne.y, 2));
        //半径的0.55191505倍能画完美的圆
        float oval = 0.55191505f * radius;

        //x(PointOne) == x(PointTwo)
        if (pointOne.x == pointTwo.x) {
            float yGap = 0;
            //Y坐标是大值
            if (pointTwo.y - pointOne.y > 0) {
                yGap = 1;
            } else {
                yGap = -1;
            }

            //顺时针偏移
            if (clockwise) {
                // Each quarter ends at the arc's extreme, one radius sideways from the center.
                // Clockwise from (0,0) to (0,10) gives radius 5 and passes through (5,5).
                path.cubicTo(pointOne.x + oval * yGap, pointOne.y, centerPoint.x + radius * yGap, centerPoint.y - oval * yGap, centerPoint.x + radius * yGap, centerPoint.y);
                // The second quarter mirrors the first about the center and ends exactly on
                // pointTwo.
                path.cubicTo(centerPoint.x + radius * yGap, centerPoint.y + oval * yGap, pointTwo.x + oval * yGap, pointTwo.y, pointTwo.x, pointTwo.y);

                //逆时针偏移
            } else {
                path.cubicTo(pointOne.x - oval * yGap, pointOne.y, centerPoint.x - radius * yGap, centerPoint.y - oval * yGap, centerPoint.x - radius * yGap, centerPoint.y);
                path.cubicTo(centerPoint.x - radius * yGap, centerPoint.y + oval * yGap, pointTwo.x - oval * yGap, pointTwo.y, pointTwo.x, pointTwo.y);
            }
        } else {
            //确定X坐标大小值。
            float xGap = 0;
            //X坐标是大值
            if (pointTwo.x - pointOne.x > 0) {
                xGap = 1;
            } else {
                xGap = -1;
            }

            //顺时针偏移
            if (clockwise) {

                // Offsets are axis-aligned, so this is a true half circle when both points share a
                // y. Clockwise from (0,0) to (10,0) peaks at (5,-5), which is above the chord on a
                // canvas where y grows downward.
                path.cubicTo(pointOne.x, pointOne.y - oval * xGap, centerPoint.x - oval * xGap, centerPoint.y - radius * xGap, centerPoint.x, centerPoint.y - radius * xGap);
                path.cubicTo(centerPoint.x + oval * xGap, centerPoint.y - radius * xGap, pointTwo.x, pointTwo.y - oval * xGap, pointTwo.x, pointTwo.y);

                //逆时针偏移
            } else {
                // Counterclockwise flips the bulge, so the same points peak at (5,5).
                path.cubicTo(pointOne.x, pointOne.y + oval * xGap, centerPoint.x - oval * xGap, centerPoint.y + radius * xGap, centerPoint.x, centerPoint.y + radius * xGap);
                path.cubicTo(centerPoint.x + oval * xGap, centerPoint.y + radius * xGap, pointTwo.x, pointTwo.y + oval * xGap, pointTwo.x, pointTwo.y);
            }


        }

    }
}
