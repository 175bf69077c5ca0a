/*
 * Runs one area-audit checklist screen that builds its questions at runtime, collects up to two
 * photos and a free-text description, and submits them through Image_Upload_Area_Audit.
 * Dynamic_Layout turns each key of Staticdata.A7_Data_Has into a header with a block of questions.
 * Each question gets a radio group and a hidden remark box that the first two options reveal.
 * Photo taps record the target slot in img_flag, pick a source through a dialog, and store the
 * resulting URI in the static Staticdata.A7_TLO_Pic1 or A7_TLO_Pic2 once the camera or gallery
 * returns. The submit button validates the generated views, fills a field map, reads the stored
 * URIs into byte arrays and starts the upload.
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

public class A7_TLO_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Previews for the two photo slots; the preview and the stored URI for a slot are always
     * chosen by the same img_flag value.
     */
    ImageView iv_A7_tlo_img_1,iv_A7_tlo_img_2;
    EditText edt_other_input;
    /**
     * Photo slot being filled: 1 means the first image, and any other value (2 in practice) means
     * the second. It is saved and restored across recreation so a camera or gallery result that
     * arrives after the activity is rebuilt still lands in the slot that was tapped.
     */
    int  img_flag;
    Button btn_A7_tlo;
    TextView txt_action_bar_title;
    LinearLayout mLinearMain;
    Staticdata staticdata = new Staticdata();
    /**
     * Source picked in the photo dialog, kept so that onRequestPermissionsResult can resume the
     * same action once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request codes that onActivityResult uses to tell a camera result (0) from a gallery result
     * (1).
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    /**
     * Reference to this activity, handed to the uploader as its owner.
     */
    A7_TLO_Activity a7_tlo_activity;
    /**
     * Submission fields; insertion order is kept, and a repeated submit overwrites the same five
     * keys rather than adding new ones.
     */
    LinkedHashMap<String, String> Area_Audit_A7_has = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch clears both static photo URIs so that photos from an earlier audit are
        // not uploaded again. A recreated activity keeps them and only restores which slot was
        // being filled.
        if (savedInstanceState == null) {
            staticdata.A7_TLO_Pic1 = staticdata.A7_TLO_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a7__tlo_);

        //custom action bar title
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A7_TLO));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a7_tlo_activity = this;
        // Views must be bound before Dynamic_Layout runs, because it appends the generated
        // questions into mLinearMain.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A7_tlo = findViewById(R.id.btn_A7_tlo);
        btn_A7_tlo.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A7_tlo.setOnClickListener(this);
        iv_A7_tlo_img_1 = findViewById(R.id.iv_A7_tlo_img_1);
        iv_A7_tlo_img_1.setOnClickListener(this);
        iv_A7_tlo_img_2 = findViewById(R.id.iv_A7_tlo_img_2);
        iv_A7_tlo_img_2.setOnClickListener(this);
        edt_other_input = findViewById(R.id.edt_other_input);
        mLinearMain = findViewById(R.id.mLinearMain);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_A7_tlo_img_1:
                {
                img_flag = 1;
                selectImage();
            }
            break;
            case R.id.iv_A7_tlo_img_2: {
                img_flag =2;
                selectImage();
            }
            break;
            case R.id.btn_A7_tlo: {
                // The description box is checked first. Only when it has text are the generated
                // reason fields and radio groups validated.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    LinearLayout mLinearMain = findViewById(R.id.mLinearMain);

                    // Both checks walk the generated views under mLinearMain; any unanswered group
                    // or failed reason check stops the submit with a single message.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);

                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);

                    if (!isRadioChecked || !isEdit_Text) {

                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));

                    } else {

                        try {
                            Area_Audit_A7_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A7_has.put("area_type", getResources().getString(R.string.A7_TLO));
                            Area_Audit_A7_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A7_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A7_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog is shown before the images are read and the
                            // upload is started. The catch block below cancels it if anything in
                            // between throws.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

                            // Whichever photo slot is empty is passed as null, so the uploader
                            // gets one of four shapes. For example, a gallery pick only for the
                            // second image reaches the second branch and sends (null, bytes, map).
                            if (Staticdata.A7_TLO_Pic1 != null && Staticdata.A7_TLO_Pic2 != null) {
                                // bytearray returns an empty array instead of null when a URI
                                // cannot be opened, so a stale URI still takes the two-image
                                // branch.
                                byte[] image1 = bytearray(Staticdata.A7_TLO_Pic1);
                                byte[] image2 = bytearray(Staticdata.A7_TLO_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a7_tlo_activity, image1, image2, Area_Audit_A7_has);
                                image_upload.imageupload();

                            } else if (staticdata.A7_TLO_Pic1 == null && staticdata.A7_TLO_Pic2 != null) {
                                byte[] image2 = bytearray(staticdata.A7_TLO_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a7_tlo_activity, null, image2, Area_Audit_A7_has);
                                image_upload.imageupload();

                            } else if (staticdata.A7_TLO_Pic1 != null && staticdata.A7_TLO_Pic2 == null) {
                                byte[] image1 = bytearray(staticdata.A7_TLO_Pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a7_tlo_activity, image1, null, Area_Audit_A7_has);
                                image_upload.imageupload();

                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a7_tlo_activity, null, null, Area_Audit_A7_has);
                                image_upload.imageupload();
                            }

                            Log.e("Area_Audit_A7", String.valueOf(Area_Audit_A7_has));

                        }catch (Exception e) {
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    }
                } else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
            }
            break;
        }
    }

    /**
     * For each header key, one question block is added per entry in its list. Each block holds the
     * label, a radio group, and a remark section that starts hidden.
     */
    public void Dynamic_Layout()
    {
        // Dimensions are resolved to pixels once, and the layout-param objects built from them are
        // shared by every generated view of the same kind.
        int sdp_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);


        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0,sdp_10,0,0);
        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT);
        radio_params.weight =1f;
        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7,sdp_3,0,0);
        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5,sdp_5,sdp_5,sdp_5);

        // Headers appear in the iteration order of A7_Data_Has. If a key has no questions, only
        // its header and an empty container are added.
        for (final String key : staticdata.A7_Data_Has.keySet())
        {
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setPadding(sdp_5, 0, 0,0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));

            txt_header.setText(key);

            mLinearMain.addView(txt_header);

            // Container for one header's questions. It is added to mLinearMain only after all of
            // its questions are built.
            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            Qus_Array.addAll(staticdata.A7_Data_Has.get(key));

            for(int j=0;j<Qus_Array.size();j++) {

                Log.e("Qus Array==", String.valueOf(Qus_Array.get(j)));

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0,0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));

                // Numbering restarts at 1 under each header: the first question (j = 0) of a key
                // reads "Qus:1) " followed by its text.
                txt_ques.setText("Qus:"+(j+1)+") "+Qus_Array.get(j));

                Sub_parent.addView(txt_ques);

                final LinearLayout Inner_linear =new LinearLayout(getApplicationContext());

                // The option labels come from rb_array. Every radio group gets one button per
                // entry in the order given.
                String[] rb_button =getResources().getStringArray(R.array.rb_array);

                RadioGroup rg = new RadioGroup(this); //create the RadioGroup
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                for(int k=0; k< rb_button.length; k++){
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[k]);
                    // Each button's id is its position in the group, so the first option is 0, the
                    // second 1 and the third 2. The checked-change switch below relies on these
                    // values.
                    radioButton.setId(k);
                    rg.addView(radioButton);

                    // The listener is reassigned on every pass of this loop. Each assignment is
                    // identical, so the last one is the one that stays on the group.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checked_id) {
                            Log.e("Radio Id==",String.valueOf(radioGroup.getCheckedRadioButtonId()));

                            // Positions 0 and 1 show this question's remark section and position 2
                            // hides it. Any other position leaves the visibility as it is.
                            switch (radioGroup.getCheckedRadioButtonId()){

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
                // The remark section stays hidden until a checked option reveals it.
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

                // Bordered holder that gives the reason field its fixed height and margins; the
                // field inside has a transparent background so the shape drawable shows through.
                final LinearLayout edt_linear =new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                // The reason field takes at most six lines.
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(sdp_12,0,sdp_5,0);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 123 is handled. If the first result is granted, the action last
            // chosen in the photo dialog is started; if it is denied, nothing happens.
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
                // Permission is checked on every dialog choice, Cancel included. When it is not
                // yet held, no intent starts here, and the saved userChoosenTask lets the
                // permission callback start it later.
                boolean result = Utility.checkPermission(A7_TLO_Activity.this);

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
        // Any image type is accepted, and the chooser lets the user pick which app provides it;
        // the result comes back under SELECT_FILE.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output location is passed, so the camera returns only a small bitmap in the result
        // extras under "data", which onCaptureImageResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the slot keeps its earlier preview and URI.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded before the URI is stored. The stored gallery URI is later
                // read directly by bytearray at submit time.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();

                if (img_flag == 1) {
                    staticdata.A7_TLO_Pic1 = selectedImageUri;
                } else {
                    staticdata.A7_TLO_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // The returned thumbnail is compressed to JPEG at quality 90 and written to the root of
        // external storage under a timestamp name such as 1700000000000.jpg.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The file URI is stored only once the file is written. If the write throws, the
        // thumbnail is shown anyway.
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            if (img_flag == 1) {
                staticdata.A7_TLO_Pic1 = Uri.fromFile(new File(destination.getPath()));
            } else {
                staticdata.A7_TLO_Pic2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The preview is set whether or not the file was saved, so a failed write can leave a
        // visible thumbnail with no URI stored behind it.
        if (img_flag == 1) {
            iv_A7_tlo_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A7_tlo_img_2.setImageBitmap(thumbnail);
        }
    }

    private void onSelectFromGalleryResult(Intent data) {
        // When data is null or the decode throws, bm stays null and setImageBitmap(null) clears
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
            iv_A7_tlo_img_1.setImageBitmap(bm);
        } else {
            iv_A7_tlo_img_2.setImageBitmap(bm);
        }

    }

    /**
     * Looks up the file-system path for a content URI through the media DATA column. It returns
     * "Not found" when the query has no row or the column value is null.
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
     * Reads the stream to its end in 1024-byte chunks. For example, a 2500-byte stream takes reads
     * of 1024, 1024 and 452 bytes, then a read that returns -1.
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
     * Loads the full content behind a URI for upload. It returns an empty array if the URI cannot
     * be opened or a read fails part way, because inputData is only replaced after a complete
     * read.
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
        // Back always opens the area-audit home screen and finishes this one, instead of returning
        // to whatever screen opened it.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
