/*
 * Drives the login screen under Robolectric with Backend started before each test. The private
 * submit helper fills the email and password fields and clicks the login button. The tests cover
 * field errors for blank input, a refused password, an unreachable login address, and a successful
 * login. A successful login must write the profile to ApplicationClass.preference and start
 * Home_Activity.
 */
package com.app.factoryoperatingsystem;

import android.content.Intent;
import android.widget.EditText;

import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.app.factoryoperatingsystem.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Login_Activity login;

    @Before
    public void setUp() {
        Backend.start();
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked.
        login = Robolectric.buildActivity(Login_Activity.class).setup().get();
    }

    /**
     * Each call overwrites both fields before the click, so a later call never sees earlier
     * values; the click is what starts validation and any request.
     */
    private void submit(String email, String password) {
        ((EditText) login.findViewById(R.id.edt_username)).setText(email);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void emptyFieldsAreRefusedOnTheField() {
        submit("", "secret");
        // With the email blank, the error lands on the username field; the second submit then
        // shows the password field's own error.
        assertEquals("Email is compulsory", ((EditText) login.findViewById(R.id.edt_username)).getError().toString());
        submit("auditor@factory.test", "");
        assertEquals("Password is compulsory", ((EditText) login.findViewById(R.id.edt_password)).getError().toString());
        // Neither blank case may lead to another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        submit("auditor@factory.test", "wrong");
        // Backend.until is given the toast text to wait for. The employee id must still be empty
        // afterwards, so nothing from the failed attempt is stored.
        Backend.until(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", ApplicationClass.preference.get_Emp_id());
    }

    @Test
    public void anUnreachableServerIsToldAndTheScreenStays() throws Exception {
        // The static login address is saved so the finally block restores it; otherwise the dead
        // address would remain for later tests.
        String address = Config.Login;
        // Binding port 0 takes a free port, and closing the socket at the end of this block leaves
        // no listener, so the request cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            Config.Login = "http://localhost:" + closed.getLocalPort() + "/api/login";
        }
        try {
            submit("auditor@factory.test", "audit123");
            Backend.until(() -> "Login failed, please try again".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            Config.Login = address;
        }
    }

    @Test
    public void rightPasswordStoresTheProfileAndOpensHomeSendingTheDeviceToken() {
        ApplicationClass.preference.store_gcm_devicetoken("device-42");
        // The email is padded with spaces, yet the login must still succeed.
        submit(" auditor@factory.test ", "audit123");
        // The login screen finishing is the sign that the response has been handled.
        Backend.until(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("EMP001", ApplicationClass.preference.get_Emp_id());
        assertEquals("1", ApplicationClass.preference.get_user_id());
        assertEquals("Asha Patel", ApplicationClass.preference.get_Name());
        assertEquals("auditor", ApplicationClass.preference.get_User_Role());
        // Login_Has must map device_token to the token stored in preferences before the click.
        assertEquals("device-42", login.Login_Has.get("device_token"));
    }
}
