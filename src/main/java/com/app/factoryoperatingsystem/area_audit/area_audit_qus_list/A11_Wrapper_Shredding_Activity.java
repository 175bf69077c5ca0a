/*
 * Builds an area-audit questionnaire screen from the sections and questions held in
 * Staticdata.A11_Data_Has, lets the user attach up to two photos, and submits answers, reasons, a
 * free-text description and any photos through Image_Upload_Area_Audit. onCreate inflates the
 * layout, wires the fixed views in initialization, then calls Dynamic_Layout to generate a header
 * per section and, per question, a label, radio group and hidden remark panel. Tapping either
 * image view sets img_flag to 1 or 2 before the camera or gallery flow starts. onActivityResult
 * uses that flag to store the picked Uri in the matching Staticdata slot and show its preview. The
 * submit button validates the generated views, reads them back through Staticdata, converts the
 * stored Uris to bytes and hands everything to the uploader.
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
import android.view.ViewGroup;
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
 * Acts as its own click listener for the two image views and the submit button, and onClick tells
 * them apart by view id.
 */
public class A11_Wrapper_Shredding_Activity extends AppCompatActivity implements View.OnClickListener {

    
    Button btn_A11_wrapper;
    LinearLayout mLinearMain;
    
    /**
     * Preview targets for the first and second photo; img_flag decides which one a camera or
     * gallery result is drawn into.
     */
    ImageView iv_A11_wrapper_img_1, iv_A11_wrapper_img_2;
    Staticdata staticdata = new Staticdata();

    /**
     * Reference to this activity set in onCreate, passed to the progress dialog and to the
     * uploader as their Activity.
     */
    A11_Wrapper_Shredding_Activity a11_wrapper_shredding_activity;

    /**
     * Remembers which dialog option was picked, so onRequestPermissionsResult can resume the same
     * action after a permission grant.
     */
    private String userChoosenTask;
    /**
     * Request codes that onActivityResult uses to tell a camera result (0) from a gallery result
     * (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    /**
     * Photo slot the current pick targets: 1 for the first image, 2 for the second. Any value
     * other than 1 is treated as slot 2. It is saved in onSaveInstanceState so that a result
     * delivered after the activity is recreated still lands in the right slot.
     */
    int img_flag;
    /**
     * Request fields for the upload; a LinkedHashMap keeps insertion order. Because the map lives
     * on the activity, a second submit overwrites the same keys rather than starting from an empty
     * map.
     */
    LinkedHashMap<String, String> Area_Audit_A11_has = new LinkedHashMap<>();


