package com.dormeza.hdcameraeditor;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
