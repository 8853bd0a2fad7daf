/*
 * Stand-in for the push library's old token-refresh service, which no registry serves any more
 * (firebase-iid 19 dropped it). A plain Service whose onTokenRefresh() is called when the token
 * changes.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
