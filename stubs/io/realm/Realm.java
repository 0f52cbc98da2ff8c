/*
 * Stand-in for the Realm database library (io.realm). The served library needs Android native code
 * that the host cannot load. Only the members the app calls: init and the default configuration.
 */
package io.realm;

import android.content.Context;

public final class Realm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) before setting the default configuration.");
        }
        defaultConfiguration = configuration;
    }
}
