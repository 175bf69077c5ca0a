package com.app.factoryoperatingsystem.firebase.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Stores each token the push service issues, which the next login sends, and announces it with
 * the local broadcast "registrationComplete".
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.e("FirebaseToken", refreshedToken);
        ApplicationClass.preference.store_gcm_devicetoken(refreshedToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
