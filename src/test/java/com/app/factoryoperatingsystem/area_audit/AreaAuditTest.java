/*
 * Tests the area audit module end to end through the Device helper. A form is reached from the
 * list screen's add action and the area menu, answered, and submitted back to
 * Area_Audit_All_Data_Activity. Its newest entry is then opened in a detail screen that must show
 * the same title, answers, other input and photos. Area buttons are the menu views whose resource
 * entry names start with "btn_A", and test indexes point into that list, so they follow the menu's
 * order. Other tests cover refused forms, a server refusal, the camera permission flow, a photo
 * slot kept across recreation, and photos that fail at upload or at submit.
 */
package com.app.factoryoperatingsystem.area_audit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.app.factoryoperatingsystem.Backend;
import com.app.factoryoperatingsystem.Device;
import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A2_Canteen_Activity;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.utils.ApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AreaAuditTest {

    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;

    @Before
    public void setUp() {
        Device.start();
    }

    /** Opens the area form behind the n-th button of the area menu, reached from the list's "+". */
    private Activity openArea(int n) {
        // A fresh menu is opened on every call, so each form is reached along the same path from
        // the list.
        Activity menu = Device.openAdd(Area_Audit_All_Data_Activity.class);
        return Device.open(Device.tap(menu, areaButtons(menu).get(n)));
    }

    private static List<View> areaButtons(Activity menu) {
        List<View> buttons = Device.bySuffix(menu, "");
        // Every view whose entry name does not start with btn_A is dropped. The order left is what
        // openArea's index counts in.
        buttons.removeIf(view -> !view.getResources().getResourceEntryName(view.getId()).startsWith("btn_A"));
        return buttons;
    }

    private static Activity submit(Activity form) {
        return Device.submit(form, Area_Audit_All_Data_Activity.class);
    }

    /**
     * Shared by the two photo round trips. The camera fills the first slot ending in _img_1 and
     * the gallery the first ending in _img_2. After submission, the newest entry must open in
     * detailScreen.
     */
    private void roundTripWithPhotos(int area, Class<?> detailScreen) throws Exception {
        Activity form = openArea(area);
        String title = Device.text(form, R.id.txt_action_bar_title);
        Device.camera(form, Device.bySuffix(form, "_img_1").get(0).getId());
        Device.gallery(form, Device.bySuffix(form, "_img_2").get(0).getId());
        List<String> answers = Device.answerAll(form);
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("Checked with the shift lead");
        Activity list = submit(form);

        Activity detail = Device.openNewest(list, detailScreen);
        assertEquals(title, Device.text(detail, R.id.txt_action_bar_title));
        // The list answerAll returned must equal the pairs the detail shows, compared in order.
        assertEquals(answers, Device.shownPairs(detail));
        assertEquals("Checked with the shift lead", Device.text(detail, R.id.txt_other_input));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_img).getVisibility());
        // The selected entry's second image URL must serve exactly the gallery bytes. The first
        // image, from the camera, only has to serve a non-empty body.
        String photo2 = Staticdata.Area_Audit_Array.get(Staticdata.Area_Audit_Position).getArea_image2();
        try (InputStream served = new URL(photo2).openStream()) {
            assertArrayEquals(Device.GALLERY_PHOTO, served.readAllBytes());
        }
        try (InputStream served = new URL(Staticdata.Area_Audit_Array.get(Staticdata.Area_Audit_Position).getArea_image()).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
    }

    @Test
    public void headedAreaRoundTripWithTwoPhotos() throws Exception {
        // Index 0 is the first btn_A button, whose entry opens the headed detail screen.
        roundTripWithPhotos(0, Area_Audit_Qus_Detail_Activity.class);
    }

    @Test
    public void areaWithoutHeadersRoundTripWithTwoPhotos() throws Exception {
        // Index 10 must lead to an area whose entry opens the headerless detail screen.
        roundTripWithPhotos(10, Area_Audit_Qus_Detail_Without_Header.class);
    }

    @Test
    public void everyAreaBuildsItsFormAndItsAuditReadsBackInItsDetail() {
        Activity menu = Robolectric.buildActivity(Area_Audit_Home_Activity.class).setup().get();
        List<View> buttons = areaButtons(menu);
        // Exactly 34 area buttons are expected, and the loop opens each of them in turn.
        assertEquals(34, buttons.size());
        for (int n = 0; n < buttons.size(); n++) {
            String name = buttons.get(n).getResources().getResourceEntryName(buttons.get(n).getId());
            Activity form = openArea(n);
            String title = Device.text(form, R.id.txt_action_bar_title);
            List<String> answers = Device.answerAll(form);
            // Passing the button name as the message makes any failure name the area it came from.
            assertFalse(name, answers.isEmpty());
            ((EditText) form.findViewById(R.id.edt_other_input)).setText("audit " + n);
            // Names btn_A10_, btn_A12_, btn_A13_ and btn_A14_ match and open the headerless
            // detail. Every other area, btn_A11_ included, uses the headed one.
            boolean headerless = name.matches("btn_A1[0234]_.*");
            Activity detail = Device.openNewest(submit(form), headerless
                    ? Area_Audit_Qus_Detail_Without_Header.class : Area_Audit_Qus_Detail_Activity.class);
            assertEquals(name, title, Device.text(detail, R.id.txt_action_bar_title));
            assertEquals(name, answers, Device.shownPairs(detail));
            assertEquals(name, "audit " + n, Device.text(detail, R.id.txt_other_input));
        }
    }

    @Test
    public void aNewAuditStartsWithoutThePhotosOfTheOneBefore() {
        // Index 1 must be the form that holds the iv_A2_canteen photo views used below.
        Activity first = openArea(1);
        Device.camera(first, R.id.iv_A2_canteen_img_1);
        Device.gallery(first, R.id.iv_A2_canteen_img_2);
        Device.answerAll(first);
        ((EditText) first.findViewById(R.id.edt_other_input)).setText("first round");
        submit(first);

        Activity second = openArea(1);
        Device.answerAll(second);
        ((EditText) second.findViewById(R.id.edt_other_input)).setText("second round");
        Activity detail = Device.openNewest(submit(second), Area_Audit_Qus_Detail_Activity.class);
        assertEquals("second round", Device.text(detail, R.id.txt_other_input));
        // The second audit added no photos, so ll_img being GONE shows the first round's pictures
        // were not carried into it.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_img).getVisibility());
    }

    @Test
    public void incompleteFormsAreRefusedAndStay() {
        Activity form = openArea(1);
        // The first view whose name ends in _canteen serves as the submit button.
        View submit = Device.bySuffix(form, "_canteen").get(0);
        // With nothing filled, the other-input message comes first. Once that field is set, the
        // unanswered groups bring select_all_options.
        submit.performClick();
        assertEquals("Please enter other input", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("Canteen round");
        submit.performClick();
        String refused = form.getString(R.string.select_all_options);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        Device.answerAll(form);
        // With every group answered, blanking the field that Device.blockAfter returns for the
        // first group must bring the same refusal back.
        Device.blockAfter(Device.groups(form.findViewById(R.id.mLinearMain)).get(0)).field.setText("");
        // Resetting the toast record proves the assertion below sees a new toast, not the one
        // already shown.
        ShadowToast.reset();
        submit.performClick();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aRefusedUploadKeepsTheFormAndShowsTheServersMessage() {
        Activity form = openArea(2);
        Device.answerAll(form);
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("ETP round");
        // With user id 99 stored, the submission must end in the toast "Unknown user" and the form
        // must stay open.
        ApplicationClass.preference.store_user_id("99");
        form.findViewById(R.id.btn_A3_Etp).performClick();
        Backend.until(() -> "Unknown user".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void thePhotoWaitsForThePermissionsAndThenOpensTheCamera() {
        Activity form = openArea(0);
        // The camera permission is denied before the tap, so picking the camera must first request
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        form.findViewById(R.id.iv_A1_Contrator_img_1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
        // The request uses code 123, and the result is replayed below with that code and a results
        // array of three grants.
        assertEquals(123, request.requestCode);
        // While the permission is missing, the next intent started for a result is not an image
        // capture.
        assertFalse(MediaStore.ACTION_IMAGE_CAPTURE.equals(shadowOf(form).getNextStartedActivityForResult().intent.getAction()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        form.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{GRANTED, GRANTED, GRANTED});
        // After the grant, the form goes on to the capture intent it held back.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(form).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aCancelledPhotoDialogStartsNothingWhenThePermissionsAreGranted() {
        Activity form = openArea(0);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        form.findViewById(R.id.iv_A1_Contrator_img_1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
        // Earlier started intents are cleared, so the null check sees only what the grant
        // triggers.
        shadowOf(form).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        form.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{GRANTED, GRANTED, GRANTED});
        assertNull(shadowOf(form).getNextStartedActivityForResult());
    }

    @Test
    public void aPhotoPickedWhileTheFormIsRecreatedFillsTheSlotItWasPickedFor() {
        // The controller is kept so the same form can be recreated while the picker is open.
        ActivityController<A2_Canteen_Activity> controller = Robolectric.buildActivity(A2_Canteen_Activity.class).setup();
        Device.gallery(controller.get(), R.id.iv_A2_canteen_img_2);
        controller.get().findViewById(R.id.iv_A2_canteen_img_1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // The result is delivered to the recreated instance, which must still know the pick was
        // for slot 1.
        controller.recreate();
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Device.GALLERY_URI));
        // Slot 1 gets the delivered result, and slot 2 keeps what it held before recreation.
        assertEquals(Device.GALLERY_URI, Staticdata.A2_Centeen_pic1);
        assertEquals(Device.GALLERY_URI, Staticdata.A2_Centeen_pic2);
    }

    @Test
    public void aPhotoThatCanNoLongerBeReadDoesNotStopTheUpload() {
        Activity form = openArea(0);
        // The URI names a file that does not exist, yet the submission must still reach the detail
        // screen.
        Device.gallery(form, R.id.iv_A1_Contrator_img_1, Uri.parse("file:///sdcard/removed.jpg"));
        Device.answerAll(form);
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("photo removed");
        Activity detail = Device.openNewest(submit(form), Area_Audit_Qus_Detail_Activity.class);
        assertEquals("photo removed", Device.text(detail, R.id.txt_other_input));
    }

    @Test
    public void aPhotoThatCannotBeOpenedAtSubmitEndsTheWaitWithAMessage() {
        Activity form = openArea(0);
        Device.gallery(form, R.id.iv_A1_Contrator_img_1);
        Device.answerAll(form);
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("photo revoked");
        // The gallery grant is revoked after picking, so the photo fails only when the form is
        // submitted.
        Device.revokeGallery();
        Device.tapSubmit(form);
        Device.assertSubmitFailedOn(form);
    }
}
