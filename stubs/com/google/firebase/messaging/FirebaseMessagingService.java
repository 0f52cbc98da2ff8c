/*
 * Stand-in for Firebase Cloud Messaging's service. On a device Google Play services hands each push
 * to the app's subclass; no push service runs on this host, so a push is a RemoteMessage handed to
 * onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
