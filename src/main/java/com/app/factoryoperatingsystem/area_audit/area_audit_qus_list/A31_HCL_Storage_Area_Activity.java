/*
 * Builds one area-audit checklist screen, collects the answers and photos, and submits them.
 * onCreate sets up the action bar and the fixed views, then Dynamic_Layout generates headers,
 * numbered questions, radio groups and hidden remark boxes from staticdata.A31_Data_Has inside
 * mLinearMain. Tapping either image view records the target slot in img_flag and opens a
 * camera-or-gallery dialog. The result handlers show a preview and store the image Uri in one of
 * staticdata's two picture fields. The submit button validates the generated rows, builds an
 * answer map, reads the stored pictures into byte arrays and passes everything to
 * Image_Upload_Area_Audit.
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

public class A31_HCL_Storage_Area_Activity extends AppCompatActivity implements View.OnClickListener {

    TextView txt_action_bar_title;
    Button btn_A31_hcl_storage;
    EditText edt_other_input;
    ImageView iv_A31_hcl_storage_img_1, iv_A31_hcl_storage_img_2;
    LinearLayout mLinearMain;


    /**
     * Shared helper that holds the question data and the two picked image Uris, and provides
     * validation, answer extraction and the progress dialog used by onClick.
     */
    Staticdata staticdata = new Staticdata();
    /**
     * Answer map sent with the upload; it is a LinkedHashMap, so keys keep their insertion order,
     * and the same five keys are overwritten on each submit rather than added again.
     */
    LinkedHashMap<String, String> Area_Audit_A31_has = new LinkedHashMap<>();
    /**
     * Holds a reference to this activity; it is assigned in onCreate.
     */
    A31_HCL_Storage_Area_Activity a31_hcl_storage_area_activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both picture slots so no image from an earlier audit is uploaded.
        // On recreation only img_flag is restored, because a camera or gallery result may arrive
        // after the activity was rebuilt and must go to the slot the user tapped.
        if (savedInstanceState == null) {
            staticdata.A31_HCL_Storage_pic1 = staticdata.A31_HCL_Storage_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a31__hcl__storage__area_);


        // Replaces the default action bar title with a custom layout; txt_action_bar_title below
        // is found in that layout, so this must run first.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A31_HCL_storage_area));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a31_hcl_storage_area_activity = this;
        // initialization must run before Dynamic_Layout, which adds its generated views to the
        // mLinearMain field found there.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending image slot across recreation; onCreate reads it back under the same
        // key.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A31_hcl_storage = (Button) findViewById(R.id.btn_A31_hcl_storage);
        btn_A31_hcl_storage.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A31_hcl_storage.setOnClickListener(this);

        iv_A31_hcl_storage_img_1 = (ImageView) findViewById(R.id.iv_A31_hcl_storage_img_1);
        iv_A31_hcl_storage_img_1.setOnClickListener(this);

        iv_A31_hcl_storage_img_2 = (ImageView) findViewById(R.id.iv_A31_hcl_storage_img_2);
        iv_A31_hcl_storage_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        // Container that Dynamic_Layout fills and that the submit path validates and reads answers
        // from.
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_A31_hcl_storage_img_1:
                // img_flag tells the result handlers which slot receives the image: 1 is the first
                // image view and picture field, and any other value goes to the second.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A31_hcl_storage_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A31_hcl_storage:

                // The free-text input is checked first; if it is empty, neither the generated rows
                // nor the photos are examined.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    // Looks up the same container again. The staticdata helpers then walk its
                    // generated rows, so they see the remark boxes and radio groups built in
                    // Dynamic_Layout.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    // The upload only starts when every radio group has a selection and the
                    // edit-text check passes; otherwise only a toast is shown.
                    if (isRadioChecked && isEdit_Text) {
                        try {

                            Area_Audit_A31_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A31_has.put("area_type", getResources().getString(R.string.A31_HCL_storage_area));
                            // The reason and radio strings are built by staticdata from the
                            // generated rows, so their format and order follow the order of the
                            // keys and questions in A31_Data_Has.
                            Area_Audit_A31_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A31_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A31_has.put("area_description", edt_other_input.getText().toString());


                            // The progress dialog is shown before any bytes are read; the catch
                            // below cancels it if reading or starting the upload throws.
                            staticdata.isProgressShow(A31_HCL_Storage_Area_Activity.this, getResources().getString(R.string.please_wait));
                            // Picks the upload arguments from which slots are filled, keeping each
                            // image in its own position. With both set, both arrays are passed.
                            // With only the second set, its bytes go in the second position
                            // despite the local name. With only the first set, the second position
                            // is null, and with neither set, both are null.
                            if (staticdata.A31_HCL_Storage_pic1 != null && staticdata.A31_HCL_Storage_pic2 != null) {
                                byte[] arrayImage_A31_pic1 = bytearray(staticdata.A31_HCL_Storage_pic1);
                                byte[] arrayImage_A31_pic2 = bytearray(staticdata.A31_HCL_Storage_pic2);

                                Image_Upload_Area_Audit image_upload_down_kilm = new Image_Upload_Area_Audit
                                        (A31_HCL_Storage_Area_Activity.this, arrayImage_A31_pic1, arrayImage_A31_pic2, Area_Audit_A31_has);
                                image_upload_down_kilm.imageupload();

                            } else if (staticdata.A31_HCL_Storage_pic1 == null && staticdata.A31_HCL_Storage_pic2 != null) {
                                byte[] arrayImage_A31_pic1 = bytearray(staticdata.A31_HCL_Storage_pic2);
                                Image_Upload_Area_Audit image_upload_down_kilm = new Image_Upload_Area_Audit
                                        (A31_HCL_Storage_Area_Activity.this, null, arrayImage_A31_pic1, Area_Audit_A31_has);
                                image_upload_down_kilm.imageupload();

                            } else if (staticdata.A31_HCL_Storage_pic1 != null && staticdata.A31_HCL_Storage_pic2 == null) {
                                byte[] arrayImage_A31_pic1 = bytearray(staticdata.A31_HCL_Storage_pic1);
                                Image_Upload_Area_Audit image_upload_down_kilm = new Image_Upload_Area_Audit
                                        (A31_HCL_Storage_Area_Activity.this, arrayImage_A31_pic1, null, Area_Audit_A31_has);
                                image_upload_down_kilm.imageupload();

                            } else {
                                Image_Upload_Area_Audit image_upload_down_kilm = new Image_Upload_Area_Audit
                                        (A31_HCL_Storage_Area_Activity.this, null, null, Area_Audit_A31_has);
                                image_upload_down_kilm.imageupload();
                            }
                            // Logs the submitted answer map after the upload has been started.
                            Log.e("Area_Audit_A31", String.valueOf(Area_Audit_A31_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            // Reached for any exception while building the map, reading bytes or
                            // starting the upload; the user is asked to submit again.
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


    public void Dynamic_Layout() {

        // Converts dimension resources to pixel sizes once, so every generated view uses the same
        // spacing on a given screen density.
        int _5sdp = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int _30sdp = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int _7sdp = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int _3sdp = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int _10sdp = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int _40sdp = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);


        // These layout parameter objects are created once and shared by every view of the same
        // kind built in the loops below.
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _30sdp);
        txt_header_params.setMargins(0, _5sdp, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, _10sdp, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // A width of zero with weight 1 splits the horizontal radio group evenly, so each option
        // takes an equal share of the row whatever its label length.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(
                0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(_7sdp, _3sdp, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                _40sdp);
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);


        // One section per key, in the map's iteration order: a header showing the key, then a
        // vertical block of its questions. For example, a key with three questions adds one header
        // and one block holding nine children, because each question adds a text, a radio group
        // and a remark box.
        for (String key : staticdata.A31_Data_Has.keySet()) {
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


            final ArrayList<String> Qus_Array = new ArrayList<>();
            // Copies the key's questions so the loop below can index them by position.
            Qus_Array.addAll(staticdata.A31_Data_Has.get(key));


            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // The number shown is the position plus one, restarting at 1 in each section, so
                // the third question reads "Qus:3) " followed by its text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);


                // Declared before the radio group and final because the checked-change listener
                // below must reach it; its contents are added after the group.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());


                // One radio button is created per entry of rb_array, in array order.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                for (int j = 0; j < rb_button.length; j++) {

                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // The button id is its index in rb_array, so the ids 0, 1, 2… repeat in every
                    // group. The listener switches on these indices rather than on unique view
                    // ids.
                    radioButton.setId(j);
                    rg.addView(radioButton);

                    // The first two options reveal the remark box, the third hides it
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
                // The radio group is added to the block before the remark box, so the box appears
                // below its question's options.
                Sub_parent.addView(rg);

                Inner_linear.setLayoutParams(common_params);
                // Each remark box starts hidden and is only revealed by the radio listener.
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

                // Reason field inside the remark box; staticdata reads these fields when building
                // area_answer_reason and validating.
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


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Handles only request code 123. When the first permission is granted, it retries the
            // action recorded in userChoosenTask; if none was recorded, nothing starts.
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
     * Last choice made in the photo dialog, kept so the action can be started after a permission
     * grant.
     */
    private String userChoosenTask;


    /**
     * Request codes that onActivityResult uses to tell a camera result (0) from a gallery result
     * (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    private void selectImage() {
        // The choices are compared by their exact text here and in onRequestPermissionsResult, so
        // changing a label means changing those comparisons too.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(A31_HCL_Storage_Area_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs on every tap, including Cancel. When it returns false,
                // the choice is only recorded and no intent starts from this dialog.
                boolean result = Utility.checkPermission(A31_HCL_Storage_Area_Activity.this);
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
        // Wraps the content request in a chooser so the user can pick any app that offers images;
        // the result returns under SELECT_FILE.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output Uri is given, so the camera returns a small bitmap in the "data" extra, which
        // onCaptureImageResult reads.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps whatever image it had before.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, and then the returned Uri itself, not a copy, is
                // stored in the slot chosen by img_flag.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();

                if (img_flag == 1) {
                    staticdata.A31_HCL_Storage_pic1 = selectedImageUri;
                } else {
                    staticdata.A31_HCL_Storage_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }


    private void onCaptureImageResult(Intent data) {
        // Compresses the returned thumbnail to JPEG at quality 90 in memory before writing it to a
        // file.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // Names the file after the current time in milliseconds and places it in the external
        // storage root, so each capture gets a new file.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // The URI is stored before the file is written, and cleared again when the write below
        // throws.
        if (img_flag == 1) {
            staticdata.A31_HCL_Storage_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A31_HCL_Storage_pic2 = Uri.fromFile(new File(destination.getPath()));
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
            // The slot is cleared on a failed write so the submit path does not later try to read
            // a file that was never written.
            if (img_flag == 1) staticdata.A31_HCL_Storage_pic1 = null; else staticdata.A31_HCL_Storage_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A31_HCL_Storage_pic1 = null; else staticdata.A31_HCL_Storage_pic2 = null;
        }
        // The preview is set even when the write failed, so a thumbnail can show while its slot is
        // empty.
        if (img_flag == 1) {
            iv_A31_hcl_storage_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A31_hcl_storage_img_2.setImageBitmap(thumbnail);
        }
    }

    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                // Decodes the full image from the picked Uri. If decoding fails or no data came
                // back, bm stays null and the preview below is cleared.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A31_hcl_storage_img_1.setImageBitmap(bm);
        } else {
            iv_A31_hcl_storage_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Returns the file path stored in the media data column for the given uri, or "Not found".
     */

    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // Reads only the first row of the result.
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
     * Target picture slot for the next camera or gallery result; it defaults to 0, which the else
     * branches treat like 2.
     */
    int img_flag;

    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks until read returns -1. For example, a 2500-byte stream is
        // copied as 1024, 1024 and then 452 bytes.
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Returns the full contents behind the Uri. If the stream cannot be opened, or reading throws,
     * the returned array is empty.
     */
    public byte[] bytearray(Uri selectedImageUri) {
        byte[] inputData = new byte[0];
        InputStream iStream = null;
        try {
            iStream = getContentResolver().openInputStream(selectedImageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // openInputStream may return null as well as throw; both cases end here with the empty
        // array.
        if (iStream == null) {
            return inputData;
        }
        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not the read succeeded.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d("convert", iStream.toString());
        return inputData;
    }


    @Override
    public void onBackPressed() {
        // Instead of the default back behavior, this opens the audit home screen and finishes this
        // screen, so it leaves the back stack.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
