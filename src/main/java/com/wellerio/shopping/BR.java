/*
 * Holds the two integer ids, 0 and 1, that name binding variables.
 */
package com.wellerio.shopping;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
