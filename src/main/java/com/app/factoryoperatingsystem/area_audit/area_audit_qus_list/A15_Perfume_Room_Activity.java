/*
 * Runs one area-audit screen: it builds a question form at runtime from a map of section headings
 * to question lists, lets the user attach up to two photos from the camera or gallery, and on
 * submit validates the form and passes the answers and photo bytes to an upload helper. Control
 * starts in onCreate, which runs initialization and then Dynamic_Layout. Taps on an image view set
 * img_flag to the target slot and open selectImage, whose choice comes back through
 * onActivityResult. The chosen photos are kept as Uris in the A15_Perfume_Pic1 and
 * A15_Perfume_Pic2 fields of Staticdata until the submit button reads them back as bytes.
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

public class A15_Perfume_Room_Activity extends AppCompatActivity implements View.OnClickListener {

    Button btn_A15_Perfume_room;
    ImageView iv_A15_Perfume_room_img_1, iv_A15_Perfume_room_img_2;
    A15_Perfume_Room_Activity a15_perfume_room_activity;
    EditText edt_other_input;
    TextView txt_action_bar_title;
    /**
     * Form fields sent with the upload, kept in insertion order; each submit puts the same five
     * keys again, so a retry overwrites the earlier values rather than adding entries.
     */
    LinkedHashMap<String, String> Area_Audit_A15_has = new LinkedHashMap<>();
    LinearLayout mLinearMain;
    Staticdata staticdata = new Staticdata();
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a camera result (0) from a gallery result (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Photo slot that the pending camera or gallery result belongs to; 1 selects the first slot,
     * and any other value, including the default 0, selects the second.
     */
    int img_flag;
    /**
     * The last dialog choice, remembered so onRequestPermissionsResult can resume that action once
     * permission is granted.
     */
    private String userChoosenTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both photo Uris so pictures from an earlier visit are not
        // submitted; on recreation they are kept and img_flag is restored, because leaving for the
        // camera or gallery can recreate the activity while a result is still pending.
        if (savedInstanceState == null) {
            staticdata.A15_Perfume_Pic1 = staticdata.A15_Perfume_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a15__perfume__room_);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A15_Perfume_Room));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a15_perfume_room_activity = this;
        // initialization has to run first, because Dynamic_Layout adds its views to the
        // mLinearMain it looks up.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a result that arrives after recreation would fall back to img_flag 0 and
        // land in the second slot even if the first image was tapped.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A15_Perfume_room = (Button) findViewById(R.id.btn_A15_Perfume_room);
        btn_A15_Perfume_room.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A15_Perfume_room.setOnClickListener(this);

        iv_A15_Perfume_room_img_1 = (ImageView) findViewById(R.id.iv_A15_Perfume_room_img_1);
        iv_A15_Perfume_room_img_1.setOnClickListener(this);

        iv_A15_Perfume_room_img_2 = (ImageView) findViewById(R.id.iv_A15_Perfume_room_img_2);
        iv_A15_Perfume_room_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View v) {
        // Either image view records its slot and opens the photo dialog; the button runs
        // validation and submission.
        switch (v.getId()) {
            case R.id.iv_A15_Perfume_room_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A15_Perfume_room_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A15_Perfume_room:
                // The free-text description is checked first; the generated questions are only
                // validated once it is non-empty.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both checks run over the generated rows inside mLinearMain, and submission
                    // goes ahead only when both return true; otherwise a single toast asks for all
                    // options.
                    boolean Edit_Text_validation = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean RadioGroup_validation = staticdata.validateAllRadioGroups(mLinearMain);
                    if (RadioGroup_validation == true && Edit_Text_validation == true) {
                        try {
                            // The reason and radio answers are turned into strings by Staticdata
                            // from the same generated views that were just validated.
                            Area_Audit_A15_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A15_has.put("area_type", getResources().getString(R.string.A15_Perfume_Room));
                            Area_Audit_A15_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A15_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A15_has.put("area_description", edt_other_input.getText().toString());
                            // The progress indicator is shown before the upload starts; in this
                            // method, only the catch branch cancels it.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // Four branches cover which slots hold a photo, and each photo keeps
                            // its argument position, with null for an empty slot. For example, if
                            // only the second photo is set, the call is (this, null, bytes, map),
                            // so the helper still sees it as the second image.
                            if (staticdata.A15_Perfume_Pic1 != null && staticdata.A15_Perfume_Pic2 != null) {
                                byte[] bytes_1 = bytearray(staticdata.A15_Perfume_Pic1);
                                byte[] bytes_2 = bytearray(staticdata.A15_Perfume_Pic2);
                                Image_Upload_Area_Audit Image_Upload_Area_Audit = new Image_Upload_Area_Audit(this, bytes_1, bytes_2, Area_Audit_A15_has);
                                Image_Upload_Area_Audit.imageupload();
                            } else if (staticdata.A15_Perfume_Pic1 == null && staticdata.A15_Perfume_Pic2 != null) {
                                byte[] bytes_1 = bytearray(staticdata.A15_Perfume_Pic2);
                                Image_Upload_Area_Audit Image_Upload_Area_Audit = new Image_Upload_Area_Audit(this, null, bytes_1, Area_Audit_A15_has);
                                Image_Upload_Area_Audit.imageupload();
                            } else if (staticdata.A15_Perfume_Pic1 != null && staticdata.A15_Perfume_Pic2 == null) {
                                byte[] bytes_1 = bytearray(staticdata.A15_Perfume_Pic1);
                                Image_Upload_Area_Audit Image_Upload_Area_Audit = new Image_Upload_Area_Audit(this, bytes_1, null, Area_Audit_A15_has);
                                Image_Upload_Area_Audit.imageupload();
                            } else {
                                Image_Upload_Area_Audit Image_Upload_Area_Audit = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A15_has);
                                Image_Upload_Area_Audit.imageupload();
                            }
                            Log.e("Area_Audit_A15", String.valueOf(Area_Audit_A15_has));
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

    /**
     * For each section key it adds a header and a vertical container. For each question in that
     * section it adds a numbered label, a horizontal radio group with one button per rb_array
     * entry, and a remark box that starts hidden. Pixel sizes are read from dimension resources
     * once and shared by every row.
     */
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

        final LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // A zero width with weight 1 divides the row evenly, so three options each take a third of
        // the width.
        final RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        final LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);

        // Sections appear in whatever order the keySet of A15_Data_Has yields.
        for (final String key : staticdata.A15_Data_Has.keySet()) {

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
            Qus_Array.addAll(staticdata.A15_Data_Has.get(key));
            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts for each section, so the third question of any section is
                // labelled "Qus:3) " followed by its text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                // Created before the radio group so the checked-change listener below can capture
                // it; its layout and children are set up after the group is added.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                final RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(LinearLayout.HORIZONTAL);

                // The listener is set again on every pass; the identical listener from the last
                // pass is the one left on the group.
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Each button's id is its index in rb_array, so the listener's cases 0, 1 and
                    // 2 mean the first, second and third options of that group; the same ids
                    // repeat in every group.
                    radioButton.setId(j);
                    rg.addView(radioButton);

                    // The remark box is shown for the first two options and hidden for the third
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));
                            // A checked id with no matching case, such as a fourth option, leaves
                            // the remark box as it was.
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
                // The remark box stays hidden until the first or second option is checked.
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
                // The bordered drawable goes on this wrapper, and the edit text inside it has a
                // transparent background, so only the wrapper's border shows.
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
            // Each section's container is attached only after all its question rows have been
            // built into it.
            mLinearMain.addView(Sub_parent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 123 is handled; if permission is denied or the result is empty,
        // nothing starts and the user must tap the image again.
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
     * The permission is checked on every choice. When the check returns false, the choice is still
     * stored in userChoosenTask so the action can start from onRequestPermissionsResult; Cancel
     * just closes the dialog.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A15_Perfume_Room_Activity.this);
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
        // The chooser lets any app that provides images answer, and its result comes back under
        // SELECT_FILE.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output location is given, so the camera returns only a small thumbnail bitmap in the
        // "data" extra, which onCaptureImageResult saves to a file.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the slot's earlier photo and preview in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, then the content Uri is stored in the slot chosen
                // by img_flag, and bytearray reads it back on submit.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A15_Perfume_Pic1 = selectedImageUri;
                } else {
                    staticdata.A15_Perfume_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Compresses the thumbnail to JPEG at quality 90 and writes it to the root of external
     * storage. The file name is the current time in milliseconds plus ".jpg", so each capture gets
     * a new file.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // The slot's Uri is updated only when the write succeeds; the preview below shows the
            // new thumbnail either way.
            if (img_flag == 1) {
                // The stored Uri points at the file written just above, and bytearray reads that
                // file back at submit time.
                staticdata.A15_Perfume_Pic1 = Uri.fromFile(new File(destination.getPath()));
            } else {
                staticdata.A15_Perfume_Pic2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (img_flag == 1) {
            iv_A15_Perfume_room_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A15_Perfume_room_img_2.setImageBitmap(thumbnail);
        }
    }

    private void onSelectFromGalleryResult(Intent data) {
        // bm stays null if the intent is null or decoding fails, and setting a null bitmap clears
        // that slot's preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A15_Perfume_room_img_1.setImageBitmap(bm);
        } else {
            iv_A15_Perfume_room_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Reads the DATA column of the first row for the Uri and returns "Not found" when there is no
     * row or the value is null.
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
     * Copies the stream in 1024-byte chunks until read returns -1; a 2500-byte image is read as
     * 1024, 1024 and then 452 bytes.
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
     * Opens the Uri through the content resolver, so it serves both the content Uris from the
     * gallery and the file Uris written after a camera capture. If opening fails, it returns an
     * empty array at once; if reading fails, inputData keeps its empty initial value.
     */
    public byte[] bytearray(Uri file) {
        InputStream iStream = null;

        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(file);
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
        // Runs after the stream is closed and logs only the stream object, not its contents.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    @Override
    public void onBackPressed() {
        Intent i_back = new Intent(getApplicationContext(), Area_Audit_Home_Activity.class);
        startActivity(i_back);
        finish();
    }
}
