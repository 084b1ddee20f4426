package com.wellerio.shopping;

public final class BuildConfig {
}
