/*
 * Builds and submits one area-audit checklist screen with up to two photos. On creation it adds a
 * section for each key of staticdata.A3_Data_Has: a header, then for each question a radio group
 * and a hidden remark panel that the group's choice shows or hides. Photos come from the camera or
 * the gallery through a chooser dialog. img_flag records which of two slots on staticdata the
 * result fills, and it survives recreation. On submit the description, radio groups and remarks
 * are validated and collected into a map. That map and the bytes of whichever photos exist go to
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
import android.widget.RadioButton;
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

public class A3_ETP_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static handle to the live screen, set in onCreate. onDestroy clears it only while it still
     * points to the instance being destroyed, so a newer instance created first keeps its
     * reference.
     */
    public static A3_ETP_Activity a3_etp_activity;
    ImageView iv_A3_Etp_img_1, iv_A3_Etp_img_2;
    TextView txt_action_bar_title;
    EditText edt_other_input;
    LinearLayout mLinearMain;
    Button btn_A3_Etp;
    /**
     * Slot that the next camera or gallery result fills: 1 is the first image and any other value
     * is the second. It is set before the chooser opens because the result arrives later, in
     * onActivityResult.
     */
    int img_flag;
    private String userChoosenTask;

    Staticdata staticdata = new Staticdata();
    /**
     * Form values handed to the uploader. put replaces existing keys, so a repeated submit
     * overwrites the previous values rather than adding to them.
     */
    LinkedHashMap<String, String> Area_Audit_A3_has = new LinkedHashMap<>();


    /**
     * Request codes that tell onActivityResult whether a result came from the camera (0) or the
     * gallery chooser (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both photo slots. On recreation the slots are left alone and only
        // the pending slot number is restored.
        if (savedInstanceState == null) {
            staticdata.A3_Etp_Pic1 = staticdata.A3_Etp_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a3__etp_);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A3_ETP));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a3_etp_activity = this;
        // initialization must run before Dynamic_Layout, which adds its generated views to
        // mLinearMain as looked up here.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving img_flag lets a camera or gallery result that returns after the activity is
        // recreated still land in the slot the user tapped.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        iv_A3_Etp_img_1 = findViewById(R.id.iv_A3_Etp_img_1);
        iv_A3_Etp_img_1.setOnClickListener(this);
        iv_A3_Etp_img_2 = findViewById(R.id.iv_A3_Etp_img_2);
        iv_A3_Etp_img_2.setOnClickListener(this);
        mLinearMain = findViewById(R.id.mLinearMain);
        edt_other_input = findViewById(R.id.edt_other_input);
        btn_A3_Etp = findViewById(R.id.btn_A3_Etp);
        btn_A3_Etp.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A3_Etp.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_A3_Etp_img_1:
                // Tapping either preview records its slot, then opens the same chooser dialog.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A3_Etp_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A3_Etp:
                // The free-text description is checked first. Only when it is non-empty are the
                // generated radio groups and remark fields validated.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    final LinearLayout mLinearMain = findViewById(R.id.mLinearMain);

                    // Both checks run before the combined test, so each one is evaluated even when
                    // the other fails.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {

                        try {

                            Area_Audit_A3_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A3_has.put("area_type", getResources().getString(R.string.A3_ETP));
                            // The reason and answer strings are derived by Staticdata from the
                            // views that Dynamic_Layout generated inside mLinearMain.
                            Area_Audit_A3_has.put("area_answer_reason",staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A3_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A3_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the photo bytes are read. The
                            // catch below cancels it if reading or starting the upload throws.
                            staticdata.isProgressShow(A3_ETP_Activity.this,getResources().getString(R.string.please_wait));
                            // There is one branch per combination of present photos, and a missing
                            // slot is passed as null. For example, with only the second photo
                            // picked, the uploader receives (null, bytes of Pic2).
                            if (staticdata.A3_Etp_Pic1 != null && staticdata.A3_Etp_Pic2 != null) {
                                byte[] firstimage = bytearray(staticdata.A3_Etp_Pic1);
                                byte[] secondimage = bytearray(staticdata.A3_Etp_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A3_ETP_Activity.this, firstimage, secondimage, Area_Audit_A3_has);
                                image_upload.imageupload();
                            } else if (staticdata.A3_Etp_Pic1 == null && staticdata.A3_Etp_Pic2 != null) {
                                byte[] secondimage = bytearray(staticdata.A3_Etp_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A3_ETP_Activity.this, null, secondimage, Area_Audit_A3_has);
                                image_upload.imageupload();
                            } else if (staticdata.A3_Etp_Pic1 != null && staticdata.A3_Etp_Pic2 == null) {
                                byte[] firstimage = bytearray(staticdata.A3_Etp_Pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A3_ETP_Activity.this, firstimage, null, Area_Audit_A3_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(A3_ETP_Activity.this, null, null, Area_Audit_A3_has);
                                image_upload.imageupload();
                            }

                            Log.e("Area_Audit_A3", String.valueOf(Area_Audit_A3_has));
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
            default:

        }

    }

    /**
     * Builds the checklist from staticdata.A3_Data_Has. Each key gives a green header and a padded
     * vertical panel. Each question in the key's list gives a numbered label, a horizontal radio
     * group with one button per rb_array entry, and a remark panel holding a reason field, which
     * starts hidden. The LayoutParams objects created once here are shared by every view that uses
     * them.
     */
    public void Dynamic_Layout() {

        // Sizes are read from the sdp dimension resources in pixels, so spacing scales with the
        // screen.
        int padding_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int height_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int padding_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int padding_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int padding_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int height_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int padding_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);

        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height_30);
        txt_header_params.setMargins(0,padding_5,0,0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0,padding_10,0,0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 makes the radio buttons share the row's width equally.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(padding_7,padding_3,0,0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height_40);
        edt_lin_params.setMargins(padding_5,padding_5,padding_5,padding_5);

        for(String key : staticdata.A3_Data_Has.keySet()){

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setPadding(padding_5,0,0,0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(padding_10,0,padding_10,padding_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            // The question list for this key is copied before building, so the loop below works on
            // its own list.
            Qus_Array.addAll(staticdata.A3_Data_Has.get(key));

            for(int i=0; i<Qus_Array.size(); i++){
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0,0,0,0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 in each section, so the third question of a section
                // reads "Qus:3) " followed by its text.
                txt_ques.setText("Qus:"+(i+1)+") "+Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());
                final String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(LinearLayout.HORIZONTAL);
                for(int j=0; j<rb_button.length; j++){
                    RadioButton radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Each button's id is its index in rb_array, so every group reuses ids 0, 1, 2
                    // and so on. The listener's switch depends on these index ids.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // The listener is set on each pass of the loop and every call replaces the
                    // previous one. The group ends with one listener, which behaves the same
                    // whichever pass set it.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                            Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                            // Indices 0 and 1 show this question's remark panel and index 2 hides
                            // it. Any other id leaves its visibility unchanged.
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
                // The remark panel stays hidden until a radio choice shows it.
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

                // The reason field has a transparent background and sits inside a wrapper drawn
                // with R.drawable.shape, which gives it its visible frame.
                EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(padding_12,0,padding_5,0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);
                edt_linear.addView(edt_reason);

                Inner_linear.addView(edt_linear);

                // Inside each section, every question contributes its label, its radio group and
                // its remark panel in that order.
                Sub_parent.addView(Inner_linear);
            }
            mLinearMain.addView(Sub_parent);

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123:
                // The user's pending choice resumes only when the first result for request 123 is
                // granted. A denial or an empty result does nothing, and the user must pick again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                break;
        }
    }

    /**
     * Shows the Take Photo / Choose from Library / Cancel dialog. The choice is stored in
     * userChoosenTask so a later permission grant can resume it.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, Cancel included. When it returns
                // false, no intent starts here, and onRequestPermissionsResult later starts the
                // stored choice.
                boolean result = Utility.checkPermission(A3_ETP_Activity.this);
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
     * Any image type is offered through a system chooser, and the result comes back tagged
     * SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output location is supplied, so the camera result carries only a bitmap under the "data"
     * extra, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps its previous image.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, then the returned content Uri is stored in the
                // slot that img_flag selects.
                onSelectFromGalleryResult(data);

                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A3_Etp_Pic1 = selectedImageUri;
                } else {
                    staticdata.A3_Etp_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }


    /**
     * Compresses the camera bitmap to JPEG at quality 90 in memory. It writes the bytes to a file
     * named by the current time in milliseconds in the external storage root, and the slot points
     * to that file so submit can read it back. The Uri is assigned before the write.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        if (img_flag == 1) {
            staticdata.A3_Etp_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A3_Etp_Pic2 = Uri.fromFile(new File(destination.getPath()));
        }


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
            // A failed write clears the slot so submit does not try to read a file that was not
            // written. The preview below is still shown.
            if (img_flag == 1) staticdata.A3_Etp_Pic1 = null; else staticdata.A3_Etp_Pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A3_Etp_Pic1 = null; else staticdata.A3_Etp_Pic2 = null;
        }
        if (img_flag == 1) {
            iv_A3_Etp_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A3_Etp_img_2.setImageBitmap(thumbnail);
        }

    }

    /**
     * Decodes the picked image at full size for the preview. If data is null or decoding throws,
     * bm stays null and the preview for that slot is cleared.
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
            iv_A3_Etp_img_1.setImageBitmap(bm);
        } else {
            iv_A3_Etp_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Reads the DATA column of the first row that the content resolver returns for the Uri. It
     * returns "Not found" when there is no row or the column value is null.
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
     * Copies the stream in 1024-byte chunks until read returns -1. A 2500-byte stream is read as
     * 1024, 1024 and 452 bytes. The stream is not closed here; the caller closes it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;

        byte[] buffer = new byte[bufferSize];
        int len;

        while ((len = inputStream.read(buffer)) != -1) {

            byteBuffer.write(buffer, 0, len);

        }
        return byteBuffer.toByteArray();
    }

    /**
     * Returns the full content behind the Uri, or an empty array when the stream cannot be opened.
     * A read error also yields an empty array, because inputData keeps its initial value when
     * getBytes throws. The stream is closed in finally whether or not reading succeeded.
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
        // Logs the stream object's description, not the bytes read.
        Log.d("convert", String.valueOf(iStream.toString()));
        return inputData;
    }

    /**
     * Back opens the area-audit home screen and finishes this one, so this screen is not returned
     * to from there with Back.
     */
    @Override
    public void onBackPressed() {
        Intent a3 = new Intent(getApplicationContext(), Area_Audit_Home_Activity.class);
        startActivity(a3);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The static handle is cleared only while it still refers to this instance, so a newer
        // instance's reference is not lost.
        if (a3_etp_activity == this) {
            a3_etp_activity = null;
        }
        super.onDestroy();
    }
}
