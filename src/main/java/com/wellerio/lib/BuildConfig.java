package com.wellerio.lib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
