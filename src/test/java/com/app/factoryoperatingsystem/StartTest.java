/*
 * Checks where Splash_Screen leads once its three-second delay has passed. An empty employee id in
 * ApplicationClass.preference must lead to Login_Activity, and a stored id must lead to
 * Home_Activity.
 */
package com.app.factoryoperatingsystem;

import android.content.Intent;
import android.os.Looper;

import com.app.factoryoperatingsystem.utils.ApplicationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Each call builds a fresh splash screen and asserts that nothing has started yet. It then
     * advances the main looper three seconds and returns the intent that was started.
     */
    private Intent after3s() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensLoginWithoutStoredEmployeeAndHomeWithOne() {
        ApplicationClass.preference.store_Emp_id("");
        assertEquals(Login_Activity.class.getName(), after3s().getComponent().getClassName());
        ApplicationClass.preference.store_Emp_id("EMP001");
        assertEquals(Home_Activity.class.getName(), after3s().getComponent().getClassName());
    }
}
