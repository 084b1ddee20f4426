/*
 * Empty interface declaring no methods, so it works only as a type.
 */
package com.wellerio.core.lnterface;

public interface DialogListener {

}
