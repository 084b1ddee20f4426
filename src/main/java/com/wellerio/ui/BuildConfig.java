package com.wellerio.ui;

public final class BuildConfig {
}
