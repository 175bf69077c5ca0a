/*
 * Builds an area-audit form for one area: Dynamic_Layout turns staticdata.A1_Data_Has (header text
 * mapped to question lists) into headers, numbered questions, one radio group per question and a
 * remark box that shows for the first two options and hides for the third. Two image views open a
 * camera-or-gallery dialog, and img_flag records which of the two picture slots the returned Uri
 * and preview go to; the Uris are kept in staticdata.A1_Contrator_Pic1 and Pic2. On submit the
 * free-text field must be non-empty and the Staticdata validators must pass over mLinearMain. The
 * answers are then packed into Area_Audit_A1_has and handed, with the bytes of whichever pictures
 * exist, to Image_Upload_Area_Audit.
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

import static android.graphics.Color.TRANSPARENT;

public class A1_Contractor_Shed_Activity extends AppCompatActivity implements View.OnClickListener{

    TextView txt_action_bar_title;
    ImageView iv_A1_Contrator_img_1, iv_A1_Contrator_img_2;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult: 0 for the
     * camera and 1 for the gallery chooser.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers the dialog choice so that onRequestPermissionsResult can start the same intent
     * after a permission grant.
     */
    private String userChoosenTask;
    EditText edt_other_input;
    Button btn_A1_Contrator_shed;
    /**
     * Picture slot the current pick belongs to: 1 means the first image view and Pic1, and any
     * other value means the second view and Pic2.
     */
    int img_flag;
    /**
     * Static handle to the live instance, set at the end of setup in onCreate and cleared in
     * onDestroy only while it still points at this instance.
     */
    public static A1_Contractor_Shed_Activity a1_contractor_shed_activity;
    Staticdata staticdata = new Staticdata();
    LinearLayout mLinearMain;
    /**
     * Request fields for the upload; each submit puts the same five keys again, so values from an
     * earlier attempt are overwritten rather than added.
     */
    LinkedHashMap<String, String> Area_Audit_A1_has = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start both picture Uris are cleared. On recreation only img_flag is restored,
        // so a picker result that arrives after the activity was rebuilt still lands in the slot
        // that was tapped.
        if (savedInstanceState == null) {
            staticdata.A1_Contrator_Pic1 = staticdata.A1_Contrator_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a1__contractor__shed_);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title =  (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A1_Contractor_Shed));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Views must be looked up before Dynamic_Layout runs, because it appends to mLinearMain.
        initialization();
        a1_contractor_shed_activity = this;
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the slot number so a camera or gallery result returned after recreation is routed
        // to the same image view.
        outState.putInt("img_flag", img_flag);
    }
    private void initialization() {

        // Container that receives all generated questions; the validators and answer readers in
        // Staticdata walk it again on submit.
        mLinearMain = (LinearLayout)findViewById(R.id.mLinearMain);

        iv_A1_Contrator_img_1 = (ImageView)findViewById(R.id.iv_A1_Contrator_img_1);
        iv_A1_Contrator_img_2 = (ImageView)findViewById(R.id.iv_A1_Contrator_img_2);

        iv_A1_Contrator_img_1.setOnClickListener(this);
        iv_A1_Contrator_img_2.setOnClickListener(this);

        btn_A1_Contrator_shed = (Button)findViewById(R.id.btn_A1_Contrator_shed);
        btn_A1_Contrator_shed.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A1_Contrator_shed.setOnClickListener(this);

        edt_other_input = (EditText)findViewById(R.id.edt_other_input);
    }




                                                                    //------------ | Dynamic Layout | ------------//

    public void Dynamic_Layout()
    {

        // All sizes come from dimension resources in pixels, so the generated form scales the same
        // way as the XML layout.
        final int spacing_5 = getResources().getDimensionPixelSize(R.dimen._5sdp),
                spacing_30 = getResources().getDimensionPixelSize(R.dimen._30sdp),
                spacing_7 = getResources().getDimensionPixelSize(R.dimen._7sdp),
                spacing_3 = getResources().getDimensionPixelSize(R.dimen._3sdp),
                spacing_10 = getResources().getDimensionPixelSize(R.dimen._10sdp),
                spacing_40 = getResources().getDimensionPixelSize(R.dimen._40sdp),
                spacing_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);

        //====== Header Txt ======//

        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, spacing_30);
        txt_header_params.setMargins(0, spacing_5, 0, 0);

        //====== Width Wrap Layout ======//

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //====== Qus Txt ======//

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, spacing_10, 0, 0);

        //====== Radio Group ======//

        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        //====== Radio btn ======//

        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 1 gives every option an equal share of the row; with three options
        // each takes a third.
        radio_params.weight = 1.0f;


        //====== Width Match Layout ======//

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //====== Remark Txt ======//

        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(spacing_7, spacing_3, 0, 0);

        //======= Edt Parent Linear Layout ======//

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, spacing_40);
        edt_lin_params.setMargins(spacing_5, spacing_5, spacing_5, spacing_5);

