package com.wellerio.active;

public final class BuildConfig {
}
