/*
 * Defines ids 0 and 1, which InnerBrLookup turns back into names.
 */
package com.wellerio.active;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
