package com.belbelia.terrabattle2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
