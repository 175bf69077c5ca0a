/*
 * Shows a coal handling plant area-audit checklist built at runtime from the question map held by
 * staticdata, and lets the user attach up to two photos from the camera or the gallery. The URIs
 * of the chosen photos go into two staticdata slots. img_flag records which slot a pending pick
 * belongs to, and it survives activity recreation. On submit, the description and the generated
 * questions are validated, then answers are collected into a map. The photos are read into byte
 * arrays and passed, together with that map, to Image_Upload_Area_Audit. The back key returns to
 * the area-audit home screen.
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
 * Acts as its own click listener for the submit button and both image views, and receives the
 * results of the photo pickers.
 */
public class A22_Coal_Handling_Plant_Activity extends AppCompatActivity implements View.OnClickListener {

    A22_Coal_Handling_Plant_Activity a22_coal_handling_plant_activity;
    /**
     * The container that Dynamic_Layout appends generated questions into. On submit it is passed
     * to staticdata's validators and answer collectors.
     */
    LinearLayout mLinearMain;
    TextView txt_action_bar_title;
    /**
     * Holds the question map, the two picked image URIs and the helpers that validate and collect
     * answers from the generated views.
     */
    Staticdata staticdata = new Staticdata();
    EditText edt_other_input;
    Button btn_A22_coal_handling;
    ImageView iv_A22_coal_handling_img_1,iv_A22_coal_handling_img_2;
    /**
     * Gives the image slot for the pending camera or gallery pick. Result handlers store to slot 1
     * only when it is 1; any other value goes to slot 2.
     */
    int img_flag;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * gallery pick from a camera capture.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * The last option chosen in the photo dialog, kept so that onRequestPermissionsResult can
     * resume the same action once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request fields for the upload, kept in insertion order. Each submit puts the same keys
     * again, so a retry overwrites earlier values rather than adding entries.
     */
    LinkedHashMap<String, String> Area_Audit_A22_has = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch clears both image slots, so pictures from an earlier audit are not sent.
        // A recreated activity keeps the slots and only restores which slot was pending.
        if (savedInstanceState == null) {
            staticdata.A22_Coal_Handling_pic1 = staticdata.A22_Coal_Handling_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a22__coal__handling__plant_);
        // Replaces the standard title with a custom layout, whose text view is then styled below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A22_Coal_Handling_Plant));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a22_coal_handling_plant_activity = this;
        // initialization must run first, because Dynamic_Layout appends into the mLinearMain it
        // looks up.
        initialization();
        Dynamic_Layout();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the pending slot lets onActivityResult write the right slot even if the activity
        // was recreated while the camera or gallery was in front.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds the fixed views and registers this activity as the click listener for the submit
     * button and both image views.
     */
    private void initialization() {
        btn_A22_coal_handling = (Button) findViewById(R.id.btn_A22_coal_handling);
        btn_A22_coal_handling.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A22_coal_handling.setOnClickListener(this);
        iv_A22_coal_handling_img_1 = (ImageView) findViewById(R.id.iv_A22_coal_handling_img_1);
        iv_A22_coal_handling_img_1.setOnClickListener(this);
        iv_A22_coal_handling_img_2 = (ImageView) findViewById(R.id.iv_A22_coal_handling_img_2);
        iv_A22_coal_handling_img_2.setOnClickListener(this);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_A22_coal_handling_img_1:
                // Records the target slot before the dialog opens; the result arrives later in
                // onActivityResult.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A22_coal_handling_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A22_coal_handling:
                // The free-text description must be non-empty before any per-question check runs;
                // otherwise only a toast is shown.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both validators run on the generated views before either result is tested.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // The map gets the user id, the area name from a string resource, and
                            // reasons and radio answers gathered by staticdata from the generated
                            // views. The description is added last.
                            Area_Audit_A22_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A22_has.put("area_type", getResources().getString(R.string.A22_Coal_Handling_Plant));
                            Area_Audit_A22_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A22_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A22_has.put("area_description", edt_other_input.getText().toString());

                            // A progress dialog is shown here; in this method only the catch
                            // branch dismisses it.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            byte[] profile_full_byte;
                            byte[] profile_thumb_byte;
                            // Four cases decide which byte arrays are passed, and a missing slot
                            // is passed as null. For example, with only the second photo chosen
                            // the call gets null and the bytes of pic2.
                            if(staticdata.A22_Coal_Handling_pic1 !=null && staticdata.A22_Coal_Handling_pic2 !=null) {
                                // bytearray returns an empty array rather than null when a URI
                                // cannot be read, so a chosen but unreadable photo is sent as zero
                                // bytes.
                                profile_full_byte = bytearray(staticdata.A22_Coal_Handling_pic1);
                                profile_thumb_byte = bytearray(staticdata.A22_Coal_Handling_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A22_Coal_Handling_Plant_Activity.this, profile_full_byte,profile_thumb_byte,Area_Audit_A22_has);
                                image_upload.imageupload();
                            }
                            else if(staticdata.A22_Coal_Handling_pic1==null && staticdata.A22_Coal_Handling_pic2 !=null){
                                profile_thumb_byte = bytearray(staticdata.A22_Coal_Handling_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A22_Coal_Handling_Plant_Activity.this, null,profile_thumb_byte,Area_Audit_A22_has);
                                image_upload.imageupload();
                            }
                            else if(staticdata.A22_Coal_Handling_pic1 !=null && staticdata.A22_Coal_Handling_pic2 ==null){
                                profile_full_byte = bytearray(staticdata.A22_Coal_Handling_pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A22_Coal_Handling_Plant_Activity.this, profile_full_byte,null,Area_Audit_A22_has);
                                image_upload.imageupload();
                            }
                            else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A22_Coal_Handling_Plant_Activity.this, null,null,Area_Audit_A22_has);
                                image_upload.imageupload();
                            }
                            Log.e("Area_Audit_A22", String.valueOf(Area_Audit_A22_has));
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
     * Builds one section per key of A22_Data_Has, in the map's iteration order. Each section has a
     * green header and a panel of numbered questions. Each question gets a horizontal radio group
     * and a hidden remark box with a reason field.
     */
    public void Dynamic_Layout() {
        //Layout Params
        int sdp_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);
        // Each params object is created once and given to every view of that kind, so a change to
        // one affects all of them.
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);
        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0, 0);
        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 splits the group's width evenly; with three choices each button
        // takes one third.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1;
        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);
        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);
        // For each key, a header is added to mLinearMain first, then the panel holding that key's
        // questions.
        for (String key : staticdata.A22_Data_Has.keySet()) {
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(sdp_5,0,sdp_5,0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);
            // Sub linear layout
            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10,0,sdp_10,sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);
            ArrayList<String> Qus_Array = new ArrayList<>();
            // Copies the key's question list. Numbering starts at i+1, so the first question reads
            // "Qus:1) " followed by its text.
            Qus_Array.addAll(staticdata.A22_Data_Has.get(key));
            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0,0,0,0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                txt_ques.setText("Qus:"+(i+1)+") "+Qus_Array.get(i));
                Sub_parent.addView(txt_ques);
                // The remark panel is created before the radio group so the listener can capture
                // it. It is filled and added after the group.
                LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                // Choice labels come from rb_array and are read again for each question.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Button ids are the loop index, so every group has ids 0, 1, 2 and so on. The
                    // listener below switches on these indices.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // Set on every pass of the inner loop, each call replaces the previous
                    // listener. All of them capture the same Inner_linear, so the group ends with
                    // one listener tied to its own remark box.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));
                            // Choices at index 0 and 1 show the remark box, and index 2 hides it;
                            // any other id leaves it unchanged. For example, picking the third
                            // label hides the reason field.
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
                                default:
                                    break;
                            }
                        }
                    });
                }
                Sub_parent.addView(rg);
                Inner_linear.setLayoutParams(common_params);
                // The box stays hidden until a choice at index 0 or 1 is picked.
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
                // A bordered box of fixed height sdp_40 built from the shape drawable, holding the
                // reason field.
                LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);
                // The reason input sits inside the remark panel, so it is hidden whenever the
                // third choice is picked.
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
            // The panel is added only after all its questions, so each header is directly followed
            // by its own questions.
            mLinearMain.addView(Sub_parent);
        }
    }


    /**
     * Only request code 123 is handled. When permission is granted, the action stored in
     * userChoosenTask is resumed; a denial or any other code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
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
     * Offers camera, gallery or cancel. The permission check runs for every item, including
     * Cancel. When it returns false, the choice is only stored, and onRequestPermissionsResult may
     * start it later.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A22_Coal_Handling_Plant_Activity.this);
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
     * Opens a chooser for any image type; the result comes back under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output URI is given, so the result carries only a bitmap in the "data" extra, which
        // onCaptureImageResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, leaving the slot and preview unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // Shows the preview first, then stores the returned content URI in slot 1 when
                // img_flag is 1, or slot 2 otherwise.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1)
                    staticdata.A22_Coal_Handling_pic1 = selectedImageUri;
                else
                    staticdata.A22_Coal_Handling_pic2 = selectedImageUri;

            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Compresses the returned bitmap to JPEG at quality 90 and writes it to the root of external
     * storage. It records a file URI in the current slot and shows the bitmap as the preview.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file name is the current time in milliseconds plus ".jpg", so captures made in
        // different milliseconds get different names.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        // The URI is stored before the file is written. If the write throws, the slot is cleared
        // again.
        if (img_flag == 1)
            staticdata.A22_Coal_Handling_pic1 = Uri.fromFile(new File(destination.getPath()));
        else
            staticdata.A22_Coal_Handling_pic2 = Uri.fromFile(new File(destination.getPath()));

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            // The inner finally closes the stream even when the write fails; that failure then
            // reaches the outer catch.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A22_Coal_Handling_pic1 = null; else staticdata.A22_Coal_Handling_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A22_Coal_Handling_pic1 = null; else staticdata.A22_Coal_Handling_pic2 = null;
        }
        // The preview is set whether or not the write succeeded.
        if (img_flag == 1)
            iv_A22_coal_handling_img_1.setImageBitmap(thumbnail);
        else
            iv_A22_coal_handling_img_2.setImageBitmap(thumbnail);
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // bm stays null when no intent came back or decoding fails; setImageBitmap(null) then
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
            iv_A22_coal_handling_img_1.setImageBitmap(bm);
        } else {
            iv_A22_coal_handling_img_2.setImageBitmap(bm);
        }
    }
    /**
     * Queries the DATA column for the URI and returns the first row's value. It returns "Not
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
     * Reads the stream to its end in 1024-byte chunks; a 2500-byte stream is read as 1024, 1024
     * and 452 bytes, then -1 ends the loop. The stream is left open for the caller to close.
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
     * Opens the URI through the content resolver and returns its full contents. If the URI cannot
     * be opened, or reading fails, it returns an empty array, because inputData is replaced only
     * on success. The stream is closed in the finally block.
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
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Logs the stream object's string form, which is done after the stream has been closed.
        Log.d("convert",iStream.toString());
        return inputData;
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),Area_Audit_Home_Activity.class));
        finish();
    }
}
