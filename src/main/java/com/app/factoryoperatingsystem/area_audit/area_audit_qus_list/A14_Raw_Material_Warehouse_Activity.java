/*
 * Shows one area-audit checklist screen, builds its question rows at run time, collects up to two
 * photos and submits the answers with those photos. onCreate sets the custom title, binds the
 * fixed views in initialization, then adds one row per entry of the question list held on
 * staticdata. Tapping either image asks for camera or gallery and records in img_flag which slot
 * (1 or 2) the result fills. onActivityResult and its helpers then store a Uri in staticdata's
 * first or second picture field and show a preview. Submitting checks the form, reads both stored
 * Uris into byte arrays through bytearray, and passes them with a map of answers to
 * Image_Upload_Area_Audit.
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
import android.view.ViewGroup.LayoutParams;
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

/**
 * Also serves as the click listener for both preview images and the submit button, which are
 * dispatched by view id in onClick.
 */
public class A14_Raw_Material_Warehouse_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Helper object that supplies the question list and the two picture Uri fields, and performs
     * form validation and answer collection over the row layout.
     */
    Staticdata staticdata = new Staticdata();
    TextView txt_action_bar_title;
    EditText edt_other_input;
    Button btn_A14_raw_material;
    ImageView iv_A14_raw_material_img_1, iv_A14_raw_material_img_2;
    /**
     * Which photo slot the next camera or gallery result fills: 1 for the first image, any other
     * value for the second.
     */
    int img_flag;
    LinearLayout mLinearMain;
    /**
     * Remembers the chosen dialog option so the matching intent can still be launched after a
     * permission prompt returns.
     */
    private String userChoosenTask;
    /**
     * Request codes used to tell a camera result (0) from a gallery result (1) in
     * onActivityResult.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    /**
     * Holds the submitted fields in insertion order; each submit overwrites the same five keys
     * rather than adding new ones.
     */
    LinkedHashMap<String, String> Area_Audit_A14_has = new LinkedHashMap<>();

    /**
     * Resets both photo slots on a fresh launch, restores the pending slot after recreation, then
     * sets the custom action bar and builds the rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so photos picked earlier in another visit to this
        // screen are cleared.
        if (savedInstanceState == null) {
            staticdata.A14_Raw_Material_pic1 = staticdata.A14_Raw_Material_pic2 = null;
        } else {
            // Restored so a camera or gallery result that arrives after the activity is recreated
            // still goes into the slot the user tapped.
            img_flag = savedInstanceState.getInt("img_flag");
        }

        setContentView(R.layout.activity_a14__raw__material__warehouse_);

        // Replaces the default title with a custom view whose TextView is looked up just below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A14_Raw_Material_Warehouse));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // initialization must run first because Dynamic_Layout appends rows to mLinearMain, which
        // is bound there.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps img_flag across recreation, for example while the camera app is in front.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A14_raw_material = (Button) findViewById(R.id.btn_A14_raw_material);
        btn_A14_raw_material.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A14_raw_material.setOnClickListener(this);
        iv_A14_raw_material_img_1 = (ImageView) findViewById(R.id.iv_A14_raw_material_img_1);
        iv_A14_raw_material_img_1.setOnClickListener(this);
        iv_A14_raw_material_img_2 = (ImageView) findViewById(R.id.iv_A14_raw_material_img_2);
        iv_A14_raw_material_img_2.setOnClickListener(this);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    /**
     * Image taps set the target slot before opening the picker, because the result handlers read
     * img_flag to decide where the photo goes.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_A14_raw_material_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A14_raw_material_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A14_raw_material:
                // The free-text description is required before anything else is checked; an empty
                // field stops here with a toast.
                if(!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both checks run over the generated rows, and submission goes ahead only when
                    // both return true; otherwise the user is told to select every option.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);

                    if (isRadioChecked && isEdit_Text) {

                        try {
                            // The map carries the user id, the area title, the reason texts and
                            // radio answers gathered from the rows, and the description.
                            Area_Audit_A14_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A14_has.put("area_type", getResources().getString(R.string.A14_Raw_Material_Warehouse));
                            Area_Audit_A14_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A14_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A14_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog is shown before the image bytes are read, so the
                            // catch block below must cancel it on any failure.
                            staticdata.isProgressShow(A14_Raw_Material_Warehouse_Activity.this, getResources().getString(R.string.please_wait));

                            // Four branches cover every mix of present and missing photos; a
                            // missing photo is passed to the uploader as null instead of as bytes.
                            if (staticdata.A14_Raw_Material_pic1 != null
                                    && staticdata.A14_Raw_Material_pic2 != null) {

                                byte[] imagedata1 = bytearray(staticdata.A14_Raw_Material_pic1);
                                byte[] imagedata2 = bytearray(staticdata.A14_Raw_Material_pic2);

                                Image_Upload_Area_Audit image_upload_a14 = new Image_Upload_Area_Audit(A14_Raw_Material_Warehouse_Activity.this, imagedata1, imagedata2, Area_Audit_A14_has);
                                image_upload_a14.imageupload();
                            } else if (staticdata.A14_Raw_Material_pic1 == null
                                    && staticdata.A14_Raw_Material_pic2 != null) {

                                // Only the second photo exists, so the first image argument is
                                // null.
                                byte[] imagedata2 = bytearray(staticdata.A14_Raw_Material_pic2);

                                Image_Upload_Area_Audit image_upload_a14 = new Image_Upload_Area_Audit(A14_Raw_Material_Warehouse_Activity.this, null, imagedata2, Area_Audit_A14_has);
                                image_upload_a14.imageupload();
                            } else if (staticdata.A14_Raw_Material_pic1 != null
                                    && staticdata.A14_Raw_Material_pic2 == null) {

                                // Only the first photo exists, so the second image argument is
                                // null.
                                byte[] imagedata1 = bytearray(staticdata.A14_Raw_Material_pic1);

                                Image_Upload_Area_Audit image_upload_a14 = new Image_Upload_Area_Audit(A14_Raw_Material_Warehouse_Activity.this, imagedata1, null, Area_Audit_A14_has);
                                image_upload_a14.imageupload();
                            } else {

                                // With no photos, the uploader still receives the answer map.
                                Image_Upload_Area_Audit image_upload_a14 = new Image_Upload_Area_Audit(A14_Raw_Material_Warehouse_Activity.this, null, null, Area_Audit_A14_has);
                                image_upload_a14.imageupload();
                            }
                            Log.e("Area_Audit_A14", String.valueOf(Area_Audit_A14_has));

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while building or starting the upload closes the
                            // progress dialog and asks the user to retry.
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }

                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }

                }else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;

        }
    }

    /**
     * Builds one block per question: a numbered question label, a horizontal radio group from the
     * rb_array resource, and a hidden remark box with a reason field.
     */
    public void Dynamic_Layout() {
        // Dimension resources are converted to pixels once and reused by every row.
        int _5sdp = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int _30sdp = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int _7sdp = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int _3sdp = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int _10sdp = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int _40sdp = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);

        // These LayoutParams objects are shared by the views of all rows, so any change here
        // affects every question.
        LinearLayout.LayoutParams TXT_header_PARAMS = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, _30sdp);
        TXT_header_PARAMS.setMargins(0, _5sdp, 0, 0);

        LinearLayout.LayoutParams Match_Parent_PARAMS = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams TXT_qus_PARAMS = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TXT_qus_PARAMS.setMargins(0, _10sdp, 0, 0);

        LinearLayout.LayoutParams RG_PARAMS = new LinearLayout.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        // Width 0 with weight 1 splits the group's width equally among the radio buttons.
        RadioGroup.LayoutParams RG_PARAMS_RB = new RadioGroup.LayoutParams(
                0, LayoutParams.WRAP_CONTENT);
        RG_PARAMS_RB.weight = 1;

        LinearLayout.LayoutParams LLI_OTHER_PARAMS = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams TXT_ot_PARAMS = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TXT_ot_PARAMS.setMargins(_7sdp, _3sdp, 0, 0);


        LinearLayout.LayoutParams LLI_ED_PARAMS = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, _40sdp);
        LLI_ED_PARAMS.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);

        LinearLayout Sub_parent;
        // One block is added per entry in the question list; an empty list leaves mLinearMain with
        // only its layout-defined children.
        for (int i = 0; i < staticdata.A14_Raw_Material_Qus_Array.size(); i++) {

            // Sub_parent
            Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(Match_Parent_PARAMS);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            // Qus text
            TextView txt_ques = new TextView(this);
            txt_ques.setLayoutParams(TXT_qus_PARAMS);
            txt_ques.setGravity(Gravity.CENTER_VERTICAL);
            txt_ques.setTextSize(16);
            txt_ques.setPadding(0, 0, 0, 0);
            txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, 1);
            txt_ques.setTextColor(getResources().getColor(R.color.black));
            // Numbering starts at 1, so index 0 becomes "Qus:1) " followed by the first question.
            txt_ques.setText("Qus:" + (i + 1) + ") " + staticdata.A14_Raw_Material_Qus_Array.get(i));
            Sub_parent.addView(txt_ques);

            // radio group
            LinearLayout Inner_linear;
            Inner_linear = new LinearLayout(getApplicationContext());

            // Every row gets the same set of answer options from this string array.
            String[] rb_button = getResources().getStringArray(R.array.rb_array);
            RadioGroup rg = new RadioGroup(this);
            rg.setLayoutParams(RG_PARAMS);
            rg.setOrientation(RadioGroup.HORIZONTAL);

            for (int j = 0; j < rb_button.length; j++) {
                Font_Radio_Button txt_rb = new Font_Radio_Button(this);
                txt_rb.setLayoutParams(RG_PARAMS_RB);
                txt_rb.setText(rb_button[j]);
                // Button ids equal their index in rb_array (0, 1, 2, ...), and the listener below
                // switches on these ids.
                txt_rb.setId(j);
                rg.addView(txt_rb);

                // The listener is set once per button, but each call replaces the previous one, so
                // the group ends with a single listener bound to this row's remark box.
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                        Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                        // Ids 0 and 1 reveal the remark box and id 2 hides it; for example,
                        // picking the third option collapses the reason field again.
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

            Inner_linear.setLayoutParams(LLI_OTHER_PARAMS);
            // The remark box starts hidden and is only shown by a radio choice.
            Inner_linear.setVisibility(View.GONE);
            Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
            Inner_linear.setOrientation(LinearLayout.VERTICAL);

            // Remark text
            TextView txt_remark = new TextView(this);
            txt_remark.setLayoutParams(TXT_ot_PARAMS);
            txt_remark.setTextSize(16);
            txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, 1);
            txt_remark.setTextColor(getResources().getColor(R.color.white));
            txt_remark.setText(getResources().getText(R.string.remark));
            Inner_linear.addView(txt_remark);

            // Remark edittext
            LinearLayout edt_linear;
            edt_linear = new LinearLayout(getApplicationContext());
            edt_linear.setLayoutParams(LLI_ED_PARAMS);
            edt_linear.setGravity(Gravity.CENTER_VERTICAL);
            edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
            edt_linear.setOrientation(LinearLayout.VERTICAL);

            Font_EditText edt_res = new Font_EditText(this);
            edt_res.setLayoutParams(Match_Parent_PARAMS);
            // These reason fields are where the reason text collected at submit is expected to
            // come from.
            edt_res.setHint("Enter Reason");
            edt_res.setTextColor(getResources().getColor(R.color.black));
            edt_res.setMaxLines(6);
            edt_res.setTextSize(16);
            edt_res.setPadding(_12sdp, 0, _5sdp, 0);
            edt_res.setHintTextColor(getResources().getColor(R.color.black));
            edt_res.setBackgroundColor(Color.TRANSPARENT);

            edt_linear.addView(edt_res);
            Inner_linear.addView(edt_linear);

            Sub_parent.addView(Inner_linear);

            // The finished block is appended below any views already in mLinearMain, in question
            // order.
            mLinearMain.addView(Sub_parent);

        }
    }

    /**
     * Handles only request code 123; on a grant it resumes the action the user chose in the photo
     * dialog, and on denial or an empty result it does nothing.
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
     * Offers camera, gallery or cancel; the caller sets img_flag first so the result lands in the
     * right slot.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(
                A14_Raw_Material_Warehouse_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Permission is checked on each pick; when it is not yet granted the intent is not
                // started here, and onRequestPermissionsResult launches it after a grant.
                boolean result = Utility.checkPermission(A14_Raw_Material_Warehouse_Activity.this);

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
     * Opens a chooser for any image content; the result comes back with request code SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Starts the system camera without an output file, so only the small bitmap in the result's
     * "data" extra is returned.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Cancelled or failed results are ignored, leaving the current slot and preview unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == SELECT_FILE) {
                // The preview is set before the Uri is stored; both use img_flag to pick slot 1 or
                // 2.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                // The gallery Uri itself is kept, and bytearray reads it later through the content
                // resolver at submit time.
                if (img_flag == 1) {
                    staticdata.A14_Raw_Material_pic1 = selectedImageUri;
                } else {
                    staticdata.A14_Raw_Material_pic2 = selectedImageUri;
                }

            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Saves the camera thumbnail to a JPEG file and stores that file's Uri, so both photo sources
     * end up as Uris read the same way at submit.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG quality 90 of the thumbnail bitmap; the bytes are buffered in memory before being
        // written to the file.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file name comes from the current time in milliseconds plus ".jpg", placed in the
        // external storage root.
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
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be created or written, the method returns before storing a Uri or
            // updating the preview.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The stored Uri points to the written file, not the bitmap, so the upload sends the JPEG
        // bytes saved above.
        if (img_flag == 1) {
            staticdata.A14_Raw_Material_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A14_Raw_Material_pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        if (img_flag == 1) {
            iv_A14_raw_material_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A14_raw_material_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Only loads the picked image for preview; storing the Uri happens in onActivityResult.
     */
    private void onSelectFromGalleryResult(Intent data) {

        Bitmap bm = null;
        // If data is null or decoding fails, bm stays null and the preview below is cleared.
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(
                        getApplicationContext().getContentResolver(), data.getData());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A14_raw_material_img_1.setImageBitmap(bm);
        } else {
            iv_A14_raw_material_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the file-system path of a media Uri through its DATA column and returns "Not found"
     * when no row or value is available.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // Only the first row is read; an empty cursor leaves result null.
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
     * Copies the whole stream into a byte array, reading up to 1024 bytes at a time until read
     * returns -1; for example, a 2500-byte stream takes reads of 1024, 1024 and 452.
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
     * Reads all bytes behind a content or file Uri and returns an empty array when the stream
     * cannot be opened.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        // Starts empty, so a failed open returns zero bytes instead of null.
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return inputData;
        }
        try {
            // If reading fails partway, the exception is printed and inputData keeps its empty
            // value, while the stream is still closed in finally.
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
        // Only reached once the stream was opened, so iStream is not null here.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    /**
     * Back always opens the area-audit home screen and finishes this activity instead of using the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
