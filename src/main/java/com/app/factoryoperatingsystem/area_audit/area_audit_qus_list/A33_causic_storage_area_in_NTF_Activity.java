/*
 * Area-audit questionnaire screen: it builds one section per key of staticdata.A33_Data_Has, with
 * numbered questions, each having a radio group and a hidden remark box. The user can attach up to
 * two photos from the camera or the gallery, kept as Uris in staticdata.A33_Causic_pic1 and
 * A33_Causic_pic2. On submit it validates the description, the text fields and every radio group.
 * It then fills Area_Audit_A33_has, reads the chosen photos into byte arrays and passes both to
 * Image_Upload_Area_Audit. img_flag records which photo slot a pending camera or gallery result
 * belongs to, and it is kept across activity recreation through the saved state.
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

public class A33_causic_storage_area_in_NTF_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds this activity; onCreate assigns it, and submit passes it to Image_Upload_Area_Audit as
     * the activity that owns the upload.
     */
    A33_causic_storage_area_in_NTF_Activity a33_causic_storage_area_in_ntf_activity;
    LinearLayout mLinearMain;
    TextView txt_action_bar_title;
    Button btn_A33_causic_area;
    EditText edt_other_input;
    ImageView iv_A33_causic_area_img_1, iv_A33_causic_area_img_2;
    /**
     * A value of 1 means the first photo slot, and any other value means the second. onClick sets
     * it before selectImage, and onActivityResult reads it after the camera or gallery returns, so
     * it is saved in onSaveInstanceState in case the activity is recreated meanwhile.
     */
    int img_flag;

    Staticdata staticdata = new Staticdata();

    /**
     * Insertion-ordered payload sent with the upload. Because it is a field, a second submit
     * overwrites the same five keys instead of adding new ones.
     */
    LinkedHashMap<String, String> Area_Audit_A33_has = new LinkedHashMap<>();

    /**
     * Request codes that let onActivityResult tell a gallery pick (1) from a camera capture (0).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers the dialog choice so onRequestPermissionsResult can start the same action once
     * permission is granted.
     */
    private String userChoosenTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both photo Uris, so pictures from an earlier visit are not
        // uploaded. On recreation only img_flag is restored.
        if (savedInstanceState == null) {
            staticdata.A33_Causic_pic1 = staticdata.A33_Causic_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a33_causic_storage_area_in__ntf_);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A33_causic_storage_area_in_NTF));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a33_causic_storage_area_in_ntf_activity = this;

        // Must run before Dynamic_Layout, because Dynamic_Layout adds its views to mLinearMain,
        // which is null until initialization assigns it.
        initialization();

        Dynamic_Layout();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {

        btn_A33_causic_area = (Button) findViewById(R.id.btn_A33_causic_area);
        btn_A33_causic_area.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A33_causic_area.setOnClickListener(this);

        iv_A33_causic_area_img_1 = (ImageView) findViewById(R.id.iv_A33_causic_area_img_1);
        iv_A33_causic_area_img_1.setOnClickListener(this);
        iv_A33_causic_area_img_2 = (ImageView) findViewById(R.id.iv_A33_causic_area_img_2);
        iv_A33_causic_area_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_A33_causic_area_img_1:
                // Marks slot 1 as the target before the dialog opens, so the result that arrives
                // later is stored in pic1 and shown in the first ImageView.
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A33_causic_area_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A33_causic_area:

                // The free-text description is checked first; when it is empty, no other
                // validation runs and only a toast is shown.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both checks walk the dynamically built container, and both must return true
                    // before anything is submitted.
                    Boolean EditTextundle = staticdata.Edit_Text_Validation(mLinearMain);
                    Boolean Allradio = staticdata.validateAllRadioGroups(mLinearMain);

                    if (Allradio == true && EditTextundle == true) {
                        try {
                            Area_Audit_A33_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A33_has.put("area_type", getResources().getString(R.string.A33_causic_storage_area_in_NTF));
                            Area_Audit_A33_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A33_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A33_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog opens before the photos are read. On the success
                            // path this method never cancels it, and only the catch block below
                            // does.
                            staticdata.isProgressShow(A33_causic_storage_area_in_NTF_Activity.this, getResources().getString(R.string.please_wait));

                            // The four branches cover every combination of the two slots. A slot
                            // that is set is read into bytes, and an empty slot is passed as null.
                            // For example, with only the second photo chosen the call receives
                            // (null, bytes2).
                            if (staticdata.A33_Causic_pic1 != null && staticdata.A33_Causic_pic2 != null) {
                                byte[] imgbyte1 = bytearray(staticdata.A33_Causic_pic1);
                                byte[] imgbyte2 = bytearray(staticdata.A33_Causic_pic2);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(a33_causic_storage_area_in_ntf_activity, imgbyte1, imgbyte2, Area_Audit_A33_has);
                                image_upload_area_audit.imageupload();
                            } else if (staticdata.A33_Causic_pic1 == null && staticdata.A33_Causic_pic2 != null) {
                                byte[] imgbyte2 = bytearray(staticdata.A33_Causic_pic2);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(a33_causic_storage_area_in_ntf_activity, null, imgbyte2, Area_Audit_A33_has);
                                image_upload_area_audit.imageupload();
                            } else if(staticdata.A33_Causic_pic1 != null && staticdata.A33_Causic_pic2 == null){
                                byte[] imgbyte1 = bytearray(staticdata.A33_Causic_pic1);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(a33_causic_storage_area_in_ntf_activity, imgbyte1, null, Area_Audit_A33_has);
                                image_upload_area_audit.imageupload();
                            }else{
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(a33_causic_storage_area_in_ntf_activity, null, null, Area_Audit_A33_has);
                                image_upload_area_audit.imageupload();
                            }
                            Log.e("Area_Audit_A32", String.valueOf(Area_Audit_A33_has));

                        } catch (Exception e) {
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }

                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }else{
                    ApplicationClass.toast.ShowMsg("Please enter other input");

                }

                break;

        }
    }

    /**
     * For each category key it adds a header, then a vertical Sub_parent holding that key's
     * questions. Each question gets a radio group built from R.array.rb_array, followed by a
     * remark box that starts hidden. The LayoutParams objects created here are shared by every
     * view of the same kind.
     */
    public void Dynamic_Layout() {

        // Scalable dimension resources are converted to pixels once and reused for all margins and
        // paddings below.
        int padding_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int padding_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int padding_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int padding_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int padding_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int padding_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int padding_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);

        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                padding_30);
        txt_header_params.setMargins(0, padding_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, padding_10, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // A width of 0 with weight 1 splits the row evenly, so with three options each button
        // takes a third of the group's width.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(padding_7, padding_3, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding_40);
        edt_lin_params.setMargins(padding_5, padding_5, padding_5, padding_5);

        for (final String key : staticdata.A33_Data_Has.keySet()) {
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(padding_5, 0, padding_5, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(padding_10, 0, padding_10, padding_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            // Copies this key's questions into a list. Numbering starts at 1, so index 0 is shown
            // as "Qus:1) ..." followed by the question text.
            ArrayList Qus_Array = new ArrayList();
            Qus_Array.addAll(staticdata.A33_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                txt_ques.setText("Qus:" + (i + 1) + ") " + String.valueOf(Qus_Array.get(i)));
                Sub_parent.addView(txt_ques);

                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                // The answer labels come from one string-array resource, so every question offers
                // the same choices in the same order.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                final RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Each button's id is its index in rb_array, restarting at 0 in every group.
                    // The listener's switch depends on these ids being indices.
                    radioButton.setId(j);
                    rg.addView(radioButton);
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
                                default:
                                    break;
                            }
                        }
                    });

                }

                Sub_parent.addView(rg);

                //inner linear
                Inner_linear.setLayoutParams(common_params);
                // The box stays hidden until an answer at index 0 or 1 is chosen in this
                // question's group.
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

                // Wrapper that draws the shape background around the reason field and fixes its
                // height at the 40sdp dimension.
                final LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                // Reason input for this question, placed inside the remark box so it is visible
                // only while that box is shown.
                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(padding_12, 0, padding_5, 0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);
                edt_linear.addView(edt_reason);

                Inner_linear.addView(edt_linear);
                Sub_parent.addView(Inner_linear);

            }

            mLinearMain.addView(Sub_parent);

        }
    }

    //Permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled. When permission is granted, the action saved in
        // userChoosenTask is resumed; when it is denied, or no results are returned, nothing
        // happens.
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
     * The permission check runs for whichever item is tapped. If it returns false, no intent
     * starts here, and onRequestPermissionsResult starts it once permission is granted.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(A33_causic_storage_area_in_NTF_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A33_causic_storage_area_in_NTF_Activity.this);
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
     * Opens a chooser for any image type; the result returns with SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);

    }

    /**
     * Without an output Uri, the camera returns only a small thumbnail Bitmap in the "data" extra,
     * and onCaptureImageResult reads that.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps its previous Uri and preview.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded from the returned Uri first, and then that same Uri is
                // stored in the slot chosen by img_flag.
                onSelectFromGalleryResult(data);

                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A33_Causic_pic1 = selectedImageUri;
                } else {
                    staticdata.A33_Causic_pic2 = selectedImageUri;
                }

            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Compresses the camera thumbnail to JPEG at quality 90, writes it to a file in the external
     * storage root named after the current time in milliseconds, and points the slot's Uri at that
     * file for later reading by bytearray.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        // The Uri is stored before the file is written and is cleared again below if the write
        // fails.
        if (img_flag == 1) {
            staticdata.A33_Causic_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A33_Causic_pic2 = Uri.fromFile(new File(destination.getPath()));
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
            clearCapturedUri();
        } catch (IOException e) {
            e.printStackTrace();
            clearCapturedUri();
        }
        // The preview is set from the in-memory thumbnail, so it appears even when saving the file
        // failed.
        if (img_flag == 1) {
            iv_A33_causic_area_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A33_causic_area_img_2.setImageBitmap(thumbnail);
        }

    }

    /**
     * Decodes the full image from the content Uri. If data is null or decoding throws IOException,
     * bm stays null and the slot's preview is cleared.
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
            iv_A33_causic_area_img_1.setImageBitmap(bm);
        } else {
            iv_A33_causic_area_img_2.setImageBitmap(bm);
        }

    }

    /**
     * Queries the MediaStore DATA column for the Uri and returns the first row's value, or "Not
     * found" when the cursor has no rows or the value is null.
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
     * Reads the stream to its end in 1024-byte chunks and leaves closing it to the caller. A
     * 2500-byte stream is read as 1024, 1024 and 452 bytes, then read returns -1.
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
     * Resets the slot that img_flag points to, so submit does not try to read a photo that failed
     * to save, and tells the user.
     */
    private void clearCapturedUri() {
        if (img_flag == 1) {
            staticdata.A33_Causic_pic1 = null;
        } else {
            staticdata.A33_Causic_pic2 = null;
        }
        ApplicationClass.toast.ShowMsg("Unable to save photo");
    }

    /**
     * Returns the full contents behind the Uri. If the stream cannot be opened, or reading throws
     * IOException, it returns an empty array, because inputData is only reassigned when getBytes
     * succeeds.
     */
    public byte[] bytearray(Uri uri) {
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
            // The stream is closed whether reading succeeded or failed.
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
     * Back navigation opens the area-audit home screen and finishes this one, so unsubmitted
     * answers on this screen are discarded.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
