/*
 * Builds an audit questionnaire screen at runtime from the section-to-questions map on Staticdata,
 * lets the auditor attach up to two photos from the camera or gallery, and submits the answers
 * with those photos through Image_Upload_Area_Audit. Dynamic_Layout runs once from onCreate and
 * adds, per section, a header and, for each question, a radio row plus a hidden remark box that
 * options 0 and 1 reveal. Tapping an image view records the target slot in img_flag and opens a
 * chooser. The camera or gallery result comes back through onActivityResult, which stores the
 * image URI in that slot on staticdata and shows a preview. The submit button checks the free-text
 * field, passes the generated layout to the Staticdata validators, gathers the answers into a map,
 * turns any stored URIs into byte arrays and hands them to the uploader.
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

public class A29_Engg_Work_Shop_Activity extends AppCompatActivity implements View.OnClickListener {

    //Variable Define
    Button btn_A29_engg_work;
    /**
     * Preview targets for the two photo slots; tapping either one also starts the photo chooser
     * for that slot.
     */
    ImageView iv_A29_engg_work_img_1, iv_A29_engg_work_img_2;
    EditText edt_other_input;
    /**
     * Container that Dynamic_Layout fills with the generated section headers and question blocks,
     * and that the validators and answer collectors read on submit.
     */
    LinearLayout mLinearMain;

    //Class Define
    TextView txt_action_bar_title;
    /**
     * Supplies the question map and the validation and answer-string helpers, and holds the two
     * picked image URIs between the result callback and submit.
     */
    Staticdata staticdata = new Staticdata();
    /**
     * Same object as this activity, passed to the uploader as its activity reference.
     */
    A29_Engg_Work_Shop_Activity a29_engg_work_shop_activity;
    /**
     * Answer map sent to the uploader; it is a field, so each submit overwrites the same five keys
     * rather than adding new ones.
     */
    LinkedHashMap<String, String> Area_Audit_A29_has = new LinkedHashMap<>();

    // Using for Image
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    /**
     * Label of the chooser option the user tapped, kept so onRequestPermissionsResult can resume
     * that action once permission is granted; it is compared with the literal labels, so they must
     * stay identical to the dialog items.
     */
    private String userChoosenTask;
    /**
     * Photo slot the pending pick is for: 1 means the first slot, and any other value, including
     * the initial 0, means the second.
     */
    int img_flag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both stored URIs so photos from an earlier audit are not
        // resubmitted; a recreated activity instead restores img_flag so a camera or gallery
        // result arriving after recreation lands in the slot the user tapped.
        if (savedInstanceState == null) {
            staticdata.A29_Engg_Work_Pic1 = staticdata.A29_Engg_Work_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a29__engg__work__shop_);

        // Set Top bartitle
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A29_Engg_Work_Shop));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // The questions are built after initialization because Dynamic_Layout adds its views to
        // mLinearMain, which initialization looks up.
        a29_engg_work_shop_activity = this;
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can restore the pending slot if the activity is recreated while
        // the camera or gallery is open.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {

        //Button
        btn_A29_engg_work = (Button) findViewById(R.id.btn_A29_engg_work);
        btn_A29_engg_work.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A29_engg_work.setOnClickListener(this);
        iv_A29_engg_work_img_1 = (ImageView) findViewById(R.id.iv_A29_engg_work_img_1);
        iv_A29_engg_work_img_1.setOnClickListener(this);
        iv_A29_engg_work_img_2 = (ImageView) findViewById(R.id.iv_A29_engg_work_img_2);
        iv_A29_engg_work_img_2.setOnClickListener(this);

        //EditText
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        //Linearlayout
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

    }

    /**
     * Routes taps on the two image views to the chooser with the matching slot number, and runs
     * the submit flow for the button.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_A29_engg_work_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A29_engg_work_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A29_engg_work:
                // The free-text description is checked first and on its own; the per-question
                // validators only run once it is filled in.
                if (edt_other_input.getText().toString().isEmpty()) {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                } else {

                    // Looks up the same view id as the mLinearMain field, so both validators and
                    // both answer-string helpers read the layout Dynamic_Layout built.
                    final LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean Edit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean radio_button = staticdata.validateAllRadioGroups(mLinearMain);

                    // Both checks run before this test, so their results are known together and
                    // the single "select all options" message covers either failure.
                    if (radio_button && Edit_Text) {

                        // Any exception in this block takes the progress dialog down and tells the
                        // user that the submit failed.
                        try {

                            Area_Audit_A29_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A29_has.put("area_type", getResources().getString(R.string.A29_Engg_Work_Shop));
                            Area_Audit_A29_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A29_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A29_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the images are read and the
                            // upload starts; the catch below takes it down again if any of that
                            // throws.
                            Staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

                            // Four branches cover each combination of stored photos, and a missing
                            // photo is passed as null in its own position. For example, with only
                            // the second photo taken, Pic1 is null and Pic2 is set, so the second
                            // branch passes null first and the second photo's bytes second.
                            if ((staticdata.A29_Engg_Work_Pic1 != null) && (staticdata.A29_Engg_Work_Pic2 != null)) {

                                byte[] Pic1_byte = bytearray(staticdata.A29_Engg_Work_Pic1);
                                byte[] Pic2_byte = bytearray(staticdata.A29_Engg_Work_Pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a29_engg_work_shop_activity, Pic1_byte, Pic2_byte, Area_Audit_A29_has);
                                image_upload.imageupload();

                            } else if ((staticdata.A29_Engg_Work_Pic1 == null) && (staticdata.A29_Engg_Work_Pic2 != null)) {

                                byte[] Pic1_byte = bytearray(staticdata.A29_Engg_Work_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a29_engg_work_shop_activity, null, Pic1_byte, Area_Audit_A29_has);
                                image_upload.imageupload();

                            } else if ((staticdata.A29_Engg_Work_Pic1 != null) && (staticdata.A29_Engg_Work_Pic2 == null)) {

                                byte[] Pic1_byte = bytearray(staticdata.A29_Engg_Work_Pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a29_engg_work_shop_activity, Pic1_byte, null, Area_Audit_A29_has);
                                image_upload.imageupload();

                            } else {

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a29_engg_work_shop_activity, null, null, Area_Audit_A29_has);
                                image_upload.imageupload();

                            }

                            Log.e("Area_Audit_A29", String.valueOf(Area_Audit_A29_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));


                    }

                }

                break;
        }
    }


    /**
     * Turns each section of staticdata.A29_Data_Has into a header plus a block of questions,
     * iterating the map's keys in its own order, and appends everything to mLinearMain.
     */
    public void Dynamic_Layout() {

        //Initialize Dimen
        int dp_5 = (int) getResources().getDimensionPixelSize(R.dimen._5sdp);
        int dp_30 = (int) getResources().getDimensionPixelSize(R.dimen._30sdp);
        int dp_7 = (int) getResources().getDimensionPixelSize(R.dimen._7sdp);
        int dp_3 = (int) getResources().getDimensionPixelSize(R.dimen._3sdp);
        int dp_10 = (int) getResources().getDimensionPixelSize(R.dimen._10sdp);
        int dp_40 = (int) getResources().getDimensionPixelSize(R.dimen._40sdp);
        int dp_12 = (int) getResources().getDimensionPixelSize(R.dimen._12sdp);


        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp_30);
        txt_header_params.setMargins(0, dp_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, dp_10, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Zero width with weight 1 makes each radio button take an equal share of the row; with
        // three options each gets a third.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(dp_7, dp_3, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp_40);
        edt_lin_params.setMargins(dp_5, dp_5, dp_5, dp_5);


        //One header and one question block per section
        for (String key : staticdata.A29_Data_Has.keySet()) {

            //Create Parent Layout Dynamically
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(dp_5, 0, dp_5, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            // Create Sub Parent Layout Dynamically
            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(dp_10, 0, dp_10, dp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);


            //Create temp array
            ArrayList<String> Qus_Array = new ArrayList<>();
            Qus_Array.addAll(staticdata.A29_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {

                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                //Initialize Textview for Qus
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 in every section because i is the index within that
                // section's list; the third question reads "Qus:3) " followed by its text.
                txt_ques.setText("Qus" + ":" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);


                //Creating RadioGroup
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                // Every group gets one button per entry of rb_array, and button ids are the array
                // indices, so the ids 0, 1, 2 repeat in every group and only stay distinct within
                // one group.
                final String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                //Creating Radio Button
                for (int j = 0; j < rb_button.length; j++) {


                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    radioButton.setId(j);
                    rg.addView(radioButton);


                    //Show or hide Inner Linearlayout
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


                //Create Inner/Child Layout Initialise Dynamically
                Inner_linear.setLayoutParams(common_params);
                // The remark box starts hidden, so it only appears after the user picks option 0
                // or 1 on its radio group.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);

                //Add Text Remark Dynamically
                TextView txt_remark = new TextView(this);
                txt_remark.setLayoutParams(txt_remark_params);
                txt_remark.setTextSize(16);
                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));
                Inner_linear.addView(txt_remark);

                //Create EditText
                final LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                // The reason field sits inside a bordered wrapper of fixed height, and its own
                // background is transparent so only the wrapper's shape drawable shows.
                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(dp_12, 0, dp_5, 0);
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
     * When the permission request made with code 123 is granted, resumes whichever action the user
     * picked in the chooser; a denial, or an empty result array, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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

    /**
     * Offers camera, gallery or cancel; the choice is stored before the permission check so that,
     * if permission is not yet held, the permission callback can still start the chosen action.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(A29_Engg_Work_Shop_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A29_Engg_Work_Shop_Activity.this);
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
     * Asks any app that provides images of any type to return one; the result arrives in
     * onActivityResult with SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Camera capture with no output file given, so the result carries only the bitmap that
     * onCaptureImageResult reads from the extras.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, so the slot keeps whatever URI and preview it had
        // before.
        if (resultCode ==  RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is set first, then the returned content URI is stored in the slot
                // chosen by img_flag; the upload later reads the image back from this URI.
                onSelectFromGalleryResult(data);

                final Uri selectedImageUri = data.getData();


                if (img_flag == 1) {
                    staticdata.A29_Engg_Work_Pic1 = selectedImageUri;
                } else {
                    staticdata.A29_Engg_Work_Pic2 = selectedImageUri;
                }

            } else if (requestCode == REQUEST_CAMERA) {

                onCaptureImageResult(data);

            }
        }


    }

    /**
     * Compresses the camera bitmap to JPEG at quality 90, writes it to a new file named by the
     * current time in milliseconds in the external storage root, and records that file's URI in
     * the current slot.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        // The URI is stored before the file is written, and is cleared again when the write
        // below fails.
        if (img_flag == 1) {
            staticdata.A29_Engg_Work_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A29_Engg_Work_Pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            // The inner finally closes the stream even when write throws, and the outer catches
            // then turn any failure into clearCapturedPic.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            clearCapturedPic();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            clearCapturedPic();
            return;
        }

        // Reached only after a successful write, so the preview is never shown for a photo whose
        // file was not saved.
        if (img_flag == 1) {
            iv_A29_engg_work_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A29_engg_work_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Tells the user the photo could not be saved and empties the current slot's URI and preview
     * together, so submit will not try to read a missing file.
     */
    private void clearCapturedPic() {
        ApplicationClass.toast.ShowMsg("Unable to save photo");
        if (img_flag == 1) {
            staticdata.A29_Engg_Work_Pic1 = null;
            iv_A29_engg_work_img_1.setImageBitmap(null);
        } else {
            staticdata.A29_Engg_Work_Pic2 = null;
            iv_A29_engg_work_img_2.setImageBitmap(null);
        }
    }

    /**
     * Decodes the picked image for the preview; bm stays null when there is no intent or decoding
     * throws, and then the slot's preview is cleared.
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
            iv_A29_engg_work_img_1.setImageBitmap(bm);
        } else {
            iv_A29_engg_work_img_2.setImageBitmap(bm);
        }
    }


    /**
     * Looks up the file path for a content URI through the media store's DATA column; if there is
     * no row, or the column value is null, the result is the text "Not found" rather than null.
     */
    @SuppressLint("NewApi")
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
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



    //Using for Convert Image to Bytes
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
     * Converts a stored image URI to bytes for the upload; when the URI cannot be opened, or
     * reading fails partway, the result is an empty array rather than null, so the upload still
     * receives an array.
     */
    public byte[] bytearray(Uri uri) {

        byte[] inputData = new byte[0];
        InputStream iStream = null;
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return inputData;
        }
        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so it is released whether or not the read succeeded.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Log.d("convert", iStream.toString());

        return inputData;
    }

    /**
     * Back navigation goes to the area audit home screen and finishes this one instead of
     * returning to whatever screen opened it.
     */
    @Override
    public void onBackPressed() {
        Intent in = new Intent(getApplicationContext(), Area_Audit_Home_Activity.class);
        startActivity(in);
        finish();
    }


}
