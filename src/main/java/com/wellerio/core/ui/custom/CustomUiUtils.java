/*
 * Declares an empty final class with no members, so it does nothing.
 */
package com.wellerio.core.ui.custom;

public final class CustomUiUtils {
}
