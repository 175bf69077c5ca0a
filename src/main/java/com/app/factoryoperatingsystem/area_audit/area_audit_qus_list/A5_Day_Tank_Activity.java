/*
 * Runs one area-audit checklist screen: it builds a question form at runtime from the sections in
 * Staticdata.A5_Data_Has, lets the auditor attach up to two photos, and submits the answers along
 * with those photos. Photos come from the camera or the gallery through selectImage, and
 * onActivityResult stores each photo's Uri in Staticdata.A5_Day_Pic1 or A5_Day_Pic2 according to
 * img_flag, which the tapped image sets beforehand. On submit the form is validated, the answers
 * are collected from mLinearMain into Area_Audit_A5_has, each stored Uri is read into bytes by
 * bytearray, and everything is handed to Image_Upload_Area_Audit. The photo Uris live in static
 * fields, so they outlast this instance and are reset to null only when the screen starts without
 * saved state or a camera write fails.
 */
package com.app.factoryoperatingsystem.area_audit.area_audit_qus_list;

import android.annotation.SuppressLint;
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

/**
 * A single onClick serves both photo slots and the submit button, telling them apart by view id.
 */
public class A5_Day_Tank_Activity extends AppCompatActivity implements View.OnClickListener {

    TextView txt_action_bar_title;
    Button btn_A5_day_tank;
    ImageView iv_A5_day_tank_img_1, iv_A5_day_tank_img_2;
    A5_Day_Tank_Activity a5_day_tank_activity;
    EditText edt_other_input;
    LinearLayout mLinearMain;
    Staticdata staticdata = new Staticdata();
    /**
     * Submission payload built on submit. Insertion order is kept, and the map is reused across
     * taps, so each put overwrites the value left by an earlier attempt for the same key.
     */
    LinkedHashMap<String, String> Area_Audit_A5_has = new LinkedHashMap<>();
    private String userChoosenTask;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick (1) from a camera capture
     * (0).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Photo slot the next picker result belongs to: 1 means the first image, and any other value
     * is treated as the second slot.
     */
    int img_flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both photo Uris left in the static fields by an earlier visit. On
        // recreation, for example while the camera or gallery was in front, the Uris are kept and
        // img_flag is restored so the pending result still lands in the right slot.
        if (savedInstanceState == null) {
            Staticdata.A5_Day_Pic1 = Staticdata.A5_Day_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a5__day__tank_);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A5_Day_Tank));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a5_day_tank_activity = this;

        initialization();
        // initialization must run first because Dynamic_Layout adds its views to mLinearMain,
        // which initialization looks up.
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the slot chosen before leaving for the camera or gallery survives this activity
        // being recreated.
        outState.putInt("img_flag", img_flag);
    }

    /*initialize ui view*/
    private void initialization() {
        btn_A5_day_tank = (Button) findViewById(R.id.btn_A5_day_tank);
        btn_A5_day_tank.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A5_day_tank.setOnClickListener(this);

        iv_A5_day_tank_img_1 = (ImageView) findViewById(R.id.iv_A5_day_tank_img_1);
        iv_A5_day_tank_img_1.setOnClickListener(this);

        iv_A5_day_tank_img_2 = (ImageView) findViewById(R.id.iv_A5_day_tank_img_2);
        iv_A5_day_tank_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_A5_day_tank_img_1:
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A5_day_tank_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A5_day_tank:
                // The free-text input is checked first; the generated radio groups and reason
                // fields are only validated once it is non-empty.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both Staticdata validators walk the views that Dynamic_Layout generated
                    // under mLinearMain, and both must pass before anything is collected.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // The reason and answer strings are produced by Staticdata helpers
                            // that read the same generated views, so they follow the order in
                            // which questions were laid out.
                            Area_Audit_A5_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A5_has.put("area_type", getResources().getString(R.string.A5_Day_Tank));
                            Area_Audit_A5_has.put("area_answer_reason", Staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A5_has.put("area_answer_ok", Staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A5_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the bytes are read and the
                            // upload starts; the catch below cancels it if any of that throws.
                            Staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // The four branches cover each combination of attached photos, passing
                            // null for a missing slot. For example, with only the second photo
                            // set, the upload receives (null, bytes2).
                            if (Staticdata.A5_Day_Pic1 != null && Staticdata.A5_Day_Pic2 != null) {
                                byte[] byte1 = bytearray(Staticdata.A5_Day_Pic1);
                                byte[] byte2 = bytearray(Staticdata.A5_Day_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, byte1, byte2, Area_Audit_A5_has);
                                image_upload.imageupload();

                            } else if (Staticdata.A5_Day_Pic1 == null && Staticdata.A5_Day_Pic2 != null) {
                                byte[] byte2 = bytearray(Staticdata.A5_Day_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, byte2, Area_Audit_A5_has);
                                image_upload.imageupload();

                            } else if (Staticdata.A5_Day_Pic1 != null && Staticdata.A5_Day_Pic2 == null) {
                                byte[] byte1 = bytearray(Staticdata.A5_Day_Pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, byte1, null, Area_Audit_A5_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A5_has);
                                image_upload.imageupload();
                            }

                            Log.e("Area_Audit_A5", String.valueOf(Area_Audit_A5_has));


                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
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

    /*Dynamic Layout*/
    public void Dynamic_Layout() {

        int sdp_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);

        // Each key becomes a green section header, and its list of questions is rendered beneath
        // it in a new Sub_parent container.
        for (String key : Staticdata.A5_Data_Has.keySet()) {
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setPadding(sdp_5, 0, 0, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            // Holds every question, radio group and remark block of the current section, and is
            // added to mLinearMain only after that section's loop ends.
            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            Qus_Array.addAll(Staticdata.A5_Data_Has.get(key));
            // Numbering restarts in each section, so the second question of any section is
            // labelled "Qus:2) " followed by its text.
            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);


                // Created before the radio group and declared final so that the change listener
                // can capture it and toggle this question's remark block.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                /*Radio Group*/
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                // Create RadioGroup
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                // Create RadioButton
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Button ids are their index in rb_array (0, 1, 2, ...). They repeat across
                    // groups, and the listener below reads the checked id within its own group.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // The listener is reassigned on every pass of this loop, and a RadioGroup
                    // keeps only one, so the last assignment is the one that stays.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checked_id) {
                            Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                            // Choices at index 0 and 1 reveal the remark block; index 2 hides it
                            // again. Ids outside these cases leave its visibility unchanged.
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

                /*Remarks*/
                Inner_linear.setLayoutParams(common_params);
                // Remark blocks start hidden and appear only after a radio choice that reveals
                // them.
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

                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(sdp_12, 0, sdp_5, 0);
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
     * Only request code 123 is handled. When permission is granted, the choice that selectImage
     * saved in userChoosenTask is replayed, so the picker opens without asking again.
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

    /*Image Upload*/
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // When the permission check fails, only userChoosenTask is recorded here, and the
                // intent is deferred to onRequestPermissionsResult.
                boolean result = Utility.checkPermission(A5_Day_Tank_Activity.this);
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
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps whatever Uri it held before.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, and then the returned Uri is stored in the slot
                // chosen by img_flag.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {

                    Staticdata.A5_Day_Pic1 = selectedImageUri;

                } else {
                    Staticdata.A5_Day_Pic2 = selectedImageUri;

                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // The camera's result extra "data" holds a small Bitmap, which is re-encoded as JPEG at
        // quality 90 into an in-memory buffer.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The file is named by the current time in milliseconds at the root of external storage,
        // e.g. 1700000000000.jpg.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The file URI is stored before the file is written. If writing fails, the stored URI
        // is cleared.
        if (img_flag == 1) {

            Staticdata.A5_Day_Pic1 = Uri.fromFile(new File(destination.getPath()));

        } else {
            Staticdata.A5_Day_Pic2 = Uri.fromFile(new File(destination.getPath()));

        }

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            clearCapturedPic();
        } catch (IOException e) {
            e.printStackTrace();
            clearCapturedPic();
        }
        // The preview is shown from the in-memory thumbnail whether or not the file write
        // succeeded.
        if (img_flag == 1) {
            iv_A5_day_tank_img_1.setImageBitmap(thumbnail);

        } else {
            iv_A5_day_tank_img_2.setImageBitmap(thumbnail);
        }


    }

    /**
     * Resets only the slot named by img_flag, so the other photo's Uri is left untouched.
     */
    private void clearCapturedPic() {
        if (img_flag == 1) {
            Staticdata.A5_Day_Pic1 = null;
        } else {
            Staticdata.A5_Day_Pic2 = null;
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        // The bitmap stays null when there is no result data or decoding throws, and setting a
        // null bitmap clears that slot's preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A5_day_tank_img_1.setImageBitmap(bm);

        } else {
            iv_A5_day_tank_img_2.setImageBitmap(bm);
        }

    }

    /*Image Upload Utility*/
    @SuppressLint("NewApi")
    public static String getPath(Context context, Uri uri) {
        // Queries the MediaStore DATA column for the Uri and returns the first row's value, or
        // "Not found" when no row exists or the value is null.
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        cursor.close();

        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        // Copies the stream in 1024-byte chunks until read returns -1. For example, if successive
        // reads return 1024, 1024 and 452 bytes, the result holds 2500 bytes.
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Reads the whole content behind the Uri through the content resolver. The upload path in
     * onClick calls it only for slots whose Uri is non-null.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        // Returned unchanged when the stream cannot be opened, so the caller gets a zero-length
        // array rather than an exception.
        byte[] inputData = {};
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
        }
        // The stream is closed after reading even if getBytes threw, in which case the bytes
        // returned are whatever inputData held before.
        Log.d("convert", iStream.toString());
        try {
            iStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputData;
    }


    @Override
    public void onBackPressed() {
        // Back always opens the area audit home screen and finishes this one instead of returning
        // to the previous activity on the stack.
        Intent intent = new Intent(getApplicationContext(), Area_Audit_Home_Activity.class);
        startActivity(intent);
        finish();

    }

}
