package com.tordalin.honeydolist;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
