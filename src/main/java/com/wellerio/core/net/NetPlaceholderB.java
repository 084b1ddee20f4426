/*
 * Declares an empty final class with no members; it cannot be subclassed.
 */
package com.wellerio.core.net;

public final class NetPlaceholderB {
}
