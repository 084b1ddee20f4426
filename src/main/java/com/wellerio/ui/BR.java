/*
 * Integer ids for the binding variables data and mode, set at class load.
 */
package com.wellerio.ui;

public class BR {
  public static final int data;

  public static final int mode;

  static {
    data = 1;
    mode = 3;
  }
}
