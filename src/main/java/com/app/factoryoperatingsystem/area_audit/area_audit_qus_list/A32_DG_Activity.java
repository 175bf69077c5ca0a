/*
 * Builds an audit checklist screen from staticdata.A32_Data_Has, lets the user attach up to two
 * photos, and submits the answers through Image_Upload_Area_Audit. Dynamic_Layout adds a green
 * header for each key and, under it, each question with a horizontal radio group and a hidden
 * remark box that the first two options reveal. Tapping either image view sets img_flag and opens
 * a camera-or-gallery dialog. onActivityResult then stores the picked Uri into
 * staticdata.A32_DG_Pic1 or A32_DG_Pic2 according to img_flag. On submit, the description and the
 * dynamic fields are checked, the answers are collected into a LinkedHashMap, and whichever photos
 * are present are read into bytes for upload.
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

public class A32_DG_Activity extends AppCompatActivity implements View.OnClickListener {

    TextView txt_action_bar_title;
    Staticdata staticdata = new Staticdata();
    Button btn_A32_dg;
    LinearLayout mLinearMain;
    EditText edt_other_input;
    /**
     * Slot that the next camera or gallery result fills: 1 means the first image view and the Pic1
     * slot; any other value means the second. It is saved in onSaveInstanceState, so a result that
     * arrives after the activity is recreated still lands in the right slot.
     */
    int img_flag;
    A32_DG_Activity a32_dg_activity;
    /**
     * Form values handed to the uploader, with keys kept in insertion order. Being a field, it
     * keeps the same keys across repeated submits, and each submit overwrites their values.
     */
    LinkedHashMap<String, String> Area_Audit_A32_has = new LinkedHashMap<>();

    ImageView iv_A32_dg_img_1, iv_A32_dg_img_2;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers the dialog choice so onRequestPermissionsResult can carry it out once permission
     * is granted.
     */
    private String userChoosenTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears any photos left in Staticdata from an earlier visit. A recreation
        // keeps them and only restores which slot is pending.
        if (savedInstanceState == null) {
            staticdata.A32_DG_Pic1 = staticdata.A32_DG_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a32__dg_);

        // The custom action bar layout must be set before txt_action_bar_title is looked up,
        // because that view is read right after the custom view is set.
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));

        txt_action_bar_title.setText(getResources().getString(R.string.A32_DG));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a32_dg_activity = A32_DG_Activity.this;

        // Must run before Dynamic_Layout, which adds its rows to the mLinearMain found here.
        initialization();
        Dynamic_Layout();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A32_dg = (Button) findViewById(R.id.btn_A32_dg);
        btn_A32_dg.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A32_dg.setOnClickListener(this);

        iv_A32_dg_img_1 = (ImageView) findViewById(R.id.iv_A32_dg_img_1);
        iv_A32_dg_img_1.setOnClickListener(this);
        iv_A32_dg_img_2 = (ImageView) findViewById(R.id.iv_A32_dg_img_2);
        iv_A32_dg_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_A32_dg_img_1:
                // The slot is fixed before the dialog opens, because the result callbacks read
                // img_flag to decide which view and Uri to update.
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A32_dg_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A32_dg:

                // The free-text description is required before the generated answers are checked;
                // an empty one only shows a toast.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

                    // Both Staticdata checks run over the generated children of mLinearMain, and
                    // both must be true before anything is collected.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);

                    if (isRadioChecked && isEdit_Text) {

                        try {
                            Area_Audit_A32_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A32_has.put("area_type", getResources().getString(R.string.A32_DG));
                            // Reason and radio strings are built by Staticdata from the same
                            // generated layout that the validation just passed.
                            Area_Audit_A32_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A32_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A32_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog is shown before the photos are read. The catch
                            // below cancels it if reading or building the upload throws.
                            staticdata.isProgressShow(A32_DG_Activity.this, getResources().getString(R.string.please_wait));

                            // The four branches cover each present/absent combination of the two
                            // photos; a missing photo is passed to the uploader as null, not as an
                            // empty array.
                            if (staticdata.A32_DG_Pic1 != null && staticdata.A32_DG_Pic2 != null) {

                                byte[] iconData1 = bytearray(staticdata.A32_DG_Pic1);
                                byte[] iconData2 = bytearray(staticdata.A32_DG_Pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a32_dg_activity, iconData1, iconData2, Area_Audit_A32_has);
                                image_upload.imageupload();

                            } else if (staticdata.A32_DG_Pic1 == null && staticdata.A32_DG_Pic2 != null) {

                                byte[] iconData2 = bytearray(staticdata.A32_DG_Pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a32_dg_activity, null, iconData2, Area_Audit_A32_has);
                                image_upload.imageupload();

                            } else if (staticdata.A32_DG_Pic1 != null && staticdata.A32_DG_Pic2 == null) {


                                byte[] iconData1 = bytearray(staticdata.A32_DG_Pic1);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a32_dg_activity, iconData1, null, Area_Audit_A32_has);
                                image_upload.imageupload();

                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a32_dg_activity, null, null, Area_Audit_A32_has);
                                image_upload.imageupload();
                            }
                            Log.e("Area_Audit_A32", String.valueOf(Area_Audit_A32_has));

                        } catch (Exception ex) {
                            ex.printStackTrace();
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

    public void Dynamic_Layout() {

        // Dimension resources converted to pixel sizes, reused by every generated view below.
        int sdp_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);

        // FILL_PARENT behaves as MATCH_PARENT; headers have a fixed height of sdp_30 with a small
        // top margin.
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams((int) LinearLayout.LayoutParams.FILL_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams((int) LinearLayout.LayoutParams.FILL_PARENT, (int) LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams((int) LinearLayout.LayoutParams.WRAP_CONTENT, (int) LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0, 0);
        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams((int) LinearLayout.LayoutParams.FILL_PARENT, (int) LinearLayout.LayoutParams.FILL_PARENT);
        // Width 0 with weight 1 gives each radio button an equal share of the row; with three
        // options, each takes a third.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams((int) 0, (int) LinearLayout.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;
        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams((int) LinearLayout.LayoutParams.FILL_PARENT, (int) LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams((int) LinearLayout.LayoutParams.WRAP_CONTENT, (int) LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);
        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams((int) LinearLayout.LayoutParams.FILL_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);


        // Each key becomes one header followed by one Sub_parent block holding all questions
        // listed under that key.
        for (String key : staticdata.A32_Data_Has.keySet()) {

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(sdp_5, 0, sdp_5, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            // Copies the key's question list so the loop reads a local list.
            Qus_Array.addAll(staticdata.A32_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {

                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 for each header, so the second question in a section
                // reads "Qus:2) " followed by its text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));

                Sub_parent.addView(txt_ques);

                // Declared final so the radio listener below can show or hide this question's
                // remark box.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                // Option labels come from a resource array; each label becomes one radio button in
                // this question's group.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);

                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // The id equals the option's index (0, 1, 2, …). The listener's switch relies
                    // on these ids, and the ids repeat in every question's group.
                    radioButton.setId(j);

                    rg.addView(radioButton);


                    // The listener is set once per button; each call replaces the previous one, so
                    // the group ends up with a single listener tied to this question's
                    // Inner_linear.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {


                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));
                            // Options 0 and 1 reveal the remark box and option 2 hides it. Any
                            // other id, such as a fourth option or -1, leaves the visibility as it
                            // was.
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
                // The remark box starts hidden and appears only after option 0 or 1 is checked.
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

                // Reason field placed inside a bordered container of fixed height sdp_40; its own
                // background is transparent so the drawable border shows.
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
                // The question block is ordered as question text, radio group, then the remark
                // box.
                Sub_parent.addView(Inner_linear);

            }
            mLinearMain.addView(Sub_parent);

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 123:
                // Only a granted first result resumes the saved choice. A denial or an empty
                // result does nothing, and the dialog must be used again.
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
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(A32_DG_Activity.this);
        builder.setTitle("Add Photo!");

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Permission is checked on every pick. When it is not yet granted, the choice is
                // only recorded in userChoosenTask for onRequestPermissionsResult.
                boolean result = Utility.checkPermission(A32_DG_Activity.this);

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
        // A chooser over ACTION_GET_CONTENT lets any app that returns an image content Uri answer.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output Uri is passed, so the camera returns only a small thumbnail bitmap in the
        // "data" extra.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so any Uri already stored for the slot stays.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The gallery preview is drawn first, then the content Uri itself is kept for
                // upload; bytearray reads it later through the content resolver.
                onSelectFromGalleryResult(data);

                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A32_DG_Pic1 = selectedImageUri;
                } else {
                    staticdata.A32_DG_Pic2 = selectedImageUri;
                }

            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    private void onCaptureImageResult(Intent data) {
        // The thumbnail is compressed to JPEG at quality 90 in memory before being written out.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file name is the current time in milliseconds, placed in the root of external
        // storage.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (img_flag == 1) {
            // The file Uri is stored before writing. A write failure below resets the slot to
            // null, so submit treats that photo as absent.
            staticdata.A32_DG_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A32_DG_Pic2 = Uri.fromFile(new File(destination.getPath()));
        }
        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A32_DG_Pic1 = null; else staticdata.A32_DG_Pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A32_DG_Pic1 = null; else staticdata.A32_DG_Pic2 = null;
        }
        // The preview shows the thumbnail even when saving it failed.
        if (img_flag == 1) {
            iv_A32_dg_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A32_dg_img_2.setImageBitmap(thumbnail);
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        // bm stays null when there is no data or the read fails, and setImageBitmap(null) then
        // clears that slot's preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A32_dg_img_1.setImageBitmap(bm);
        } else {
            iv_A32_dg_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the file path in the media DATA column of the first row, returning "Not found" when
     * there is no row or the column is null.
     */
    public static String getPath(final Context context, final Uri uri) {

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
     * Reads the stream to its end in 1024-byte chunks; a 2500-byte image is read as 1024, 1024 and
     * 452 bytes, and read returns -1 at the end.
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
     * Returns an empty array when the Uri cannot be opened or the read throws, because inputData
     * is only replaced after getBytes completes. The uploader then receives an empty array rather
     * than null.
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
        // Back always opens the area audit home screen and finishes this one, instead of simply
        // popping the stack.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
