/*
 * Runs one area-audit checklist screen: it builds a question form at runtime from
 * staticdata.A27_Data_Has, lets the user attach up to two photos from the camera or gallery, and
 * on submit sends the answers and pictures to Image_Upload_Area_Audit. A picture click sets
 * img_flag to 1 or 2 and opens a chooser, and onActivityResult later stores the picked image's Uri
 * in the matching staticdata slot and shows a preview. On submit the form is validated, answers go
 * into Area_Audit_A27_has, and each stored Uri is read into bytes by bytearray. img_flag is the
 * state that links a click to its later result, so it is kept in the saved-state bundle.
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

public class A27_DFA_Utility_Activity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Reference to this activity, used as the context for the photo dialog and for the permission
     * check.
     */
    A27_DFA_Utility_Activity a27_dfa_utility_activity;
    Button btn_A27_dfa_utility;
    LinearLayout mLinearMain;
    TextView txt_action_bar_title;
    ImageView iv_A27_dfa_utility_img_1,iv_A27_dfa_utility_img_2;
    EditText edt_other_input;
    Staticdata staticdata = new Staticdata();
    /**
     * Which picture slot the pending pick targets: 1 means the first slot, and any other value is
     * treated as the second slot by every branch that reads it.
     */
    int img_flag;
    /**
     * Answers collected for upload; a LinkedHashMap keeps the keys in the order they are put.
     */
    LinkedHashMap<String, String> Area_Audit_A27_has = new LinkedHashMap<String, String>();

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell a camera result from a gallery result.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers which chooser option was picked, so onRequestPermissionsResult can resume that
     * action once permission is granted.
     */
    private String userChoosenTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both picture slots so an earlier audit's photos are not uploaded;
        // on recreation the slots are left untouched and only img_flag is restored.
        if (savedInstanceState == null) {
            staticdata.A27_DFA_Utility_Pic1 = staticdata.A27_DFA_Utility_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }

        setContentView(R.layout.activity_a27__dfa__utility_);

        getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A27_DFA_Utility));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a27_dfa_utility_activity = this;

        // Views must be bound before Dynamic_Layout runs, because it adds rows to mLinearMain.
        initialization();

        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept because the activity can be recreated while the camera or gallery is open, and the
        // result must still land in the slot the user tapped.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A27_dfa_utility = (Button) findViewById(R.id.btn_A27_dfa_utility);
        btn_A27_dfa_utility.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A27_dfa_utility.setOnClickListener(this);

        iv_A27_dfa_utility_img_1 = (ImageView) findViewById(R.id.iv_A27_dfa_utility_img_1);
        iv_A27_dfa_utility_img_1.setOnClickListener(this);
        iv_A27_dfa_utility_img_2 = (ImageView) findViewById(R.id.iv_A27_dfa_utility_img_2);
        iv_A27_dfa_utility_img_2.setOnClickListener(this);


        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_A27_dfa_utility_img_1:
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A27_dfa_utility_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A27_dfa_utility:
                // The free-text field is checked first; when it is empty the form validation below
                // is skipped and only this field's message is shown.
                if(!edt_other_input.getText().toString().isEmpty()){
                // Looks up the same container as the field mLinearMain, which holds every
                // generated question row.
                LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                // Both checks are given the whole container, and the upload only starts when both
                // pass.
                boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);

                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // Five keys are sent: user id, the screen's area name, the collected
                            // reasons, the collected radio answers and the free-text description.
                            Area_Audit_A27_has.put("user_id",ApplicationClass.preference.get_user_id());
                            Area_Audit_A27_has.put("area_type",getResources().getString(R.string.A27_DFA_Utility));
                            Area_Audit_A27_has.put("area_answer_reason",staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A27_has.put("area_answer_ok",staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A27_has.put("area_description",edt_other_input.getText().toString());

                            // The progress indicator is shown before the upload starts; the catch
                            // block cancels it when anything before the upload throws.
                            staticdata.isProgressShow(A27_DFA_Utility_Activity.this, getResources().getString(R.string.please_wait));
                            // Upload whichever of the two pictures has been chosen
                            if (staticdata.A27_DFA_Utility_Pic1 != null && staticdata.A27_DFA_Utility_Pic2 != null) {
                                // Each chosen Uri is read into a byte array; a missing picture is
                                // passed to the uploader as null in its position.
                                byte[] data1 = bytearray(staticdata.A27_DFA_Utility_Pic1);
                                byte[] data2 = bytearray(staticdata.A27_DFA_Utility_Pic2);

                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A27_DFA_Utility_Activity.this, data1, data2, Area_Audit_A27_has);
                                image_upload_area_audit.imageupload();

                            } else if (staticdata.A27_DFA_Utility_Pic1 == null && staticdata.A27_DFA_Utility_Pic2 != null) {
                                byte[] data2 = bytearray(staticdata.A27_DFA_Utility_Pic2);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A27_DFA_Utility_Activity.this, null, data2, Area_Audit_A27_has);
                                image_upload_area_audit.imageupload();

                            } else if (staticdata.A27_DFA_Utility_Pic1 != null && staticdata.A27_DFA_Utility_Pic2 == null) {
                                byte[] data1 = bytearray(staticdata.A27_DFA_Utility_Pic1);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A27_DFA_Utility_Activity.this, data1, null, Area_Audit_A27_has);
                                image_upload_area_audit.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A27_DFA_Utility_Activity.this, null, null, Area_Audit_A27_has);
                                image_upload_area_audit.imageupload();
                            }

                            // Logs the answer map after the upload has been started.
                            Log.e("Area_Audit_A27", String.valueOf(Area_Audit_A27_has));

                        } catch (Exception e) {
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {

                        // Shown when either the text fields or the radio groups fail validation.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }else{
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    /**
     * Builds the form: for each key of staticdata.A27_Data_Has a green header, then for each
     * question a label, a horizontal radio group with one button per entry of R.array.rb_array,
     * and a hidden remark panel holding a reason field.
     */
    public void Dynamic_Layout() {

        // Dimension resources are converted to pixel sizes once and reused for every generated
        // view.
        final int sdp_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        final int _30sdp = getResources().getDimensionPixelSize(R.dimen._30sdp);
        final int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        final int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        final int sdp_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        final int sdp_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        final int _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);

        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, _30sdp);
        txt_header_params.setMargins(0, sdp_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0,0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Width 0 with weight 1 gives every radio button an equal share of the row.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(
                0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);
        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5,sdp_5, sdp_5, sdp_5);

        // Keys become section headers in the map's iteration order, and each key's value supplies
        // that section's questions.
        for (String key : staticdata.A27_Data_Has.keySet()) {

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

            ArrayList<String> Qus_Array = new ArrayList<String>();
            // Copies the section's questions into a list so they can be numbered by index.
            Qus_Array.addAll(staticdata.A27_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Questions are numbered from 1 within each section, so the third question of a
                // section reads "Qus:3) " followed by its text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                // Declared final so the radio listener below can show or hide this question's
                // remark panel.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // The button id is set to its index in rb_array, so the checked id seen by the
                    // listener equals the answer's position: with three answers the ids are 0, 1
                    // and 2. The same ids repeat in every question's group.
                    radioButton.setId(j);
                    rg.addView(radioButton);

                    // The remark box is shown for the first two answers and hidden for the third
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                            Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                            // Any id outside 0 to 2 matches no case and leaves the panel's
                            // visibility as it is.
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

                Inner_linear.setLayoutParams(common_params);
                // The remark panel starts hidden and only appears once an answer that shows it is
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
                edt_reason.setPadding(_12sdp, 0, sdp_5, 0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);
                edt_linear.addView(edt_reason);
                Inner_linear.addView(edt_linear);

                // The remark panel is added right after its radio group, so it appears beneath the
                // question it belongs to.
                Sub_parent.addView(Inner_linear);
            }
            mLinearMain.addView(Sub_parent);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 123, a granted first result resumes the action recorded in
        // userChoosenTask; a denial or empty result does nothing.
        switch (requestCode) {
            case 123: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    if ("Take Photo".equals(userChoosenTask)) {
                        cameraIntent();
                    } else if ("Choose from Library".equals(userChoosenTask)) {
                        galleryIntent();
                    }
                break;
            }
        }
    }

    /**
     * Offers camera, gallery or cancel; the chosen action starts at once only when
     * Utility.checkPermission returns true, otherwise just the choice is recorded for
     * onRequestPermissionsResult.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(a27_dfa_utility_activity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, Cancel included, before the choice is
                // compared.
                boolean result = Utility.checkPermission(a27_dfa_utility_activity);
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

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output file is passed, so the result arrives as a small bitmap in the "data" extra,
        // which onCaptureImageResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps any picture chosen earlier.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The gallery Uri is stored before decoding; onSelectFromGalleryResult clears it
                // again if decoding fails.
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A27_DFA_Utility_Pic1 = selectedImageUri;
                } else {
                    staticdata.A27_DFA_Utility_Pic2 = selectedImageUri;
                }
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    private void onCaptureImageResult(Intent data) {
        // Reads the bitmap from the "data" extra and compresses it as JPEG at quality 90 into
        // memory.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file name is the current time in milliseconds plus ".jpg", placed in the root of
        // external storage.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The file Uri is stored before the file is written, so each write or close failure below
        // clears the slot through clearChosenPicture.
        if (img_flag == 1) {
            staticdata.A27_DFA_Utility_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A27_DFA_Utility_Pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo = null;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            clearChosenPicture();
        } catch (IOException e) {
            e.printStackTrace();
            clearChosenPicture();
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    clearChosenPicture();
                }
            }
        }

        // The preview shows the in-memory bitmap whether or not the file write succeeded.
        if (img_flag == 1) {
            iv_A27_dfa_utility_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A27_dfa_utility_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Resets the slot that img_flag points to, so a failed save or decode leaves no Uri to upload.
     */
    private void clearChosenPicture() {
        if (img_flag == 1) {
            staticdata.A27_DFA_Utility_Pic1 = null;
        } else {
            staticdata.A27_DFA_Utility_Pic2 = null;
        }
    }

    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                // Decodes the full image from the content Uri; on failure bm stays null and the
                // slot is cleared.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
                clearChosenPicture();
            }
        }

        // With a null bitmap the preview is set to nothing, so a failed decode also clears the
        // shown image.
        if (img_flag == 1) {
            iv_A27_dfa_utility_img_1.setImageBitmap(bm);
        } else {
            iv_A27_dfa_utility_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Queries the media DATA column for the Uri and returns the first row's value, or "Not found"
     * when there is no row or the value is null.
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
     * Copies the stream into memory in reads of up to 1024 bytes until read returns -1; a
     * 2500-byte stream can arrive as 1024, 1024 and 452.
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
     * Reads the content behind a Uri through the content resolver; when the stream cannot be
     * opened the empty array is returned at once.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];

        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return inputData;
        }
        try {
            // If reading throws, inputData keeps its empty starting value and that is returned.
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in every case once it has been opened.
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

        // Back opens the area-audit home screen and finishes this one instead of returning to
        // whatever screen is below it.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
