package com.sysavia.gdxy.guopan;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
