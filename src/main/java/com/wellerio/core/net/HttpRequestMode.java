/*
 * Declares an empty class that holds no fields, methods or state.
 */
package com.wellerio.core.net;

public class HttpRequestMode {
}
