/*
 * Generic interface with type parameter T and no declared methods.
 */
package com.wellerio.core.lnterface;

public interface GetInfoCallBack<T> {

}
