/*
 * Declares an empty public class with no fields or methods.
 */
package com.wellerio.lib;

public class BR {
}
