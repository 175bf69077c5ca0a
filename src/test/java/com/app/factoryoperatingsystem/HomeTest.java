package com.app.factoryoperatingsystem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.app.factoryoperatingsystem.area_audit.Area_Audit_All_Data_Activity;
import com.app.factoryoperatingsystem.permit_to_work.Permit_To_Work_All_Data_Activity;
import com.app.factoryoperatingsystem.planned_inspection.Planned_inspection_All_Data_Activity;
import com.app.factoryoperatingsystem.system_audit.System_Audit_All_Data_Activity;
import com.app.factoryoperatingsystem.utils.ApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import android.view.View;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before every test, so each one starts with user 1 signed in and a full profile, which
     * the logout test expects to be emptied.
     */
    @Before
    public void setUp() {
        Backend.start();
        ApplicationClass.preference.store_user_id("1");
        ApplicationClass.preference.store_Emp_id("EMP001");
        ApplicationClass.preference.store_name("Asha Patel");
        ApplicationClass.preference.store_gcm_devicetoken("device-42");
    }

    @Test
    public void welcomesTheUserAndEachTileOpensItsList() {
        // The two arrays pair by index: tile i must open list i.
        int[] tiles = {R.id.rl_area_audit, R.id.rl_system_audit, R.id.rl_permit_to_work, R.id.rl_Planned_Inspection};
        Class<?>[] lists = {Area_Audit_All_Data_Activity.class, System_Audit_All_Data_Activity.class,
                Permit_To_Work_All_Data_Activity.class, Planned_inspection_All_Data_Activity.class};
        for (int i = 0; i < tiles.length; i++) {
            // A fresh home screen for each tile, since every tap finishes the screen it was made
            // on.
            Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
            assertEquals("Welcome, Asha Patel", ((TextView) home.findViewById(R.id.txt_full_name)).getText().toString());
            home.findViewById(tiles[i]).performClick();
            // The started intent is checked by class name rather than by opening the list screen.
            assertEquals(lists[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void backAsksBeforeExiting() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // Back does not close the screen at once; it opens a confirmation dialog whose positive
        // button does.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's click handling run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutClearsTheProfileAndOpensLogin() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        home.findViewById(R.id.rl_logout).performClick();
        // The finish happens after asynchronous work, so the test pumps the looper until the
        // screen is finishing.
        Backend.until(home::isFinishing);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Login_Activity.class.getName(), next.getComponent().getClassName());
        // After logout the employee id, name and device token must read as empty strings.
        assertEquals("", ApplicationClass.preference.get_Emp_id());
        assertEquals("", ApplicationClass.preference.get_Name());
        assertEquals("", ApplicationClass.preference.get_Gcmdevice_token());
    }

    @Test
    public void everyModuleListShowsNoRecordForAUserWithoutAny() {
        ApplicationClass.preference.store_user_id("2");
        for (Class<? extends Activity> list : List.of(Area_Audit_All_Data_Activity.class, System_Audit_All_Data_Activity.class,
                Permit_To_Work_All_Data_Activity.class, Planned_inspection_All_Data_Activity.class)) {
            // Resetting the toasts stops the previous list's "No record found" from satisfying the
            // wait for the next list.
            ShadowToast.reset();
            Activity screen = Robolectric.buildActivity(list).setup().get();
            Backend.until(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
            // Besides the toast, the empty-state view ll_record must be visible.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_record).getVisibility());
        }
    }
}
