/*
 * Runs the permit-to-work and planned inspection modules through Device. A form is opened from its
 * list's add action, given a camera photo in the _img_1 slot and a gallery photo in the _img_2
 * slot, answered, submitted back to its list, and its newest entry opened in the detail screen.
 * Both modules' photo checks read Staticdata.Permit_Work_array at Position_Permit. Refused
 * incomplete forms and a planned inspection whose photo cannot be opened at submit are covered as
 * well.
 */
package com.app.factoryoperatingsystem.permit_to_work;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.app.factoryoperatingsystem.Device;
import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.planned_inspection.Planned_Question_Details_Activity;
import com.app.factoryoperatingsystem.planned_inspection.Planned_inspection_All_Data_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PermitAndPlannedTest {

    @Before
    public void setUp() {
        Device.start();
    }

    /** Opens a module's form from its list's "+", adds a camera and a gallery photo. */
    private Activity openForm(Class<? extends Activity> listScreen) {
        Activity form = Device.openAdd(listScreen);
        Device.camera(form, Device.bySuffix(form, "_img_1").get(0).getId());
        Device.gallery(form, Device.bySuffix(form, "_img_2").get(0).getId());
        return form;
    }

    private static void assertPhotosServed(String photo1, String photo2) throws Exception {
        // The gallery photo must come back from its URL byte for byte, while the camera photo only
        // needs a non-empty URL.
        try (InputStream served = new URL(photo2).openStream()) {
            assertArrayEquals(Device.GALLERY_PHOTO, served.readAllBytes());
        }
        assertFalse(photo1.isEmpty());
    }

    @Test
    public void permitRoundTripWithPhotos() throws Exception {
        Activity form = openForm(Permit_To_Work_All_Data_Activity.class);
        List<String> answers = Device.answerAll(form);
        // 30 entries make 15 answer and remark pairs, which the loop below walks.
        assertEquals(30, answers.size());
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("Hot work permit checked");
        Activity detail = Device.openNewest(Device.submit(form, Permit_To_Work_All_Data_Activity.class),
                Permit_Question_Details_Activity.class);
        // Pair q sits at indexes 2q-2 and 2q-1. For q = 3, index 4 must appear in txt_3 and index
        // 5 in txt_remark_3.
        for (int q = 1; q <= 15; q++) {
            assertEquals(answers.get(2 * q - 2), Device.text(detail, "txt_" + q));
            assertEquals(answers.get(2 * q - 1), Device.text(detail, "txt_remark_" + q));
        }
        assertEquals("Hot work permit checked", Device.text(detail, R.id.txt_other_input));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_img).getVisibility());
        assertPhotosServed(Staticdata.Permit_Work_array.get(Staticdata.Position_Permit).getPermit_image(),
                Staticdata.Permit_Work_array.get(Staticdata.Position_Permit).getPermit_image2());
    }

    @Test
    public void plannedInspectionRoundTripWithPhotosAndArea() throws Exception {
        Activity form = openForm(Planned_inspection_All_Data_Activity.class);
        Spinner area = form.findViewById(R.id.spinner_plant);
        // Position 2 is chosen so the area differs from the entry at position 0. Its text must
        // then appear in both the list row and the detail.
        area.setSelection(2);
        String chosen = (String) area.getSelectedItem();
        List<String> answers = Device.answerAll(form);
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("Monthly walk");
        Activity list = Device.submit(form, Planned_inspection_All_Data_Activity.class);
        RecyclerView rows = Device.recycler(list);
        Activity detail = Device.openNewest(list, Planned_Question_Details_Activity.class);
        // The newest row is the last adapter position, and its area column must show the chosen
        // entry.
        RecyclerView.ViewHolder newest = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1);
        assertEquals(chosen, ((android.widget.TextView) newest.itemView.findViewById(R.id.txt_planned_area)).getText().toString());
        assertEquals(answers, Device.shownPairs(detail));
        assertEquals(chosen, Device.text(detail, R.id.txt_plant));
        assertEquals("Monthly walk", Device.text(detail, R.id.txt_other_input));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_img).getVisibility());
        // The planned inspection's photos are read from Permit_Work_array at Position_Permit as
        // well.
        assertPhotosServed(Staticdata.Permit_Work_array.get(Staticdata.Position_Permit).getPermit_image(),
                Staticdata.Permit_Work_array.get(Staticdata.Position_Permit).getPermit_image2());
    }

    @Test
    public void incompleteFormsAreRefused() {
        // Both modules must follow the same refusal order on the same steps.
        for (Class<? extends Activity> listScreen : List.of(Permit_To_Work_All_Data_Activity.class, Planned_inspection_All_Data_Activity.class)) {
            Activity form = openForm(listScreen);
            // For either form, the first view whose entry name starts with btn_ serves as the
            // submit button.
            View submit = Device.bySuffix(form, "").stream()
                    .filter(view -> view.getResources().getResourceEntryName(view.getId()).startsWith("btn_")).findFirst().get();
            submit.performClick();
            assertEquals("Please enter other input", ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(R.id.edt_other_input)).setText("Partly done");
            // Clicking the first child of the first group answers one question only, so the next
            // click is still refused.
            Device.groups(form.findViewById(R.id.mLinearMain)).get(0).getChildAt(0).performClick();
            submit.performClick();
            assertEquals(form.getString(R.string.select_all_options), ShadowToast.getTextOfLatestToast());
            assertFalse(form.isFinishing());
        }
    }

    @Test
    public void aPlannedInspectionWhosePhotoCannotBeOpenedAtSubmitEndsTheWaitWithAMessage() {
        Activity form = openForm(Planned_inspection_All_Data_Activity.class);
        ((Spinner) form.findViewById(R.id.spinner_plant)).setSelection(2);
        Device.answerAll(form);
        ((EditText) form.findViewById(R.id.edt_other_input)).setText("photo revoked");
        // Revoking the gallery grant after the pick makes the photo fail only at submit.
        Device.revokeGallery();
        Device.tapSubmit(form);
        Device.assertSubmitFailedOn(form);
    }
}
