/*
 * Builds an audit form for one area at run time from the section-to-questions map on the
 * Staticdata object, lets the user attach up to two photos, and submits the answers with the
 * photos. onCreate wires the fixed views, then Dynamic_Layout adds one header and one block of
 * questions per map key into mLinearMain. Tapping an image sets img_flag to 1 or 2 and opens a
 * source dialog. The camera or gallery result stores a Uri in A20_cooling_pic1 or A20_cooling_pic2
 * and shows a preview. Submit validates the form, fills Area_Audit_A20_has, reads each stored
 * photo into bytes and hands everything to Image_Upload_Area_Audit.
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

public class A20_Cooling_Tower extends AppCompatActivity implements View.OnClickListener {

    Button btn_A20_Cooling_tower;
    TextView txt_action_bar_title;
    ImageView iv_A20_Cooling_tower_img_1, iv_A20_Cooling_tower_img_2;
    EditText edt_other_input;
    LinearLayout mLinearMain;

    Staticdata staticdata = new Staticdata();
    /**
     * Filled only on submit, with the same five keys each time, so a second submit overwrites the
     * first values. LinkedHashMap keeps them in insertion order: user_id, area_type,
     * area_answer_reason, area_answer_ok, area_description.
     */
    LinkedHashMap<String, String> Area_Audit_A20_has = new LinkedHashMap<>();

    /**
     * Slot awaiting a photo result. 1 selects the first image and Uri; every other value,
     * including the default 0, selects the second.
     */
    int img_flag;
    private String userChoosenTask;
    /**
     * Request codes that tell the two results apart in onActivityResult: 0 for the camera, 1 for
     * the gallery chooser.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh launch clears both photo Uris. On recreation they are left as they are and
        // img_flag is restored, so a pending camera or gallery result still goes to the slot the
        // user tapped.
        if (savedInstanceState == null) {
            staticdata.A20_cooling_pic1 = staticdata.A20_cooling_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a20__cooling__tower);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A20_Cooling_Tower));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // initialization must run first, because Dynamic_Layout adds its views to mLinearMain,
        // which initialization looks up.
        initialization();
        Dynamic_Layout();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending slot across recreation while the camera or gallery activity is in
        // front; onCreate reads it back.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A20_Cooling_tower = (Button) findViewById(R.id.btn_A20_Cooling_tower);
        btn_A20_Cooling_tower.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A20_Cooling_tower.setOnClickListener(this);

        iv_A20_Cooling_tower_img_1 = (ImageView) findViewById(R.id.iv_A20_Cooling_tower_img_1);
        iv_A20_Cooling_tower_img_1.setOnClickListener(this);
        iv_A20_Cooling_tower_img_2 = (ImageView) findViewById(R.id.iv_A20_Cooling_tower_img_2);
        iv_A20_Cooling_tower_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_A20_Cooling_tower_img_1:
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A20_Cooling_tower_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A20_Cooling_tower:
                // The free-text field is checked before the generated questions; when it is empty
                // only a toast is shown and nothing is validated or sent.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    LinearLayout ll = (LinearLayout) findViewById(R.id.mLinearMain);

                    // Both checks run over the same container the generated form was added to, and
                    // both must pass before the map is filled.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(ll);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(ll);

                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // area_type is the same string resource used as the screen title, so
                            // the upload carries the displayed area name.
                            Area_Audit_A20_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A20_has.put("area_type", getResources().getString(R.string.A20_Cooling_Tower));
                            Area_Audit_A20_has.put("area_answer_reason", staticdata.Get_Reson_string(ll));
                            Area_Audit_A20_has.put("area_answer_ok", staticdata.Get_radio_string(ll));
                            Area_Audit_A20_has.put("area_description", edt_other_input.getText().toString());

                            // The progress indicator is shown before any photo is read; if
                            // anything in this block throws, the catch below cancels it and shows
                            // a toast.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

                            // The four branches pass null for any empty slot. For example, with
                            // only the second photo picked the call becomes (this, null, pic2,
                            // map). Each stored Uri is read through bytearray, which yields an
                            // empty array when the Uri cannot be opened.
                            if (staticdata.A20_cooling_pic1 != null && staticdata.A20_cooling_pic2 != null) {

                                byte[] pic1 = bytearray(staticdata.A20_cooling_pic1);
                                byte[] pic2 = bytearray(staticdata.A20_cooling_pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, pic1, pic2, Area_Audit_A20_has);
                                image_upload.imageupload();

                            } else if (staticdata.A20_cooling_pic1 == null && staticdata.A20_cooling_pic2 != null) {
                                byte[] pic2 = bytearray(staticdata.A20_cooling_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, pic2, Area_Audit_A20_has);
                                image_upload.imageupload();
                            } else if (staticdata.A20_cooling_pic1 != null && staticdata.A20_cooling_pic2 == null) {
                                byte[] pic1 = bytearray(staticdata.A20_cooling_pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, pic1, null, Area_Audit_A20_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A20_has);
                                image_upload.imageupload();
                            }
                            // Logs the submitted map's contents after the upload call has been
                            // made.
                            Log.e("Area_Audit_A20", String.valueOf(Area_Audit_A20_has));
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

    // Create Dynamic Layout
    public void Dynamic_Layout() {

        // Sizes come from dimension resources as whole pixels, so spacing scales with the device
        // density.
        int sdp_5 = (int) getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = (int) getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = (int) getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = (int) getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = (int) getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = (int) getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = (int) getResources().getDimensionPixelSize(R.dimen._12sdp);

        // Section headers are full width with a fixed height of the 30 resource and a small top
        // margin.
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Zero width with weight 1 gives every radio button an equal share of the row; three
        // options each take a third.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);

        // Adds one green header per key, with the key text as its label, followed by one vertical
        // block holding all of that key's questions.
        for (String key : staticdata.A20_Data_Has.keySet()) {

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(sdp_5, 0, sdp_5, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            // The questions are copied into a list and numbered from 1, so the third one shows as
            // "Qus:3) " followed by its text.
            Qus_Array.addAll(staticdata.A20_Data_Has.get(key));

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

                // Final so the radio listener can reach it. It holds the remark label and the
                // reason field, and it starts hidden.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                // Each option's id is its index in rb_array, so the first three options get ids 0,
                // 1 and 2. These ids repeat in every group and only identify an option within its
                // own group.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // A checked index of 0 or 1 shows this question's remark block and 2 hides it;
                    // any other index leaves it as it is.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checked_id) {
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
                // The group is added right after its question text, so each question reads as
                // text, options, then the hidden remark block.
                Sub_parent.addView(rg);

                Inner_linear.setLayoutParams(common_params);
                // Stays hidden until option 0 or 1 is picked, so the reason field only appears for
                // those answers.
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

                // A fixed-height container drawn with the shape background acts as the visible
                // border; the EditText inside it has a transparent background.
                LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                // Reason input for this question, at most six lines, placed inside the bordered
                // container.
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

                // Added after the radio group so the remark block opens directly below the options
                // it depends on.
                Sub_parent.addView(Inner_linear);
            }
            mLinearMain.addView(Sub_parent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled. When the first permission is granted, the action kept
        // in userChoosenTask is launched; a denial or an empty result does nothing.
        switch (requestCode) {
            case 123:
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
        AlertDialog.Builder builder = new AlertDialog.Builder(A20_Cooling_Tower.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Checked on every tap, Cancel included. When it returns false nothing is launched
                // here; the choice stays in userChoosenTask so onRequestPermissionsResult can
                // launch it after a grant.
                boolean result = Utility.checkPermission(A20_Cooling_Tower.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    // Cancel only closes the dialog; img_flag keeps the slot that was just set.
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
        // Wrapping the intent in a chooser lets the user pick the app; the result comes back under
        // SELECT_FILE.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // No output Uri is supplied, so the camera returns only a small bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so any photo already held for the slot is kept.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is set first; then the picked Uri itself is stored for upload, in
                // pic1 when img_flag is 1 and pic2 otherwise.
                onSelectFromGalleryResult(data);

                final Uri selectedImageUri = data.getData();

                if (img_flag == 1) {
                    staticdata.A20_cooling_pic1 = selectedImageUri;
                } else {
                    staticdata.A20_cooling_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    private void onCaptureImageResult(Intent data) {

        // The returned thumbnail is compressed to JPEG at quality 90 and written to external
        // storage under a name made from the current time in milliseconds, such as "<millis>.jpg".
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // The file Uri is recorded before the bytes are written, and cleared again if the write
        // fails.
        if (img_flag == 1) {
            staticdata.A20_cooling_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A20_cooling_pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo = null;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The slot's Uri is cleared on a failed write, so submit takes a branch that sends
            // null for it instead of reading a missing file.
            if (img_flag == 1) staticdata.A20_cooling_pic1 = null; else staticdata.A20_cooling_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A20_cooling_pic1 = null; else staticdata.A20_cooling_pic2 = null;
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                                    }
            }
        }

        // The preview uses the in-memory thumbnail, so it appears even when saving the file
        // failed.
        if (img_flag == 1) {
            iv_A20_Cooling_tower_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A20_Cooling_tower_img_2.setImageBitmap(thumbnail);
        }
    }

    //------------image load from gallery and setting to image view----------//
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        // bm stays null when there is no data or decoding fails, and setImageBitmap(null) then
        // clears the preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A20_Cooling_tower_img_1.setImageBitmap(bm);
        } else {
            iv_A20_Cooling_tower_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the MediaStore DATA column for the Uri and reads the first row. It returns "Not
     * found" when there is no row or the value is null.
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
     * Copies the stream in 1024-byte chunks until read returns -1. For example, 2500 bytes arrive
     * as 1024, 1024 and 452. The caller closes the stream.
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

    // Reads the content behind the uri into a byte array via the content resolver
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        // Stays empty when the Uri cannot be opened or reading fails part way, so the caller gets
        // a zero-length array rather than an exception.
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
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Logs the stream object's identity, not its contents.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    @Override
    public void onBackPressed() {
        // Going back always opens the area audit home screen and finishes this one, which drops
        // the form's answers. The photo Uris are cleared again on the next fresh launch.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
