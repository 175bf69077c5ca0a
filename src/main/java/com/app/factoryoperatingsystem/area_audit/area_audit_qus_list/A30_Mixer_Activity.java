/*
 * Builds an audit checklist screen from the question map in Staticdata, lets the user attach up to
 * two photos, and submits the answers with those photos for upload. Dynamic_Layout runs once at
 * creation and adds one header per map key. Under each header, every question gets a radio group
 * and a remark box that starts hidden. Photo selection goes through a dialog, an optional
 * permission prompt and an activity result. Each result is routed by img_flag into the Uri slot
 * A30_Mixer_Pic1 or A30_Mixer_Pic2 on staticdata. On submit, the filled-in form and the bytes read
 * from those Uris are handed to Image_Upload_Area_Audit.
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
 * Acts as its own click listener for the two image slots and the submit button; the fields below
 * hold the views found in initialization plus the state shared between the photo flow and submit.
 */
public class A30_Mixer_Activity extends AppCompatActivity implements View.OnClickListener {

    Button btn_A30_mixer;
    ImageView iv_A30_mixer_img_1, iv_A30_mixer_img_2;

    EditText edt_other_input;

    /**
     * Slot (1 or 2) that the next camera or gallery result belongs to; every result handler treats
     * any value other than 1 as slot 2. It is saved across recreation so a result delivered to a
     * rebuilt activity still lands in the slot that was tapped.
     */
    int img_flag;
    /**
     * Holds the two picked image Uris and the validation, string-building and progress-dialog
     * helpers used on submit.
     */
    Staticdata staticdata = new Staticdata();
    LinearLayout mLinearMain;

    /**
     * Self-reference used as the context inside anonymous listeners and passed to the uploader.
     */
    A30_Mixer_Activity a30_mixer_activity;
    TextView txt_action_bar_title;

    /**
     * Remembers which dialog option was picked so onRequestPermissionsResult can resume it after
     * the permission prompt; it is compared against the same literal strings that selectImage
     * uses.
     */
    private String userChoosenTask;

    /**
     * Payload handed to the uploader; as a LinkedHashMap it keeps insertion order, and a repeated
     * submit overwrites the same five keys rather than adding new ones.
     */
    LinkedHashMap<String, String> Area_Audit_A30_has = new LinkedHashMap<>();


