/*
 * Checks the two Firebase services while a Login_Activity is running. A token refresh must store
 * the token in preferences and log it under the Login_Activity tag. A received data message must
 * show a toast and post one notification, which the login screen clears when it pauses and
 * resumes. Each test builds the activity first, so it exists when the service reports. Each test
 * also idles the main looper so posted work runs before the asserts.
 */
package com.app.factoryoperatingsystem;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.app.factoryoperatingsystem.firebase.service.MyFirebaseInstanceIDService;
import com.app.factoryoperatingsystem.firebase.service.MyFirebaseMessagingService;
import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void anIssuedTokenIsStoredAndLoginHearsOfIt() {
        Robolectric.buildActivity(Login_Activity.class).setup();
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        // Work handed to the main thread runs only once the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected token is read back from FirebaseInstanceId after the refresh instead of
        // being fixed in the test.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, ApplicationClass.preference.get_Gcmdevice_token());
        assertTrue(ShadowLog.getLogsForTag("Login_Activity").stream()
                .anyMatch(log -> log.msg.equals("Firebase Reg Id: " + token)));
    }

    @Test
    public void aMessageIsToastedOnLoginAndPostedUntilLoginOpensAgain() {
        ActivityController<Login_Activity> login = Robolectric.buildActivity(Login_Activity.class).setup();
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("message", "Audit due")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Push notification: Audit due", ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        // Pausing and resuming the login screen must bring the notification count from 1 to 0.
        login.pause().resume();
        assertEquals(0, shadowOf(manager).size());
    }
}
