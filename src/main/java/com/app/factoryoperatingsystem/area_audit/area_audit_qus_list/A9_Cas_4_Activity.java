/*
 * Runs one area-audit checklist screen. It builds a question form at runtime from the grouped
 * questions in staticdata.A9_4_Data_Has, lets the user attach up to two photos from the camera or
 * gallery, and submits the answers with those photos through Image_Upload_Area_Audit. onCreate
 * lays out the fixed views, then Dynamic_Layout appends headers, questions, radio groups and
 * hidden remark boxes to mLinearMain. Tapping either image view records the target slot in
 * img_flag before the picker dialog opens, and onActivityResult later uses that flag to store the
 * picture Uri in staticdata.A9_Cas_4_pic1 or A9_Cas_4_pic2. The submit button turns those Uris
 * into bytes and hands them, with a map of answers, to the uploader.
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

/**
 * Acts as its own click listener for both image views and the submit button, and dispatches on the
 * view id in onClick.
 */
public class A9_Cas_4_Activity extends AppCompatActivity implements View.OnClickListener {

    A9_Cas_4_Activity a9_cas_4_activity;
    TextView txt_action_bar_title;
    LinearLayout mLinearMain;
    Button btn_A9_cas_4;
    ImageView iv_A9_cas_4_img_1, iv_A9_cas_4_img_2;
    /**
     * Picture slot for the pending camera or gallery result: 1 targets the first image and any
     * other value the second, including the default 0. It is set before the picker opens and saved
     * across recreation, because the result only arrives after the external activity returns.
     */
    int img_flag;
    Staticdata staticdata = new Staticdata();
    /**
     * Last option picked in the photo dialog; onRequestPermissionsResult reads it back to launch
     * the matching intent once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell a camera result (0) from a gallery result (1).
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    EditText edt_other_input;
    /**
     * Answer payload for the upload. Insertion order is kept, and every valid submit puts the same
     * five keys again, overwriting earlier values.
     */
    LinkedHashMap<String, String> Area_Audit_A9_4_has = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start clears both stored picture Uris; on recreation the slots are left as
        // they are and img_flag is restored, so a pending result still lands in the right slot.
        if (savedInstanceState == null) {
            staticdata.A9_Cas_4_pic1 = staticdata.A9_Cas_4_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // The layout must be set before any findViewById call in initialization.
        setContentView(R.layout.activity_a9__cas_4_);
        // Replaces the standard title with a custom view, whose text view is looked up next.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A9_Cas_4));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a9_cas_4_activity = this;
        // initialization must run first, because Dynamic_Layout adds its views to mLinearMain,
        // which is looked up there.
        initialization();
        Dynamic_Layout();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending slot so onActivityResult still knows which image to fill if the
        // activity was recreated while the camera or gallery was open.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds the fixed views and registers this activity as the click listener for the submit
     * button and both image views.
     */
    private void initialization() {

        btn_A9_cas_4 = (Button) findViewById(R.id.btn_A9_cas_4);
        btn_A9_cas_4.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A9_cas_4.setOnClickListener(this);
        iv_A9_cas_4_img_1 = (ImageView) findViewById(R.id.iv_A9_cas_4_img_1);
        iv_A9_cas_4_img_1.setOnClickListener(this);
        iv_A9_cas_4_img_2 = (ImageView) findViewById(R.id.iv_A9_cas_4_img_2);
        iv_A9_cas_4_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Each image view sets its slot before the dialog opens; the flag keeps that value
            // until the other image view is tapped.
            case R.id.iv_A9_cas_4_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A9_cas_4_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A9_cas_4:

                // The free-text input is checked first; the radio and edit-text checks on the
                // generated form run only when it is non-empty.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    // Looks up the same container the field already holds and passes it, with
                    // every generated radio group and reason box inside, to the Staticdata checks.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    // Both checks were evaluated above, so neither is skipped when the other
                    // fails.
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // The reason and radio answer strings come from Staticdata helpers
                            // reading the generated form; area_type reuses the screen title
                            // string.
                            Area_Audit_A9_4_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A9_4_has.put("area_type", getResources().getString(R.string.A9_Cas_4));
                            Area_Audit_A9_4_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A9_4_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A9_4_has.put("area_description", edt_other_input.getText().toString());
                            // The progress indicator is shown before any image is read; the catch
                            // below cancels it if anything in this block throws.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

                            // Four branches cover which slots hold a picture, and a missing
                            // picture is passed as null in its own position. Example: with only
                            // the second photo taken, the uploader gets null first and the bytes
                            // of A9_Cas_4_pic2 second.
                            if (staticdata.A9_Cas_4_pic1 != null && staticdata.A9_Cas_4_pic2 != null) {
                                byte img1[] = bytearray(staticdata.A9_Cas_4_pic1);
                                byte img2[] = bytearray(staticdata.A9_Cas_4_pic2);
                                Image_Upload_Area_Audit imageupload = new Image_Upload_Area_Audit(this, img1, img2, Area_Audit_A9_4_has);
                                imageupload.imageupload();
                            } else if (staticdata.A9_Cas_4_pic1 == null && staticdata.A9_Cas_4_pic2 != null) {

                                byte img[] = bytearray(staticdata.A9_Cas_4_pic2);
                                Image_Upload_Area_Audit imageupload = new Image_Upload_Area_Audit(this, null, img, Area_Audit_A9_4_has);
                                imageupload.imageupload();

                            } else if (staticdata.A9_Cas_4_pic1 != null && staticdata.A9_Cas_4_pic2 == null) {

                                byte img[] = bytearray(staticdata.A9_Cas_4_pic1);
                                Image_Upload_Area_Audit imageupload = new Image_Upload_Area_Audit(this, img, null, Area_Audit_A9_4_has);
                                imageupload.imageupload();

                            } else {
                                // Neither slot is set, so both image arguments are null.
                                byte img[] = null;
                                Image_Upload_Area_Audit imageupload = new Image_Upload_Area_Audit(this, img, img, Area_Audit_A9_4_has);
                                imageupload.imageupload();
                            }
                            Log.e("Area_Audit_A9_4", String.valueOf(Area_Audit_A9_4_has));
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
     * Builds the question form at runtime. For each key of staticdata.A9_4_Data_Has, in the map's
     * iteration order, it adds a coloured header showing the key and a vertical block. For each
     * question in that key's list, the block holds a numbered question label, a horizontal radio
     * group with one button per entry of R.array.rb_array, and a remark panel with a reason box
     * that starts hidden. Sizes come from dimension resources in pixels, and each LayoutParams
     * object is built once and shared by every view of its kind.
     */
    public void Dynamic_Layout() {
        int margin_top_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int txt_header_height = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int qus_padding = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int txt_remark_padding_top = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int padding_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int edt_height = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int edt_padding_left = getResources().getDimensionPixelSize(R.dimen._12sdp);

        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, txt_header_height);
        txt_header_params.setMargins(0, margin_top_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, padding_10, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 splits the row equally among the radio buttons; with three
        // buttons each takes a third.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(qus_padding, txt_remark_padding_top, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, edt_height);
        edt_lin_params.setMargins(margin_top_5, margin_top_5, margin_top_5, margin_top_5);


        for (String key : staticdata.A9_4_Data_Has.keySet()) {

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setPadding(margin_top_5, 0, 0, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);
            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(padding_10, 0, padding_10, padding_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);
            ArrayList<String> Qus_Array = new ArrayList<>();
            // Copies this header's question list into a new list before iterating over it.
            Qus_Array.addAll(staticdata.A9_4_Data_Has.get(key));
            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                // inner Layout
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 under each header, so index 0 shows as Qus:1).
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);
                // Create Radio button
                LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                // The remark panel is created above so the radio listener can capture it; it is
                // filled and added to the block after the group.
                String rb_button[] = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Ids are the button indexes 0, 1, 2 and repeat in every group; the listener
                    // reads the checked id within its own group only, so the repeats do not
                    // collide.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // Set on each pass of the loop; each call replaces the previous listener, so
                    // the group ends with one listener that toggles this question's remark panel.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));
                            // Ids 0 and 1 show the remark panel and id 2 hides it; with more than
                            // three buttons, any other id leaves the panel as it is.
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
                // Starts hidden until a radio choice shows it.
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
                // The reason box sits inside a framed container with a drawable background, while
                // the box itself is transparent so the frame shows through.
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);
                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(edt_padding_left, 0, margin_top_5, 0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);
                edt_linear.addView(edt_reason);
                Inner_linear.addView(edt_linear);
                Sub_parent.addView(Inner_linear);

            }
            // Each header's block is added only after all its questions are built, directly under
            // its header.
            mLinearMain.addView(Sub_parent);
        }


    }

    /**
     * Only request code 123 is handled. On a grant it resumes the option stored in
     * userChoosenTask; a denial or an empty result launches nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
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
     * Shows the three-option photo dialog. The choice is recorded in userChoosenTask before the
     * permission result is checked, so when Utility.checkPermission returns false nothing is
     * launched here, and the permission callback can still start the right intent later.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A9_Cas_4_Activity.this);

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
     * Asks any app that handles image content for a pick; the result comes back with the code
     * SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");

        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Launches the camera with no output Uri, so the result carries only a small bitmap in its
     * extras under the key data.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results change nothing.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == SELECT_FILE) {
                // The preview is set before the Uri is stored; both use the same img_flag slot.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1)
                    staticdata.A9_Cas_4_pic1 = selectedImageUri;
                else staticdata.A9_Cas_4_pic2 = selectedImageUri;
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);

        }
    }

    /**
     * Takes the camera bitmap, compresses it to JPEG at quality 90, and writes it to a new file
     * named by the current time in milliseconds at the root of external storage. It then stores
     * that file's Uri in the slot chosen by img_flag. The preview is set from the bitmap whether
     * or not the write succeeded.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The Uri is assigned only after the file is written, so a failed write leaves the slot as it was.
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            if (img_flag == 1)
                staticdata.A9_Cas_4_pic1 = Uri.fromFile(new File(destination.getPath()));
            else staticdata.A9_Cas_4_pic2 = Uri.fromFile(new File(destination.getPath()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (img_flag == 1)
            iv_A9_cas_4_img_1.setImageBitmap(thumbnail);
        else iv_A9_cas_4_img_2.setImageBitmap(thumbnail);
    }

    /**
     * Loads the picked image as a bitmap for the preview only; when data is null or loading
     * throws, the target image view is set to null.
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
        if (img_flag == 1)
            iv_A9_cas_4_img_1.setImageBitmap(bm);
        else iv_A9_cas_4_img_2.setImageBitmap(bm);
    }

    /**
     * Resolves a content Uri to a file path by reading the DATA column of its first row; when
     * there is no row or the value is null, it returns the text Not found instead of null.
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
     * Reads the stream to its end in 1024-byte chunks and returns everything read. Example: a
     * 2500-byte stream is read as 1024, 1024 and 452 bytes, then read returns -1 and the result
     * holds 2500 bytes. The caller closes the stream.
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
     * Returns the full contents behind a Uri through the content resolver. If the stream cannot be
     * opened it returns an empty array, and if reading fails it also returns the empty array,
     * since inputData is replaced only on success.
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
            // The stream is closed whether or not the read succeeded.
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
        // Back opens the area audit home screen and finishes this one, instead of returning to
        // whatever screen was below it.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();

    }
}
