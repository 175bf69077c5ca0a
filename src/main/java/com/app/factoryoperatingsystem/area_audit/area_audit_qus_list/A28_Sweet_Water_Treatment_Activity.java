/*
 * Builds and submits one area-audit checklist screen. For each key of Staticdata.A28_Data_Has it
 * shows a header and that key's questions, and each question gets a row of radio options plus a
 * remark box that is hidden until option 0 or 1 is picked. Two image slots take a camera photo or
 * a gallery picture; img_flag records which slot the pending result belongs to, and the resulting
 * Uri is stored on staticdata as A28_Sweet_Water_Pic1 or Pic2. The submit button checks the
 * description and the generated inputs through Staticdata helpers, fills Area_Audit_A28_has, reads
 * any stored images into byte arrays and hands everything to Image_Upload_Area_Audit. Back returns
 * to Area_Audit_Home_Activity.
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
 * The activity is itself the click listener for both image views and the submit button, so onClick
 * dispatches on the view id.
 */
public class A28_Sweet_Water_Treatment_Activity extends AppCompatActivity implements View.OnClickListener {

    TextView txt_action_bar_title;
    A28_Sweet_Water_Treatment_Activity a28_sweet_water_treatment_activity;
    /**
     * Instance through which validation, reason and radio collection, the progress dialog and the
     * two image Uri slots are reached.
     */
    Staticdata staticdata = new Staticdata();

    Button btn_A28_sweet_water;
    /**
     * Which image slot the next camera or gallery result fills: 1 means the first view and Pic1,
     * and any other value means the second. It is saved in onSaveInstanceState because the result
     * arrives after the picker returns, possibly to a recreated activity.
     */
    int img_flag;
    ImageView iv_A28_sweet_water_img_1, iv_A28_sweet_water_img_2;
    EditText edt_other_input;
    LinearLayout mLinearMain;
    /**
     * Upload parameters keyed by name. The LinkedHashMap keeps insertion order, and because it is
     * a field, a second submit overwrites the same five keys.
     */
    LinkedHashMap<String, String> Area_Audit_A28_has = new LinkedHashMap<>();
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: 0 for the
     * camera and 1 for the gallery.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * The last choice made in the picker dialog. It is kept so that onRequestPermissionsResult can
     * start the same action once permission is granted.
     */
    private String userChoosenTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both image Uris so that pictures from an earlier audit are not
        // submitted. On recreation they are left as they were and only img_flag is restored.
        if (savedInstanceState == null) {
            staticdata.A28_Sweet_Water_Pic1 = staticdata.A28_Sweet_Water_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a28__sweet__water__treatment_);

        // Replaces the default action bar title with a custom view, whose TextView is styled
        // below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A28_Sweet_Water_Treatment));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a28_sweet_water_treatment_activity = this;

        // initialization must run first, because Dynamic_Layout adds its views to the mLinearMain
        // container found there.
        initialization();
        Dynamic_Layout();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up the fixed views from the layout and registers this activity as click listener on
     * the submit button and both image views. The question views are not created here.
     */
    private void initialization() {

        btn_A28_sweet_water = (Button) findViewById(R.id.btn_A28_sweet_water);
        btn_A28_sweet_water.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A28_sweet_water.setOnClickListener(this);

        iv_A28_sweet_water_img_1 = (ImageView) findViewById(R.id.iv_A28_sweet_water_img_1);
        iv_A28_sweet_water_img_1.setOnClickListener(this);
        iv_A28_sweet_water_img_2 = (ImageView) findViewById(R.id.iv_A28_sweet_water_img_2);
        iv_A28_sweet_water_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);


        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Each image view sets img_flag before opening the picker so the result lands in the
            // matching slot.
            case R.id.iv_A28_sweet_water_img_1:
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A28_sweet_water_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A28_sweet_water:

