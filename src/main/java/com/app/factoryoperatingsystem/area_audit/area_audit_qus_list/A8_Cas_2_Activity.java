/*
 * Builds an area-audit form at runtime and sends the answers, with up to two photos, for upload.
 * Dynamic_Layout turns each key of staticdata.A8_Data_Has into a header and a block of numbered
 * questions, each with a radio group and a hidden remark box. Tapping a photo slot sets img_flag
 * to 1 or 2 and offers camera or gallery. onActivityResult then stores the resulting URI in the
 * matching staticdata picture field and shows a preview. The submit button checks the description
 * and the generated rows, fills Area_Audit_A8_has, turns whichever pictures are set into bytes and
 * hands everything to Image_Upload_Area_Audit.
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

public class A8_Cas_2_Activity extends AppCompatActivity implements View.OnClickListener {
    Staticdata staticdata = new Staticdata();
    TextView txt_action_bar_title;
    A8_Cas_2_Activity a8_cas_2_activity;
    LinearLayout mLinearMain;
    Button btn_A8_cas_2;
    ImageView iv_A8_cas_2_img_1, iv_A8_cas_2_img_2;
    EditText edt_other_input;
    private String userChoosenTask;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a gallery
     * pick (1) from a camera capture (0).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Tells the picker and result code which photo slot is being filled: 1 means the first slot,
     * and any other value, in practice 2, means the second.
     */
    int img_flag;
    /**
     * Insertion order is kept, so the logged map lists user_id, area_type, reason, ok flags and
     * description in the order they are put.
     */
    LinkedHashMap<String, String> Area_Audit_A8_has = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picture slots are cleared only on a fresh start; when the activity is recreated from
        // saved state, whatever URIs staticdata holds are left as they are.
        if (savedInstanceState == null) {
            staticdata.A8_Cas_2_Pic1 = staticdata.A8_Cas_2_Pic2 = null;
        } else {
            // Restoring the slot number means a camera or gallery result that arrives after the
            // activity was recreated still lands in the slot the user tapped.
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a8__cas_2_);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A8_Cas_2));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a8_cas_2_activity=this;
        // initialization must run first: Dynamic_Layout adds its views to mLinearMain, which is
        // only looked up there.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A8_cas_2 = (Button) findViewById(R.id.btn_A8_cas_2);
        btn_A8_cas_2.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A8_cas_2.setOnClickListener(this);
        iv_A8_cas_2_img_1 = (ImageView) findViewById(R.id.iv_A8_cas_2_img_1);
        iv_A8_cas_2_img_1.setOnClickListener(this);
        iv_A8_cas_2_img_2 = (ImageView) findViewById(R.id.iv_A8_cas_2_img_2);
        iv_A8_cas_2_img_2.setOnClickListener(this);
        edt_other_input=(EditText)findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_A8_cas_2_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A8_cas_2_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A8_cas_2:
                // The free-text description is checked first; if it is empty only a toast is shown
                // and the generated rows are not validated at all.
                if(!edt_other_input.getText().toString().isEmpty()) {
                    // This local lookup shadows the field but returns the same container, which
                    // holds every generated header, radio group and reason box.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);//Blank on Edittext
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);//on off radio button checked or not
                    // Both staticdata checks must pass before anything is put into the map;
                    // otherwise the user gets the select_all_options message.
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            Area_Audit_A8_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A8_has.put("area_type", getResources().getString(R.string.A8_Cas_2));
                            Area_Audit_A8_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A8_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A8_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the bytes are read and the
                            // upload object is built; if any of that throws, the catch below
                            // cancels it and shows a retry message.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

                            // The four branches cover every combination of the two picture slots,
                            // passing null for an empty one; for example, with only the second
                            // photo set the upload gets (null, image2).
                            if (staticdata.A8_Cas_2_Pic1 != null && staticdata.A8_Cas_2_Pic2 != null) {
                                // bytearray never returns null: if the URI cannot be opened it
                                // yields an empty array, so a set but unreadable slot is sent as
                                // zero bytes rather than null.
                                byte[] image1 = bytearray(staticdata.A8_Cas_2_Pic1);
                                byte[] image2 = bytearray(staticdata.A8_Cas_2_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, image1, image2, Area_Audit_A8_has);
                                image_upload.imageupload();
                            } else if (staticdata.A8_Cas_2_Pic1 == null && staticdata.A8_Cas_2_Pic2 != null) {
                                byte[] image2 = bytearray(staticdata.A8_Cas_2_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, image2, Area_Audit_A8_has);
                                image_upload.imageupload();
                            } else if (staticdata.A8_Cas_2_Pic1 != null && staticdata.A8_Cas_2_Pic2 == null) {
                                byte[] image1 = bytearray(staticdata.A8_Cas_2_Pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, image1, null, Area_Audit_A8_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A8_has);
                                image_upload.imageupload();
                            }
                            Log.e("Area_Audit_A8", String.valueOf(Area_Audit_A8_has));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }else{
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    public void Dynamic_Layout() {
        // Dimension resources are converted to pixels once here and shared by every view created
        // in the loops below.
        final int padding_five = getResources().getDimensionPixelSize(R.dimen._5sdp);
        final int txt_header_height = getResources().getDimensionPixelSize(R.dimen._30sdp);
        final int txt_Qus_padding = getResources().getDimensionPixelSize(R.dimen._7sdp);
        final int padding_three = getResources().getDimensionPixelSize(R.dimen._3sdp);
        final int txt_remark_padding = getResources().getDimensionPixelSize(R.dimen._10sdp);
        final int edt_text_height = getResources().getDimensionPixelSize(R.dimen._40sdp);
        final int txt_edt_padding = getResources().getDimensionPixelSize(R.dimen._12sdp);

        //Text Header
        final LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, txt_header_height);
        txt_header_params.setMargins(0, padding_five, 0, 0);

        //Linear Sub Parent
        final LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //TextView Qus input
        final LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, txt_remark_padding, 0, 0);

        //Sub Linear RadioGroup
        final LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //Sub linear RadioButton
        final RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        //Sub linear Inner
        final LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //TextView Remark
        final LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(txt_Qus_padding, padding_three, 0, 0);

        //EditText Linear
        final LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, edt_text_height);
        edt_lin_params.setMargins(padding_five, padding_five, padding_five, padding_five);
        // Each key produces one coloured header followed by one vertical block of its questions,
        // in the order the map's key set returns them.
        for (final String key : staticdata.A8_Data_Has.keySet()) {
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setPadding(padding_five, 0, 0, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(txt_remark_padding, 0, txt_remark_padding, txt_remark_padding);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            // The questions are copied into a local list; numbering is i + 1, so the third entry
            // shows as "Qus:3) " followed by its text.
            final ArrayList<String> Qus_Array = new ArrayList<>();
            Qus_Array.addAll(staticdata.A8_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                // Created before the radio group and declared final so the listener below can
                // capture it; its contents and hidden state are set up after the group is added.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                final String rb_button[] = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Button ids are the option index, 0 to length - 1, and repeat in every group;
                    // the listener's switch depends on exactly these ids.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // The listener is set on the same group on each pass of this loop, and each
                    // call replaces the previous identical one. Choosing option 0 or 1 shows the
                    // remark box, option 2 hides it, and any other id leaves it unchanged.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checked_id) {
                            Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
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
                                default:
                            }
                        }
                    });
                }
                Sub_parent.addView(rg);
                //inner_linear add
                Inner_linear.setLayoutParams(common_params);
                // The remark box starts hidden and only appears once the first or second option of
                // its group is chosen.
                Inner_linear.setVisibility(LinearLayout.GONE);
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
                // The reason field grows to at most six lines inside its fixed-height bordered
                // container.
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(txt_edt_padding, 0, padding_five, 0);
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
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Only request code 123 is handled. On a grant, the action recorded in userChoosenTask
            // is run; a denial, an empty result or any other code does nothing.
            case 123:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Permission is checked on every tap, Cancel included. When it returns false, only
                // the chosen task is remembered, and the camera or gallery is opened later from
                // onRequestPermissionsResult.
                boolean result = Utility.checkPermission(A8_Cas_2_Activity.this);

                // These labels must match the literals compared in onRequestPermissionsResult,
                // since that method resumes the action by comparing userChoosenTask against them.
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
        // The chooser lets the user pick any app that returns an image; its result comes back to
        // onActivityResult under SELECT_FILE.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick is ignored, so the slot keeps its previous picture and
        // preview.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is drawn first, then the returned URI is stored in the slot chosen
                // by img_flag; a slot other than 1 always writes the second picture.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A8_Cas_2_Pic1 = selectedImageUri;
                } else {
                    staticdata.A8_Cas_2_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // The capture intent carries no output location, so the camera app returns only a small
        // bitmap in the "data" extra, and that is what gets saved and shown.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bitmap is encoded as JPEG at quality 90 into memory before any file exists.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file is named from the current time in milliseconds and placed directly in the
        // external storage root, for example 1700000000000.jpg.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // The slot's URI is set before the file is written; if creating or writing the file fails,
        // clearCapturedUri resets that slot to null, though the preview below is still shown.
        if (img_flag == 1) {
            staticdata.A8_Cas_2_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.A8_Cas_2_Pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the stream even when the write throws; the exception
                // then reaches the outer catch.
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            clearCapturedUri();
        } catch (IOException e) {
            e.printStackTrace();
            clearCapturedUri();
        }
        if (img_flag == 1) {
            iv_A8_cas_2_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A8_cas_2_img_2.setImageBitmap(thumbnail);
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        // With no result intent the bitmap stays null, and setting null on the ImageView clears
        // that slot's preview.
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A8_cas_2_img_1.setImageBitmap(bm);
        } else {
            iv_A8_cas_2_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Undoes the URI stored for the current slot so a failed save is not submitted, and tells the
     * user the photo was not saved.
     */
    private void clearCapturedUri() {
        if (img_flag == 1) {
            staticdata.A8_Cas_2_Pic1 = null;
        } else {
            staticdata.A8_Cas_2_Pic2 = null;
        }
        ApplicationClass.toast.ShowMsg("Unable to save photo");
    }

    /**
     * Looks up the media DATA column for the URI; returns "Not found" when the cursor has no row
     * or the column value is null.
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
     * Reads the stream in 1024-byte chunks until read returns -1; a 2500-byte image is copied as
     * 1024, 1024 and 452 bytes.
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
     * Returns an empty array when the URI cannot be opened. On a read error it also returns the
     * empty array, because inputData is only replaced after a full read, and the stream is closed
     * either way.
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
        // iStream is known to be non-null here; this logs the stream object's description, not the
        // image data.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    @Override
    public void onBackPressed() {
        // The home screen is started explicitly and this one is finished, so back always leads to
        // Area_Audit_Home_Activity and this form leaves the back stack.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
