package com.ralmevex.atomic.defense.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
