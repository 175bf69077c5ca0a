/*
 * Stand-in for Firebase's token service base class. Whoever plays the push service (a test, the
 * start) creates the app's subclass and calls onTokenRefresh() when a token is issued.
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
