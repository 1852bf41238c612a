package com.android.GameLua.hyDK;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
