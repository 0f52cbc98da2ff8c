package com.torletor.core_android_framework;

import android.app.Application;
import android.content.Context;

import com.torletor.core_android_framework.Utility.PushDownAnimation.ClickEvent;

/**
 * The library's application base: the host app's Application extends it, so the library's static
 * helpers (ConstantClass, dialogs, fragments) reach the application context and one click client.
 */
public class BaseApplicationClass extends Application {

    private static Context baseApplicationContext;
    private static ClickEvent clickEventClient;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplicationContext = getApplicationContext();
    }

    public static Context getBaseApplicationContext() {
        return baseApplicationContext;
    }

    public static synchronized ClickEvent getClickEventClient() {
        if (clickEventClient == null) {
            clickEventClient = new ClickEvent();
        }
        return clickEventClient;
    }
}