    /**
     * Request codes that tell camera results apart from gallery results in onActivityResult.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both image slots so photos from an earlier visit are not uploaded.
        // On recreation the slots are left as they were and only the slot marker is restored.
        if (savedInstanceState == null) {
            staticdata.A30_Mixer_Pic1 = staticdata.A30_Mixer_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a30__mixer_);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A30_Mixer));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a30_mixer_activity = this;

        // initialization must run first because Dynamic_Layout adds its views to mLinearMain,
        // which initialization looks up.
        initialization();
        Dynamic_Layout();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds the fixed views from the layout and registers this activity as the click listener for
     * both image slots and the submit button; the question views themselves are built separately
     * in Dynamic_Layout.
     */
    private void initialization() {

        btn_A30_mixer = (Button) findViewById(R.id.btn_A30_mixer);
        btn_A30_mixer.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A30_mixer.setOnClickListener(this);

        iv_A30_mixer_img_1 = (ImageView) findViewById(R.id.iv_A30_mixer_img_1);
        iv_A30_mixer_img_1.setOnClickListener(this);

        iv_A30_mixer_img_2 = (ImageView) findViewById(R.id.iv_A30_mixer_img_2);
        iv_A30_mixer_img_2.setOnClickListener(this);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);


    }

    @Override
    public void onClick(View v) {

        // An image tap records its slot before opening the chooser, because the asynchronous
        // result later reads img_flag to decide which slot to fill.
        switch (v.getId()) {

            case R.id.iv_A30_mixer_img_1:
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A30_mixer_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A30_mixer:


                // The free-text description is required before any other check runs; if it is
                // empty, submit stops here with a prompt.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    // The validation and string helpers walk this container to check and read the
                    // radio groups and reason boxes that Dynamic_Layout built.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);


                    // Both checks must pass; if either fails, the same select-all message is shown
                    // without saying which check failed.
                    if (isRadioChecked && isEdit_Text) {

                        try {
                            Area_Audit_A30_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A30_has.put("area_type", getResources().getString(R.string.A30_Mixer));
                            Area_Audit_A30_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A30_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A30_has.put("area_description", edt_other_input.getText().toString());


                            // The progress dialog opens before the upload starts; within this
                            // method it is dismissed only in the catch below.
                            staticdata.isProgressShow(a30_mixer_activity, getResources().getString(R.string.please_wait));

                            // The four branches cover every combination of the two slots: a filled
                            // slot is read into bytes and an empty slot is passed as null. For
                            // example, with only slot 2 filled the uploader receives (null, bytes
                            // of Pic2, map).
                            if (staticdata.A30_Mixer_Pic1 != null && staticdata.A30_Mixer_Pic2 != null) {

                                byte[] a30_mixer_pic1 = bytearray(staticdata.A30_Mixer_Pic1);
                                byte[] a30_mixer_pic2 = bytearray(staticdata.A30_Mixer_Pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a30_mixer_activity, a30_mixer_pic1, a30_mixer_pic2, Area_Audit_A30_has);
                                image_upload.imageupload();

                            } else if (staticdata.A30_Mixer_Pic1 == null && staticdata.A30_Mixer_Pic2 != null) {

                                byte[] a30_mixer_pic1 = null;
                                byte[] a30_mixer_pic2 = bytearray(staticdata.A30_Mixer_Pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a30_mixer_activity, a30_mixer_pic1, a30_mixer_pic2, Area_Audit_A30_has);
                                image_upload.imageupload();

                            } else if (staticdata.A30_Mixer_Pic1 != null && staticdata.A30_Mixer_Pic2 == null) {

                                byte[] a30_mixer_pic1 = bytearray(staticdata.A30_Mixer_Pic1);
                                byte[] a30_mixer_pic2 = null;

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a30_mixer_activity, a30_mixer_pic1, a30_mixer_pic2, Area_Audit_A30_has);
                                image_upload.imageupload();

                            } else {

                                byte[] a30_mixer_pic1 = null;
                                byte[] a30_mixer_pic2 = null;

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(a30_mixer_activity, a30_mixer_pic1, a30_mixer_pic2, Area_Audit_A30_has);
                                image_upload.imageupload();

                            }

                            Log.e("Area_Audit_A30", "" + Area_Audit_A30_has);


                        } catch (Exception e) {
                            // Any exception while building the payload or starting the upload
                            // closes the dialog and asks the user to retry.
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
     * Builds the question form inside mLinearMain: for each key of Staticdata.A30_Data_Has a green
     * header, then a vertical block with each of that key's questions, one horizontal radio group
     * per question with one button per entry of rb_array, and a remark box that starts hidden.
     * Each kind of view shares a single LayoutParams object created once above the loop.
     */
    public void Dynamic_Layout() {

        /*----------- Height Width --------------*/

        int sdp_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        // Dimension resources converted to pixels for the current screen, used below for margins,
        // paddings and fixed heights.
        int sdp_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);

        /*--------------Layout Params------------*/

        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp_10, 0, 0);

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Zero width with weight 1 splits the row equally among the radio buttons; three options
        // each get a third of the width.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1;


        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7, sdp_3, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);

        // Headers appear in the map's iteration order, and each header's text is the key itself.
        for (String key : Staticdata.A30_Data_Has.keySet()) {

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


            ArrayList<String> Qus_Array = new ArrayList<>();
            // Question numbering restarts at 1 under every header.
            Qus_Array.addAll(staticdata.A30_Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {

                Log.e("Qus Array==", "" + Qus_Array.get(i));

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // For the second question of a key this produces "Qus:2) " followed by the
                // question text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                /*----------- Radio Group ----------------*/

                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());


                String rb_button[] = getResources().getStringArray(R.array.rb_array);
                final RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {
                    // create radio buttons
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Button ids are the option index 0, 1, 2 and so on, repeated in every group;
                    // the listener's switch depends on this, so reordering rb_array changes which
                    // options reveal the remark box.
                    radioButton.setId(j);
                    rg.addView(radioButton);

                    // Installed on every pass of the loop, but each pass installs an equivalent
                    // listener, so the group ends up with one that toggles only this question's
                    // remark box.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checked_id) {
                            Log.e("Radio Id==", "" + radioGroup.getCheckedRadioButtonId());
                            // Options at index 0 and 1 show the remark box and index 2 hides it;
                            // any other index leaves its visibility unchanged.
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

                /*--------------Inner Linear Start---------------*/


                Inner_linear.setLayoutParams(common_params);
                // Stays hidden until an option that needs a reason is chosen.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);


                /*------------- Text View Remark -----------------*/

                TextView txt_remark = new TextView(this);
                txt_remark.setLayoutParams(txt_remark_params);
                txt_remark.setTextSize(16);
                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));
                Inner_linear.addView(txt_remark);

                /*----------- Edit Text With Linear -----------------*/

                final LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                // The bordered, fixed-height wrapper carries the shape drawable, while the edit
                // text inside it is transparent.
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                /*----------Add Edit Text ----------------*/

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

            /*-------------- Edit Text End----------------*/

            }
            // A header's block is added only after all of its questions are built, so the block
            // follows its header.
            mLinearMain.addView(Sub_parent);


        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {


            // request code used by Utility.checkPermission
            case 123:


                // Resumes the choice made in the dialog only if the first requested permission was
                // granted; otherwise nothing happens and the user has to pick again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();

                    // Now user should be able to use camera
                }
                break;
        }

    }

    /**
     * Shows a three-item chooser. The permission check runs on every tap, including Cancel. Camera
     * or gallery starts immediately only when the check returns true; otherwise the stored choice
     * waits for onRequestPermissionsResult.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(A30_Mixer_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A30_Mixer_Activity.this);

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
     * Asks any app that can return an image; its result comes back under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Launched without an output file, so the camera returns only a small bitmap in the result
     * extras, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the slot's previous preview and Uri in place.
        if (resultCode == Activity.RESULT_OK) {
            // For a gallery pick, the preview is decoded from the content, and the stored Uri is
            // the returned content Uri itself, which bytearray later opens through the content
            // resolver.
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();

                if (img_flag == 1) {
                    staticdata.A30_Mixer_Pic1 = selectedImageUri;

                } else {
                    staticdata.A30_Mixer_Pic2 = selectedImageUri;
                }


            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);

            }

        }
    }


    /**
     * Compresses the returned thumbnail to JPEG at quality 90 and writes it to a new file on
     * external storage, named by the current time in milliseconds. It then stores that file's Uri
     * in the current slot. The preview shows the thumbnail even if writing fails, in which case
     * the slot keeps its previous Uri.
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
                // Closing in finally releases the stream even when the write throws.
                fo.close();
            }
            if (img_flag == 1) {
                // The stored Uri points to the file written above, so the upload later reads the saved
                // JPEG, not the bitmap in memory.
                staticdata.A30_Mixer_Pic1 = Uri.fromFile(new File(destination.getPath()));
            } else {
                staticdata.A30_Mixer_Pic2 = Uri.fromFile(new File(destination.getPath()));

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // The preview uses the in-memory thumbnail, not the saved file.
        if (img_flag == 1) {
            iv_A30_mixer_img_1.setImageBitmap(thumbnail);
        } else {
            iv_A30_mixer_img_2.setImageBitmap(thumbnail);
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
            iv_A30_mixer_img_1.setImageBitmap(bm);
        } else {
            iv_A30_mixer_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Queries the media path column for a Uri and returns the first row's value, or the text "Not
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

    /**
     * Reads the stream to its end, at most 1024 bytes per read, and returns everything read as one
     * array; a 2500-byte image takes at least three reads. The stream is not closed here; that is
     * left to the caller.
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
     * Reads all content behind a Uri, whether a file Uri from the camera or a content Uri from the
     * gallery, through the content resolver, and closes the stream in finally. A read that fails
     * midway also yields the empty array, since inputData is replaced only when getBytes returns.
     */
    public byte[] bytearray(Uri photopath) {
        InputStream iStream = null;
        // Starts as an empty array, which is what gets returned if opening or reading the stream fails.
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(photopath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return inputData;
        }
        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (iStream != null) {
                try {
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        Log.d("convert", "" + iStream);

        return inputData;
    }

    @Override
    public void onBackPressed() {
        Intent a26Gluint_ques_activity = new Intent(getApplicationContext(), Area_Audit_Home_Activity.class);
        startActivity(a26Gluint_ques_activity);
        finish();
    }
}
