/*
 * Tests the system audit module through Device. A topic form is opened from the list's add action
 * and a menu button. fillLocation fills its spinners and free text fields, answerAll answers its
 * questions, and the form is submitted to System_Audit_All_Data_Activity. The newest entry is then
 * opened and compared with what was entered. The sweep test expects 21 topics, each opening a
 * detail screen of its own class. Other tests cover the plant-to-location spinner link, photo
 * round trips, refusal of an incomplete topic, and a photo that fails at submit.
 */
package com.app.factoryoperatingsystem.system_audit;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.factoryoperatingsystem.Device;
import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Loto_Activity_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Machine_Guarding_Detail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SystemAuditTest {

    @Before
    public void setUp() {
        Device.start();
    }

    /** Opens the topic behind a button of the system audit menu, reached from the list's "+". */
    private Activity openTopic(int button) {
        Activity menu = Device.openAdd(System_Audit_All_Data_Activity.class);
        return Device.open(Device.tap(menu, menu.findViewById(button)));
    }

    /** Fills the topic's own fields: the second entry of each spinner, each text field its id name. */
    private static List<String> fillLocation(Activity form) {
        List<String> parts = new ArrayList<>();
        // Spinners are filled first, each set to position 1 and the scheduler flushed so selection
        // listeners run before the value is read. This matters where one spinner's entries depend
        // on another's, such as location following plant.
        for (View spinner : Device.bySuffix(form, "")) {
            if (spinner instanceof Spinner) {
                ((Spinner) spinner).setSelection(1);
                Robolectric.flushForegroundThreadScheduler();
                parts.add((String) ((Spinner) spinner).getSelectedItem());
            }
        }
        for (View field : Device.bySuffix(form, "")) {
            String name = field.getResources().getResourceEntryName(field.getId());
            // Reason fields and the other input are skipped because answerAll and the tests fill
            // them. Every other text field gets its own entry name as its value.
            if (field instanceof EditText && !name.startsWith("edt_reason") && !name.equals("edt_other_input")) {
                ((EditText) field).setText(name);
                parts.add(name);
            }
        }
        return parts;
    }

    /** Checks the detail screen's numbered answers and remarks and its location fields. */
    private static void assertShown(Activity detail, List<String> answers, List<String> location) {
        // The answers list alternates answer and remark, so it holds half as many questions. For
        // 10 entries q runs 1 to 5, and q = 2 reads indexes 2 and 3.
        for (int q = 1; q <= answers.size() / 2; q++) {
            assertEquals("answer " + q, answers.get(2 * q - 2), Device.text(detail, "txt_ans_" + q));
            assertEquals("remark " + q, answers.get(2 * q - 1), Device.text(detail, "txt_remark_" + q));
        }
        List<String> shown = new ArrayList<>();
        for (View view : Device.bySuffix(detail, "")) {
            String name = view.getResources().getResourceEntryName(view.getId());
            // Any txt_ view other than numbered answers, remarks, the other input and the title
            // counts as a location field.
            if (view instanceof TextView && name.startsWith("txt_") && !name.matches("txt_(ans|remark)_\\d+|txt_other_input|txt_action_bar_title")) {
                shown.add(((TextView) view).getText().toString());
            }
        }
        // Both lists are sorted, so only their values with repeats are compared, not the order the
        // detail lays them out.
        assertEquals(location.stream().sorted().toList(), shown.stream().sorted().toList());
    }

    private Activity submit(Activity form) {
        return Device.submit(form, System_Audit_All_Data_Activity.class);
    }

    @Test
    public void everyTopicOpensAndItsAuditReadsBackInItsOwnDetail() {
        Activity menu = Robolectric.buildActivity(System_Audit_Home_Activity.class).setup().get();
        List<View> topics = Device.bySuffix(menu, "");
        assertEquals(21, topics.size());
        List<String> details = new ArrayList<>();
        for (View topic : topics) {
            // Each topic is reached through a new menu by button id, not by clicking inside the
            // menu built above.
            Activity form = openTopic(topic.getId());
            String title = Device.text(form, R.id.txt_action_bar_title);
            List<String> location = fillLocation(form);
            List<String> answers = Device.answerAll(form);
            assertFalse(title, answers.isEmpty());
            ((EditText) form.findViewById(R.id.edt_other_input)).setText(title + " done");
            Activity list = submit(form);
            // The last entry of System_Audit_Array must carry the form's title as its type,
            // showing the submission was appended.
            assertEquals(title, Staticdata.System_Audit_Array.get(Staticdata.System_Audit_Array.size() - 1).getSystem_type());
            // No detail class is expected here. The class that opens is recorded and must be
            // distinct once the loop ends.
            Activity detail = Device.openNewest(list, null);
            details.add(detail.getClass().getSimpleName());
            assertEquals(title, Device.text(detail, R.id.txt_action_bar_title));
            assertShown(detail, answers, location);
            assertEquals(title + " done", Device.text(detail, R.id.txt_other_input));
        }
        // 21 distinct class names mean no two topics share a detail screen.
        assertEquals(21, details.stream().distinct().count());
    }

    private void roundTripWithPhotos(int button, Class<?> detailScreen) throws Exception {
        Activity form = openTopic(button);
        Device.camera(form, Device.bySuffix(form, "_img_1").get(0).getId());
        Device.gallery(form, Device.bySuffix(form, "_img_2").get(0).getId());
        List<String> location = fillLocation(form);
        List<String> answers = Device.answerAll(form);
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("Guards refitted");
        Activity detail = Device.openNewest(submit(form), detailScreen);
        assertShown(detail, answers, location);
        assertEquals("Guards refitted", Device.text(detail, R.id.txt_other_input));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_img).getVisibility());
        // The entry at position_detail must serve the gallery bytes from its second image and have
        // a non-empty first image.
        try (InputStream served = new URL(Staticdata.System_Audit_Array.get(Staticdata.position_detail).getSystem_image2()).openStream()) {
            assertArrayEquals(Device.GALLERY_PHOTO, served.readAllBytes());
        }
        assertFalse(Staticdata.System_Audit_Array.get(Staticdata.position_detail).getSystem_image().isEmpty());
    }

    @Test
    public void topicWithSpinnersRoundTripWithPhotosAndLocationsFollowingThePlant() throws Exception {
        Activity form = openTopic(R.id.btn_Machine_Guarding);
        Spinner plant = form.findViewById(R.id.spinner_plant);
        Spinner location = form.findViewById(R.id.spinner_location);
        // Plant position 1 must start the location spinner at the first entry of
        // Location_CLS2_Plant_List. Position 2 must fill it with exactly Location_TP_Plant_List.
        // Each change needs a flush before reading.
        plant.setSelection(1);
        Robolectric.flushForegroundThreadScheduler();
        assertEquals(Staticdata.Location_CLS2_Plant_List.get(0), location.getSelectedItem());
        plant.setSelection(2);
        Robolectric.flushForegroundThreadScheduler();
        assertEquals(Staticdata.Location_TP_Plant_List.size(), location.getAdapter().getCount());
        // The round trip opens the topic afresh, so the spinner changes above do not carry into
        // it.
        roundTripWithPhotos(R.id.btn_Machine_Guarding, Machine_Guarding_Detail.class);
    }

    @Test
    public void topicWithoutLocationRoundTripWithPhotos() throws Exception {
        roundTripWithPhotos(R.id.btn_loto, Loto_Activity_Detail.class);
    }

    @Test
    public void incompleteTopicIsRefused() {
        Activity form = openTopic(R.id.btn_Hot_Work);
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("Welding bay");
        View submit = form.findViewById(R.id.btn_Submit_Hot_work);
        // Even with the other input set, this first click must report it missing. After
        // fillLocation, the refusal turns to the missing answers.
        submit.performClick();
        assertEquals("Please enter other input", ShadowToast.getTextOfLatestToast());
        fillLocation(form);
        submit.performClick();
        assertEquals(form.getString(R.string.select_all_options), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPhotoThatCannotBeOpenedAtSubmitEndsTheWaitWithAMessage() {
        Activity form = openTopic(R.id.btn_Access_Control);
        // Only the gallery slot is filled before its grant is revoked.
        Device.gallery(form, Device.bySuffix(form, "_img_2").get(0).getId());
        fillLocation(form);
        Device.answerAll(form);
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("photo revoked");
        Device.revokeGallery();
        Device.tapSubmit(form);
        Device.assertSubmitFailedOn(form);
    }
}
