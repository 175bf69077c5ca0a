/*
 * Builds an audit checklist screen from staticdata.A25_Data_Has, captures up to two photos and
 * submits everything through Image_Upload_Area_Audit. Dynamic_Layout turns each section key into a
 * green header and each question into a row of radio buttons from R.array.rb_array, with a hidden
 * reason box that the first two answers reveal. Tapping either image view sets img_flag and opens
 * a camera or gallery choice; the result handlers use img_flag to decide which preview and which
 * picture slot (A25_DFA_Pic1 or A25_DFA_Pic2) receive the image. On submit the free-text field and
 * the Staticdata checks must pass first. The answers then go into a map, the stored Uris are read
 * into bytes, and both are handed to the uploader. img_flag survives recreation through the saved
 * instance state, so a photo result that arrives after a restart still lands in the right slot.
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import static com.app.factoryoperatingsystem.utils.ApplicationClass.TypeFace_Other_font;
import static com.app.factoryoperatingsystem.utils.ApplicationClass.TypeFace_navigation_font;
import static com.app.factoryoperatingsystem.utils.ApplicationClass.preference;
import static com.app.factoryoperatingsystem.utils.ApplicationClass.toast;

public class A25_DFA_Distillation_Activity extends AppCompatActivity implements View.OnClickListener {
    Button btn_A25_dfa_distillation;
    A25_DFA_Distillation_Activity a25_dfa_distillation_activity;
    TextView txt_action_bar_title;
    Staticdata staticdata = new Staticdata();
    LinearLayout mLinearMain;
    ImageView iv_A25_dfa_distillation_img_1, iv_A25_dfa_distillation_img_2;
    private String userChoosenTask;
    EditText edt_other_input;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell a gallery pick from a camera capture.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Which picture slot the pending image belongs to: 1 targets the first image view and
     * A25_DFA_Pic1, and any other value targets the second. It is set in onClick before the
     * chooser opens and read when the result comes back.
     */
    int img_flag;

    /**
     * Form fields handed to the uploader. It lives as long as the activity, so a second submit
     * overwrites the same five keys rather than adding new ones; insertion order fixes the order
     * of the logged string.
     */
    LinkedHashMap<String, String> Area_Audit_A25_has = new LinkedHashMap<String, String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start clears both picture slots; on recreation they are left as they are
        // and just the pending slot number is restored.
        if (savedInstanceState == null) {
            staticdata.A25_DFA_Pic1 = staticdata.A25_DFA_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a25__dfa__distillation_);


        //Action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        //Action bar Title
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A25_DFA_Distillation));
        txt_action_bar_title.setTypeface(TypeFace_navigation_font);

        a25_dfa_distillation_activity=this;

        // initialization must run first because Dynamic_Layout adds its generated views to
        // mLinearMain, which is looked up there.
        initialization();

        Dynamic_Layout();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending slot across recreation; without it a camera or gallery result
        // returning to a new instance would default to 0 and go to the second image.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        //Button
        btn_A25_dfa_distillation=(Button)findViewById(R.id.btn_A25_dfa_distillation);
        btn_A25_dfa_distillation .setTypeface(TypeFace_Other_font);
        btn_A25_dfa_distillation.setOnClickListener(this);

        //ImageView
        iv_A25_dfa_distillation_img_1=(ImageView) findViewById(R.id.iv_A25_dfa_distillation_img_1);
        iv_A25_dfa_distillation_img_1.setOnClickListener(this);
        iv_A25_dfa_distillation_img_2=(ImageView) findViewById(R.id.iv_A25_dfa_distillation_img_2);
        iv_A25_dfa_distillation_img_2.setOnClickListener(this);

        //EditText
        edt_other_input=(EditText) findViewById(R.id.edt_other_input);

        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_A25_dfa_distillation_img_1:
                // The slot is recorded before the dialog opens because the image only arrives
                // later in onActivityResult.
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A25_dfa_distillation_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A25_dfa_distillation:

                // The free-text field is checked first; when it is empty the user gets a message
                // and no other check runs.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both Staticdata checks run before their results are combined, so neither is
                    // skipped when the other fails.
                    boolean all_EDT_status = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean all_RBT_status = staticdata.validateAllRadioGroups(mLinearMain);

                    if (all_RBT_status && all_EDT_status) {

                        try {

                            Area_Audit_A25_has.put("user_id", preference.get_user_id());
                            Area_Audit_A25_has.put("area_type", getResources().getString(R.string.A25_DFA_Distillation));

                            Area_Audit_A25_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A25_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A25_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog is shown before the image bytes are read; in
                            // this method it is only cancelled in the catch below.
                            staticdata.isProgressShow(A25_DFA_Distillation_Activity.this, getResources().getString(R.string.please_wait));

                            // Four branches cover each combination of stored Uris, passing null
                            // for a missing picture. For example, with only the second image
                            // chosen, the uploader gets (null, bytes of Pic2).
                            if (staticdata.A25_DFA_Pic1 != null && staticdata.A25_DFA_Pic2 != null) {
                                byte[] picBytes1 = bytearray(staticdata.A25_DFA_Pic1);
                                byte[] picBytes2 = bytearray(staticdata.A25_DFA_Pic2);

                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A25_DFA_Distillation_Activity.this, picBytes1, picBytes2, Area_Audit_A25_has);
                                image_upload_area_audit.imageupload();
                            } else if (staticdata.A25_DFA_Pic1 == null && staticdata.A25_DFA_Pic2 != null) {
                                byte[] picBytes2 = bytearray(staticdata.A25_DFA_Pic2);

                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A25_DFA_Distillation_Activity.this, null, picBytes2, Area_Audit_A25_has);
                                image_upload_area_audit.imageupload();

                            } else if (staticdata.A25_DFA_Pic1 != null && staticdata.A25_DFA_Pic2 == null) {
                                byte[] picBytes1 = bytearray(staticdata.A25_DFA_Pic1);

                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A25_DFA_Distillation_Activity.this, picBytes1, null, Area_Audit_A25_has);
                                image_upload_area_audit.imageupload();

                            } else {

                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A25_DFA_Distillation_Activity.this, null, null, Area_Audit_A25_has);
                                image_upload_area_audit.imageupload();
                            }
                            Log.e("Area_Audit_A25", String.valueOf(Area_Audit_A25_has));

                        } catch (Exception e) {
                            // Any exception while filling the map, reading image bytes or starting
                            // the upload lands here. The progress dialog is cancelled and a retry
                            // message is shown.
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }

                } else {

                    toast.ShowMsg("Please enter other input");


                }

                break;
            default:
                break;

        }
    }


    /**
     * Generates the question form inside mLinearMain. Each section key gets a header followed by a
     * container holding, for every question, the numbered text, a horizontal radio group and a
     * hidden remark panel with a reason field.
     */
    public  void Dynamic_Layout() {

        // One radio button is created per entry of this array in every question's group.
        String rb_button[] = getResources().getStringArray(R.array.rb_array);

        // Dimension resources are converted to pixels once here and reused for every generated
        // view's margins, padding and heights.
        int _5sdp = (int) this.getResources().getDimensionPixelSize(R.dimen._5sdp);
        int _30sdp = (int) this.getResources().getDimensionPixelSize(R.dimen._30sdp);
        int _7sdp = (int) this.getResources().getDimensionPixelSize(R.dimen._7sdp);
        int _3sdp = (int) this.getResources().getDimensionPixelSize(R.dimen._3sdp);
        int _10sdp = (int) this.getResources().getDimensionPixelSize(R.dimen._10sdp);
        int _40sdp = (int) this.getResources().getDimensionPixelSize(R.dimen._40sdp);
        int _12sdp = (int) this.getResources().getDimensionPixelSize(R.dimen._12sdp);


        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, _30sdp);
        txt_header_params.setMargins(0, _5sdp, 0, 0);


        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, _10sdp, 0, 0);


        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Zero width with weight 1 splits the row evenly among the buttons; with three labels each
        // takes a third of the width.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(
                0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;


        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(_7sdp, _3sdp, 0, 0);


        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, _40sdp);
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);



        // Sections appear in whatever order A25_Data_Has's keySet yields.
        for (String keys : staticdata.A25_Data_Has.keySet()) {

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(_5sdp, 0, _5sdp, 0);
            txt_header.setTypeface(TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(keys);

            mLinearMain.addView(txt_header);

            // This container collects every question of one section and is added to mLinearMain
            // only after its questions are built, so it follows the section header.
            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);


            ArrayList<String> Qus_Array = new ArrayList<String>();
            // The section's question list is copied before iterating, so building the views leaves
            // the map's list untouched.
            Qus_Array.addAll(staticdata.A25_Data_Has.get(keys));

            for (int i = 0; i < Qus_Array.size(); i++) {

                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts per section: the first question of each section is shown as
                // "Qus:1) " followed by its text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));

                Sub_parent.addView(txt_ques);


                //___________________________________RadioButton_____________________________________________________________

                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                // Inner_linear is created before this group so that the final reference can be
                // captured by the change listener below.
                final RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                for (int j = 0; j < rb_button.length; j++) {


                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Each button's id is its index in rb_array, and the same ids repeat in every
                    // group. The listener's switch depends on this index mapping.
                    radioButton.setId(j);

                    rg.addView(radioButton);


                    // The listener is attached again on every pass of the button loop, each time
                    // replacing an identical one, so the group ends with one listener.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));


                            // Ids 0 and 1 show this question's remark panel and id 2 hides it. Any
                            // other id, which only exists if rb_array has more than three entries,
                            // leaves the visibility unchanged.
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


                //_____________________________________Edit Text__________________________________________________________________


                Inner_linear.setLayoutParams(common_params);
                // The remark panel starts hidden and only appears once the first or second answer
                // is chosen.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);

                TextView txt_remark = new TextView(this);
                txt_remark.setLayoutParams(txt_remark_params);
                txt_remark.setTextSize(16);
                txt_remark.setTypeface(TypeFace_Other_font, Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));


                Inner_linear.addView(txt_remark);


                final LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                // The reason field sits inside this shaped container, which supplies the visible
                // border, while the field itself has a transparent background.
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);


                final Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(_12sdp, 0, _5sdp, 0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);

                edt_linear.addView(edt_reason);

                Inner_linear.addView(edt_linear);

                // Each question adds three children to the section in order: text, radio group and
                // remark panel.
                Sub_parent.addView(Inner_linear);

            }
            // The section container is added to the main layout after all its questions, directly
            // below its header.
            mLinearMain.addView(Sub_parent);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // When request 123 comes back with its first result granted, the action the user
            // picked earlier is re-run from userChoosenTask. A denial or an empty result array
            // does nothing.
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

    /**
     * Offers camera, gallery or cancel. The choice starts the matching intent only when
     * Utility.checkPermission returns true.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // When the check returns false, the choice is only stored in userChoosenTask,
                // which onRequestPermissionsResult reads to carry on with the same action.
                boolean result = Utility.checkPermission(A25_DFA_Distillation_Activity.this);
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
        // The result comes back to onActivityResult under SELECT_FILE with the picked content Uri.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output Uri is supplied, so the capture result carries only the small bitmap in the
        // "data" extra that onCaptureImageResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the slot keeps whatever Uri it held before.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, then the picked Uri is stored in the slot chosen
                // by img_flag for later byte reading at submit time.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();

                if (img_flag == 1) {

                    staticdata.A25_DFA_Pic1 = selectedImageUri;
                } else {

                    staticdata.A25_DFA_Pic2 = selectedImageUri;
                }


            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Saves the camera thumbnail as a JPEG at quality 90 in the external storage root, named by
     * the current time in milliseconds. It stores that file's Uri in the pending slot and shows
     * the bitmap as the preview.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");


        // The file Uri is stored before the file is written. The catch blocks below reset the slot
        // to null if writing fails, so submit never reads a file that was not created.
        if (img_flag == 1) {

            staticdata.A25_DFA_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {

            staticdata.A25_DFA_Pic2 = Uri.fromFile(new File(destination.getPath()));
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
            if (img_flag == 1) staticdata.A25_DFA_Pic1 = null; else staticdata.A25_DFA_Pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) staticdata.A25_DFA_Pic1 = null; else staticdata.A25_DFA_Pic2 = null;
        }
        // The preview is set even when saving failed, so the image view can show a picture whose
        // slot is empty.
        if (img_flag == 1) {

            iv_A25_dfa_distillation_img_1.setImageBitmap(thumbnail);

        } else {
            iv_A25_dfa_distillation_img_2.setImageBitmap(thumbnail);
        }


    }


    /**
     * Decodes the picked image for the preview only. When data is null or decoding throws, bm
     * stays null and the preview is cleared.
     */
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
            iv_A25_dfa_distillation_img_1.setImageBitmap(bm);
        } else {
            iv_A25_dfa_distillation_img_2.setImageBitmap(bm);
        }

    }

    /**
     * Looks up the DATA column for the given Uri. It returns the first row's value, or "Not found"
     * when the query has no rows or the value is null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        cursor.close();
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Reads the stream to its end in 1024-byte chunks, writing only the bytes each read returned.
     * A 2500-byte stream is read as 1024, 1024 and 452 bytes before read returns -1.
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
     * Returns an empty array when the Uri cannot be opened, or when reading fails partway, because
     * inputData keeps its initial value. The stream is closed in the finally block whether or not
     * reading succeeded.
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
        Log.d("convert", iStream.toString());
        return inputData;
    }

    @Override
    public void onBackPressed() {

        // Back always reopens the area audit home screen and finishes this one instead of
        // returning to whatever lies below it on the stack.
        startActivity(new Intent(getApplicationContext(),Area_Audit_Home_Activity.class));
        finish();
    }
}
