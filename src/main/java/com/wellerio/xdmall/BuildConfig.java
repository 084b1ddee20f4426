package com.wellerio.xdmall;

public final class BuildConfig {
}
