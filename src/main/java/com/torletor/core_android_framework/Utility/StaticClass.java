package com.torletor.core_android_framework.Utility;

import android.content.res.Resources;

public class StaticClass {

    private static StaticClass instance;

    public static synchronized StaticClass getInstance() {
        if (instance == null) {
            instance = new StaticClass();
        }
        return instance;
    }

    /** Null becomes "", so callers may test isEmpty() at once. */
    public String nullChecker(String value) {
        return value == null ? "" : value;
    }

    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
