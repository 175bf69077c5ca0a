/*
 * Builds an audit checklist screen with one question block per entry of
 * staticdata.A10_Sampling_Qus_Array, two photo slots and a free-text field, then submits
 * everything through Image_Upload_Area_Audit. Tapping a photo slot records the slot in img_flag
 * and opens a camera or gallery chooser. onActivityResult then uses img_flag to store the returned
 * Uri in the matching staticdata field and to show a preview. On submit, the other-input text must
 * be non-empty and both staticdata checks over mLinearMain must pass before answers are collected
 * into a map. Stored Uris are then read into byte arrays by bytearray and passed to the uploader.
 */
package com.app.factoryoperatingsystem.area_audit.area_audit_qus_list;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.area_audit.Area_Audit_Home_Activity;
import com.app.factoryoperatingsystem.commen.Font_EditText;
import com.app.factoryoperatingsystem.commen.Font_Radio_Button;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.commen.Utility;
import com.app.factoryoperatingsystem.image_upload.Image_Upload_Area_Audit;
import com.app.factoryoperatingsystem.utils.ApplicationClass;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Handles its own clicks through View.OnClickListener, so onClick tells the photo slots and the
 * submit button apart by view id.
 */
public class A10_Sampling_Plate_form_Activity extends AppCompatActivity implements View.OnClickListener {
    TextView txt_action_bar_title;
    A10_Sampling_Plate_form_Activity a10_sampling_plate_form_activity;
    Button btn_A10_sampling;
    EditText edt_other_input;
    ImageView iv_A10_sampling_img_1, iv_A10_sampling_img_2;

    LinearLayout mLinearMain;
    Staticdata staticdata = new Staticdata();

    /**
     * Request codes are matched in onActivityResult: 0 routes to the camera handler and 1 to the
     * gallery handler; permission results use the separate code 123.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    /**
     * Holds the last menu choice so onRequestPermissionsResult can resume the same action after a
     * permission grant.
     */
    private String userChoosenTask;
    /**
     * 1 targets the first photo slot; every other value, including 2 from onClick and the default
     * 0, targets the second slot in the result handlers.
     */
    int img_flag;
    /**
     * Keys are overwritten on each submit, and insertion order is kept, so entries reach the
     * uploader in the order they are put.
     */
    LinkedHashMap<String, String> Area_Audit_A10_has = new LinkedHashMap<>();
    public static LinkedHashMap<String, ArrayList<String>> A10_Data_Has = new LinkedHashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh launch both slot Uris in staticdata are cleared so photos from an earlier
        // visit are not submitted. On recreation the Uris are kept and img_flag is restored, so a
        // camera or gallery result that arrives after recreation still lands in the right slot.
        if (savedInstanceState == null) {
            staticdata.A10_smapling_pic1 = staticdata.A10_smapling_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a10__sampling__plate_form_);


        // Replaces the default title with a custom view whose TextView is looked up and styled
        // just below.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A10_Sampling_Plate_form));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a10_sampling_plate_form_activity = A10_Sampling_Plate_form_Activity.this;

        // Must run before Dynamic_Layout, which adds question rows to the mLinearMain field that
        // initialization looks up.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A10_sampling = (Button) findViewById(R.id.btn_A10_sampling);
        btn_A10_sampling.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A10_sampling.setOnClickListener(this);
        iv_A10_sampling_img_1 = (ImageView) findViewById(R.id.iv_A10_sampling_img_1);
        iv_A10_sampling_img_1.setOnClickListener(this);
        iv_A10_sampling_img_2 = (ImageView) findViewById(R.id.iv_A10_sampling_img_2);
        iv_A10_sampling_img_2.setOnClickListener(this);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_A10_sampling_img_1:
                img_flag =1;
                selectImage();
                break;

            case R.id.iv_A10_sampling_img_2:
                img_flag =2;
                selectImage();
                break;
            case R.id.btn_A10_sampling:

                // The free-text check comes first; the staticdata checks run only when some text
                // is entered.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both checks run on the container that Dynamic_Layout filled, and both must
                    // be true to submit.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    final boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);