//---------------------------------------------------Main For Parent Arrays------------------------------------------//

        for (String key:staticdata.A1_Data_Has.keySet())
        {

            {

                //====== Header Txt ======//

                final TextView txt_header = new TextView(this);
                txt_header.setLayoutParams(txt_header_params);
                txt_header.setGravity(Gravity.CENTER_VERTICAL);
                txt_header.setTextSize(20.0f);
                txt_header.setPadding(spacing_5, 0, 0, 0);
                txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_header.setTextColor(getResources().getColor(R.color.white));
                txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
                txt_header.setText(key);
                mLinearMain.addView(txt_header);

                //====== Width Wrap Layout ======//

                final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
                Sub_parent.setLayoutParams(width_match_params);
                Sub_parent.setPadding(spacing_10,0,spacing_10,spacing_10);
                Sub_parent.setOrientation(LinearLayout.VERTICAL);

                ArrayList<String> Qus_Array = new ArrayList<>();
                // Copies the section's questions into a list so they can be numbered by index.
                Qus_Array.addAll(staticdata.A1_Data_Has.get(key));

                for (int j = 0; j < Qus_Array.size(); j++)
                {

                    Log.e("Qus Array==", String.valueOf(Qus_Array.get(j)));

                    //====== Qus Txt ======//

                    final  TextView txt_ques = new TextView(this);
                    txt_ques.setLayoutParams(txt_qus_params);
                    txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                    txt_ques.setTextSize(16.0f);
                    txt_ques.setPadding(0,0,0,0);
                    txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                    txt_ques.setTextColor(getResources().getColor(R.color.black));
                    // Numbering restarts at 1 in each section; the third question of a section
                    // shows as "Qus:3) " followed by its text.
                    txt_ques.setText("Qus:"+(j+1) + ") "+Qus_Array.get(j));
                    Sub_parent.addView(txt_ques);

                    // Created before the radio group so that the listener below can capture it. It
                    // is styled and filled only after the group has been added.
                    final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                    //====== Radio Button ======//

                    String[] rb_button = getResources().getStringArray(R.array.rb_array);

                    RadioGroup rg = new RadioGroup(this);
                    rg.setLayoutParams(radio_group_params);
                    rg.setOrientation(RadioGroup.HORIZONTAL);
                    for (int k = 0; k < rb_button.length; k++)
                    {
                        final Font_Radio_Button radioButton = new Font_Radio_Button(this);
                        radioButton.setLayoutParams(radio_params);
                        radioButton.setText(rb_button[k]);
                        // Each button's id is its index in rb_array. The listener below switches
                        // on these ids, so the first three labels map to cases 0, 1 and 2.
                        radioButton.setId(k);
                        rg.addView(radioButton);

                        //====== Show the remark box for the first two options, hide it for the third ======//
                        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

                                Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));

                                // Ids outside 0 to 2, such as those from a longer rb_array, leave
                                // the panel's visibility unchanged.
                                switch (radioGroup.getCheckedRadioButtonId())
                                {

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

                    //====== Inner Linear Hide Initial ======//

                    Inner_linear.setLayoutParams(common_params);
                    // Hidden until the first or second option of its question is chosen. It then
                    // holds the label and reason field that Staticdata reads back on submit.
                    Inner_linear.setVisibility(View.GONE);
                    Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                    Inner_linear.setOrientation(LinearLayout.VERTICAL);

                    //====== Remark Txt ======//
                    final TextView txt_remark = new TextView(this);
                    txt_remark.setLayoutParams(txt_remark_params);
                    txt_remark.setTextSize(16.0f);
                    txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                    txt_remark.setTextColor(getResources().getColor(R.color.white));
                    txt_remark.setText(getResources().getText(R.string.remark));
                    Inner_linear.addView(txt_remark);

                    final LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                    edt_linear.setLayoutParams(edt_lin_params);
                    edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                    // Rounded background wrapper around the transparent edit text, fixed at 40sdp
                    // high with 5sdp margins.
                    edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                    edt_linear.setOrientation(LinearLayout.VERTICAL);

                    //=== Edit Text ===//

                    final Font_EditText edt_reason = new Font_EditText(this);
                    edt_reason.setLayoutParams(common_params);
                    edt_reason.setHint("Enter Reason");
                    edt_reason.setTextColor(getResources().getColor(R.color.black));
                    edt_reason.setMaxLines(6);
                    edt_reason.setTextSize(16.0f);
                    edt_reason.setPadding(spacing_12, 0, spacing_5, 0);
                    edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                    edt_reason.setBackgroundColor(TRANSPARENT);

                    edt_linear.addView(edt_reason);
                    Inner_linear.addView(edt_linear);
                    Sub_parent.addView(Inner_linear);
                }
                mLinearMain.addView(Sub_parent);
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {

            case R.id.iv_A1_Contrator_img_1:
                // Sets the slot before the dialog opens; every later result step reads img_flag to
                // choose the view and Uri.
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_A1_Contrator_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_A1_Contrator_shed:

                // The free-text description is checked first. Only when it is non-empty do the
                // radio and remark validators run.
                if (!edt_other_input.getText().toString().isEmpty())
                {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both validators walk the generated views under mLinearMain. Both must return
                    // true before anything is sent.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text)
                    {
                        try
                        {
                            Area_Audit_A1_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A1_has.put("area_type", getResources().getString(R.string.A1_Contractor_Shed));
                            // Reason and answer strings are built by Staticdata from the same view
                            // tree that validation just checked.
                            Area_Audit_A1_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A1_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A1_has.put("area_description", edt_other_input.getText().toString());

                            // The progress dialog opens before the upload starts. It is cancelled
                            // here only when an exception is thrown; otherwise it stays for the
                            // upload code to close.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));


                            // Four cases by which pictures exist. Each missing picture is passed
                            // as null in its position, so the uploader always receives the first
                            // image first and the second image second.
                            if (staticdata.A1_Contrator_Pic1 != null && staticdata.A1_Contrator_Pic2 != null)
                            {
                                // Each Uri is read fully into memory through the content resolver.
                                // A Uri that cannot be opened gives an empty array, not null.
                                byte[] img_1_bytes = bytearray(staticdata.A1_Contrator_Pic1);
                                byte[] img_2_bytes = bytearray(staticdata.A1_Contrator_Pic2);

                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, img_1_bytes, img_2_bytes, Area_Audit_A1_has);
                                image_upload.imageupload();
                            }
                            else
                            {
                             if (staticdata.A1_Contrator_Pic1 == null && staticdata.A1_Contrator_Pic2 != null)
                                {

                                    byte[] img_2_bytes = bytearray(staticdata.A1_Contrator_Pic2);

                                    Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, img_2_bytes, Area_Audit_A1_has);
                                    image_upload.imageupload();
                                }
                                else
                                {
                                    if (staticdata.A1_Contrator_Pic1 != null && staticdata.A1_Contrator_Pic2 == null)
                                    {

                                        byte[] img_1_bytes = bytearray(staticdata.A1_Contrator_Pic1);

                                        Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, img_1_bytes, null, Area_Audit_A1_has);
                                        image_upload.imageupload();
                                    }
                                    else
                                    {
                                        Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this,null, null, Area_Audit_A1_has);
                                        image_upload.imageupload();
                                    }
                                }
                            }

                            Log.e("Area_Audit_A1", String.valueOf(Area_Audit_A1_has));
                        }

                        catch (Exception exc)
                        {
                            // Any failure while building or starting the upload closes the
                            // progress dialog and shows a retry message, leaving the form as
                            // filled.
                            exc.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    }
                    else
                    {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }
                else
                {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;


        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        switch (requestCode) {
            // Only request code 123 is handled. The stored choice is resumed only when at least
            // one result exists and the first one is granted.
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
    private void selectImage() {
        // The strings here are compared again below and in onRequestPermissionsResult, so they
        // must stay identical in all three places.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Checked for every item, Cancel included. When it returns false no intent starts
                // here; the choice is still stored for the permission callback.
                boolean result = Utility.checkPermission(A1_Contractor_Shed_Activity.this);
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if(result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if(result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void galleryIntent()
    {
        // ACTION_GET_CONTENT with an image MIME type, wrapped in a chooser, returns a content Uri
        // in the result's data.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"),SELECT_FILE);
    }

    private void cameraIntent()
    {
        // No output Uri is supplied, so the camera returns only a small bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and the slot keeps whatever Uri it had before.
        if(resultCode == RESULT_OK)
        {
            if (requestCode == SELECT_FILE)
            {
                // The preview is drawn first; the selected Uri is then stored in the slot that
                // img_flag names.
                onSelectFromGalleryResult(data);
                Uri imagepath = data.getData();
                if(img_flag == 1)
                {
                    staticdata.A1_Contrator_Pic1 = imagepath;
                }
                else
                {
                    staticdata.A1_Contrator_Pic2 = imagepath;
                }

            }

            else if (requestCode == REQUEST_CAMERA)
            {
                onCaptureImageResult(data);
            }

        }


    }
    /**
     * Turns the camera thumbnail into a JPEG file so it can later be read back through a Uri like
     * a gallery pick, and shows the thumbnail in the tapped view.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 of 100; the compressed bytes stay in memory until they are written below.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The name is the current time in milliseconds plus ".jpg", placed at the root of external
        // storage.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        if(img_flag == 1)
        {
            // The Uri points at the file before it is written. It is cleared again if the write
            // below fails.
            staticdata.A1_Contrator_Pic1 = Uri.fromFile(new File(destination.getPath()));
        }
        else
        {
            staticdata.A1_Contrator_Pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closed in a finally so the stream is released even when the write throws.
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            clearCapturedUri();
        } catch (IOException e) {
            e.printStackTrace();
            clearCapturedUri();
        }

        // The preview is set whether or not the file was written, so the view can show a picture
        // whose Uri was just cleared.
        if(img_flag == 1)
        {
            iv_A1_Contrator_img_1.setImageBitmap(thumbnail);
        }
        else
        {
            iv_A1_Contrator_img_2.setImageBitmap(thumbnail);
        }

    }

    /**
     * Undoes the Uri set before a failed write, using the same img_flag rule: 1 clears Pic1 and
     * anything else clears Pic2.
     */
    private void clearCapturedUri() {
        if (img_flag == 1) {
            staticdata.A1_Contrator_Pic1 = null;
        } else {
            staticdata.A1_Contrator_Pic2 = null;
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        // Stays null when there is no data or decoding fails; setting a null bitmap then clears
        // the tapped view.
        Bitmap bm=null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(img_flag == 1)
        {
            iv_A1_Contrator_img_1.setImageBitmap(bm);
        }
        else
        {
            iv_A1_Contrator_img_2.setImageBitmap(bm);
        }

    }




    /**
     * Looks up the file-system path column for a content Uri. It returns the first row's value, or
     * the literal "Not found" when there is no row or the value is null.
     */
    public static String getPath(Context context, Uri uri ) {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver( ).query( uri, proj, null, null, null );
        if ( cursor.moveToFirst( ) ) {
            int column_index = cursor.getColumnIndexOrThrow( MediaStore.Images.Media.DATA );
            result = cursor.getString( column_index );
        }
        // The cursor is closed on both branches before the fallback is applied.
        cursor.close( );
        if(result == null) {
            result = "Not found";
        }
        return result;
    }


    /**
     * Copies a stream into a byte array in 1024-byte reads until read returns -1. A 2500-byte
     * stream takes reads of 1024, 1024 and 452 bytes.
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
     * Reads all bytes behind a Uri. If the Uri cannot be opened it returns an empty array at once;
     * if reading fails it also returns the empty array.
     */
    public byte[] bytearray(Uri path){
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return inputData;
        }
        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream whether getBytes finished or threw.
            try { iStream.close(); } catch (IOException e) { e.printStackTrace(); }
        }

        Log.d("convert", iStream.toString());
        return inputData;
    }
    @Override
    public void onBackPressed()
    {
        // Back always opens the area-audit home screen and finishes this one, instead of returning
        // to whatever screen was below.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // During recreation the new instance can set the static handle before the old one is
        // destroyed. Checking identity stops the old instance from clearing the new one's
        // reference.
        if (a1_contractor_shed_activity == this) {
            a1_contractor_shed_activity = null;
        }
        super.onDestroy();
    }
}
