/*
 * Builds an audit checklist screen from staticdata.A26_Data_Has. Each header gets a title row, and
 * each question under it gets a row of radio options from rb_array plus a remark box that is
 * hidden until an option needs a reason. Two image views each let the user attach one photo from
 * the camera or the gallery. The chosen picture's Uri goes into one of staticdata's two picture
 * fields, and img_flag records which slot the pending pick is for. On submit, the description and
 * all dynamic inputs are checked, the answers are packed into a map, and any attached pictures are
 * read into bytes and passed to Image_Upload_Area_Audit.
 */
package com.app.factoryoperatingsystem.area_audit.area_audit_qus_list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
 * One question screen of the area audit; it also acts as the click listener for both image views
 * and the submit button.
 */
public class A26_DFA_Splitting_Activity extends AppCompatActivity implements View.OnClickListener {

    TextView txt_action_bar_title;
    A26_DFA_Splitting_Activity a26_dfa_splitting_activity;
    Button btn_A26_dfa_splitting;
    LinearLayout mLinearMain;
    /**
     * Gives access to the validation and string-collecting helpers, the question data and the two
     * picture slots used by this screen.
     */
    Staticdata staticdata = new Staticdata();
    /**
     * Form values handed to the uploader. Keys keep insertion order, and a repeated submit
     * overwrites the same five keys rather than adding new ones.
     */
    LinkedHashMap<String, String> Area_Audit_A26_has = new LinkedHashMap<>();
    ImageView iv_A26_dfa_splitting_img_1, iv_A26_dfa_splitting_img_2;
    /**
     * Target slot of the pending image pick: 1 means the first image view, and any other value
     * (set to 2 here) means the second. The camera and gallery results are routed by it.
     */
    int img_flag;

    EditText edt_other_input;


    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a gallery pick from a camera capture.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers the dialog choice so onRequestPermissionsResult can resume the same action once
     * permission is granted.
     */
    private String userChoosenTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both picture slots so photos from an earlier visit are not
        // submitted. On recreation the slots are kept and img_flag is restored, because a camera
        // or gallery result may arrive after the activity is rebuilt.
        if (savedInstanceState == null) {
            staticdata.A26_DFA_Splitting_pic1 = staticdata.A26_DFA_Splitting_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a26__dfa__splitting_);

