/*
 * Shows an audit checklist screen whose questions are built at runtime from the grouped lists in
 * staticdata.A21_Data_Has, each with a radio group and a hidden reason box. Two image views each
 * let the user attach a photo from the camera or gallery. img_flag records which of the two was
 * tapped, so later permission and activity results go to the right preview and Uri slot in
 * staticdata. On submit, the description, radio answers and reasons are checked, collected into
 * Area_Audit_A21_has together with the user id and area name, and handed to
 * Image_Upload_Area_Audit along with whichever photo bytes exist.
 */
package com.app.factoryoperatingsystem.area_audit.area_audit_qus_list;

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
import android.support.v7.app.ActionBar;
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

public class A21_Ash_Handling_Plant_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate.
     */
    A21_Ash_Handling_Plant_Activity a21_ash_handling_plant_activity;

    TextView txt_action_bar_title;

    Button btn_A21_ash_handling;

    ImageView iv_A21_ash_handling_img_1, iv_A21_ash_handling_img_2;

    EditText edt_other_input;

    /**
     * Slot selector for the current photo request: 1 means the first image view and slot, and any
     * other value means the second. onActivityResult, onCaptureImageResult and
     * onSelectFromGalleryResult all branch on it.
     */
    int img_flag;

    LinearLayout mLinearMain;

    Staticdata staticdata = new Staticdata();


    /**
     * Request map sent with the upload. It is a field, so a repeated submit overwrites the same
     * five keys instead of adding new ones, and LinkedHashMap keeps them in insertion order for
     * the log line.
     */
    LinkedHashMap<String, String> Area_Audit_A21_has = new LinkedHashMap<>();

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; the
     * two values must stay distinct.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    /**
     * Remembers the dialog choice so onRequestPermissionsResult can carry on with the camera or
     * gallery once permission is granted.
     */
    private String userChoosenTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The photo Uri slots are cleared only on a fresh start. After a recreation they keep what
        // they hold, and img_flag is restored so a result arriving after the recreation still
        // targets the tapped slot.
        if (savedInstanceState == null) {
            staticdata.A21_Ash_Handling_pic1 = staticdata.A21_Ash_Handling_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a21__ash__handling__plant_);

        //Action bar Customization...
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A21_Ash_Handling_Plant));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // initialization must run before Dynamic_Layout, because Dynamic_Layout adds its views to
        // the mLinearMain field that initialization looks up.
        a21_ash_handling_plant_activity = this;


        initialization();

        //A21 answer Dynamic Layout()...
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps img_flag across recreation, which can happen while the camera or gallery app is in
        // front.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {

        btn_A21_ash_handling = (Button) findViewById(R.id.btn_A21_ash_handling);
        btn_A21_ash_handling.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A21_ash_handling.setOnClickListener(this);

        iv_A21_ash_handling_img_2 = (ImageView) findViewById(R.id.iv_A21_ash_handling_img_2);
        iv_A21_ash_handling_img_2.setOnClickListener(this);

        iv_A21_ash_handling_img_1 = (ImageView) findViewById(R.id.iv_A21_ash_handling_img_1);
        iv_A21_ash_handling_img_1.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    /**
     * Both image views record their slot in img_flag before opening the picker dialog. The button
     * runs the submit path.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_A21_ash_handling_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A21_ash_handling_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A21_ash_handling:
                // The free-text description is checked first; the dynamic questions are validated
                // only when it is non-empty.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    // This local shadows the field but looks up the same container, so validation
                    // and answer collection scan the views built by Dynamic_Layout.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);


                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);

                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);

                    // Both checks run before this test, so each validator sees the whole layout
                    // even if the other one fails.
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            Area_Audit_A21_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A21_has.put("area_type", getResources().getString(R.string.A21_Ash_Handling_Plant));
                            Area_Audit_A21_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A21_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A21_has.put("area_description", edt_other_input.getText().toString());


                            // The progress indicator is shown before the upload starts. Only the
                            // catch block below cancels it here.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // Four cases cover which photos exist, and a missing photo is passed
                            // as null in its position. For example, if only the second slot is
                            // set, the call gets (null, bytes of pic2). If neither is set, the map
                            // is uploaded with two nulls.
                            if (staticdata.A21_Ash_Handling_pic1 != null && staticdata.A21_Ash_Handling_pic2 != null) {
                                byte[] photoByteData = bytearray(staticdata.A21_Ash_Handling_pic1);
                                byte[] signByteData = bytearray(staticdata.A21_Ash_Handling_pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, photoByteData, signByteData, Area_Audit_A21_has);
                                image_upload.imageupload();
                            } else if (staticdata.A21_Ash_Handling_pic1 == null && staticdata.A21_Ash_Handling_pic2 != null) {

                                byte[] signByteData = bytearray(staticdata.A21_Ash_Handling_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, signByteData, Area_Audit_A21_has);
                                image_upload.imageupload();

                            } else if (staticdata.A21_Ash_Handling_pic1 != null && staticdata.A21_Ash_Handling_pic2 == null) {
                                byte[] photoByteData = bytearray(staticdata.A21_Ash_Handling_pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, photoByteData, null, Area_Audit_A21_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A21_has);
                                image_upload.imageupload();
                            }


                            Log.e("Area_Audit_A21", String.valueOf(Area_Audit_A21_has));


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
     * Builds the question UI once per activity creation. For each key in A21_Data_Has it adds a
     * coloured header, then a vertical Sub_parent holding, for every question, a numbered label, a
     * radio group and a hidden remark panel. A key with three questions therefore yields one
     * header plus a Sub_parent with three label, group and panel triples. Pixel sizes come from
     * the sdp dimension resources.
     */
    public void Dynamic_Layout() {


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

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, _10sdp, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Width 0 with weight 1 gives every radio button an equal share of the row, whatever the
        // number of labels in rb_array.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        radio_params.weight = 1;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(_7sdp, _3sdp, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, _40sdp);
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);


        for (String key : staticdata.A21_Data_Has.keySet()) {

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(_5sdp, 0, _5sdp, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            // Copies the question list for this key, so the loop below reads a local list rather
            // than the map's value.
            Qus_Array.addAll(staticdata.A21_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 under each header, e.g. "Qus:1) " followed by the
                // question text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);


                // Created before the radio group and declared final so the listener below can
                // capture it, even though it is added to Sub_parent only after the group.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(LinearLayout.HORIZONTAL);
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // The button id is its index in rb_array, so the ids are 0, 1, 2 and so on
                    // within every group. The listener below switches on these ids.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // This is set on every pass of the inner loop, and each call replaces the
                    // previous listener, so one listener per group stays active.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checked_id) {
                            Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                            // Ids 0 and 1 show the remark panel, and id 2 hides it. Any other id
                            // leaves the visibility unchanged.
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
                // Starts hidden, so the reason box appears only after a checked button reveals it.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);

                TextView txt_remark = new TextView(this);
                txt_remark.setLayoutParams(txt_remark_params);
                txt_remark.setTextSize(16);
                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));
                Inner_linear.addView(txt_remark);

                LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);


                // Reason input inside the remark panel. Staticdata.Edit_Text_Validation and
                // Get_Reson_string later read these fields from mLinearMain.
                Font_EditText edt_reason = new Font_EditText(this);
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

            }
            mLinearMain.addView(Sub_parent);
        }
    }

    /**
     * Handles only request code 123. On a grant it resumes whichever action userChoosenTask holds;
     * on a denial or an empty result nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }

    /**
     * Offers the camera, the gallery or cancel. The permission check runs on every tap, even
     * Cancel. When the check returns false, the choice is still stored so
     * onRequestPermissionsResult can pick it up after the user answers the system prompt.
     */
    private void selectImage() {

        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                boolean result = Utility.checkPermission(A21_Ash_Handling_Plant_Activity.this);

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


    /**
     * Asks for any image type through a chooser; the picked item's Uri comes back in
     * onActivityResult under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);


    }

    /**
     * Without an output extra, the camera app returns a small bitmap in the result's "data" extra,
     * which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the slot and preview keep their previous
        // values.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is set first. The picked Uri is then stored as is and later read
                // through ContentResolver in bytearray, which accepts both content and file Uris.
                onSelectFromGalleryResult(data);

                Uri selectedImage = data.getData();
                if (img_flag == 1) {
                    staticdata.A21_Ash_Handling_pic1 = selectedImage;
                } else {
                    staticdata.A21_Ash_Handling_pic2 = selectedImage;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }

        }
    }

    /**
     * Compresses the returned thumbnail to JPEG at quality 90 and writes it to a file named with
     * the current millisecond time in the external storage root. It then records that file's Uri
     * in the slot chosen by img_flag, so the upload later reads the JPEG rather than the bitmap.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // The file Uri is stored in the slot only after the file is written.
            if (img_flag == 1) {
                staticdata.A21_Ash_Handling_pic1 = Uri.fromFile(new File(destination.getPath()));
            } else {
                staticdata.A21_Ash_Handling_pic2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (img_flag == 1) {
            iv_A21_ash_handling_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A21_ash_handling_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Loads the full bitmap for the preview only. If data is null or loading throws, bm stays null
     * and the preview is cleared.
     */
    private void onSelectFromGalleryResult(Intent data) {

        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A21_ash_handling_img_1.setImageBitmap(bm);
        } else {
            iv_A21_ash_handling_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the file-path column for a media Uri. It returns the first row's value, or the text
     * "Not found" when there is no row or the value is null.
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
     * Reads the stream in chunks of up to 1024 bytes until read returns -1. For example, reads of
     * 1024, 1024 and 452 bytes give a 2500-byte array. It does not close the stream; bytearray
     * does that.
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
     * Turns a photo Uri into bytes for the upload. If the stream cannot be opened it returns an
     * empty array at once. If reading fails, the empty array is returned after the stream is
     * closed.
     */
    public byte[] bytearray(Uri imageuri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(imageuri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (iStream == null) {
            return inputData;
        }
        try {
            inputData = getBytes(iStream);
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Logs the stream object, not the data. It runs after close, so it only prints the
        // object's identity.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    /**
     * Opens the audit home screen and finishes this one, so Back never returns here and the unsent
     * answers are dropped.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }

}
