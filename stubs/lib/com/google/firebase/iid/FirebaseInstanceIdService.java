/*
 * Stand-in for the push library's old token-refresh service, which no registry serves any more
 * (firebase-iid 19 dropped it). A plain Service whose onTokenRefresh() is called when the token
 * changes: the library starts it with the INSTANCE_ID_EVENT action.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.INSTANCE_ID_EVENT".equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
