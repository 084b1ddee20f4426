package com.wellerio.user;

public final class BuildConfig {
}