                // The free-text description is required. While it is empty, the generated
                // questions are not validated at all.
                if(!edt_other_input.getText().toString().isEmpty()) {
                    // Re-reads the container into a local variable; it is the same view that the
                    // mLinearMain field holds.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both Staticdata checks walk the generated views inside mLinearMain, and both
                    // must pass before anything is sent.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);

                    if (isRadioChecked && isEdit_Text) {
                        try {

                            // The values come from the stored user id, this screen's area name,
                            // and the reasons and radio choices that Staticdata helpers collect
                            // from the generated views.
                            Area_Audit_A28_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A28_has.put("area_type", getResources().getString(R.string.A28_Sweet_Water_Treatment));
                            Area_Audit_A28_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A28_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A28_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog is shown before the upload starts, and the catch
                            // block below cancels it if building the request throws.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

                            // The four branches cover each combination of present images. A
                            // missing image is passed as null, and even with no images the answers
                            // are still uploaded. For example, with only the second slot filled,
                            // the constructor gets this, null, the bytes of Pic2 and the map.
                            if (staticdata.A28_Sweet_Water_Pic1 != null && staticdata.A28_Sweet_Water_Pic2 != null) {
                                byte[] instrument_img_byte = bytearray(staticdata.A28_Sweet_Water_Pic1);
                                byte[] gauge_img_byte = bytearray(staticdata.A28_Sweet_Water_Pic2);
                                // Image_Upload_Area_Audit receives the activity, the first and
                                // second image bytes in that order, and the parameter map;
                                // imageupload() then starts the request.
                                Image_Upload_Area_Audit upload_user_pic = new Image_Upload_Area_Audit(this, instrument_img_byte, gauge_img_byte, Area_Audit_A28_has);
                                upload_user_pic.imageupload();

                            } else {
                                if (staticdata.A28_Sweet_Water_Pic1 == null && staticdata.A28_Sweet_Water_Pic2 != null) {
                                    byte[] gauge_img_byte = bytearray(staticdata.A28_Sweet_Water_Pic2);
                                    Image_Upload_Area_Audit upload_user_pic = new Image_Upload_Area_Audit(this, null, gauge_img_byte, Area_Audit_A28_has);
                                    upload_user_pic.imageupload();


                                } else if (staticdata.A28_Sweet_Water_Pic1 != null && staticdata.A28_Sweet_Water_Pic2 == null) {
                                    byte[] instrument_img_byte = bytearray(staticdata.A28_Sweet_Water_Pic1);
                                    Image_Upload_Area_Audit upload_user_pic = new Image_Upload_Area_Audit(this, instrument_img_byte, null, Area_Audit_A28_has);
                                    upload_user_pic.imageupload();

                                } else {
                                    Image_Upload_Area_Audit upload_user_pic = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A28_has);
                                    upload_user_pic.imageupload();
                                }

                            }
                            Log.e("Area_Audit_A28", String.valueOf(Area_Audit_A28_has));

                        } catch (Exception e) {
                            // Any exception while reading the images or starting the upload is
                            // logged, the progress dialog is cancelled and the user is asked to
                            // retry.
                            Log.e("Area_Audit_A28", "Submit failed", e);
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Upload failed, please try again");
                        }
                    } else {
                        // Reached when a radio group has no selection or an edit text fails
                        // Staticdata's check.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }else{
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }

    }

    /**
     * Generates the whole questionnaire inside mLinearMain: one coloured header per key of
     * Staticdata.A28_Data_Has, followed by a padded vertical block holding every question of that
     * key. Layout params are built once and shared by all views of the same kind.
     */
    public void Dynamic_Layout() {

        LinearLayout.LayoutParams txt_header_params;
        LinearLayout.LayoutParams width_match_params;
        LinearLayout.LayoutParams txt_qus_params;
        LinearLayout.LayoutParams radio_group_params;
        RadioGroup.LayoutParams radio_params;
        LinearLayout.LayoutParams inner_linear_params;
        LinearLayout.LayoutParams txt_remark_params;
        LinearLayout.LayoutParams edt_lin_params;

        // Sizes come from sdp dimension resources that are already converted to pixels, so spacing
        // scales with the screen.
        int sdp_5 = (int) getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = (int) getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = (int) getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = (int) getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = (int) getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = (int) getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = (int) getResources().getDimensionPixelSize(R.dimen._12sdp);


        txt_header_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);

        width_match_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        txt_qus_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0, 0);

        radio_group_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A width of 0 with weight 1 gives every radio button an equal share of the horizontal
        // group.
        radio_params = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = (float) 1.0;

        inner_linear_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        txt_remark_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);

        edt_lin_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);

        // Headers follow the key order of A28_Data_Has, and question numbering restarts at 1 under
        // each header.
        for (String key : Staticdata.A28_Data_Has.keySet()) {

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

            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<String>();
            // Copies the question list for this key into a local ArrayList, which the loop below
            // indexes.
            Qus_Array.addAll(staticdata.A28_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {

                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                final TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // For example, the third question under a header is shown as "Qus:3) " followed by
                // its text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));

                Sub_parent.addView(txt_ques);

                // Created before the radio group so that the listener below can capture it; it is
                // filled and added after the group.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                String[] rb_button = getResources().getStringArray(R.array.rb_array);

                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {

                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Each radio button's id equals its index (0, 1, 2 and so on), and the
                    // checked-change listener switches on that id. The same ids are reused in
                    // every group, so they are unique only within one RadioGroup.
                    radioButton.setId(j);

                    rg.addView(radioButton);

                    // The listener is set again on each pass of the inner loop. The last
                    // assignment is the one that stays, and every version acts on this question's
                    // own remark box.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));

                            // The remark box is shown for the first two options and hidden for the third
                            switch (group.getCheckedRadioButtonId()) {

                                // Any other id, including -1 when the group is cleared, leaves the
                                // remark box's visibility unchanged.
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

                Inner_linear.setLayoutParams(inner_linear_params);
                // Starts hidden and becomes visible when an option that asks for a remark is
                // picked.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);

                final TextView txt_remark = new TextView(this);
                txt_remark.setLayoutParams(txt_remark_params);
                txt_remark.setTextSize(16);
                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));

                Inner_linear.addView(txt_remark);

                // A wrapper with a rounded shape, fixed at 40sdp high. The reason field inside has
                // a transparent background so the shape shows through.
                LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                // The reason field for this question is not kept in a field. Staticdata's
                // traversal of mLinearMain finds it later for validation and collection.
                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(inner_linear_params);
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

            // Each block is added right after its header, so in mLinearMain every header is
            // directly followed by its questions.
            mLinearMain.addView(Sub_parent);

        }

    }

    /**
     * Handles request code 123 only. When the first permission is granted, the action recorded in
     * userChoosenTask is started, so a choice made while permission was missing still runs after
     * the grant; a denial does nothing.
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
     * Offers the camera, the gallery or cancel. Utility.checkPermission is called on every choice;
     * when it returns false, the choice is only remembered and onRequestPermissionsResult starts
     * the intent later.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(A28_Sweet_Water_Treatment_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A28_Sweet_Water_Treatment_Activity.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result) {
                        cameraIntent();
                    }

                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result) {
                        galleryIntent();
                    }

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Lets the user pick any image through a chooser; the result comes back to onActivityResult
     * under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Without an output Uri extra, the camera app returns only a small bitmap in the result's
     * "data" extra, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Only successful results are handled; a cancelled picker leaves both the slot and the image
     * view unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // For gallery picks, the preview is decoded first and then the returned content
                // Uri itself is stored, so the upload later reads the image through the content
                // resolver.
                onSelectFromGalleryResult(data);

                final Uri selectedImageUri = data.getData();

                if (img_flag == 1) {
                    staticdata.A28_Sweet_Water_Pic1 = selectedImageUri;
                } else {
                    staticdata.A28_Sweet_Water_Pic2 = selectedImageUri;
                }

            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Compresses the thumbnail to JPEG at quality 90, writes it to a file in external storage
     * named by the current time in milliseconds, and stores a file Uri to it in the slot chosen by
     * img_flag. If writing fails, the exception is printed and the slot keeps its old Uri, but the
     * preview is still updated.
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
                // The stream is closed even when write throws.
                fo.close();
            }
            // The stored Uri points at the file path, and it is set only after the bytes are written.
            if (img_flag == 1) {
                staticdata.A28_Sweet_Water_Pic1 = Uri.fromFile(new File(destination.getPath()));
            } else {
                staticdata.A28_Sweet_Water_Pic2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (img_flag == 1) {
            iv_A28_sweet_water_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A28_sweet_water_img_2.setImageBitmap(thumbnail);
        }

    }

    /**
     * Decodes the full picked image for the preview. A null intent or a decode failure leaves bm
     * null, which clears the chosen preview.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(
                        getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A28_sweet_water_img_1.setImageBitmap(bm);
        } else {
            iv_A28_sweet_water_img_2.setImageBitmap(bm);
        }

    }

    /**
     * Queries the MediaStore DATA column for the Uri and returns the first row's value. It returns
     * "Not found" when there is no row or the value is null.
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
     * Reads the stream to its end in chunks of up to 1024 bytes and returns all of them. Only len
     * bytes of each read are copied, so a short last read adds no stale bytes; for example, 2500
     * bytes may arrive as reads of 1024, 1024 and 452. The caller closes the stream.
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
     * Opens the Uri through the content resolver and returns its bytes. If the stream cannot be
     * opened, an empty array is returned; if reading fails partway, the empty initial array is
     * returned and the stream is still closed.
     */
    public byte[] bytearray(Uri image_uri) {

        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(image_uri);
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
            iStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return inputData;
    }

    /**
     * Back always opens Area_Audit_Home_Activity and finishes this screen instead of popping the
     * back stack, so the answers entered here are discarded.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }

}
