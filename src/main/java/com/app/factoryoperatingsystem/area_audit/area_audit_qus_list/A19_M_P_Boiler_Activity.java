/*
 * Builds an area-audit checklist screen from the question lists in staticdata.A19_Data_Has, lets
 * the user attach up to two photos, and submits the answers through Image_Upload_Area_Audit.
 * onCreate calls initialization and then Dynamic_Layout, which appends one header and a question
 * section per data key to mLinearMain. Tapping an image view sets img_flag and opens a camera or
 * gallery picker; onActivityResult then uses img_flag to decide which of the two staticdata
 * picture slots receives the Uri and which view shows the preview. On submit the form is
 * validated, the answers are gathered into a map, and whichever slots are filled are read into
 * byte arrays for the upload.
 */
package com.app.factoryoperatingsystem.area_audit.area_audit_qus_list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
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

/**
 * Handles its own click events, so onClick tells the two image views and the submit button apart
 * by view id.
 */
public class A19_M_P_Boiler_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled on submit with five keys. The map is reused across submits, so a second attempt
     * overwrites the same keys rather than adding new ones.
     */
    LinkedHashMap<String, String> Area_Audit_A19_has = new LinkedHashMap<>();

    /**
     * Selects the target picture slot: 1 means the first image view and slot, and any other value
     * means the second. It is saved in the instance state because picker results can arrive after
     * the activity has been recreated.
     */
    int img_flag;
    Button btn_A19_m_p_boiler;
    ImageView iv_A19_m_p_boiler_img_1, iv_A19_m_p_boiler_img_2;
    /**
     * Container that Dynamic_Layout appends all generated question views to, and that the
     * validation helpers scan on submit.
     */
    LinearLayout mLinearMain;

    EditText edt_other_input;

    TextView txt_action_bar_title;

    // Static Data
    Staticdata staticdata = new Staticdata();

    /**
     * Remembers the last dialog choice so that onRequestPermissionsResult can resume the same
     * action after a permission grant.
     */
    private String userChoosenTask;
    /**
     * Request codes 0 and 1 let onActivityResult tell a camera result from a gallery result.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start clears both picture slots. A recreated activity keeps whatever the
        // slots already hold and restores img_flag instead.
        if (savedInstanceState == null) {
            staticdata.A19_M_P_Pic1 = staticdata.A19_M_P_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a19__m__p__boiler_);

        // Swaps the default title for a custom layout so that the title's colour and typeface can
        // be set.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A19_M_P_Boiler));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Must run before Dynamic_Layout, because Dynamic_Layout adds views to mLinearMain, and
        // that field is only looked up here.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending slot choice across recreation so a late camera or gallery result lands
        // in the right slot.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {

        btn_A19_m_p_boiler = (Button) findViewById(R.id.btn_A19_m_p_boiler);
        btn_A19_m_p_boiler.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A19_m_p_boiler.setOnClickListener(this);

        iv_A19_m_p_boiler_img_1 = (ImageView) findViewById(R.id.iv_A19_m_p_boiler_img_1);
        iv_A19_m_p_boiler_img_1.setOnClickListener(this);

        iv_A19_m_p_boiler_img_2 = (ImageView) findViewById(R.id.iv_A19_m_p_boiler_img_2);
        iv_A19_m_p_boiler_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_A19_m_p_boiler_img_1:
                // The flag is set before the picker opens because the result callback has no other
                // way to know which image was tapped.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A19_m_p_boiler_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A19_m_p_boiler:
                // Checks run in a fixed order: first the free-text description, then the reason
                // fields and radio groups. Each failure shows its own message and stops the
                // submit.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    // Looks up the same container as the field of that name. Both validations and
                    // both string builders read the generated views from it.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both checks are run on every submit, and the submit goes ahead only if both
                    // pass.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {

                        try {
                            // The map holds the user id, the area title, the reasons and radio
                            // answers collected from the generated views, and the typed
                            // description.
                            Area_Audit_A19_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A19_has.put("area_type", getResources().getString(R.string.A19_M_P_Boiler));
                            Area_Audit_A19_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A19_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A19_has.put("area_description", edt_other_input.getText().toString());

                            // Showing ProgressDialog
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // Chooses the constructor arguments by which slots are filled. For
                            // example, with only the second photo set, the call receives null
                            // first and the second photo's bytes second. With neither set, both
                            // image arguments are null.
                            if (staticdata.A19_M_P_Pic1 != null && staticdata.A19_M_P_Pic2 != null) {
                                byte[] post_images1 = bytearray(staticdata.A19_M_P_Pic1);
                                byte[] post_images2 = bytearray(staticdata.A19_M_P_Pic2);
                                Image_Upload_Area_Audit audit = new Image_Upload_Area_Audit(A19_M_P_Boiler_Activity.this, post_images1, post_images2, Area_Audit_A19_has);
                                audit.imageupload();
                            } else if (staticdata.A19_M_P_Pic1 == null && staticdata.A19_M_P_Pic2 != null) {
                                byte[] post_images2 = bytearray(staticdata.A19_M_P_Pic2);
                                Image_Upload_Area_Audit audit = new Image_Upload_Area_Audit(A19_M_P_Boiler_Activity.this, null, post_images2, Area_Audit_A19_has);
                                audit.imageupload();
                            } else if (staticdata.A19_M_P_Pic1 != null && staticdata.A19_M_P_Pic2 == null) {
                                byte[] post_images1 = bytearray(staticdata.A19_M_P_Pic1);
                                Image_Upload_Area_Audit audit = new Image_Upload_Area_Audit(A19_M_P_Boiler_Activity.this, post_images1, null, Area_Audit_A19_has);
                                audit.imageupload();
                            } else {
                                Image_Upload_Area_Audit mImage_Upload_Area_Audit = new Image_Upload_Area_Audit(A19_M_P_Boiler_Activity.this, null, null, Area_Audit_A19_has);
                                mImage_Upload_Area_Audit.imageupload();
                            }

                            Log.e("Area_Audit_A19", String.valueOf(Area_Audit_A19_has));

                        } catch (final Exception e) {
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

    /*
* Dynamic Layout for show text,Radio,edit_text etc.*/
    public void Dynamic_Layout() {
        // Converts the sdp dimension resources to pixels once, so every generated view reuses the
        // same values.
        final Resources resources = this.getResources();
        final int int_5sdp = resources.getDimensionPixelSize(R.dimen._5sdp);
        final int int_30sdp = resources.getDimensionPixelSize(R.dimen._30sdp);
        final int int_7sdp = resources.getDimensionPixelSize(R.dimen._7sdp);
        final int int_3sdp = resources.getDimensionPixelSize(R.dimen._3sdp);
        final int int_10sdp = resources.getDimensionPixelSize(R.dimen._10sdp);
        final int int_40sdp = resources.getDimensionPixelSize(R.dimen._40sdp);
        final int int_12sdp = resources.getDimensionPixelSize(R.dimen._12sdp);


        //All Declared Margin of various layout Parameters

        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, int_30sdp);
        txt_header_params.setMargins(0, int_5sdp, 0, 0);
        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, int_10sdp, 0, 0);
        final LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 makes the radio buttons share the row equally. With three
        // options, each takes a third of the width.
        final RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;
        final LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(int_7sdp, int_3sdp, 0, 0);
        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, int_40sdp);
        edt_lin_params.setMargins(int_5sdp, int_5sdp, int_5sdp, int_5sdp);


        // One green header plus one section per key, in the key order of A19_Data_Has. Each
        // section holds that key's questions.
        for (final String key : staticdata.A19_Data_Has.keySet()) {

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(int_5sdp, 0, int_5sdp, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(int_10sdp, 0, int_10sdp, int_10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);


            ArrayList<String> Qus_Array = new ArrayList<String>();
            // Copies the key's question list into a local list. Numbering starts again at 1 for
            // each section, so the second question shows as "Qus:2) " followed by its text.
            Qus_Array.addAll(staticdata.A19_Data_Has.get(key));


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

                //all radio in group
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                // The option labels come from one shared array resource, so every question gets
                // the same set of choices.
                String rb_button[] = getResources().getStringArray(R.array.rb_array);

                final RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Button ids are the option indexes 0, 1, 2 and so on, repeated in every
                    // group. The listener below switches on these index ids.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // Each pass sets the listener again, and it behaves the same each time.
                    // Options 0 and 1 reveal this question's remark panel, option 2 hides it, and
                    // any other id leaves it unchanged.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));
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
                // The group is added before the remark panel, so the panel appears directly under
                // its question's options.
                Sub_parent.addView(rg);


                Inner_linear.setLayoutParams(common_params);
                // Hidden until an option that needs a reason is chosen.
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
                // The rounded shape is drawn by the wrapper layout, which gives the reason field a
                // fixed height of 40sdp.
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(int_12sdp, 0, int_5sdp, 0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                // A transparent field background lets the wrapper's shape show through as the
                // visible border.
                edt_reason.setBackgroundColor(0);
                edt_linear.addView(edt_reason);

                Inner_linear.addView(edt_linear);
                // The panel with its remark label and reason field is added after the group. The
                // validation and reason helpers read these generated views back from mLinearMain.
                Sub_parent.addView(Inner_linear);

            }
            mLinearMain.addView(Sub_parent);
        }

    }

    /*PERMISSION*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 123 is handled. If the first permission is granted, the choice stored
        // in userChoosenTask is resumed. A denial or an empty result does nothing.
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

    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs before any choice is handled. When it returns false,
                // no intent is launched here, and onRequestPermissionsResult may resume the choice
                // later.
                boolean result = Utility.checkPermission(A19_M_P_Boiler_Activity.this);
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
        // Wraps the content request in a chooser so that any app that can supply an image may be
        // picked.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // No output Uri is given, so the result carries only a small bitmap in the "data" extra,
        // which onCaptureImageResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and the current slot value and preview stay as
        // they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is drawn first, and then the picked content Uri is stored in the
                // slot chosen by img_flag. On submit that Uri is read again through the content
                // resolver.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A19_M_P_Pic1 = selectedImageUri;
                } else {
                    staticdata.A19_M_P_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // Re-encodes the returned thumbnail as JPEG at quality 90 into memory, and those bytes are
        // written to the file below.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file name is the current time in milliseconds plus ".jpg", placed in the root of
        // external storage.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The file Uri is stored before the file is written, and a failed write clears the slot
        // again.
        if (img_flag == 1) {
            staticdata.A19_M_P_Pic1 = Uri.fromFile(new File(destination.getPath()));

        } else {
            staticdata.A19_M_P_Pic2 = Uri.fromFile(new File(destination.getPath()));

        }

        FileOutputStream fo;
        try {
            // The file is created and filled with the JPEG bytes. The stream is closed in the
            // finally block even when the write throws.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            clearCapturedSlot();
        } catch (IOException e) {
            e.printStackTrace();
            clearCapturedSlot();
        }
        // The preview is set whether or not the file write succeeded, so a visible thumbnail does
        // not prove the slot holds a Uri.
        if (img_flag == 1) {
            iv_A19_m_p_boiler_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A19_m_p_boiler_img_2.setImageBitmap(thumbnail);

        }

    }

    /**
     * Empties the slot chosen by img_flag, so a failed capture is treated as no photo on submit.
     */
    private void clearCapturedSlot() {
        if (img_flag == 1) {
            staticdata.A19_M_P_Pic1 = null;
        } else {
            staticdata.A19_M_P_Pic2 = null;
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // Stays null when there is no result data or the decode fails. Passing null to
        // setImageBitmap clears the preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_A19_m_p_boiler_img_1.setImageBitmap(bm);
        } else {
            iv_A19_m_p_boiler_img_2.setImageBitmap(bm);

        }

    }

    /**
     * Queries the file-path column for the Uri and returns the first row's value. It returns "Not
     * found" when there is no row or the value is null.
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

    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        // Copies the stream in 1 KB chunks until read returns -1. For example, 2500 bytes arrive
        // as chunks of 1024, 1024 and 452.
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        // Returns a zero-length array if the Uri cannot be opened. In that case the upload still
        // receives a non-null array for the filled slot.
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return inputData;
        }
        try {
            // If reading fails partway, inputData keeps its initial empty array because the
            // assignment never completes. The stream is still closed in the finally block.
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
        // Opens the audit home screen and finishes this one, rather than simply returning to the
        // previous activity.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
