/*
 * Shows a compressor area-audit checklist, lets the user attach up to two photos, and submits the
 * answers together with those photos. onCreate inflates the screen and wires the two image views
 * and the submit button. Dynamic_Layout then builds one header per key of Staticdata.A16_Data_Has,
 * with a question, a radio group and a hidden remark box for each entry. Tapping an image sets
 * img_flag to 1 or 2 and opens a photo chooser, and the result callbacks store the URI in the
 * matching staticdata picture slot and show a preview. On submit the free-text input, radios and
 * remarks are checked, collected into Area_Audit_A16_has, and passed to Image_Upload_Area_Audit
 * with whichever pictures are set.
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

/**
 * One listener, onClick, serves both image views and the submit button, telling them apart by view
 * id.
 */
public class A16_Compressor_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the two picture URIs and the validation and answer-string helpers used on submit; the
     * question map itself is read statically from Staticdata.
     */
    Staticdata staticdata = new Staticdata();

    /*============Java File Declaration=================*/
    LinkedHashMap<String, String> Area_Audit_A16_has = new LinkedHashMap<>();

    /*====================Camera / Gallery Intent Request Codes====================*/
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Last option picked in the photo dialog, kept so the permission callback can resume that
     * action; it stays null until the dialog has been used.
     */
    private String userChoosenTask;

    /*====================ImageView=====================*/
    ImageView iv_A16_comperssor_img_1, iv_A16_comperssor_img_2;

    /*=================Button=========================*/
    Button btn_A16_comperssor;

    /*=============TextView==============*/
    TextView txt_action_bar_title;

    /*=================EditText=========================*/
    EditText edt_other_input;

    /*======================LinearLayout=================*/
    LinearLayout mLinearMain;

    /*======================Count Flag=================*/
    int img_flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh launch both picture slots are reset to null. On recreation only img_flag
        // comes back from the bundle, so a camera or gallery result arriving afterwards still goes
        // to the slot the user tapped before the activity was destroyed.
        if (savedInstanceState == null) {
            staticdata.A16_Compressor_pic1 = staticdata.A16_Compressor_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // The layout must be set before initialization and Dynamic_Layout, since both look up
        // views by id and Dynamic_Layout appends into mLinearMain.
        setContentView(R.layout.activity_a16__compressor_);

        /*===================Action Bar Title Text=============*/

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom action bar view replaces the default title, so the title TextView can only be
        // found after setCustomView has inflated it.
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A16_Compressor));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);


        /*=============Inisialization============================*/
        initialization();

        /*============Dynamic Layout Creation=====================*/
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves which picture slot is pending; the key must match the one read back in onCreate.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up the fixed views and routes clicks on both image views and the submit button to this
     * activity's onClick. The questions are not in the layout; Dynamic_Layout adds them later.
     */
    private void initialization() {

        btn_A16_comperssor = (Button) findViewById(R.id.btn_A16_comperssor);
        btn_A16_comperssor.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A16_comperssor.setOnClickListener(this);

        /*=====================ImageView  Initialization=======================*/

        iv_A16_comperssor_img_1 = (ImageView) findViewById(R.id.iv_A16_comperssor_img_1);
        iv_A16_comperssor_img_1.setOnClickListener(this);

        iv_A16_comperssor_img_2 = (ImageView) findViewById(R.id.iv_A16_comperssor_img_2);
        iv_A16_comperssor_img_2.setOnClickListener(this);


        /*=====================EditText  Initialization=======================*/
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        /*==========================LinearInitialization===================*/
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_A16_comperssor_img_1:
                // The flag is set before the dialog opens because the result callbacks read it
                // later to decide which slot and which preview to fill.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A16_comperssor_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A16_comperssor:
                /*==========For Other Input===============*/
                if (!edt_other_input.getText().toString().isEmpty()) {
                    // Both validators receive the container that Dynamic_Layout filled, and both
                    // are evaluated before the combined test. Both must return true for the
                    // answers to be sent; otherwise the select_all_options message is shown.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // The map is filled in insertion order: the user id, this screen's
                            // area title, the remark and radio answer strings that staticdata
                            // builds from the dynamic views, and the free-text description. It is
                            // then handed to the uploader.
                            Area_Audit_A16_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A16_has.put("area_type", getResources().getString(R.string.A16_Compressor));
                            Area_Audit_A16_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A16_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A16_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the upload starts; the catch
                            // below cancels it if anything in this block throws, so the screen is
                            // not left blocked.
                            staticdata.isProgressShow(A16_Compressor_Activity.this, getResources().getString(R.string.please_wait));


                            // The uploader arguments depend on which slots are set. Each present
                            // URI is read into bytes and each missing one is passed as null; for
                            // example, only pic2 set gives (null, img2). A slot whose stream
                            // cannot be opened yields an empty array rather than null.
                            if (staticdata.A16_Compressor_pic1 != null && staticdata.A16_Compressor_pic2 != null) {
                                byte[] img1 = bytearray(staticdata.A16_Compressor_pic1);
                                byte[] img2 = bytearray(staticdata.A16_Compressor_pic2);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A16_Compressor_Activity.this, img1, img2, Area_Audit_A16_has);
                                image_upload_area_audit.imageupload();
                            } else if (staticdata.A16_Compressor_pic1 == null && staticdata.A16_Compressor_pic2 != null) {
                                byte[] img2 = bytearray(staticdata.A16_Compressor_pic2);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A16_Compressor_Activity.this, null, img2, Area_Audit_A16_has);
                                image_upload_area_audit.imageupload();
                            } else if (staticdata.A16_Compressor_pic1 != null && staticdata.A16_Compressor_pic2 == null) {
                                byte[] img1 = bytearray(staticdata.A16_Compressor_pic1);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A16_Compressor_Activity.this, img1, null, Area_Audit_A16_has);
                                image_upload_area_audit.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A16_Compressor_Activity.this, null, null, Area_Audit_A16_has);
                                image_upload_area_audit.imageupload();
                            }

                            Log.e("Area_Audit_A16", String.valueOf(Area_Audit_A16_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }

                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    // Reached when the free-text field is empty; no other check runs in that case.
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }

                break;
        }
    }

    /*=============Dynamic Layout Creation=====================*/
    public void Dynamic_Layout() {

        // Sizes are read from dimension resources as pixels once. The parameter objects below are
        // then shared by reference among all views of each kind.
        int _5sdp = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int _30sdp = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int _7sdp = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int _3sdp = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int _10sdp = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int _40sdp = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);

        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _30sdp);
        txt_header_params.setMargins(0, _5sdp, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, _10sdp, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Width 0 with weight 1 makes the radio buttons split each horizontal group equally; for
        // example, three options each take a third of the row.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;


        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(_7sdp, _3sdp, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _40sdp);
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);

        // Each key becomes a green header, and its list of questions becomes a padded vertical
        // block below it. Iteration follows the key order of A16_Data_Has.
        for (String key : Staticdata.A16_Data_Has.keySet()) {

            final TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(_5sdp, 0, _5sdp, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);


            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            // The question list is copied so the loop works on its own list. Numbering restarts at
            // 1 under each header; for example, the second question reads "Qus:2) ...".
            Qus_Array.addAll(Staticdata.A16_Data_Has.get(key));


            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                /*=============TextView Qustion===================*/
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                // Created before the radio group so the listener below can capture it; it holds
                // the remark label and reason box for this one question.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                final String[] rb_button = getResources().getStringArray(R.array.rb_array);

                RadioGroup rg = new RadioGroup(this); //create the RadioGroup
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Button ids are set to the array position j, so every group reuses the same
                    // ids 0, 1, 2 and so on; the listener below relies on these positions rather
                    // than on unique view ids.
                    radioButton.setId(j);
                    rg.addView(radioButton);

                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));
                            // Positions 0 and 1 reveal the remark box and position 2 hides it; any
                            // other id, including -1 when nothing is checked, leaves visibility
                            // unchanged.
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
                // Hidden until an answer at position 0 or 1 is picked.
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

                final LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);


                // The reason field sits in a container drawn with R.drawable.shape. Its
                // transparent background lets that shape show through, and it grows to at most six
                // lines.
                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(_12sdp, 0, _5sdp, 0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);
                edt_linear.addView(edt_reason);

                Inner_linear.addView(edt_linear);
                Sub_parent.addView(Inner_linear);
            }

            // The block is added after all its questions are built, so it appears directly under
            // its header.
            mLinearMain.addView(Sub_parent);

        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 123 is handled. When the first result is a grant, the action
        // remembered in userChoosenTask is started; a denial or an empty result does nothing.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if ("Take Photo".equals(userChoosenTask)) {
                        cameraIntent();
                    } else if ("Choose from Library".equals(userChoosenTask)) {
                        galleryIntent();
                    }
                }
                break;
        }
    }

    /*=================Image Select===================*/
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every choice, including Cancel. When it returns
                // false no intent is launched here, and the stored choice is what
                // onRequestPermissionsResult reads later.
                boolean result = Utility.checkPermission(A16_Compressor_Activity.this);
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
        // The chooser lets the user pick any app that returns an image; the result comes back
        // under SELECT_FILE.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output file is supplied, so the camera app returns only a small bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, leaving the current slot and preview as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, and then the content URI itself is stored. Slot 1
                // is filled only when img_flag is 1; any other value, including 0 after a fresh
                // launch, fills slot 2.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A16_Compressor_pic1 = selectedImageUri;
                } else {
                    staticdata.A16_Compressor_pic2 = selectedImageUri;
                }


            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    private void onCaptureImageResult(Intent data) {
        // The thumbnail is compressed to JPEG at quality 90 in memory before any file exists.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file is named by the current time in milliseconds in the root of external storage,
        // so each capture gets a new name. Its URI is stored before the write, and the catch
        // blocks undo that on failure.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        if (img_flag == 1) {

            staticdata.A16_Compressor_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A16_Compressor_pic2 = Uri.fromFile(new File(destination.getPath()));
        }


        FileOutputStream fo;
        try {
            // On a write error the URI stored above is cleared and the preview below is emptied.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            thumbnail = null;
            clearCapturedUri();
        } catch (IOException e) {
            e.printStackTrace();
            thumbnail = null;
            clearCapturedUri();
        }
        // On success the captured thumbnail is shown; after a write failure thumbnail is null,
        // which empties the preview.
        if (img_flag == 1) {

            iv_A16_comperssor_img_1.setImageBitmap(thumbnail);
        } else {

            iv_A16_comperssor_img_2.setImageBitmap(thumbnail);
        }

    }

    /**
     * Uses the same img_flag rule as the other callbacks, so it clears exactly the slot that was
     * just set.
     */
    private void clearCapturedUri() {
        if (img_flag == 1) {
            staticdata.A16_Compressor_pic1 = null;
        } else {
            staticdata.A16_Compressor_pic2 = null;
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // Stays null when there is no intent or decoding fails, and in that case the preview is
        // cleared.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (img_flag == 1) {
            iv_A16_comperssor_img_1.setImageBitmap(bm);
        } else {
            iv_A16_comperssor_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Queries the content resolver for the file-path column of the given URI and returns the first
     * row's value. A null cursor, no rows or a null value all give the literal "Not found" instead
     * of null.
     */
    @SuppressWarnings("deprecation")
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                result = cursor.getString(column_index);
            }
            cursor.close();
        }
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Copies the stream to memory in reads of up to 1024 bytes until read returns -1; for example,
     * a 2500-byte stream is typically read as 1024, 1024 and 452 bytes. The caller keeps the
     * stream and must close it.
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
     * Returns the full bytes behind a URI, or an empty array if the stream cannot be opened or a
     * read fails. Once opened, the stream is closed in the finally block. The submit path passes
     * this result to the uploader.
     */
    public byte[] bytearray(Uri Image_uri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(Image_uri);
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
        // Back always starts the audit home screen and finishes this one, instead of returning to
        // whatever screen was below.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }

}
