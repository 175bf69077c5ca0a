/*
 * Runs one area-audit checklist screen. It builds a question form at runtime from
 * staticdata.A6_Data_Has, lets the user attach up to two photos, and submits the answers plus
 * pictures through Image_Upload_Area_Audit. onCreate calls initialization before Dynamic_Layout,
 * so mLinearMain is found before the generated sections are added to it. Tapping an image view
 * records the target slot in img_flag, and selectImage starts the camera or gallery.
 * onActivityResult then stores the resulting URI in staticdata.A6_psm_pic1 or A6_psm_pic2
 * according to that flag. On submit, both slots are read back, turned into byte arrays by
 * bytearray, and passed with the answer map to the uploader.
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

/**
 * Handles clicks on the two image views and on the submit button through a single onClick that
 * switches on the view id.
 */
public class A6_PSM_Activity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Holds a reference to this activity, assigned in onCreate.
     */
    A6_PSM_Activity a6_psm_activity;
    Button btn_A6_psm;
    TextView txt_action_bar_title;

    //IMAGEVIEW
    ImageView iv_A6_psm_img_1,iv_A6_psm_img_2;

    //EDITTEXT
    EditText edt_other_input;

    /**
     * Receives the generated headers, questions, radio groups and remark fields; the submit path
     * hands this container to the staticdata validation and collection helpers.
     */
    LinearLayout mLinearMain;
    /**
     * Picture slot that the pending camera or gallery result belongs to: 1 means A6_psm_pic1 and
     * any other value means A6_psm_pic2. It is kept across recreation through onSaveInstanceState.
     */
    int img_flag;
    /**
     * Supplies the question data, the two picture slots, the progress dialog and the validation
     * and answer-collection helpers used throughout this screen.
     */
    Staticdata staticdata=new Staticdata();

    //LinkedHashMap VALUES
    LinkedHashMap<String ,String> Area_Audit_A6_has=new LinkedHashMap<String, String>();

    //CAMERA INTENT
    private String userChoosenTask;
    /**
     * Request codes given to startActivityForResult, so onActivityResult can tell a camera capture
     * (0) from a gallery pick (1).
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start both picture slots are cleared, so the screen begins with no attached
        // pictures. When the activity is recreated, only img_flag is read back from the bundle, so
        // a result that arrives after recreation still lands in the right slot.
        if (savedInstanceState == null) {
            staticdata.A6_psm_pic1 = staticdata.A6_psm_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a6__psm_);

        // Replaces the default action bar with a custom layout; its title TextView is then
        // coloured, filled with the A6_PSM string and given the navigation font.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title=(TextView)findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A6_PSM));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        a6_psm_activity=A6_PSM_Activity.this;

        // initialization must run first because Dynamic_Layout appends its views to mLinearMain,
        // which initialization looks up.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending image slot, so onActivityResult still knows where to store the picture
        // if the activity was destroyed while the camera or gallery was in front.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up the fixed views from the layout and routes the submit button and both image views
     * to this activity's onClick.
     */
    private void initialization()
    {
        btn_A6_psm=(Button)findViewById(R.id.btn_A6_psm);
        btn_A6_psm.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A6_psm.setOnClickListener(this);

        iv_A6_psm_img_1=(ImageView)findViewById(R.id.iv_A6_psm_img_1);
        iv_A6_psm_img_1.setOnClickListener(this);

        iv_A6_psm_img_2=(ImageView)findViewById(R.id.iv_A6_psm_img_2);
        iv_A6_psm_img_2.setOnClickListener(this);

        // Free-text description; it must be non-empty before anything else is validated, and it is
        // sent as area_description.
        edt_other_input=(EditText)findViewById(R.id.edt_other_input);

        mLinearMain=(LinearLayout)findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Both image views share selectImage; the slot number set here later decides where the
            // picked or captured image is stored and displayed.
            case R.id.iv_A6_psm_img_1:
                img_flag=1;
                selectImage();
                break;
            case R.id.iv_A6_psm_img_2:
                img_flag=2;
                selectImage();
                break;
            case R.id.btn_A6_psm:
                // Submission goes through three checks in turn: a non-empty description, then
                // Edit_Text_Validation and validateAllRadioGroups over the generated form. The
                // last two run only when the first passes, and both must return true.
                if((!edt_other_input.getText().toString().isEmpty())) {
                    // Local lookup of the same container the field holds; the staticdata helpers
                    // walk its children to validate and collect the answers.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean Edit_Text = staticdata.Edit_Text_Validation(mLinearMain);

                    //RADIO BUTTON VALIDATION
                    boolean validation_radio_Group = staticdata.validateAllRadioGroups(mLinearMain);

                    if (validation_radio_Group && Edit_Text)
                    {
                        try {
                            // Builds the request payload in insertion order: the user id from
                            // preferences, the screen title as area_type, the reasons and radio
                            // choices that staticdata reads from the form, and the description.
                            Area_Audit_A6_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A6_has.put("area_type", getResources().getString((R.string.A6_PSM)));
                            Area_Audit_A6_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A6_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A6_has.put("area_description", edt_other_input.getText().toString());

                            //Show Progress Dialog
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

                            //IMAGE UPLOAD
                            //TWO IMAGE ARE SELECTED
                            if (staticdata.A6_psm_pic1 != null && staticdata.A6_psm_pic2 != null) {
                                // Chooses the uploader arguments by which slots are filled,
                                // passing null for a missing picture. The four branches cover
                                // both, only the second, only the first, and neither, and every
                                // branch starts an upload.
                                byte[] a6_psm_pic1 = bytearray(staticdata.A6_psm_pic1);
                                byte[] a6_psm_pic2 = bytearray(staticdata.A6_psm_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, a6_psm_pic1, a6_psm_pic2, Area_Audit_A6_has);
                                image_upload.imageupload();
                            }
                            //SINGLE IMAGE FROM PIC2 ONLY
                            else if (staticdata.A6_psm_pic1 == null && staticdata.A6_psm_pic2 != null) {
                                byte[] pic2 = bytearray(staticdata.A6_psm_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, pic2, Area_Audit_A6_has);
                                image_upload.imageupload();
                            }
                            //SINGLE IMAGE FROM PIC1 ONLY
                            else if (staticdata.A6_psm_pic1 != null && staticdata.A6_psm_pic2 == null) {
                                byte[] pic1 = bytearray(staticdata.A6_psm_pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, pic1, null, Area_Audit_A6_has);
                                image_upload.imageupload();
                            } else {
                                // With no picture attached, the uploader is still created with the
                                // payload, so the answers are passed on without images.
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A6_has);
                                image_upload.imageupload();
                            }
                            Log.e("Area_Audit_A6", String.valueOf(Area_Audit_A6_has));
                        }
                        catch (Exception e)
                        {
                            // Any exception while building the payload or starting the upload
                            // cancels the progress dialog opened above and shows a retry message,
                            // so the screen is not left blocked.
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        // Reached when a generated reason field or radio group fails staticdata's
                        // validation.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }
                else {
                    // Shown when the description box is empty; in that case none of the form
                    // validation runs.
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }

    }

    /**
     * Builds the questionnaire. For each key of A6_Data_Has, in that map's iteration order, it
     * adds a green header showing the key text, then a vertical section holding every question of
     * that key. Each question gets a numbered label, a horizontal RadioGroup and a hidden remark
     * panel.
     */
    public void Dynamic_Layout()
    {
        // Dimensions are resolved to pixels once, so every generated view shares the same spacing.
        int _5sdp=getResources().getDimensionPixelSize(R.dimen._5sdp);
        int _30sdp=getResources().getDimensionPixelSize(R.dimen._30sdp);
        int _7sdp=getResources().getDimensionPixelSize(R.dimen._7sdp);
        int _3sdp=getResources().getDimensionPixelSize(R.dimen._3sdp);
        int _10sdp=getResources().getDimensionPixelSize(R.dimen._10sdp);
        int _40sdp=getResources().getDimensionPixelSize(R.dimen._40sdp);
        int _12sdp=getResources().getDimensionPixelSize(R.dimen._12sdp);

        LinearLayout.LayoutParams txt_header_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,_30sdp);
        txt_header_params.setMargins(0,_5sdp,0,0);

        LinearLayout.LayoutParams width_match_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0,_10sdp,0,0);

        LinearLayout.LayoutParams radio_group_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 gives every radio button an equal share of the row; with three
        // options, each takes a third.
        RadioGroup.LayoutParams radio_params=new RadioGroup.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight=1L;

        LinearLayout.LayoutParams common_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_remark_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(_7sdp,_3sdp,0,0);

        LinearLayout.LayoutParams edt_lin_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,_40sdp);
        edt_lin_params.setMargins(_5sdp,_5sdp,_5sdp,_5sdp);


        for (String key : staticdata.A6_Data_Has.keySet())
        {

            //SET HEADER TEXT VIEW FOR EACH ZONE WISE WITH LINEAR LAYOUT
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            // Text sizes here are plain numbers, so setTextSize treats them as scaled pixels.
            txt_header.setTextSize(20);
            txt_header.setPadding(_5sdp, 0, 0, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<String>();
            // Copies the key's questions into a list so they can be read by index and numbered.
            Qus_Array.addAll(staticdata.A6_Data_Has.get(key));

            for (int v = 0; v < Qus_Array.size(); v++) {

                Log.e("Qus Array==", String.valueOf(Qus_Array.get(v)));

                //SET TEXT VIEW
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 in each section, so a section's second question reads
                // "Qus:2) " followed by its text.
                txt_ques.setText("Qus:" + (v + 1) + ") " + Qus_Array.get(v));
                Sub_parent.addView(txt_ques);

                //CONTAINER FOR REMARK TEXT VIEW AND EDIT TEXT
                LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                //SET RADIO BUTTON
                String rb_button[]=getResources().getStringArray(R.array.rb_array);
                // One RadioGroup per question, holding one Font_Radio_Button per rb_array entry.
                RadioGroup rg = new RadioGroup(A6_PSM_Activity.this); //create the RadioGroup
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);
                for (int i = 0; i < rb_button.length; i++) {
                    Font_Radio_Button rb = new Font_Radio_Button(A6_PSM_Activity.this); //create the RadioButton
                    rb.setLayoutParams(radio_params);
                    rb.setText(rb_button[i]);
                    // Button ids are the option indexes 0, 1, 2 and so on, repeated in every
                    // group. The checked id is therefore the position of the chosen option inside
                    // its own group, which the listener below switches on.
                    rb.setId(i);
                    rg.addView(rb);

                    // Registering inside the loop replaces the previous listener on each pass, so
                    // each group ends with one listener bound to this question's Inner_linear.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                            Log.e("Radio Id==", String.valueOf(group.getCheckedRadioButtonId()));

                            // Options 0 and 1 reveal the remark panel and option 2 hides it; any
                            // other index leaves its visibility unchanged.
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

                //ADD RADIO GROUP IN SUB PARENT LINEAR LAYOUT
                Sub_parent.addView(rg);

                //FOR ALL EDIT_TEXT AND TEXT_VIEW HIDE WITH RADIO BUTTON

                //SETTING INNER LINEAR LAYOUT
                Inner_linear.setLayoutParams(common_params);
                // The remark panel starts hidden and appears only once option 0 or 1 is chosen.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);

                //SET REMARKS TEXTVIEW
                TextView txt_remark = new TextView(this);
                txt_remark.setLayoutParams(txt_remark_params);
                txt_remark.setTextSize(16);
                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));
                Inner_linear.addView(txt_remark);

                //EDIT_TEXT FOR REMARK
                LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                // Reason input for this question, placed in a bordered container of fixed height
                // and capped at six lines.
                Font_EditText edt_reason = new Font_EditText(this);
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
                // Each question adds its views to the section in this order: label, radio group,
                // then remark panel.
                Sub_parent.addView(Inner_linear);

            }
            // The section is added after all its questions, directly below its header.
            mLinearMain.addView(Sub_parent);
        }

    }

    /**
     * Only request code 123 is handled. When the first result is granted, the choice remembered in
     * userChoosenTask is resumed, so the camera or gallery opens without the user choosing again;
     * a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }

    //IMAGE UPLOADING PART
    private void selectImage() {
        // Offers camera, gallery or cancel. The choice is stored in userChoosenTask even when
        // permission is not yet granted, and the intent is started here only when
        // Utility.checkPermission returns true.
        final CharSequence[] items = { "Take Photo", "Choose from Library",
                "Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder(A6_PSM_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result=Utility.checkPermission(A6_PSM_Activity.this);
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

    //PICK IMAGE FROM GALLERY
    private void galleryIntent()
    {
        // Asks, through a chooser, for any app that can return an image via ACTION_GET_CONTENT,
        // using SELECT_FILE as the request code.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"),SELECT_FILE);
    }

    //CAPTURE IMAGE WITH CAMERA
    private void cameraIntent()
    {
        // With no output URI supplied, the camera app returns only a small bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent,REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving both slots and both image views as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
            {
                // The bitmap is decoded here only for display; the content URI is what goes into
                // the slot and is read again by bytearray at submit time.
                onSelectFromGalleryResult(data);

                // data.getData() is the content URI of the picked image; img_flag 1 stores it in
                // the first slot and any other value in the second.
                Uri imageUri = data.getData();
                if (img_flag==1)
                {
                    //GET IMAGE URI
                    staticdata.A6_psm_pic1 = imageUri;

                }else {
                    //GET IMAGE URI
                    staticdata.A6_psm_pic2 = imageUri;

                }
            }
            else if (requestCode == REQUEST_CAMERA)
            {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Saves the camera thumbnail as a JPEG file, points the current slot at that file, then shows
     * the thumbnail in the matching image view.
     */
    private void onCaptureImageResult(Intent data)
    {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 on JPEG's 0 to 100 scale.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // Files go to the external storage root and are named by the current time in milliseconds,
        // so each capture gets a new name of the form <millis>.jpg.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");


        // The slot is set to the file URI before the file is written. If creating or writing
        // fails, the catch blocks below set it back to null, so submit then treats that slot as
        // empty.
        if (img_flag==1)
        {
            //GET IMAGE URI
            staticdata.A6_psm_pic1 = Uri.fromFile(new File(destination.getPath()));

        }else {
            //GET IMAGE URI
            staticdata.A6_psm_pic2 = Uri.fromFile(new File(destination.getPath()));

        }

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the file even when write throws.
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (img_flag==1) staticdata.A6_psm_pic1 = null; else staticdata.A6_psm_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag==1) staticdata.A6_psm_pic1 = null; else staticdata.A6_psm_pic2 = null;
        }


        // The preview is shown whatever the outcome of the file write.
        if (img_flag==1)
            iv_A6_psm_img_1.setImageBitmap(thumbnail);
        else
            iv_A6_psm_img_2.setImageBitmap(thumbnail);
    }

    /**
     * Decodes the picked image through the content resolver for display. bm stays null when data
     * is null or decoding fails, which clears the target image view.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        Bitmap bm=null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        if (img_flag==1)
            iv_A6_psm_img_1.setImageBitmap(bm);
        else
            iv_A6_psm_img_2.setImageBitmap(bm);
    }

    /**
     * Looks up the file-system path stored in the MediaStore DATA column for a URI. It returns
     * "Not found" when the query yields no row or a null value, and the cursor is closed before
     * returning.
     */
    public static String getPath(Context context, Uri uri ) {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver( ).query( uri, proj, null, null, null );
        if ( cursor.moveToFirst( ) ) {
            int column_index = cursor.getColumnIndexOrThrow( MediaStore.Images.Media.DATA );
            result = cursor.getString( column_index );
        }
        cursor.close( );
        if(result == null) {
            result = "Not found";
        }
        return result;
    }

    //*****************************************************************
    //CONVERT BYTE ARRAY
    public byte[] getBytes(InputStream inputStream) throws IOException {
        // Copies the whole stream into memory in 1024-byte chunks until read returns -1; a
        // 2500-byte image takes reads of 1024, 1024 and 452 bytes. The caller closes the stream.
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
     * Reads the content behind a slot URI into bytes for upload. It returns an empty array when
     * the stream cannot be opened or when getBytes throws, because inputData then keeps its
     * initial value.
     */
    public byte[] bytearray(Uri imageUri)
    {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream =   getContentResolver().openInputStream(imageUri);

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
                // Once reading has started, the stream is closed whether reading succeeded or
                // failed.
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Only the stream's toString is logged, after the stream has been closed.
        Log.d("convert", iStream.toString());

        return inputData;
    }
    //*****************************************************************
    @Override
    public void onBackPressed() {
        // Back always opens the area-audit home screen and finishes this one, so this screen does
        // not stay on the back stack.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
