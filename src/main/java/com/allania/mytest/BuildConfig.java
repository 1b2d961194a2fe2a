package com.allania.mytest;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