                    if (isRadioChecked && isEdit_Text) {
                        try {

                            // Values are gathered from the generated rows through staticdata
                            // readers that scan mLinearMain.
                            Area_Audit_A10_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A10_has.put("area_type", getResources().getString(R.string.A10_Sampling_Plate_form));
                            Area_Audit_A10_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A10_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A10_has.put("area_description", edt_other_input.getText().toString());

                            // The progress indicator is shown before the upload starts; in this
                            // method it is cancelled only in the catch block.
                            staticdata.isProgressShow(A10_Sampling_Plate_form_Activity.this, getResources().getString(R.string.please_wait));
                            // Selects which byte arrays to pass, with null for an empty slot. For
                            // example, if only the second photo was picked, the uploader gets
                            // (null, byt2, map).
                            if (staticdata.A10_smapling_pic1 != null && staticdata.A10_smapling_pic2 != null) {

                                // bytearray returns an empty array rather than null when the Uri
                                // cannot be opened, so a stale Uri still takes this branch.
                                byte[] byt1 = bytearray(staticdata.A10_smapling_pic1);
                                byte[] byt2 = bytearray(staticdata.A10_smapling_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A10_Sampling_Plate_form_Activity.this, byt1, byt2, Area_Audit_A10_has);
                                image_upload.imageupload();
                            } else if (staticdata.A10_smapling_pic1 == null && staticdata.A10_smapling_pic2 != null) {

                                byte[] byt2 = bytearray(staticdata.A10_smapling_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A10_Sampling_Plate_form_Activity.this, null, byt2, Area_Audit_A10_has);
                                image_upload.imageupload();

                            } else if (staticdata.A10_smapling_pic1 != null && staticdata.A10_smapling_pic2 == null) {
                                byte[] byt1 = bytearray(staticdata.A10_smapling_pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A10_Sampling_Plate_form_Activity.this, byt1, null, Area_Audit_A10_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A10_Sampling_Plate_form_Activity.this, null, null, Area_Audit_A10_has);
                                image_upload.imageupload();
                            }
                            Log.e("Area_Audit_A10", String.valueOf(Area_Audit_A10_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }


                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }

                break;

        }
    }

