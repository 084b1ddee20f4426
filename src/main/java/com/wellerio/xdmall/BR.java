/*
 * Integer ids for the binding variables _all, data and user.
 */
package com.wellerio.xdmall;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int user = 2;
}
