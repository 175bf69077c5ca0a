/*
 * Runs the tank-farm area audit screen: it builds a checklist from the question map on staticdata,
 * lets the user attach up to two photos, and submits the answers with those photos. onCreate binds
 * the views in initialization and then adds one header and question block per map key in
 * Dynamic_Layout. Tapping an image sets img_flag to 1 or 2 and opens the photo dialog. The camera
 * or gallery result comes back through onActivityResult, which shows a preview and stores a Uri in
 * the picture slot that img_flag names. Submitting validates the form, fills a LinkedHashMap,
 * reads each stored Uri into bytes and passes them to Image_Upload_Area_Audit.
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
 * Handles taps on both preview images and the submit button, and builds the question rows at
 * runtime instead of from XML.
 */
public class A23_Tank_Farm_Activity extends AppCompatActivity implements View.OnClickListener {

    TextView txt_action_bar_title;
    LinearLayout mLinearMain;
    Button btn_A23_tank_farm;
    A23_Tank_Farm_Activity a23_tank_farm_activity;
    EditText edt_other_input;
    ImageView iv_A23_tank_farm_img_1, iv_A23_tank_farm_img_2;
    Staticdata staticdata = new Staticdata();
    /**
     * Submit reuses this one map, so each submit overwrites the same five keys instead of adding
     * new ones.
     */
    LinkedHashMap<String, String> Area_Audit_A23_has = new LinkedHashMap<>();
    /**
     * Holds the last dialog choice so onRequestPermissionsResult can start the camera or gallery
     * once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Names the picture slot the next pick fills: 1 means the first slot, and any other value,
     * including the default 0, means the second. It is saved in the instance state so a result
     * that arrives after the activity is recreated still goes to the right slot.
     */
    int img_flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both picture slots. On restore the slots are left alone, so photos
        // chosen before recreation are still uploaded, and only img_flag is read back from the
        // bundle.
        if (savedInstanceState == null) {
            staticdata.A23_Tank_Farm_Pic1 = staticdata.A23_Tank_Farm_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a23__tank__farm_);

