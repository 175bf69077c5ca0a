/*
 * Shows one area-audit checklist screen: it builds a question list with radio answers and optional
 * reasons, lets the user attach up to two photos from the camera or gallery, and submits
 * everything through Image_Upload_Area_Audit. Dynamic_Layout fills mLinearMain with one block per
 * entry in staticdata.A13_Packing_Material_Qus_Array. Each image view's click sets img_flag to 1
 * or 2 before the picker opens. onActivityResult and the capture and gallery helpers then use that
 * flag to choose which preview and which staticdata Uri field (Pic1 or Pic2) receive the picture.
 * On submit, the form is validated, the answers go into Area_Audit_A13_has, and the stored Uris
 * are read into byte arrays for the upload.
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
import java.util.LinkedHashMap;

public class A13_Packing_Material_Warehouse_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Self-reference assigned in onCreate.
     */
    A13_Packing_Material_Warehouse_Activity a13_packing_material_warehouse_activity;
    Button btn_A13_packing_material;
    TextView txt_action_bar_title;
    EditText edt_other_input;
    LinearLayout mLinearMain;
    ImageView iv_A13_packing_material_img_1, iv_A13_packing_material_img_2;
    Staticdata staticdata = new Staticdata();
    /**
     * Which photo slot the current pick is for: 1 means the first image, and any other value is
     * treated as the second.
     */
    int img_flag;
    /**
     * The dialog choice, kept so onRequestPermissionsResult can go on with camera or gallery once
     * permission is granted.
     */
    private String userChoosenTask;
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * The form fields sent with the upload. The same map is reused on every submit, so each key is
     * overwritten rather than added twice. Insertion order is kept, so the log shows the keys in
     * the order they were put.
     */
    LinkedHashMap<String, String> Area_Audit_A13_has = new LinkedHashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both stored photo Uris so an earlier audit's pictures are not
        // uploaded. A recreated activity keeps them and only restores the slot flag.
        if (savedInstanceState == null) {
            staticdata.A13_Packing_Materail_Pic1 = staticdata.A13_Packing_Materail_Pic2 = null;
        } else {
            // Restoring img_flag means a camera or gallery result that arrives after the activity
            // was recreated still goes to the slot the user tapped.
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a13__packing__material__warehouse_);

        // The action bar shows only a custom view, whose title text is styled here.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A13_Packing_Material_Warehouse));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a13_packing_material_warehouse_activity = this;

        // Views must be bound before Dynamic_Layout, which adds its question blocks into
        // mLinearMain.
        initialization();

        Dynamic_Layout();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending slot so onCreate can restore it.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A13_packing_material = (Button) findViewById(R.id.btn_A13_packing_material);
        btn_A13_packing_material.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A13_packing_material.setOnClickListener(this);
        iv_A13_packing_material_img_1 = (ImageView) findViewById(R.id.iv_A13_packing_material_img_1);
        iv_A13_packing_material_img_1.setOnClickListener(this);
        iv_A13_packing_material_img_2 = (ImageView) findViewById(R.id.iv_A13_packing_material_img_2);
        iv_A13_packing_material_img_2.setOnClickListener(this);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Both image cases record the slot first, because every later result handler reads
            // img_flag to decide where the picture goes.
            case R.id.iv_A13_packing_material_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A13_packing_material_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A13_packing_material:

                // The free-text description is checked first. The dynamic radio groups and reason
                // fields are validated only once it is non-empty.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    // Both staticdata checks must pass over everything inside mLinearMain;
                    // otherwise the user is asked to select all options.
                    if (isRadioChecked && (isEdit_Text)) {
                        try {


                            Area_Audit_A13_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A13_has.put("area_type", getResources().getString(R.string.A13_Packing_Material_Warehouse));
                            // Reasons and radio answers are each collected by staticdata into one
                            // string from the generated views.
                            Area_Audit_A13_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A13_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A13_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the upload starts. The catch
                            // block below dismisses it if any step throws.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // Four cases pass each stored photo as bytes or null in its own
                            // argument position. For example, when only the second photo is set,
                            // the call is (this, null, bytesOfPic2, map), so the second position
                            // always means the second photo.
                            if ((staticdata.A13_Packing_Materail_Pic1 != null) && (staticdata.A13_Packing_Materail_Pic2 != null)) {
                                byte[] byte1 = bytearray(staticdata.A13_Packing_Materail_Pic1);
                                byte[] byte2 = bytearray(staticdata.A13_Packing_Materail_Pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, byte1, byte2, Area_Audit_A13_has);
                                image_upload.imageupload();

                            } else if ((staticdata.A13_Packing_Materail_Pic1 == null) && (staticdata.A13_Packing_Materail_Pic2 != null)) {
                                byte[] byte1 = bytearray(staticdata.A13_Packing_Materail_Pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, byte1, Area_Audit_A13_has);
                                image_upload.imageupload();
                            } else if ((staticdata.A13_Packing_Materail_Pic1 != null) && (staticdata.A13_Packing_Materail_Pic2 == null)) {
                                byte[] byte1 = bytearray(staticdata.A13_Packing_Materail_Pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, byte1, null, Area_Audit_A13_has);
                                image_upload.imageupload();
                            } else {
                                // With no photos, the upload still runs with just the form map.
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A13_has);
                                image_upload.imageupload();
                            }


                            Log.e("Area_Audit_A13", String.valueOf(Area_Audit_A13_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while building the request or starting the upload closes
                            // the progress dialog and shows a retry message.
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


    //////////////Dynamic Layout Code
    public void Dynamic_Layout() {
        // Pixel sizes come from dimension resources so that margins and heights scale with the
        // screen density.
        int _5sdp = this.getResources().getDimensionPixelSize(R.dimen._5sdp),
                _30sdp = this.getResources().getDimensionPixelSize(R.dimen._30sdp),
                _7sdp = this.getResources().getDimensionPixelSize(R.dimen._7sdp),
                _3sdp = this.getResources().getDimensionPixelSize(R.dimen._3sdp),
                _10sdp = this.getResources().getDimensionPixelSize(R.dimen._10sdp), _40sdp = this.getResources().getDimensionPixelSize(R.dimen._40sdp),
                _12sdp = this.getResources().getDimensionPixelSize(R.dimen._12sdp);
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _30sdp);
        txt_header_params.setMargins(0, _5sdp, 0, 0);
        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, _10sdp, 0, 0);
        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        // Width 0 with weight 1 splits the row evenly among the radio buttons. With three options,
        // each takes one third.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;
        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(_7sdp, _3sdp, 0, 0);
        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _40sdp);
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);


        // One block is built per question, in list order. The label numbers them from 1, so index
        // 0 shows as "Qus:1) " followed by the question text.
        for (int i = 0; i < staticdata.A13_Packing_Material_Qus_Array.size(); i++) {

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);


            TextView txt_ques = new TextView(this);
            txt_ques.setLayoutParams(txt_qus_params);
            txt_ques.setGravity(Gravity.CENTER_VERTICAL);
            txt_ques.setTextSize(16);
            txt_ques.setPadding(0, 0, 0, 0);
            txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, 1);
            txt_ques.setTextColor(getResources().getColor(R.color.black));
            txt_ques.setText("Qus:" + (i + 1) + ") " + staticdata.A13_Packing_Material_Qus_Array.get(i));
            Sub_parent.addView(txt_ques);

            LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
            // Each radio button's id is its index in rb_array (0, 1, 2, ...), and the listener's
            // switch relies on those ids. The same ids repeat in every question's group.
            final String[] rb_button = getResources().getStringArray(R.array.rb_array);
            RadioGroup rg = new RadioGroup(this);
            rg.setLayoutParams(radio_group_params);
            rg.setOrientation(RadioGroup.HORIZONTAL);
            for (int j = 0; j < rb_button.length; j++) {
                Font_Radio_Button rb = new Font_Radio_Button(this);
                rb.setLayoutParams(radio_params);
                rb.setText(rb_button[j]);
                rb.setId(j);
                rg.addView(rb);
                // When the checked id is 0 or 1, the remark panel for that question appears. Id 2
                // hides it, and any other id leaves it as it is.
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));
                        switch (group.getCheckedRadioButtonId()) {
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
            //////////////////////////Inner Linear Code/////////////
            Inner_linear.setLayoutParams(common_params);
            // The remark panel starts hidden and appears only through the radio listener above.
            Inner_linear.setVisibility(View.GONE);
            Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
            Inner_linear.setOrientation(LinearLayout.VERTICAL);

            TextView txt_remark = new TextView(this);
            txt_remark.setLayoutParams(txt_remark_params);
            txt_remark.setTextSize(16);
            txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, 1);
            txt_remark.setTextColor(getResources().getColor(R.color.white));
            txt_remark.setText(getResources().getText(R.string.remark));
            Inner_linear.addView(txt_remark);

            LinearLayout edt_linear = new LinearLayout(getApplicationContext());
            edt_linear.setLayoutParams(edt_lin_params);
            edt_linear.setGravity(Gravity.CENTER_VERTICAL);
            // The reason field sits inside a container drawn with the shape drawable and fixed at
            // 40sdp tall. The field itself is transparent so that shape is what the user sees.
            edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
            edt_linear.setOrientation(LinearLayout.VERTICAL);

            ////////// //EditText Code///////////
            Font_EditText edt_reason = new Font_EditText(this);
            edt_reason.setLayoutParams(common_params);
            edt_reason.setHint("Enter Reason");
            edt_reason.setTextColor(getResources().getColor(R.color.black));
            // Up to six lines can show inside the fixed-height container.
            edt_reason.setMaxLines(6);
            edt_reason.setTextSize(16);
            edt_reason.setPadding(_12sdp, 0, _5sdp, 0);
            edt_reason.setHintTextColor(getResources().getColor(R.color.black));
            edt_reason.setBackgroundColor(Color.TRANSPARENT);
            edt_linear.addView(edt_reason);
            Inner_linear.addView(edt_linear);


            //*****************************adding to Mlinear addview
            Sub_parent.addView(Inner_linear);
            // Each finished block (question, radio group, hidden remark panel) is appended to
            // mLinearMain, the same container the submit validation and collection read.
            mLinearMain.addView(Sub_parent);

        }
    }


    //********///////Image option code start //*********//
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // On a grant for request code 123, the action the user picked before the prompt is
            // resumed. A denial or an empty result does nothing.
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


    private void selectImage() {
        // The item labels double as the values stored in userChoosenTask and compared in
        // onRequestPermissionsResult, so the strings must match exactly.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(A13_Packing_Material_Warehouse_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs on every item tap, including Cancel. The camera or
                // gallery opens right away only if it returns true. Otherwise the stored choice
                // lets the permission callback open it later.
                boolean result = Utility.checkPermission(A13_Packing_Material_Warehouse_Activity.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result) {
                        galleryIntent();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * Opens any app that returns image content. The result comes back to onActivityResult under
     * SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Asks a camera app for a photo without an output file, so only the small bitmap in the "data"
     * extra comes back, handled under REQUEST_CAMERA.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks change nothing, so the previous photo for the slot stays.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is set first, and then the returned content Uri is stored for slot 1
                // or slot 2. That Uri is what bytearray later opens at submit time.
                onSelectFromGalleryResult(data);
                final Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A13_Packing_Materail_Pic1 = selectedImageUri;
                } else {
                    staticdata.A13_Packing_Materail_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // The camera result is the thumbnail bitmap from the intent extras, not a full-size image.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG at quality 90 is written to a new file named by the current time in milliseconds,
        // in the external storage root, for example 1700000000000.jpg.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }

            // The file Uri is stored only if creating and writing the file succeeded. If they
            // failed, the exception is just printed and the slot keeps its previous Uri.
            if (img_flag == 1) {
                staticdata.A13_Packing_Materail_Pic1 = Uri.fromFile(new File(destination.getPath()));
            } else {
                staticdata.A13_Packing_Materail_Pic2 = Uri.fromFile(new File(destination.getPath()));
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The preview shows the thumbnail whether or not the file was saved.
        if (img_flag == 1) {
            this.iv_A13_packing_material_img_1.setImageBitmap(thumbnail);
        } else {
            this.iv_A13_packing_material_img_2.setImageBitmap(thumbnail);
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // bm stays null when there is no intent or the image cannot be read, and the slot's
        // preview is then cleared.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A13_packing_material_img_1.setImageBitmap(bm);
        } else {
            iv_A13_packing_material_img_2.setImageBitmap(bm);
        }

    }

    /**
     * Looks up the file-path column for a content Uri and returns the first row's value. It
     * returns "Not found" when there is no row or the value is null.
     */
    public static String getPath(Context context, Uri uri) {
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

    /**
     * Copies the whole stream into memory in 1024-byte reads until read returns -1. A 2500-byte
     * image, for example, takes reads of 1024, 1024 and 452 bytes.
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
     * Reads a stored photo Uri into bytes for upload. If the Uri cannot be opened, an empty array
     * is returned at once. If reading fails partway, the empty array is returned too, because
     * inputData is assigned only after getBytes finishes.
     */
    public byte[] bytearray(Uri image) {

        InputStream iStream = null;
        byte[] inputData = new byte[0];

        try {
            iStream = getContentResolver().openInputStream(image);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return inputData;
        }
        try {
            inputData = getBytes(iStream);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed whether or not the read succeeded.
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Log.d("convert", iStream.toString());


        return inputData;
    }


    //********///////////Image option code end //*********//


    @Override
    public void onBackPressed() {

        // Back always opens the area audit home screen and finishes this one, so the unsaved
        // answers are dropped.
        Intent intent = new Intent(getApplicationContext(), Area_Audit_Home_Activity.class);
        startActivity(intent);
        finish();
    }
}
