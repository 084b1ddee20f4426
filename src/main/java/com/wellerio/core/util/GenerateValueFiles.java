/*
 * An empty class with no members, so nothing here runs.
 */
package com.wellerio.core.util;

public class GenerateValueFiles {
}
