package com.wellerio.ui;

public class BR {
  /**
   * Id 1 must match the "data" entry registered in InnerBrLookup.
   */
  public static final int data;

  static {
    data = 1;
  }
}