        // Swaps the default title for a custom view; txt_action_bar_title is looked up from that
        // inflated layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A23_Tank_Farm));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a23_tank_farm_activity = this;
        // initialization must run first, because Dynamic_Layout adds its rows to mLinearMain,
        // which initialization looks up.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps img_flag across recreation, for example when the system destroys the activity
        // while the camera app is open.
        outState.putInt("img_flag", img_flag);
    }

    // initialization method
    private void initialization() {

        btn_A23_tank_farm = findViewById(R.id.btn_A23_tank_farm);
        btn_A23_tank_farm.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A23_tank_farm.setOnClickListener(this);

        iv_A23_tank_farm_img_1 = findViewById(R.id.iv_A23_tank_farm_img_1);
        iv_A23_tank_farm_img_1.setOnClickListener(this);
        iv_A23_tank_farm_img_2 = findViewById(R.id.iv_A23_tank_farm_img_2);
        iv_A23_tank_farm_img_2.setOnClickListener(this);

        edt_other_input = findViewById(R.id.edt_other_input);

        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_A23_tank_farm_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A23_tank_farm_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A23_tank_farm:
                // The description field is checked first; when it is empty the user only gets a
                // message and the question rows are not validated.
                if(!edt_other_input.getText().toString().isEmpty()){
                    mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both checks run over the whole dynamic layout before either result is used,
                    // so the form must pass both to submit.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // The reason and ok strings are collected by Staticdata from the
                            // question rows in mLinearMain; the description comes from the fixed
                            // input field.
                            Area_Audit_A23_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A23_has.put("area_type", getResources().getString(R.string.A23_Tank_Farm));
                            Area_Audit_A23_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A23_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A23_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog is shown before the upload starts; the catch
                            // block below cancels it if anything here throws.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // The four branches cover every combination of the two slots: an empty
                            // slot is passed as null and a filled one is read into bytes. For
                            // example, with only the second photo set, the helper gets (null,
                            // bytes of Pic2).
                            Image_Upload_Area_Audit image_upload;if (staticdata.A23_Tank_Farm_Pic1 != null && staticdata.A23_Tank_Farm_Pic2 != null) {
                                image_upload = new Image_Upload_Area_Audit(this, bytearray(staticdata.A23_Tank_Farm_Pic1), bytearray(staticdata.A23_Tank_Farm_Pic2), Area_Audit_A23_has);
                                image_upload.imageupload();
                            } else if (staticdata.A23_Tank_Farm_Pic1 == null && staticdata.A23_Tank_Farm_Pic2 == null) {
                                image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A23_has);
                                image_upload.imageupload();
                            } else if (staticdata.A23_Tank_Farm_Pic1 != null && staticdata.A23_Tank_Farm_Pic2 == null) {
                                image_upload = new Image_Upload_Area_Audit(this, bytearray(staticdata.A23_Tank_Farm_Pic1), null, Area_Audit_A23_has);
                                image_upload.imageupload();
                            } else if (staticdata.A23_Tank_Farm_Pic1 == null && staticdata.A23_Tank_Farm_Pic2 != null) {
                                image_upload = new Image_Upload_Area_Audit(this, null, bytearray(staticdata.A23_Tank_Farm_Pic2), Area_Audit_A23_has);
                                image_upload.imageupload();
                            }
                            Log.e("Area_Audit_A23", String.valueOf(Area_Audit_A23_has));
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
            default:
                break;
        }
    }
    /**
     * <p>builds the question views from Staticdata.A23_Data_Has and adds them dynamically to the layout</p>
     ***/
    public void Dynamic_Layout() {
        // initialize dimensions
        int margin_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        // Every dimension is converted to pixels once and reused for each header and question row.
        int txt_header_height = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int radio_layout_height = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int txt_qus_margin = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int Sub_Linear_padding = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int edt_linear_height = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int edt_linear_margin = getResources().getDimensionPixelSize(R.dimen._12sdp);

        // initialize layout parameter dynamically
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, txt_header_height);
        txt_header_params.setMargins(0, margin_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, Sub_Linear_padding, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // With a width of 0 and a weight of 1, the buttons share the row equally; with three
        // options, each takes a third.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Indents the remark label from the left by the _7sdp value and places it slightly below
        // the block's top.
        txt_remark_params.setMargins(radio_layout_height, txt_qus_margin, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, edt_linear_height);
        edt_lin_params.setMargins(margin_5, margin_5, margin_5, margin_5);

        // Adds one green header per key, followed by a vertical block with that key's questions;
        // the order on screen follows the map's key iteration.
        for (String key : staticdata.A23_Data_Has.keySet()) {

            // add Header of Layout
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(margin_5, 0, margin_5, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            // Add sub linear layout for Add Questions
            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(Sub_Linear_padding, 0, Sub_Linear_padding, Sub_Linear_padding);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            Qus_Array.addAll(staticdata.A23_Data_Has.get(key));
            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts for each header, so the second question under any header
                // reads "Qus:2) " followed by its text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                //add radio button and edit text and based on ok and not ok show hide
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                // One radio button is created per entry in rb_array, in array order.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Each button's id is its index, so the listener's switch works by position:
                    // indexes 0 and 1 show the remark block and 2 hides it. The same ids repeat in
                    // every group, but each group reads only its own checked id.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // The listener is set again on each pass of the loop, and each call replaces
                    // the last; all of them do the same thing, so one stays in effect.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));
                            // When the selection is cleared the checked id is -1, which matches no
                            // case, so the block's visibility does not change.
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

                Inner_linear.setLayoutParams(common_params);
                // The remark block stays hidden until the option at index 0 or 1 is chosen.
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

                // One reason field per question, placed inside a bordered container; Staticdata
                // reads these fields when building area_answer_reason.
                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(edt_linear_margin, 0, margin_5, 0);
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
     * this method use for runtime permit the permission*
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled. If the first permission is granted, the action saved
        // in userChoosenTask is resumed; if it is denied, nothing happens.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();

                break;
        }
    }

    // method for alert dialog and permit runtime permission
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(A23_Tank_Farm_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // When result is false, nothing is started here. The choice is still saved in
                // userChoosenTask, so onRequestPermissionsResult can start it after a grant.
                boolean result = Utility.checkPermission(A23_Tank_Farm_Activity.this);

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

    // method for open Gallery
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Shows a chooser for any image type; the pick comes back to onActivityResult under
        // SELECT_FILE.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    // method for open camera
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output Uri is supplied, so the camera returns only a small bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the picture slots and previews keep their
        // earlier values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is loaded from the returned Uri, and then that same Uri is stored in
                // the slot img_flag names, where submit reads it through bytearray.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A23_Tank_Farm_Pic1 = selectedImageUri;
                } else {
                    staticdata.A23_Tank_Farm_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // The thumbnail is compressed to JPEG at quality 90 and written to a file named after the
        // current time in milliseconds in the external storage root. The file's Uri is stored so
        // submit can read the photo back.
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
            // The slot is set only after the write succeeds. If writing fails, the preview below
            // still shows the new thumbnail, but the slot keeps its earlier Uri.
            if (img_flag == 1) {
                staticdata.A23_Tank_Farm_Pic1 = Uri.fromFile(new File(destination.getPath()));
            } else {
                staticdata.A23_Tank_Farm_Pic2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (img_flag == 1) {
            iv_A23_tank_farm_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A23_tank_farm_img_2.setImageBitmap(thumbnail);
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // With no intent data, or if decoding fails, bm stays null and the preview for the chosen
        // slot is cleared.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A23_tank_farm_img_1.setImageBitmap(bm);
        } else {
            iv_A23_tank_farm_img_2.setImageBitmap(bm);
        }
    }

    // look up the file path of a content uri, "Not found" if there is none
    public static String getPath(Context context, Uri uri) {
        // Asks the content resolver for the "_data" column of the first row. "Not found" is
        // returned when there is no row or its value is null.
        String result = null;
        String[] proj = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow("_data");
            result = cursor.getString(column_index);
        }
        cursor.close();
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    // read an input stream fully into a byte array
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        // Reads 1024-byte chunks until read returns -1 and appends each chunk at its real length;
        // closing the stream is left to the caller.
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    // read the content behind an image uri into a byte array
    public byte[] bytearray(Uri address) {
        // An empty array is returned when the Uri cannot be opened; if reading fails, the empty
        // array is returned too, because bytes is assigned only when getBytes succeeds.
        byte[] bytes = new byte[0];
        InputStream iStream = null;
        try {
            iStream = getContentResolver().openInputStream(address);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (iStream == null) {
            return bytes;
        }
        try {
            bytes = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released whether or not the read
            // succeeded.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d("convert", iStream.toString());
        return bytes;
    }

    @Override
    public void onBackPressed() {
        // Back opens the audit home screen explicitly and finishes this activity, so the audit
        // screen is not left behind it in the back stack.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
