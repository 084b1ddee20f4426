/*
 * An empty final class with no fields, constructors or methods.
 */
package com.wellerio.user.activity;

public final class UnusedActivityHolder {

}