    TextView txt_action_bar_title;
    EditText edt_other_input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both stored photo Uris so photos from an earlier audit are not sent
        // again; a restore keeps them and only brings back img_flag.
        if (savedInstanceState == null) {
            staticdata.A11_wrapper_pic1 = staticdata.A11_wrapper_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a11__wrapper__shredding_);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        // The action bar shows a custom view, and its title text is found and styled here.
        txt_action_bar_title = findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A11_Wrapper_Shredding));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a11_wrapper_shredding_activity = this;
        // initialization must run before Dynamic_Layout, because the generated views are added
        // into the mLinearMain found there.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {

        btn_A11_wrapper = findViewById(R.id.btn_A11_wrapper);
        btn_A11_wrapper.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A11_wrapper.setOnClickListener(this);

        iv_A11_wrapper_img_1 = findViewById(R.id.iv_A11_wrapper_img_1);
        iv_A11_wrapper_img_1.setOnClickListener(this);
        iv_A11_wrapper_img_2 = findViewById(R.id.iv_A11_wrapper_img_2);
        iv_A11_wrapper_img_2.setOnClickListener(this);

        edt_other_input = findViewById(R.id.edt_other_input);

        mLinearMain = findViewById(R.id.mLinearMain);


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_A11_wrapper_img_1:
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A11_wrapper_img_2:
                img_flag = 2;
                selectImage();
                break;


            case R.id.btn_A11_wrapper:

                // The free-text description is mandatory; when it is empty nothing else is
                // validated and only a toast is shown.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    LinearLayout mLinearMain = findViewById(R.id.mLinearMain);


                    // Both Staticdata checks run over the generated views under mLinearMain, and
                    // submission goes on only when both return true.
                    boolean button1_status = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean button2_status = staticdata.validateAllRadioGroups(mLinearMain);

                    if (button2_status && button1_status) {

                        try {

                            Area_Audit_A11_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A11_has.put("area_type", getResources().getString(R.string.A11_Wrapper_Shredding));

                            // The reason and answer strings are built by Staticdata from the
                            // remark fields and radio groups that Dynamic_Layout added.
                            Area_Audit_A11_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A11_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A11_has.put("area_description", edt_other_input.getText().toString());


                            // The progress dialog is shown before any bytes are read; if anything
                            // in this block throws, the catch below dismisses it and reports the
                            // failure.
                            staticdata.isProgressShow(a11_wrapper_shredding_activity, getResources().getString(R.string.please_wait));
                            // The four branches cover every combination of the two stored Uris. A
                            // missing photo is passed to the uploader as null, so with no photos
                            // at all only the form fields are sent.
                            if (staticdata.A11_wrapper_pic1 != null && staticdata.A11_wrapper_pic2 != null) {

                                byte[] Array_1 = bytearray(staticdata.A11_wrapper_pic1);
                                byte[] Array_2 = bytearray(staticdata.A11_wrapper_pic2);

                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(a11_wrapper_shredding_activity, Array_1, Array_2, Area_Audit_A11_has);
                                image_upload_area_audit.imageupload();
                            } else if (staticdata.A11_wrapper_pic1 == null && staticdata.A11_wrapper_pic2 != null) {

                                byte[] Array_2 = bytearray(staticdata.A11_wrapper_pic2);

                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(a11_wrapper_shredding_activity, null, Array_2, Area_Audit_A11_has);
                                image_upload_area_audit.imageupload();
                            } else if (staticdata.A11_wrapper_pic1 != null && staticdata.A11_wrapper_pic2 == null) {

                                byte[] Array_1 = bytearray(staticdata.A11_wrapper_pic1);

                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(a11_wrapper_shredding_activity, Array_1, null, Area_Audit_A11_has);
                                image_upload_area_audit.imageupload();
                            } else if (staticdata.A11_wrapper_pic1 == null && staticdata.A11_wrapper_pic2 == null) {
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(a11_wrapper_shredding_activity, null, null, Area_Audit_A11_has);
                                image_upload_area_audit.imageupload();
                            }

                            // Logs the request map after the upload has been started.
                            Log.e("Area_Audit_A11", String.valueOf(Area_Audit_A11_has));

                        } catch (Exception e) {
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }

                    } else {
                        // Shown when either Staticdata check returns false.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    /**
     * Generates the questionnaire. For each section key of A11_Data_Has, in that map's iteration
     * order, it adds a green header and a vertical container. Per question, the container holds a
     * numbered label, a horizontal radio group built from R.array.rb_array and a remark panel that
     * starts hidden. The layout parameter objects built first are shared by every view of the same
     * kind.
     */
    public void Dynamic_Layout() {

        int Qus_Text_Size = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_40 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_15 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int Qus_Text_Size_top = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_70 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);


        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, sdp_40);
        txt_header_params.setMargins(0, Qus_Text_Size, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, Qus_Text_Size_top, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A zero width with weight 1 makes the radio buttons split the row equally, so with n
        // options each takes 1/n of the width, for example a third each for three options.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;


        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_15, sdp_3, 0, 0);


        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, sdp_70);
        edt_lin_params.setMargins(Qus_Text_Size, Qus_Text_Size, Qus_Text_Size, Qus_Text_Size);


        for (final String key : staticdata.A11_Data_Has.keySet()) {

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setPadding(Qus_Text_Size, 0, 0, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(Qus_Text_Size_top, 0, Qus_Text_Size_top, Qus_Text_Size_top);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);


            ArrayList<String> Qus_Array = new ArrayList<>();
            // The section's questions are copied into a list so they can be numbered by index.
            Qus_Array.addAll(staticdata.A11_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {

                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 in every section, so the second question of any section
                // reads Qus:2) followed by its text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);


                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                // The option labels are loaded once per question, and their count sets how many
                // buttons each group has.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Button ids are the option index (0, 1, 2 and so on), repeated in every
                    // group; the listener below switches on these indices rather than on unique
                    // view ids.
                    radioButton.setId(j + 0);
                    rg.addView(radioButton);

                    // The listener is replaced on each pass of this loop, so the one left is from
                    // the last pass. Every pass captures the same Inner_linear, so the outcome is
                    // the same. Index 0 or 1 shows this question's remark panel, 2 hides it, and
                    // any other index leaves it as it was.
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
                Sub_parent.addView(rg);


                Inner_linear.setLayoutParams(common_params);
                // The remark panel stays hidden until one of the first two options is checked.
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

                final LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                // Reason field for this question inside a bordered box; it belongs to the panel
                // that the radio group above shows or hides.
                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(_12sdp, 0, Qus_Text_Size, 0);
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
     * Only request code 123 is handled. On a grant, the action recorded in userChoosenTask by
     * selectImage is started; on a denial or an empty result nothing happens.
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
     * Offers camera, gallery or cancel. The chosen action is recorded first and is launched at
     * once only when Utility.checkPermission returns true; otherwise onRequestPermissionsResult
     * can launch it later.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A11_Wrapper_Shredding_Activity.this);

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
     * Opens a chooser for any image type, and the result comes back with SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Starts the camera without an output Uri, so the result carries only a thumbnail in its
     * extras, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Results other than RESULT_OK, such as a cancelled pick, leave the stored Uris and previews
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            if (requestCode == SELECT_FILE) {

                // The preview is drawn first, then the content Uri returned by the picker is
                // stored in the slot chosen by img_flag; bytearray reads that Uri at submit time.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();

                if (img_flag == 1) {
                    staticdata.A11_wrapper_pic1 = selectedImageUri;
                } else {
                    staticdata.A11_wrapper_pic2 = selectedImageUri;
                }

            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Saves the camera thumbnail as a JPEG at quality 90 in the external storage root, under a
     * name made from the current time in milliseconds. It then records that file's Uri for upload
     * and shows the thumbnail.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The Uri is assigned before the write below and cleared again if that write throws.
        if (img_flag == 1) {
            staticdata.A11_wrapper_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A11_wrapper_pic2 = Uri.fromFile(new File(destination.getPath()));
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
            if (img_flag == 1) staticdata.A11_wrapper_pic1 = null; else staticdata.A11_wrapper_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A11_wrapper_pic1 = null; else staticdata.A11_wrapper_pic2 = null;
        }

        // The thumbnail is previewed even when the write failed and the slot was cleared.
        if (img_flag == 1) {
            iv_A11_wrapper_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A11_wrapper_img_2.setImageBitmap(thumbnail);
        }

    }

    /**
     * Decodes the picked image into a full bitmap only for the preview. When there is no intent or
     * decoding throws, bm stays null, which clears the chosen image view.
     */
    @SuppressWarnings("deprecation")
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
            iv_A11_wrapper_img_1.setImageBitmap(bm);
        } else {
            iv_A11_wrapper_img_2.setImageBitmap(bm);
        }

    }

    /**
     * Looks up the file path in the DATA column of the first row the content resolver returns for
     * the Uri. When there is no row or the value is null, it returns the text Not found.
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
     * Copies a stream to memory in 1024-byte chunks until read returns -1; a 2500-byte stream, for
     * example, is read as 1024, 1024 and 452 bytes. The stream is left open for the caller to
     * close.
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
     * Reads the whole content behind a Uri for upload. If the Uri cannot be opened or a read
     * fails, the result is the empty array set here, so the uploader gets zero bytes rather than
     * null for that photo.
     */
    public byte[] bytearray(Uri uri) {

        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (iStream != null) {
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
        }

        return inputData;
    }


    /**
     * Back starts Area_Audit_Home_Activity and finishes this screen, instead of returning to
     * whatever was below it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }

}
