package ht.android.app.my.tools;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
