package com.app.factoryoperatingsystem;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host (README: "Start the app"); not part of the test run. The backend
 * stand-in runs on a loopback port, the application comes from the manifest, Splash_Screen is
 * launched and after its 3 s the screen it lands on is opened and printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Backend.start();
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> landed = Login_Activity.class.getName().equals(next.getComponent().getClassName())
                ? Login_Activity.class : Home_Activity.class;
        Activity screen = Robolectric.buildActivity(landed, next).setup().get();
        System.out.println("Server: " + System.getProperty("factory.domain"));
        System.out.println("Landed on: " + screen.getClass().getSimpleName());
    }
}
