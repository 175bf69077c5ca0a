/*
 * Builds an audit form for one area at runtime, lets the user attach up to two photos, and submits
 * the answers with those photos for upload. Dynamic_Layout turns each entry of
 * staticdata.A4_Data_Has into a header followed by, per question, a text, a row of radio buttons
 * and a remark box that is shown or hidden by the chosen button. A tap on either image view
 * records the target slot in img_flag and opens a camera or gallery dialog. onActivityResult then
 * stores the picture's Uri in staticdata.A4_Engg_Pic1 or A4_Engg_Pic2 and shows a preview. On
 * submit, the form is validated through Staticdata and the answers are collected into a map. Each
 * stored Uri is read into bytes, and all of it is handed to Image_Upload_Area_Audit.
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
 * Handles its own clicks: the two image views and the submit button all route to onClick, which
 * tells them apart by view id.
 */
public class A4_Engg_Stores_Activity extends AppCompatActivity implements View.OnClickListener
{

    A4_Engg_Stores_Activity a4_engg_stores_activity;
    TextView txt_action_bar_title;
    ImageView iv_A4_engg_img_1, iv_A4_engg_img_2;
    EditText edt_other_input;
    Button btn_A4_engg;
    /**
     * Slot that the pending camera or gallery result belongs to: 1 means the first picture and any
     * other value the second. It is written to the saved state bundle so that a result arriving
     * after the activity is recreated still lands in the right slot.
     */
    int img_flag;
    LinearLayout mLinearMain;
    /**
     * Supplies the question data, the two picture Uri slots, the form validators and the answer
     * collectors used below.
     */
    Staticdata staticdata = new Staticdata();

    // All  declaration
    LinkedHashMap<String, String> Area_Audit_A4_has = new LinkedHashMap<>();

    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers which dialog option was picked, so onRequestPermissionsResult can resume that
     * action once permission is granted.
     */
    private String userChoosenTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start both picture slots are cleared so photos from an earlier audit are not
        // resubmitted. On a restore only img_flag is read back.
        if (savedInstanceState == null) {
            staticdata.A4_Engg_Pic1 = staticdata.A4_Engg_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a4__engg__stores_);

