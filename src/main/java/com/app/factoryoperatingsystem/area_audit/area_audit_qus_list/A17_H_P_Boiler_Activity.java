/*
 * Builds an audit screen for one boiler area and submits its answers with up to two photos.
 * onCreate builds the question form from Staticdata.A17_Data_Has through Dynamic_Layout: one
 * header per section, and per question a radio group with a hidden remark box. Tapping either
 * image runs selectImage, then the camera or gallery, and onActivityResult stores the picked
 * picture's Uri in a static Staticdata slot chosen by img_flag. The submit button checks the form,
 * fills a map with user, area, answers and description, and hands it with the picture bytes to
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

public class A17_H_P_Boiler_Activity extends AppCompatActivity implements View.OnClickListener
{
    ImageView iv_A17_H_P_boiler_img_1,iv_A17_H_P_boiler_img_2;
    EditText edt_other_input;
    Button btn_A17_H_P_boiler;
    TextView txt_action_bar_title;
    Staticdata staticdata=new Staticdata();
    /**
     * Upload payload reused on every submit; each submit writes the same five keys, so old values
     * are overwritten rather than piling up, and LinkedHashMap keeps them in insertion order for
     * the log line.
     */
    LinkedHashMap<String,String> Area_Audit_A17_has =new LinkedHashMap<>();
    LinearLayout mLinearMain;

    private String userChoosenTask;
    /**
     * Request codes that onActivityResult uses to tell a camera result (0) from a gallery result
     * (1).
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    /**
     * Which picture slot the next picked image fills: 1 means the first slot, and any other value
     * means the second.
     */
    int img_flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both static picture slots so a new audit does not submit pictures
        // left from an earlier visit. A restore keeps them, because the static fields outlive the
        // recreated activity.
        if (savedInstanceState == null) {
            Staticdata.A17_H_P_Boiler_Pic1 = Staticdata.A17_H_P_Boiler_Pic2 = null;
        } else {
            // Restoring the slot flag means a camera or gallery result that arrives after the
            // activity was recreated still lands in the slot the user tapped.
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a17__h__p__boiler_);
        // Replaces the default action bar content with a custom layout so the title can take the
        // app's color and navigation font.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A17_H_P_Boiler));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Views must be bound before Dynamic_Layout runs, because it appends to mLinearMain.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; only the flag is saved, since the picture Uris live
        // in static fields.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization()
    {
        // Both images and the button share this activity as listener, and onClick tells them apart
        // by view id.
        btn_A17_H_P_boiler=(Button)findViewById(R.id.btn_A17_H_P_boiler);
        btn_A17_H_P_boiler.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A17_H_P_boiler.setOnClickListener(this);

        iv_A17_H_P_boiler_img_1=(ImageView)findViewById(R.id.iv_A17_H_P_boiler_img_1);
        iv_A17_H_P_boiler_img_1.setOnClickListener(this);
        iv_A17_H_P_boiler_img_2=(ImageView)findViewById(R.id.iv_A17_H_P_boiler_img_2);
        iv_A17_H_P_boiler_img_2.setOnClickListener(this);
        edt_other_input=(EditText)findViewById(R.id.edt_other_input);
        // The container that Dynamic_Layout fills with the generated sections and questions.
        mLinearMain=(LinearLayout)findViewById(R.id.mLinearMain);
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_A17_H_P_boiler_img_1:
                // Sets the target slot before opening the picker, since the result callback reads
                // img_flag to decide where the image goes.
                img_flag=1;
                selectImage();
                break;
            case R.id.iv_A17_H_P_boiler_img_2:
                img_flag=2;
                selectImage();
                break;
            case R.id.btn_A17_H_P_boiler:
                // The free-text description is required before the generated questions are checked
                // at all.
                if (!edt_other_input.getText().toString().isEmpty())
                {

                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean is_Edit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    // Both Staticdata helpers receive mLinearMain, which holds the views made by
                    // Dynamic_Layout, so their checks cover the generated questions. Both checks
                    // are evaluated before either result is tested.
                    boolean isCheck = Staticdata.validateAllRadioGroups(mLinearMain);
                    if (isCheck && is_Edit_Text) {
                        try {
                            Area_Audit_A17_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A17_has.put("area_type", getResources().getString(R.string.A17_H_P_Boiler));
                            // Reasons and radio answers are collected from the generated views as
                            // single strings by the Staticdata helpers.
                            Area_Audit_A17_has.put("area_answer_reason", Staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A17_has.put("area_answer_ok", Staticdata.Get_radio_string(mLinearMain));

                            Area_Audit_A17_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog is shown before the upload starts; the catch
                            // below cancels it if anything throws on the way.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            Image_Upload_Area_Audit image_upload_area_audit;

                            // Four branches cover each mix of present and missing pictures; a
                            // missing picture is passed as null in its position, so the uploader
                            // gets the first and second pictures in fixed positions.
                            if (Staticdata.A17_H_P_Boiler_Pic1 != null && Staticdata.A17_H_P_Boiler_Pic2 != null)
                            {
                                byte[] img2 = bytearray(Staticdata.A17_H_P_Boiler_Pic1);
                                byte[] img3 = bytearray(Staticdata.A17_H_P_Boiler_Pic2);

                                image_upload_area_audit = new Image_Upload_Area_Audit(this, img2, img3, Area_Audit_A17_has);
                                image_upload_area_audit.imageupload();
                            } else if (Staticdata.A17_H_P_Boiler_Pic1 == null && Staticdata.A17_H_P_Boiler_Pic2 != null) {

                                byte[] img3 = bytearray(Staticdata.A17_H_P_Boiler_Pic2);

                                image_upload_area_audit = new Image_Upload_Area_Audit(this, null, img3, Area_Audit_A17_has);
                                image_upload_area_audit.imageupload();
                            } else if (Staticdata.A17_H_P_Boiler_Pic1 != null && Staticdata.A17_H_P_Boiler_Pic2 == null) {
                                byte[] img2 = bytearray(Staticdata.A17_H_P_Boiler_Pic1);

                                image_upload_area_audit = new Image_Upload_Area_Audit(this, img2, null, Area_Audit_A17_has);
                                image_upload_area_audit.imageupload();
                            } else {
                                image_upload_area_audit = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A17_has);
                                image_upload_area_audit.imageupload();
                            }

                            // Logs the payload after the upload has been started, not after it
                            // finishes.
                            Log.e("Area_Audit_A17", String.valueOf(Area_Audit_A17_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On any exception the progress dialog is closed and a retry message
                            // shown, so the screen is not left blocked.
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }
                else
                {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Generates the whole question form at run time. Each key of A17_Data_Has becomes a green
     * header, and its list of questions becomes a padded vertical block. Questions are numbered
     * from 1 again in each section: a section with three questions shows "Qus:1) ", "Qus:2) " and
     * "Qus:3) " before their text.
     */
    public void Dynamic_Layout()
    {
        // Dimensions are read once as pixel sizes and reused for every generated view below.
        int _5sdp = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int _30sdp = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int _7sdp = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int _3sdp = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int _10sdp = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int _40sdp = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);


        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                _30sdp
        );
        txt_header_params.setMargins(0, _5sdp, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        txt_qus_params.setMargins(0, _10sdp, 0, 0);


        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        // Zero width with weight 1 splits the horizontal group evenly, so with three options each
        // radio button takes a third of the row.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        radio_params.weight = 1;


        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        txt_remark_params.setMargins(_7sdp, _3sdp, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                _40sdp
        );
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);


        for (String key : staticdata.A17_Data_Has.keySet()) {

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL); //For Center Vertical Part
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(_5sdp, 0, _5sdp, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));

            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            // Section body that holds every question of the current key; it is added to
            // mLinearMain only after all its questions are built.
            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);


            ArrayList<String> Qus_Array = new ArrayList<>();
            // Copies the section's question list so the loop works on a plain ArrayList by index.
            Qus_Array.addAll(staticdata.A17_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++)
            {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL); //For Center Vertical Part
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                // The answer labels come from the rb_array resource, so the number of radio
                // buttons per question follows that array's length.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);

                // Remark panel for this question; it is declared early so the radio listener below
                // can capture it, and it is filled and styled after the group.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                final RadioGroup rg = new RadioGroup(this); //create the RadioGroup
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                for (int j = 0; j < rb_button.length; j++) {

                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Ids restart at 0 in every question, so the index j of the chosen option is
                    // what the listener switches on; the same ids repeat across groups.
                    radioButton.setId(j);
                    rg.addView(radioButton);

                    // Each pass sets the same listener again on the group, so the one set in the
                    // last pass is the one in effect.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));
                            // Choosing the option at index 0 or 1 shows the remark panel and index
                            // 2 hides it; any other index leaves it as it was.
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
                // The remark panel starts hidden and appears only once an answer that calls for it
                // is picked.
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

                // Wrapper that draws the rounded shape background and fixes the height at 40sdp
                // around the transparent reason field.
                LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                // The reason field grows up to six lines within its fixed-height wrapper.
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(_12sdp, 0, _5sdp, 0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);


                edt_linear.addView(edt_reason);

                Inner_linear.addView(edt_linear);

                // Order inside each question block: question text, radio group, then the remark
                // panel.
                Sub_parent.addView(Inner_linear);
            }
            // Every section ends up as header then body in mLinearMain, in the key order of
            // A17_Data_Has.
            mLinearMain.addView(Sub_parent);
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
     * Shows a three-item chooser. When Utility.checkPermission returns false, the choice is only
     * remembered in userChoosenTask and the intent is launched later from
     * onRequestPermissionsResult.
     */
    private void selectImage() {

        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A17_H_P_Boiler_Activity.this);

                if (items[item].equals("Take Photo")) {
                    // Stored even when the intent starts at once, so the permission callback can
                    // replay it if it runs.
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
     * Asks any app that returns content of an image type, through a system chooser, and tags the
     * request with SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Requests a camera capture with no output file, so the result comes back as a thumbnail
     * Bitmap in the intent extras.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps its earlier picture.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is drawn first and then the returned content Uri is stored in the
                // slot chosen by img_flag, where the submit path later reads it through bytearray.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    Staticdata.A17_H_P_Boiler_Pic1 = selectedImageUri;
                } else {
                    Staticdata.A17_H_P_Boiler_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Saves the camera thumbnail as a JPEG at quality 90 in the external storage root, named by
     * the current time in milliseconds, for example 1700000000000.jpg, and records a file Uri to
     * it in the chosen slot.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // The Uri is set before the write so that the failure branches below can clear it again.
        if (img_flag == 1) {
            Staticdata.A17_H_P_Boiler_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            Staticdata.A17_H_P_Boiler_Pic2 = Uri.fromFile(new File(destination.getPath()));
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
            // A null bitmap marks the failure, which clears both the preview and the stored Uri
            // below.
            thumbnail = null;
        } catch (IOException e) {
            e.printStackTrace();
            thumbnail = null;
        }
        if (img_flag == 1) {
            // On success the preview shows the thumbnail; on failure it is cleared and the slot
            // reset to null, so submit sends no picture for it.
            iv_A17_H_P_boiler_img_1.setImageBitmap(thumbnail);
            if (thumbnail == null) Staticdata.A17_H_P_Boiler_Pic1 = null;
        } else {
            iv_A17_H_P_boiler_img_2.setImageBitmap(thumbnail);
            if (thumbnail == null) Staticdata.A17_H_P_Boiler_Pic2 = null;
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
            iv_A17_H_P_boiler_img_1.setImageBitmap(bm);
        } else {
            iv_A17_H_P_boiler_img_2.setImageBitmap(bm);
        }

    }

    /**
     * Looks up the media DATA column for a content Uri. It returns the first row's value, or "Not
     * found" when there is no row or the value is null.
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
     * Reads the whole stream into memory in 1024-byte chunks until read returns -1; a 2500-byte
     * stream takes reads of 1024, 1024 and 452 bytes. The caller closes the stream.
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
     * Turns a stored picture Uri into bytes for upload. A Uri that cannot be opened gives an empty
     * array, and a read error after opening also leaves the result as the empty array, so the
     * caller never gets null.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        byte[] inputData = new byte[0];
        if (iStream == null) {
            return inputData;
        }
        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closed in finally so the stream is released whether or not the read succeeded.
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
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