        // Replaces the default action bar title with a custom layout whose TextView is then styled
        // and given the screen name.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A26_DFA_Splitting));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a26_dfa_splitting_activity = this;
        // initialization must run first because Dynamic_Layout appends to the mLinearMain field it
        // sets.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending slot so that onCreate can restore it after recreation.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds the static views from the layout; the question rows are added later by Dynamic_Layout.
     */
    private void initialization() {
        btn_A26_dfa_splitting = (Button) findViewById(R.id.btn_A26_dfa_splitting);
        btn_A26_dfa_splitting.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A26_dfa_splitting.setOnClickListener(this);
        iv_A26_dfa_splitting_img_1 = (ImageView) findViewById(R.id.iv_A26_dfa_splitting_img_1);
        iv_A26_dfa_splitting_img_1.setOnClickListener(this);
        iv_A26_dfa_splitting_img_2 = (ImageView) findViewById(R.id.iv_A26_dfa_splitting_img_2);
        iv_A26_dfa_splitting_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_A26_dfa_splitting_img_1: {
                // Marks slot 1 before opening the picker so that the later result fills the first
                // image view.
                img_flag = 1;
                selectImage();
            }
            break;
            case R.id.iv_A26_dfa_splitting_img_2: {
                img_flag = 2;
                selectImage();
            }
            break;
            case R.id.btn_A26_dfa_splitting: {
                // The free-text description is required before the per-question checks are run.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both validators run over the dynamically built container, and both must pass
                    // before anything is sent.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked == true && isEdit_Text == true) {
                        try {
                            // The reasons and answers are gathered from the same container by
                            // staticdata helpers, so they follow the order in which the rows were
                            // added.
                            Area_Audit_A26_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A26_has.put("area_type", getResources().getString(R.string.A26_DFA_Splitting));
                            Area_Audit_A26_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A26_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A26_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog is shown before the upload starts. If anything
                            // in this block throws, the catch hides it again and shows a retry
                            // message.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // The four branches pass null for a missing picture. For example, with
                            // only the second slot set, the uploader receives (null, bytes of
                            // picture 2).
                            if (staticdata.A26_DFA_Splitting_pic1 != null && staticdata.A26_DFA_Splitting_pic2 != null) {
                                // bytearray returns an empty array, not null, when the Uri cannot
                                // be opened.
                                byte[] DFA_Splitting1 = bytearray(staticdata.A26_DFA_Splitting_pic1);
                                byte[] DFA_Splitting2 = bytearray(staticdata.A26_DFA_Splitting_pic2);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A26_DFA_Splitting_Activity.this, DFA_Splitting1, DFA_Splitting2, Area_Audit_A26_has);
                                image_upload_area_audit.imageupload();

                            } else if (staticdata.A26_DFA_Splitting_pic1 != null && staticdata.A26_DFA_Splitting_pic2 == null) {
                                byte[] DFA_Splitting1 = bytearray(staticdata.A26_DFA_Splitting_pic1);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A26_DFA_Splitting_Activity.this, DFA_Splitting1, null, Area_Audit_A26_has);
                                image_upload_area_audit.imageupload();

                            } else if (staticdata.A26_DFA_Splitting_pic1 == null && staticdata.A26_DFA_Splitting_pic2 != null) {
                                byte[] DFA_Splitting2 = bytearray(staticdata.A26_DFA_Splitting_pic2);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A26_DFA_Splitting_Activity.this, null, DFA_Splitting2, Area_Audit_A26_has);
                                image_upload_area_audit.imageupload();

                            } else {
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A26_DFA_Splitting_Activity.this, null, null, Area_Audit_A26_has);
                                image_upload_area_audit.imageupload();
                            }

                            Log.e("Area_Audit_A26", String.valueOf(Area_Audit_A26_has));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        // Shown when any radio group is unchecked or an edit text fails
                        // validation.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }

            }
            break;
        }
    }

    /**
     * Adds one header and one block of questions for each key of A26_Data_Has to mLinearMain. Each
     * question gets its own radio group and its own hidden remark box with a reason field.
     */
    public void Dynamic_Layout() {
        int size_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int size_25 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int size_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int size_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int size_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int size_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int size_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);

        // Header rows use a fixed height with a small top margin. The other params are shared by
        // every view of the same kind.
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size_25);
        txt_header_params.setMargins(0, size_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, size_10, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A zero width with weight 1 splits the row equally, so each option takes the same share
        // of the radio group.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(size_7, size_3, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size_40);
        edt_lin_params.setMargins(size_5, size_5, size_5, size_5);


        for (String main_header : staticdata.A26_Data_Has.keySet()) {
            final TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(size_5, 0, size_5, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(main_header);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(size_10, 0, size_10, size_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            // Copies this header's question list so the loop indexes a local list.
            Qus_Array.addAll(staticdata.A26_Data_Has.get(main_header));
            for (int key = 0; key < Qus_Array.size(); key++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(key)));

                final TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 under each header; the third question of a header shows
                // as "Qus:3) " followed by its text.
                txt_ques.setText("Qus:" +(key +1)+ ") "+Qus_Array.get(key));
                Sub_parent.addView(txt_ques);

                // Created before the radio group and declared final so the radio listener can show
                // or hide this question's own remark box.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                final String rb_button[] = getResources().getStringArray(R.array.rb_array);
                final RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < rb_button.length; i++) {
                    final Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[i]);
                    // Each button's id is its option index, so the listener's cases 0, 1 and 2
                    // refer to the first three entries of rb_array.
                    radioButton.setId(i);
                    rg.addView(radioButton);

                    // Setting the listener again on each pass replaces the previous one, so the
                    // group ends with a single listener. Options 0 and 1 reveal the remark box,
                    // option 2 hides it, and any other id leaves it as it is.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                            Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                            switch (radioGroup.getCheckedRadioButtonId()) {
                                case 0: {
                                    Inner_linear.setVisibility(View.VISIBLE);
                                }
                                break;
                                case 1: {
                                    Inner_linear.setVisibility(View.VISIBLE);
                                }
                                break;
                                case 2: {
                                    Inner_linear.setVisibility(View.GONE);
                                }
                                break;
                            }
                        }
                    });
                }
                Sub_parent.addView(rg);

                Inner_linear.setLayoutParams(common_params);
                // Hidden by default, so a reason is asked for only after option 0 or 1 is checked.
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
                // The rounded shape drawable forms the visible box; the edit text inside uses a
                // transparent background so the shape shows through.
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                final Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(size_12, 0, size_5, 0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                // Colour 0 is fully transparent.
                edt_reason.setBackgroundColor(0);
                edt_linear.addView(edt_reason);

                Inner_linear.addView(edt_linear);
                Sub_parent.addView(Inner_linear);


            }
            // The question block is added after its header, keeping each header directly above its
            // questions.
            mLinearMain.addView(Sub_parent);
        }
    }


    /**
     * Resumes the action chosen in selectImage once the runtime permission is granted for request
     * 123. A denied or empty result does nothing, so the user must tap the image again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before reading the first entry.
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
     * Shows a three-item dialog for choosing the image source. The slot has already been set in
     * img_flag by onClick.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Add Photo!");

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission is checked before either action. When the check returns false,
                // the chosen action is only stored, and onRequestPermissionsResult starts it if a
                // grant arrives.
                boolean result = Utility.checkPermission(A26_DFA_Splitting_Activity.this);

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
     * Opens any app that can return an image through ACTION_GET_CONTENT, wrapped in a chooser; the
     * result comes back under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output Uri is supplied, so the camera app returns only a small thumbnail bitmap in the
     * "data" extra.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the slot keeps whatever picture it held
        // before.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, and then the content Uri is stored in the slot
                // chosen by img_flag for upload.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();

                if (img_flag == 1) {
                    staticdata.A26_DFA_Splitting_pic1 = selectedImageUri;
                } else {
                    staticdata.A26_DFA_Splitting_pic2 = selectedImageUri;
                }

            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // Takes the thumbnail bitmap from the result extras and compresses it to JPEG at quality
        // 90 in memory.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file name comes from the current time in milliseconds, placed at the root of
        // external storage.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        // The slot gets the file Uri before the write. If the write throws, the catch resets that
        // slot to null so the upload does not read a missing file.
        if (img_flag == 1) {
            staticdata.A26_DFA_Splitting_pic1 = Uri.fromFile(new File(destination.getPath()));

        } else {
            staticdata.A26_DFA_Splitting_pic2 = Uri.fromFile(new File(destination.getPath()));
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
            if (img_flag == 1) {
                staticdata.A26_DFA_Splitting_pic1 = null;
            } else {
                staticdata.A26_DFA_Splitting_pic2 = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) {
                staticdata.A26_DFA_Splitting_pic1 = null;
            } else {
                staticdata.A26_DFA_Splitting_pic2 = null;
            }
        }

        // The preview is shown from the in-memory bitmap even when saving the file failed.
        if (img_flag == 1) {
            iv_A26_dfa_splitting_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A26_dfa_splitting_img_2.setImageBitmap(thumbnail);
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // bm stays null when no data came back or decoding throws, and setImageBitmap(null) then
        // clears the preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (img_flag == 1) {

            iv_A26_dfa_splitting_img_1.setImageBitmap(bm);
        } else {
            iv_A26_dfa_splitting_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Queries the media DATA column for the Uri and returns the first row's value. It returns "Not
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
     * Reads the stream to its end in 1024-byte chunks. A 2500-byte stream is read as 1024, 1024
     * and 452 bytes, then -1 ends the loop. The stream is left open for the caller to close.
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
     * Reads the whole content behind a Uri through the content resolver. An unopenable Uri gives
     * an empty array, and a read failure also leaves the empty array because the assignment never
     * happens.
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
        }
        Log.d("convert", iStream.toString());
        // Closes the stream opened above, since getBytes does not.
        try {
            iStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputData;
    }

    @Override
    public void onBackPressed() {
        // Back always starts the area audit home screen and finishes this one, so this screen is
        // not kept behind it.
        Intent a_a_home_page = new Intent(getApplicationContext(), Area_Audit_Home_Activity.class);
        startActivity(a_a_home_page);
        finish();
    }
}