        // Set Action Bar   Custom Layout

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A4_Engg_Stores));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a4_engg_stores_activity = this;
        // Must run before Dynamic_Layout, which adds its views into mLinearMain as found here.
        initialization();

        // Call Data Generate

        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {

        iv_A4_engg_img_1 = (ImageView) findViewById(R.id.iv_A4_engg_img_1);
        iv_A4_engg_img_1.setOnClickListener(this);
        iv_A4_engg_img_2 = (ImageView) findViewById(R.id.iv_A4_engg_img_2);
        iv_A4_engg_img_2.setOnClickListener(this);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        btn_A4_engg = (Button) findViewById(R.id.btn_A4_engg);
        btn_A4_engg.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A4_engg.setOnClickListener(this);
    }

    /**
     * Image taps set img_flag before opening the picker, so the later result knows which slot to
     * fill. The submit button runs the validation and upload path.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_A4_engg_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A4_engg_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A4_engg:
                // The free-text description is checked first. Only when it is non-empty are the
                // generated remark fields and radio groups validated.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both validators are evaluated before the combined check, so each runs even
                    // if the other fails.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            Area_Audit_A4_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A4_has.put("area_type", getResources().getString(R.string.A4_Engg_Stores));


                            Area_Audit_A4_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A4_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A4_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the upload starts. If anything
                            // in this block throws, the catch below cancels it and shows a retry
                            // message.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // Covers all four presence combinations of the two slots, passing null
                            // for a missing picture. For example, with only the second photo set,
                            // the call is (this, null, bytes of picture 2, map).
                            if (staticdata.A4_Engg_Pic1 != null && staticdata.A4_Engg_Pic2 != null) {
                                byte[] pic_1_array = bytearray(staticdata.A4_Engg_Pic1);
                                byte[] pic_2_array = bytearray(staticdata.A4_Engg_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, pic_1_array, pic_2_array, Area_Audit_A4_has);
                                image_upload.imageupload();
                            } else if (staticdata.A4_Engg_Pic1 == null && staticdata.A4_Engg_Pic2 != null) {
                                byte[] pic_2_array = bytearray(staticdata.A4_Engg_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, pic_2_array, Area_Audit_A4_has);
                                image_upload.imageupload();
                            } else if (staticdata.A4_Engg_Pic1 != null && staticdata.A4_Engg_Pic2 == null) {
                                byte[] pic_1_array = bytearray(staticdata.A4_Engg_Pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, pic_1_array, null, Area_Audit_A4_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A4_has);
                                image_upload.imageupload();
                            }


                            Log.e("Area_Audit_A4", String.valueOf(Area_Audit_A4_has));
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
     * Each key of A4_Data_Has becomes a green header, and its value's strings become the numbered
     * questions under it. For example, a key with three questions adds the header plus one padded
     * vertical container holding three blocks. Each block is a question text, a radio row and a
     * hidden remark box.
     */
    public  void Dynamic_Layout() {
        // Dimension resources converted to pixels once, then shared by every view created in the
        // loops.
        int sdp_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        final int sdp_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);


        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);


        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);


        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);

        // Sections appear in the key iteration order of A4_Data_Has.
        for (final String key : staticdata.A4_Data_Has.keySet()) {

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

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);
            // Copies the question collection into a list so it can be read by index for numbering.
            ArrayList<String> Qus_Array = new ArrayList<>();
            Qus_Array.addAll(staticdata.A4_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering starts at 1 and restarts for each section. For i = 0 and question text
                // q, the label reads "Qus:1) q".
                txt_ques.setText("Qus:" + (i + 1) + ")" + " " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);


                LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                // Button labels come from the rb_array resource, one radio button per entry, and
                // this read is repeated for every question.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                // A width of 0 with weight 1 on every button splits the row evenly. With three
                // labels, each button takes a third of the width.
                final RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                radio_params.weight = 1.0f;
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Ids are the label indices 0, 1, 2 and so on. They repeat in every group and
                    // are only read back through the group's own getCheckedRadioButtonId, which is
                    // what the switch below matches.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // The listener is reassigned on each loop pass with the same behaviour, so the
                    // last one assigned is the one that stays on the group. It captures this
                    // question's remark box.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));

                            // The first and second buttons show the remark box and the third hides
                            // it. Any id above 2 leaves its visibility as it was.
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
                // The remark box starts hidden and only appears once the first or second button is
                // checked.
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
            // The section container is added after all of its questions, so it sits directly under
            // its header.
            mLinearMain.addView(Sub_parent);
        }
    }

    /**
     * Only request code 123 is handled. On a grant, the action stored in userChoosenTask is
     * started; a denial or an empty result does nothing.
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
     * The permission check runs for every item tapped, Cancel included. When it returns false,
     * only the choice is recorded, and the action waits for onRequestPermissionsResult.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library","Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result=Utility.checkPermission(A4_Engg_Stores_Activity.this);
                if (items[item].equals("Take Photo")) {
                    userChoosenTask ="Take Photo";
                    if(result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask ="Choose from Library";
                    if(result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens a system chooser for any image type, and its result comes back under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output location is given, so the camera returns only a small thumbnail bitmap under the
     * "data" extra, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Only RESULT_OK is acted on, so a cancelled pick leaves the slot and preview unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // For gallery picks the preview is decoded first, then the returned content Uri is
            // stored in the slot chosen by img_flag.
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A4_Engg_Pic1 = selectedImageUri;
                } else {
                    staticdata.A4_Engg_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Compresses the camera thumbnail to JPEG at quality 90 and writes it to the external storage
     * root as the current millisecond time followed by ".jpg". Its file Uri goes into the slot
     * chosen by img_flag, and bytearray later reads the picture back through that Uri.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The file URI is recorded before the bytes are written, and the slot is cleared again if
        // the write below throws.
        if (img_flag == 1) {
            staticdata.A4_Engg_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A4_Engg_Pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo = null;
        try {
            // Creates the empty file first, and the FileOutputStream then writes the full
            // compressed byte array in one call.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A4_Engg_Pic1 = null; else staticdata.A4_Engg_Pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A4_Engg_Pic1 = null; else staticdata.A4_Engg_Pic2 = null;
        } finally {
            // The stream is closed whether or not the write succeeded. A failure to close is only
            // logged and does not clear the slot.
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                                    }
            }
        }

        // The preview is set from the in-memory thumbnail, so it appears even when the file write
        // failed and the slot was cleared.
        if (img_flag == 1) {
            iv_A4_engg_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A4_engg_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Decodes the picked image at full size for the preview. If data is null or decoding throws,
     * bm stays null and the preview in that slot is cleared.
     */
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
            iv_A4_engg_img_1.setImageBitmap(bm);
        } else {
            iv_A4_engg_img_2.setImageBitmap(bm);
        }
    }

    // Get Image Path from gallery

    public static String getPath(Context context, Uri uri) {
        // Queries the single DATA column of the given content Uri and reads it from the first row.
        // When no row exists or the value is null, the string "Not found" is returned instead.
        String result = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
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
     * Reads in 1024-byte chunks until read returns -1 and gathers them into one array. The stream
     * is left open, so the caller must close it.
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


    // IF Used the Image Using the URI path use this function

    public byte[] bytearray(Uri uri){
        // Starts as an empty array, which is returned when the Uri cannot be opened. The same
        // empty array is returned when reading fails partway, since the assignment below is then
        // skipped.
        InputStream iStream=null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (iStream == null) {
            return inputData;
        }
        // The stream is closed in the finally block whether or not reading succeeded.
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

        // Runs after close, so it only logs the stream object's description and does not read from
        // it.
        Log.d("convert", iStream.toString());

        return inputData;
    }

    /**
     * Replaces the default back action: it always opens Area_Audit_Home_Activity and finishes this
     * screen, discarding unsent answers.
     */
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }


}
