/*
 * Runs one area-audit questionnaire screen and submits it. Dynamic_Layout builds one block per
 * entry in the shared static question list: a bold numbered question, a row of radio buttons, and
 * a remark box that stays hidden until the first or second option is picked. Either image view
 * opens a camera-or-gallery chooser, and img_flag records which of the two photo slots the result
 * fills. The chosen picture's Uri goes into a static Staticdata field, so it outlives this
 * Activity instance. Submit checks the description and the generated views, collects the answers
 * into a map, and passes it with the photo bytes to Image_Upload_Area_Audit.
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
import java.util.LinkedHashMap;

/**
 * Acts as its own click listener for the submit button and both photo views, and dispatches in
 * onClick by view id.
 */
public class A12_Finish_Goods_Warehouse_Activity extends AppCompatActivity implements View.OnClickListener{
    A12_Finish_Goods_Warehouse_Activity a12_finish_goods_warehouse_activity;
    Staticdata staticdata=new Staticdata();
    TextView txt_action_bar_title;
    Button btn_A12_Finish_goods;
    /*Takefor result*/
    private String userChoosenTask;
    /**
     * These request codes tell onActivityResult which picker returned: 0 means the camera
     * thumbnail and 1 means the gallery content chooser.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    ImageView iv_A12_Finish_goods_img_1,iv_A12_Finish_goods_img_2;
    /**
     * Holds the form fields sent with the upload, in insertion order. The instance lives as long
     * as the Activity, so a repeated submit overwrites the same five keys rather than adding new
     * ones.
     */
    LinkedHashMap<String,String> Area_Audit_A12_has=new LinkedHashMap<>();
    LinearLayout mLinearMain;
    /**
     * Selects the photo slot for the pending picker result: 1 means the first slot, and any other
     * value, including the default 0, falls to the second slot in every branch below.
     */
    int img_flag;
    EditText edt_other_input;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch clears both static photo Uris so pictures from an earlier audit are not
        // uploaded with this one. After recreation the Uris are kept and img_flag is restored, so
        // a picker result that arrives later still lands in the slot the user tapped.
        if (savedInstanceState == null) {
            staticdata.A12_Finish_Goods_pic1 = staticdata.A12_Finish_Goods_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a12__finish__goods__warehouse_);
        // Replaces the standard title with a custom view inflated from action_bar_text, whose text
        // view is then styled and filled in.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A12_Finish_Goods_Warehouse));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a12_finish_goods_warehouse_activity = this;
        // initialization must run before Dynamic_Layout, because the question blocks are added to
        // mLinearMain, which initialization looks up.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only img_flag is saved here, because the photo Uris already live in static fields.
        outState.putInt("img_flag", img_flag);
    }
    private void initialization() {
        btn_A12_Finish_goods=(Button)findViewById(R.id.btn_A12_Finish_goods);
        btn_A12_Finish_goods.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A12_Finish_goods.setOnClickListener(this);
        iv_A12_Finish_goods_img_1=(ImageView)findViewById(R.id.iv_A12_Finish_goods_img_1);
        iv_A12_Finish_goods_img_1.setOnClickListener(this);
        iv_A12_Finish_goods_img_2=(ImageView)findViewById(R.id.iv_A12_Finish_goods_img_2);
        iv_A12_Finish_goods_img_2.setOnClickListener(this);
        edt_other_input=(EditText)findViewById(R.id.edt_other_input);
        mLinearMain=(LinearLayout)findViewById(R.id.mLinearMain);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_A12_Finish_goods_img_1:
                img_flag = 1;
                selectImage(); //Call for File picker for image

                break;
            case R.id.iv_A12_Finish_goods_img_2:
                img_flag=2;
                selectImage(); //Call for File picker for image
                break;

            case R.id.btn_A12_Finish_goods:
                // The free-text description is checked first; when it is empty, the question
                // answers are not validated at all.
                if(!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both Staticdata checks run over the whole generated layout, and the upload
                    // starts only when both pass.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            Area_Audit_A12_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A12_has.put("area_type", getResources().getString(R.string.A12_Finish_Goods_Warehouse));
                            // The reason and answer strings are built by Staticdata from the
                            // dynamically created radio groups and reason boxes inside
                            // mLinearMain.
                            Area_Audit_A12_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A12_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A12_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the upload starts; the catch
                            // below cancels it when anything in this block throws.
                            staticdata.isProgressShow(A12_Finish_Goods_Warehouse_Activity.this, getResources().getString(R.string.please_wait));
                            // The four branches cover each combination of present and missing
                            // photos, passing null for a missing slot. For example, with only the
                            // second photo set, the call receives (null, bytes of pic2). A Uri
                            // that cannot be opened still yields an empty byte array rather than
                            // null.
                            if (Staticdata.A12_Finish_Goods_pic1 != null && Staticdata.A12_Finish_Goods_pic2 != null) {
                                byte[] filedata = bytearray(Staticdata.A12_Finish_Goods_pic1);
                                byte[] filedata1 = bytearray(Staticdata.A12_Finish_Goods_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A12_Finish_Goods_Warehouse_Activity.this, filedata, filedata1, Area_Audit_A12_has);
                                image_upload.imageupload();
                            } else if (staticdata.A12_Finish_Goods_pic1 == null && staticdata.A12_Finish_Goods_pic2 != null) {
                                byte[] filedata1 = bytearray(Staticdata.A12_Finish_Goods_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A12_Finish_Goods_Warehouse_Activity.this, null, filedata1, Area_Audit_A12_has);
                                image_upload.imageupload();
                            } else if (Staticdata.A12_Finish_Goods_pic1 != null && staticdata.A12_Finish_Goods_pic2 == null) {
                                byte[] filedata1 = bytearray(Staticdata.A12_Finish_Goods_pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A12_Finish_Goods_Warehouse_Activity.this, filedata1, null, Area_Audit_A12_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A12_Finish_Goods_Warehouse_Activity.this, null, null, Area_Audit_A12_has);
                                image_upload.imageupload();
                            }
                            Log.e("Area_Audit_A12", String.valueOf(Area_Audit_A12_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }

                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }
                else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");

                }
                break;

        }
    }
    /**
     * Resolves every dimension once and shares the same LayoutParams objects across all generated
     * views, then appends one question block per question to mLinearMain.
     */
    public void Dynamic_Layout() {
        LinearLayout.LayoutParams txt_qus_params, txt_remark_params, edt_lin_params, txt_header_params, width_match_params, common_params;
        RadioGroup.LayoutParams radio_params;
        LinearLayout.LayoutParams radio_group_params;
        int _5sdp, _30sdp, _7sdp, _3sdp, _10sdp, _40sdp, _12sdp;
        _5sdp = getResources().getDimensionPixelSize(R.dimen._5sdp);
        _30sdp = getResources().getDimensionPixelSize(R.dimen._30sdp);
        _7sdp = getResources().getDimensionPixelSize(R.dimen._7sdp);
        _3sdp = getResources().getDimensionPixelSize(R.dimen._3sdp);
        _10sdp = getResources().getDimensionPixelSize(R.dimen._10sdp);
        _40sdp = getResources().getDimensionPixelSize(R.dimen._40sdp);  //edit text lin
        _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);  //edit text hint padding
         /*  for heading(txt_header_params)   */
        txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _30sdp);
        txt_header_params.setMargins(0, _5sdp, 0, 0);
        width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, _10sdp, 0, 0);
        radio_group_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A width of 0 with weight 1 splits the radio row equally among its buttons, whatever
        // their label lengths.
        radio_params = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;
        common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(_7sdp, _3sdp, 0, 0);
        edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _40sdp);
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);
        /*    for Dynamic layout creation */
        for (int i = 0; i < staticdata.A12_Finish_Goods_Qus_Array.size(); i++) {
            LinearLayout parent = new LinearLayout(getApplicationContext());
            parent.setLayoutParams(width_match_params);
            parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            parent.setOrientation(LinearLayout.VERTICAL);
            TextView txt_ques = new TextView(A12_Finish_Goods_Warehouse_Activity.this);
            txt_ques.setLayoutParams(txt_qus_params);
            txt_ques.setGravity(Gravity.CENTER_VERTICAL);
            txt_ques.setTextSize(16);
            txt_ques.setPadding(0, 0, 0, 0);
            txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_ques.setTextColor(getResources().getColor(R.color.black));
            // Numbering is 1-based; for example, i = 0 shows "Qus:1) " followed by the first
            // question.
            txt_ques.setText("Qus:" + (i + 1) + ") " + staticdata.A12_Finish_Goods_Qus_Array.get(i));     //for serial no
            parent.addView(txt_ques);
            /* Remark area, shown for the first two radio options */
            LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
            String[] rb_button = getResources().getStringArray(R.array.rb_array);
            RadioGroup rg = new RadioGroup(A12_Finish_Goods_Warehouse_Activity.this); //create the RadioGroup
            rg.setLayoutParams(radio_group_params);
            rg.setOrientation(RadioGroup.HORIZONTAL);
            for (int j = 0; j < rb_button.length; j++) {
                Font_Radio_Button rb = new Font_Radio_Button(A12_Finish_Goods_Warehouse_Activity.this);
                rb.setLayoutParams(radio_params);
                rb.setText(rb_button[j]);
                // Button ids equal their index j within the group, so the same ids repeat in every
                // question. The listener reads the checked id only from its own group, so this
                // does not clash.
                rb.setId(j);
                rg.addView(rb);
                // The listener is set once per button, and each call replaces the previous one;
                // they are identical, so the group ends with one listener.
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group,@IdRes int checkedId) {
                        Log.e("Radio Id==",String.valueOf(group.getCheckedRadioButtonId()));
                        // Ids 0 and 1 reveal the remark box and id 2 hides it again; any further
                        // option leaves its visibility unchanged.
                        switch (group.getCheckedRadioButtonId()) {
                            case 0:
                                Inner_linear.setVisibility(View.VISIBLE); //show
                                break;
                            case 1:
                                Inner_linear.setVisibility(View.VISIBLE); //show
                                break;
                            case 2:
                                Inner_linear.setVisibility(View.GONE); //hide
                                break;
                        }
                    }
                });
            }
            parent.addView(rg);
            Inner_linear.setLayoutParams(common_params);
            // Starts hidden, so the remark appears only after option 0 or 1 is chosen.
            Inner_linear.setVisibility(View.GONE);
            Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
            Inner_linear.setOrientation(LinearLayout.VERTICAL);
            TextView txt_remark = new TextView(A12_Finish_Goods_Warehouse_Activity.this);
            txt_remark.setLayoutParams(txt_remark_params);
            txt_remark.setTextSize(16);
            txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_remark.setTextColor(getResources().getColor(R.color.white));
            txt_remark.setText(getResources().getText(R.string.remark));
            Inner_linear.addView(txt_remark);
            LinearLayout edt_linear = new LinearLayout(getApplicationContext());
            /* edit_linear at last */
            edt_linear.setLayoutParams(edt_lin_params);
            edt_linear.setGravity(Gravity.CENTER_VERTICAL);
            edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
            edt_linear.setOrientation(LinearLayout.VERTICAL);
            Font_EditText edt_reason = new Font_EditText(A12_Finish_Goods_Warehouse_Activity.this);
            edt_reason.setLayoutParams(common_params);
            edt_reason.setHint("Enter Reason");
            edt_reason.setTextColor(getResources().getColor(R.color.black));
            // The reason box shows up to six lines inside a container of fixed 40sdp height.
            edt_reason.setMaxLines(6);
            edt_reason.setTextSize(16);
            edt_reason.setPadding(_12sdp, 0, _5sdp, 0);
            edt_reason.setHintTextColor(getResources().getColor(R.color.black));
            edt_reason.setBackgroundColor(Color.TRANSPARENT);
            edt_linear.addView(edt_reason);
            Inner_linear.addView(edt_linear);
            parent.addView(Inner_linear);
            mLinearMain.addView(parent);
        }
    }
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
     * The permission check runs for every item, Cancel included. When it returns false, the choice
     * is only remembered, and the camera or gallery opens later from onRequestPermissionsResult.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(A12_Finish_Goods_Warehouse_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A12_Finish_Goods_Warehouse_Activity.this);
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
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }
    /**
     * No output Uri is given, so the camera app returns only a small thumbnail Bitmap in the
     * "data" extra, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A12_Finish_Goods_pic1 = selectedImageUri;
                } else {
                    staticdata.A12_Finish_Goods_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // For a camera capture, the Uri is set inside onCaptureImageResult, because a file
                // has to be written first to have one.
                onCaptureImageResult(data);
            }
        }
    }
    /**
     * Compresses the thumbnail to JPEG at quality 90 and writes it to a new file in the external
     * storage root, named from System.currentTimeMillis.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        //CAMERA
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
            // The Uri is assigned only after the file is written, so it is not set when that
            // write throws.
            if (img_flag == 1) {
                staticdata.A12_Finish_Goods_pic1 = Uri.fromFile(new File(destination.getPath()));
            } else {
                staticdata.A12_Finish_Goods_pic2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The preview is updated even when writing the file failed, so an image can be shown while
        // its slot Uri was left unchanged.
        if (img_flag == 1) {
            iv_A12_Finish_goods_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A12_Finish_goods_img_2.setImageBitmap(thumbnail);
        }
    }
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
            iv_A12_Finish_goods_img_1.setImageBitmap(bm);
        } else {
            iv_A12_Finish_goods_img_2.setImageBitmap(bm);
        }
    }
    @SuppressWarnings("deprecation")
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Files.FileColumns.DATA};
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
     * Reads the stream to its end in 1024-byte chunks into a growing buffer. It does not close the
     * stream, so closing is left to the caller, as bytearray does in its finally block.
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
     * Turns a content or file Uri into its raw bytes for upload. It returns an empty array when
     * the stream cannot be opened or reading fails, and null is never returned.
     */
    public byte[] bytearray(Uri fileUri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(fileUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // openInputStream can return null as well as throw, so both cases end here with the empty
        // array.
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
        // Back always opens the area-audit home screen and finishes this one, so unsaved answers
        // are dropped. The static photo Uris stay set until the next fresh onCreate clears them.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