    /**
     * Builds one vertical block per question under mLinearMain. Each block has a bold label, a
     * horizontal radio group and a hidden reason panel. The layout-param objects are created once
     * and shared by every row.
     */
    public void Dynamic_Layout() {

        // Converts dimension resources to pixel sizes once, so every generated row uses the same
        // spacing.
        int _5sdp = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int _30sdp = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int _7sdp = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int _3sdp = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int _10sdp = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int _40sdp = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);


        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, _30sdp);
        txt_header_params.setMargins(0, _5sdp, 0, 0);

        LinearLayout.LayoutParams Sub_Parent_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, _10sdp, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Width 0 with weight 1 splits the group width equally; with three options each button
        // gets one third.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(_7sdp, _3sdp, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, _40sdp);
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);


        // One iteration per question string, so an empty question list produces no rows.
        for (int i = 0; i < staticdata.A10_Sampling_Qus_Array.size(); i++) {
            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(Sub_Parent_params);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            TextView txt_ques = new TextView(A10_Sampling_Plate_form_Activity.this);
            txt_ques.setLayoutParams(txt_qus_params);
            txt_ques.setGravity(Gravity.CENTER_VERTICAL);
            txt_ques.setTextSize(16);
            txt_ques.setPadding(0, 0, 0, 0);
            txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_ques.setTextColor(getResources().getColor(R.color.black));
            // Labels are numbered from 1, giving text such as "Qus:1) " followed by the question.
            txt_ques.setText("Qus:" + (i + 1) + ") " + staticdata.A10_Sampling_Qus_Array.get(i));
            Sub_parent.addView(txt_ques);

            // Declared final so the radio listener below can show or hide this question's reason
            // panel.
            final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
            String[] rb_button = getResources().getStringArray(R.array.rb_array);

            RadioGroup rg = new RadioGroup(A10_Sampling_Plate_form_Activity.this);
            rg.setLayoutParams(radio_group_params);
            rg.setOrientation(RadioGroup.HORIZONTAL);

            for (int j = 0; j < rb_button.length; j++) {
                Font_Radio_Button radioButton = new Font_Radio_Button(A10_Sampling_Plate_form_Activity.this);
                radioButton.setLayoutParams(radio_params);
                radioButton.setText(rb_button[j]);
                // Ids are the option indexes 0, 1, 2 and so on, and repeat in every group. The
                // listener's switch depends on these values.
                radioButton.setId(j);
                rg.addView(radioButton);

                // Set on every pass of the inner loop; each call replaces the previous listener
                // with an identical one. Checking id 0 or 1 shows the reason panel, id 2 hides it,
                // and any higher id leaves it unchanged.
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                        Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                        switch (radioGroup.getCheckedRadioButtonId()) {
                            case 0:
                                Inner_linear.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                Inner_linear.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                Inner_linear.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
            }
            Sub_parent.addView(rg);

            Inner_linear.setLayoutParams(common_params);
            // The panel starts hidden and appears only once the first or second option is checked.
            Inner_linear.setVisibility(View.GONE);
            Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
            Inner_linear.setOrientation(LinearLayout.VERTICAL);

            TextView txt_remark = new TextView(A10_Sampling_Plate_form_Activity.this);
            txt_remark.setLayoutParams(txt_remark_params);
            txt_remark.setTextSize(16);
            txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_remark.setTextColor(getResources().getColor(R.color.white));
            txt_remark.setText(getResources().getText(R.string.remark));
            Inner_linear.addView(txt_remark);


            // A bordered wrapper of fixed height that holds the transparent reason field, so the
            // drawable shape serves as the field's outline.
            LinearLayout edt_linear = new LinearLayout(getApplicationContext());
            edt_linear.setLayoutParams(edt_lin_params);
            edt_linear.setGravity(Gravity.CENTER_VERTICAL);
            edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
            edt_linear.setOrientation(LinearLayout.VERTICAL);

            // The reason text is later read back through staticdata.Get_Reson_string(mLinearMain)
            // at submit time.
            Font_EditText edt_reason = new Font_EditText(A10_Sampling_Plate_form_Activity.this);
            edt_reason.setLayoutParams(common_params);
            edt_reason.setHint("Enter Reason");
            edt_reason.setTextColor(getResources().getColor(R.color.black));
            edt_reason.setMaxLines(6);
            edt_reason.setTextSize(16);
            edt_reason.setPadding(_12sdp, 0, _5sdp, 0);
            edt_reason.setHintTextColor(getResources().getColor(R.color.black));
            edt_reason.setBackgroundColor(Color.TRANSPARENT);
            edt_linear.addView(edt_reason);

            Inner_linear.addView(edt_linear);
            Sub_parent.addView(Inner_linear);
            mLinearMain.addView(Sub_parent);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                // On a grant, resumes whichever action was chosen in the dialog; a denial or an
                // empty result array does nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }

    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(A10_Sampling_Plate_form_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // When this returns false, neither intent is launched here. The action resumes
                // only through onRequestPermissionsResult with code 123, using userChoosenTask.
                boolean result = Utility.checkPermission(A10_Sampling_Plate_form_Activity.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Wraps the ACTION_GET_CONTENT request in a chooser so the user can pick which app
        // supplies the image.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }


    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output Uri is passed, so the camera returns only a small thumbnail bitmap in the
        // "data" extra, which onCaptureImageResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps its previous Uri and preview.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // Loads the preview first, then stores the picked Uri in the slot chosen by
                // img_flag; bytearray reads it at submit.
                onSelectFromGalleryResult(data);
                Uri img_uri = data.getData();
                if (img_flag==1){
                    staticdata.A10_smapling_pic1 = img_uri;
                }else {
                    staticdata.A10_smapling_pic2 = img_uri;
                }

            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // Reads the thumbnail bitmap that the camera placed in the "data" extra.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Re-encodes the thumbnail as JPEG at quality 90 into memory before writing it to disk.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file name is the current time in milliseconds plus ".jpg", placed at the root of
        // external storage.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        if (img_flag==1){
            // The Uri is set before the file is written. It points at the new file in external
            // storage and is cleared again if the write below fails.
            staticdata.A10_smapling_pic1 = Uri.fromFile(new File(destination.getPath()));
        }else {
            staticdata.A10_smapling_pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo;
        try {
            // Creates the empty file first; the stream then writes the JPEG bytes into it.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the file handle even when the write throws.
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Clearing the slot keeps submit from pointing the uploader at a file that was never
            // written.
            if (img_flag==1) staticdata.A10_smapling_pic1 = null; else staticdata.A10_smapling_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag==1) staticdata.A10_smapling_pic1 = null; else staticdata.A10_smapling_pic2 = null;
        }
        // The preview is shown even when the file write failed; in that case the slot Uri has
        // already been cleared.
        if (img_flag==1){
            iv_A10_sampling_img_1.setImageBitmap(thumbnail);
        }else {
            iv_A10_sampling_img_2.setImageBitmap(thumbnail);
        }

    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // Stays null when the intent is null or decoding fails, and setImageBitmap(null) then
        // clears the slot's preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (img_flag==1){
            iv_A10_sampling_img_1.setImageBitmap(bm);
        }else {
            iv_A10_sampling_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the DATA column for the Uri. It returns "Not found" when the cursor has no row or
     * the column value is null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(proj[0]);
            result = cursor.getString(column_index);
        }
        cursor.close();
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. For example, 2500 bytes are
     * read as 1024, 1024 and 452.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Reads the whole content behind a Uri through the content resolver. It returns an empty array
     * if the stream cannot be opened, or if reading throws before getBytes returns.
     */
    public byte[] bytearray(Uri uri){
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (iStream == null) {
            return inputData;
        }

        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closed in finally so the content stream is released whether or not reading
                // succeeded.
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Logs the stream object's toString after it has been closed; the returned bytes are not
        // affected.
        Log.d("convert",iStream.toString());
        return inputData;
    }

    @Override
    public void onBackPressed() {
        // Back navigation starts the area audit home screen and finishes this one instead of
        // popping to whichever screen came before.
        Intent io = new Intent(getApplicationContext(), Area_Audit_Home_Activity.class);
        startActivity(io);
        finish();
    }
}
