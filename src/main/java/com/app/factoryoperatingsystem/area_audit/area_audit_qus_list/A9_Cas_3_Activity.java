/*
 * An area audit question screen: it builds a checklist at runtime from staticdata.A9_Data_Has,
 * lets the user attach up to two photos from the camera or gallery, and hands answers and image
 * bytes to Image_Upload_Area_Audit on submit. Each question gets a radio group and a reason box
 * that stays hidden until certain choices are picked. img_flag records which of the two photo
 * slots the next picked image fills, and the chosen image Uris are kept in the A9_Cas_3_Pic1 and
 * A9_Cas_3_Pic2 fields of staticdata. initialization must run before Dynamic_Layout, and a photo
 * must be picked before submit if it is to be uploaded.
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
 * Screen that shows an audit question list, collects answers and two optional photos, and starts
 * the upload.
 */
public class A9_Cas_3_Activity extends AppCompatActivity implements View.OnClickListener {
     TextView txt_action_bar_title;
     LinearLayout mLinearMain;
     Button btn_A9_Cas_3;
     ImageView iv_A9_Cas_3_img_1, iv_A9_Cas_3_img_2;
     EditText edt_other_input;
     /**
      * Photo slot for the next result: 1 fills image 1, and any other value falls into the else
      * branches and fills image 2.
      */
     int img_flag;
    /**
     * Holds the last dialog choice so onRequestPermissionsResult can resume the same action once
     * permission is granted.
     */
    private String userChoosenTask;
    Staticdata staticdata = new Staticdata();
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Form fields sent to the uploader. The keys are fixed, so a repeated submit overwrites the
     * earlier values instead of adding entries.
     */
    LinkedHashMap<String, String> Area_Audit_A9_has = new LinkedHashMap<>();
    A9_Cas_3_Activity a9_cas_3_activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start clears both photo slots, so photos from an earlier visit are not
        // uploaded with a new audit. On recreation, img_flag is restored instead, so a camera or
        // gallery result that arrives after the activity was rebuilt still goes to the slot the
        // user tapped.
        if (savedInstanceState == null) {
            staticdata.A9_Cas_3_Pic1 = staticdata.A9_Cas_3_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a9__cas_3_);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A9_Cas_3));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Order matters: Dynamic_Layout adds views to mLinearMain, which stays null until
        // initialization looks it up.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the pending photo slot after the activity is recreated.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A9_Cas_3 = (Button) findViewById(R.id.btn_A9_Cas_3);
        btn_A9_Cas_3.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A9_Cas_3.setOnClickListener(this);
        iv_A9_Cas_3_img_1 = (ImageView) findViewById(R.id.iv_A9_Cas_3_img_1);
        iv_A9_Cas_3_img_1.setOnClickListener(this);
        iv_A9_Cas_3_img_2 = (ImageView) findViewById(R.id.iv_A9_Cas_3_img_2);
        iv_A9_Cas_3_img_2.setOnClickListener(this);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain=(LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_A9_Cas_3_img_1:
                // Set the target slot before opening the dialog, because the result comes back
                // later through onActivityResult.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A9_Cas_3_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A9_Cas_3:
                // The description box is checked first. Only then are the dynamic radio groups and
                // reason boxes under mLinearMain validated through Staticdata, and both checks
                // must pass before anything is built.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            Area_Audit_A9_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A9_has.put("area_type", getResources().getString(R.string.A9_Cas_3));
                            Area_Audit_A9_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A9_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A9_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the upload starts. The catch
                            // below cancels it if building the request throws.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // The four branches cover each mix of attached photos, passing null
                            // for an empty slot. For example, with only image 2 picked, the
                            // uploader gets (null, bytes2). bytearray returns an empty array when
                            // a Uri cannot be opened, so a set slot can still send zero bytes.
                            if (staticdata.A9_Cas_3_Pic1 == null && staticdata.A9_Cas_3_Pic2 == null) {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A9_has);
                                image_upload.imageupload();
                            } else if (staticdata.A9_Cas_3_Pic1 != null && staticdata.A9_Cas_3_Pic2 == null) {
                                byte[] img1_byte = bytearray(staticdata.A9_Cas_3_Pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, img1_byte, null, Area_Audit_A9_has);
                                image_upload.imageupload();
                            } else if (staticdata.A9_Cas_3_Pic1 == null && staticdata.A9_Cas_3_Pic2 != null) {
                                byte[] img2_byte = bytearray(staticdata.A9_Cas_3_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, img2_byte, Area_Audit_A9_has);
                                image_upload.imageupload();
                            } else if (staticdata.A9_Cas_3_Pic1 != null && staticdata.A9_Cas_3_Pic2 != null) {
                                byte[] img1_byte = bytearray(staticdata.A9_Cas_3_Pic1);
                                byte[] img2_byte = bytearray(staticdata.A9_Cas_3_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, img1_byte, img2_byte, Area_Audit_A9_has);
                                image_upload.imageupload();
                            }
                            Log.e("Area_Audit_A9", String.valueOf(Area_Audit_A9_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Could not prepare the upload, please try again");
                        }
                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
            default:
                break;
        }
    }

    /**
     * For each section key in A9_Data_Has, adds a header and then, for each question, a numbered
     * label, a radio group built from R.array.rb_array, and a hidden remark panel with a reason
     * field. Layout param objects are created once and shared by every view of the same kind, so
     * changing one after this point would affect them all.
     */
    public void Dynamic_Layout() {
        //Dp
        int sdp_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);

        //Parent
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);
        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0, 0);
        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        //Inner_Parent
        final LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);
        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);


        // Sections appear in the map's iteration order, and each section gets its own Sub_parent
        // under mLinearMain.
        for (String key : staticdata.A9_Data_Has.keySet()) {
            //QuesLayout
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

            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);
            ArrayList<String> Qus_Array = new ArrayList<>();
            // Copied into a list so questions can be numbered by index.
            Qus_Array.addAll(staticdata.A9_Data_Has.get(key));
            //Dynamic QuesLayout
            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 in every section, so the third question of any section
                // reads "Qus:3) …".
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                // The answer labels are reread for every question, so every group shows the same
                // choices in the same order.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                final RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {
                    final Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // A button's id is its index in rb_array, so the listener's cases refer to
                    // array positions, not resource ids.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // Runs once per button, and each call replaces the group's listener with an
                    // identical one, so the last one set stays in effect.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(final RadioGroup radioGroup, @IdRes int checked_id) {
                            Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                            // Positions 0 and 1 open the remark panel and position 2 closes it. A
                            // position past 2 leaves the panel as it was.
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
                // Starts hidden, so no reason box shows until an answer at position 0 or 1 is
                // chosen.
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

                // Per question, views are added in the order label, radio group, remark panel.
                Sub_parent.addView(Inner_linear);
            }
            mLinearMain.addView(Sub_parent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only this request code is handled, and only the first grant result is checked. On
            // denial nothing happens, and the user must tap the image again.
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
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, Cancel included. When it fails, the
                // choice is only stored, and the action resumes from onRequestPermissionsResult
                // after a grant.
                boolean result = Utility.checkPermission(A9_Cas_3_Activity.this);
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
        // Asks for any image through a chooser. The result returns under SELECT_FILE with a
        // content Uri in getData().
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output Uri is given, so the camera app returns only a small bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the slots keep whatever they held.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first. Then the returned Uri is stored in the slot chosen
                // by img_flag, so the uploader later reads the original image through the content
                // resolver rather than the preview.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1)
                    staticdata.A9_Cas_3_Pic1 = selectedImageUri;
                else
                    staticdata.A9_Cas_3_Pic2 = selectedImageUri;
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The thumbnail is compressed to JPEG at quality 90 in memory and then written in one call
        // to a file named by the current time in milliseconds, at the root of external storage.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the file even when the write throws.
                fo.close();
            }
            // The file Uri is stored only when creating and writing the file succeeded. If either
            // fails, the slot keeps its earlier value, but the preview below still shows the new
            // thumbnail.
            if (img_flag == 1)
                staticdata.A9_Cas_3_Pic1 = Uri.fromFile(new File(destination.getPath()));
            else
                staticdata.A9_Cas_3_Pic2 = Uri.fromFile(new File(destination.getPath()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (img_flag == 1)
            iv_A9_Cas_3_img_1.setImageBitmap(thumbnail);
        else
            iv_A9_Cas_3_img_2.setImageBitmap(thumbnail);
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        // When data is null or decoding fails, bm stays null, and setImageBitmap(null) clears the
        // preview for that slot.
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1)
            iv_A9_Cas_3_img_1.setImageBitmap(bm);
        else
            iv_A9_Cas_3_img_2.setImageBitmap(bm);
    }

    //getPath
    public static String getPath(Context context, Uri uri) {
        // Reads the DATA column of the first row for the Uri and returns "Not found" when there is
        // no row or the column value is null.
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        cursor.close();
        if (result == null)
            result = "Not found";
        return result;
    }

    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns -1, writing only the len
     * bytes each read delivered. A 2500-byte stream, for example, may arrive as 1024, 1024 and
     * 452. The stream is left open for the caller to close.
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

    //byte array
    public byte[] bytearray(Uri uri) {
        // Starts as an empty array, which is what is returned when the Uri cannot be opened or
        // reading fails partway, because the assignment from getBytes never happens on an
        // exception.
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
        }
        Log.d("convert", iStream.toString());
        try {
            // The stream opened here is closed here, since getBytes does not close it.
            iStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputData;
    }

    @Override
    public void onBackPressed() {
        // Back always opens the audit home screen and finishes this one, so the question screen is
        // not left in the back stack.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }

}
