/*
 * Single-method callback that passes an untyped Object result to onComplete.
 */
package com.wellerio.core.lnterface;

public interface OnCompleteListener {
    void onComplete(Object o);
}
