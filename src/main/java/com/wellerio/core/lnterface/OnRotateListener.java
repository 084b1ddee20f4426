/*
 * Callback that receives a rotation amount deg and the pivot point's x and y coordinates.
 */
package com.wellerio.core.lnterface;

public interface OnRotateListener {
    void onRotate(float deg, float pivotX, float pivotY);
}
