package com.wellerio.core;

public final class BuildConfig {
}
