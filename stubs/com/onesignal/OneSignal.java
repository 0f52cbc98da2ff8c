/*
 * Stand-in for the OneSignal push service (not served by any registry here). It keeps what the app
 * sets up; no notification is received on this host.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    private static Context appContext;
    private static String appId;
    private static boolean unsubscribeWhenNotificationsAreDisabled = true;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
        unsubscribeWhenNotificationsAreDisabled = unsubscribe;
    }
}
