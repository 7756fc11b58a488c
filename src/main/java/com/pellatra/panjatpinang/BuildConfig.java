package com.pellatra.panjatpinang;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
