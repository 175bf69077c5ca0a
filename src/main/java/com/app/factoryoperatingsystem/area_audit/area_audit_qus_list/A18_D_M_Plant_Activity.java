/*
 * Shows one area-audit checklist screen whose questions are built at runtime, lets the user attach
 * up to two photos, and sends the answers for upload. onCreate inflates the layout, binds the
 * fixed views in initialization and then builds one header per key of staticdata.A18_Data_Has,
 * with a radio group and a hidden remark box per question, in Dynamic_Layout. Tapping a photo slot
 * records the slot in img_flag and opens a camera-or-gallery dialog; onActivityResult stores the
 * picked image Uri in staticdata.A18_D_M_Pic1 or A18_D_M_Pic2 by that flag. The submit button
 * validates the form, collects the answers into a map, and hands any stored pictures, read as
 * bytes by bytearray, to Image_Upload_Area_Audit.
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

public class A18_D_M_Plant_Activity extends AppCompatActivity implements View.OnClickListener{
    TextView txt_action_bar_title;
    Button btn_A18_d_m_plant;
    ImageView iv_A18_d_m_plant_img_1,iv_A18_d_m_plant_img_2;
    EditText edt_other_input;
    /**
     * Which photo slot the next picture result goes to: 1 means the first image view and
     * A18_D_M_Pic1; any other value means the second view and A18_D_M_Pic2.
     */
    int img_flag;

    LinearLayout mLinearMain;

    Staticdata staticdata = new Staticdata();

    //For Stored Answer
    LinkedHashMap<String, String> Area_Audit_A18_has = new LinkedHashMap<>();

    /**
     * The dialog choice saved before the permission check, so onRequestPermissionsResult can
     * resume it after the user grants access.
     */
    private String userChoosenTask;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the camera (0) and gallery
     * (1) results apart with them.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both stored picture Uris so photos from an earlier visit are not
        // uploaded; on recreation only img_flag is restored, so a camera or gallery result that
        // arrives after the activity was rebuilt still lands in the slot the user tapped.
        if (savedInstanceState == null) {
            staticdata.A18_D_M_Pic1 = staticdata.A18_D_M_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a18__d__m__plant_);

        //Action Bar Code
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A18_D_M_Plant));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // initialization must run first because Dynamic_Layout adds its views into mLinearMain,
        // which is looked up there.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore it when the activity is recreated while the camera or
        // gallery is open.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up the fixed views from the layout; both image views and the submit button route their
     * clicks to onClick.
     */
    private void initialization(){
        btn_A18_d_m_plant=(Button)findViewById(R.id.btn_A18_d_m_plant);
        btn_A18_d_m_plant.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A18_d_m_plant.setOnClickListener(this);

        iv_A18_d_m_plant_img_1=(ImageView)findViewById(R.id.iv_A18_d_m_plant_img_1);
        iv_A18_d_m_plant_img_1.setOnClickListener(this);

        iv_A18_d_m_plant_img_2=(ImageView)findViewById(R.id.iv_A18_d_m_plant_img_2);
        iv_A18_d_m_plant_img_2.setOnClickListener(this);

        edt_other_input= (EditText) findViewById(R.id.edt_other_input);

        mLinearMain=(LinearLayout)findViewById(R.id.mLinearMain);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_A18_d_m_plant_img_1:
                img_flag=1;
                selectImage();
                break;

            case R.id.iv_A18_d_m_plant_img_2:
                img_flag=2;
                selectImage();
                break;

            case R.id.btn_A18_d_m_plant:
                // The free-text field is checked first; only when it has text are the dynamic
                // radio groups and edit texts validated, and each failure shows its own toast.
                if (!edt_other_input.getText().toString().isEmpty()){
                    // Looks up the same container as the field, so validation and the answer
                    // strings cover every view Dynamic_Layout added.
                    LinearLayout mLinearMain=(LinearLayout)findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);

                    if(isRadioChecked && isEdit_Text){
                        try {
                            Area_Audit_A18_has.put("user_id",ApplicationClass.preference.get_user_id());
                            Area_Audit_A18_has.put("area_type",getResources().getString(R.string.A18_D_M_Plant));
                            Area_Audit_A18_has.put("area_answer_reason",staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A18_has.put("area_answer_ok",staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A18_has.put("area_description", String.valueOf(edt_other_input.getText().toString()));

                            staticdata.isProgressShow(this,getResources().getString(R.string.please_wait));

                            //Upload Pic1 and 2
                            if (staticdata.A18_D_M_Pic1 != null && staticdata.A18_D_M_Pic2 != null){
                                byte bytes[] =bytearray(staticdata.A18_D_M_Pic1);
                                byte bytes1[] =bytearray(staticdata.A18_D_M_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this,bytes,bytes1, Area_Audit_A18_has);
                                image_upload.imageupload();
                            }
                            else if (staticdata.A18_D_M_Pic1 == null && staticdata.A18_D_M_Pic2 != null){
                                byte bytes[] =bytearray(staticdata.A18_D_M_Pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this,null,bytes, Area_Audit_A18_has);
                                image_upload.imageupload();
                            }
                            else if (staticdata.A18_D_M_Pic1 != null && staticdata.A18_D_M_Pic2 == null){
                                byte bytes[] =bytearray(staticdata.A18_D_M_Pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this,bytes,null, Area_Audit_A18_has);
                                image_upload.imageupload();
                            }
                            else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this,null,null, Area_Audit_A18_has);
                                image_upload.imageupload();
                            }

                            Log.e("Area_Audit_A18", String.valueOf(Area_Audit_A18_has));
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    }
                    else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }
                else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }


    /**
     * Builds the question form: for each key in A18_Data_Has it adds a header bar and a vertical
     * block, and for each question in that key's list a numbered label, a horizontal radio group
     * and a hidden remark section holding one reason field.
     */
    public void Dynamic_Layout() {
        //Dimension values
        int sdp_5=getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30=getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7=getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3=getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10=getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40=getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12=getResources().getDimensionPixelSize(R.dimen._12sdp);

        //For Header Params
        final LinearLayout.LayoutParams txt_header_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0,sdp_5,0,0);

        //For Parent Linear Params
        final LinearLayout.LayoutParams width_match_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //For Question Text Params
        final LinearLayout.LayoutParams txt_qus_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0,sdp_10,0,0);

        //For RadioGroup params
        final LinearLayout.LayoutParams radio_group_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //For Radio Button
        final RadioGroup.LayoutParams radio_params=new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        //For Vertical_Linear Params
        final LinearLayout.LayoutParams common_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //For Remark Text Params
        final LinearLayout.LayoutParams txt_remark_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp_7,sdp_3,0,0);

        //For Other Params
        final LinearLayout.LayoutParams edt_lin_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp_40);
        edt_lin_params.setMargins(sdp_5,sdp_5,sdp_5,sdp_5);

        for (String key : staticdata.A18_Data_Has.keySet()) {

            //For Header
            TextView txt_header=new TextView(A18_D_M_Plant_Activity.this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(sdp_5,0,sdp_5,0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font,Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10,0,sdp_10,sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            //Get Questions for this Header
            ArrayList<String> Qus_Array = new ArrayList<>();
            // Copies the question list so the loop indexes a local list; numbering starts at 1, so
            // the third question reads "Qus:3) " followed by its text.
            Qus_Array.addAll(staticdata.A18_Data_Has.get(key));

            for(int i=0; i<Qus_Array.size(); i++){
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));

                //For Question
                TextView txt_ques=new TextView(A18_D_M_Plant_Activity.this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0,0,0,0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font,Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                txt_ques.setText("Qus:"+(i+1)+") "+Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                // Created before the radio group because the change listener must refer to it; it
                // is configured and added to the block only after the group, so the remark appears
                // below the choices.
                final LinearLayout Inner_linear= new LinearLayout(getApplicationContext());

                //For Multiple Radio Button
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(A18_D_M_Plant_Activity.this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                for (int j = 0; j<rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(A18_D_M_Plant_Activity.this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // A button's id is its index in rb_array, and the listener switches on the
                    // checked id, so the first option (0) and second (1) reveal the remark section
                    // and the third (2) hides it; any other id leaves it unchanged.
                    radioButton.setId(j);
                    rg.addView(radioButton);

                    // Set once per button but on the same group, so the listener left on each
                    // group is the one made in the last pass, which refers to that question's
                    // Inner_linear.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                            Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                            switch (radioGroup.getCheckedRadioButtonId()){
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
                // Starts hidden so the reason field only shows once an option with id 0 or 1 is
                // picked.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);

                TextView txt_remark=new TextView(A18_D_M_Plant_Activity.this);
                txt_remark.setLayoutParams(txt_remark_params);
                txt_remark.setTextSize(16);
                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font,Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));
                Inner_linear.addView(txt_remark);

                LinearLayout edt_linear= new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                //For Reason
                Font_EditText edt_reason=new Font_EditText(A18_D_M_Plant_Activity.this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(sdp_12,0,sdp_5,0);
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
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only this request code is handled; on a grant it replays the choice stored in
        // userChoosenTask, and on a denial or empty result nothing is started.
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

    /**
     * Opens the photo source dialog; when Utility.checkPermission returns false the choice is only
     * stored and is started later from onRequestPermissionsResult.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(A18_D_M_Plant_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result= Utility.checkPermission(A18_D_M_Plant_Activity.this);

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

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output location is given to the camera, so the result carries a small bitmap in the
     * "data" extra that onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the slot keeps whatever picture it already
        // had.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is loaded first; the Uri is then stored by img_flag, so bytearray
                // can read the original image later on submit.
                onSelectFromGalleryResult(data);

                //Store the selected image Uri
                Uri selectedImageUri = data.getData();
                if (img_flag==1)
                    staticdata.A18_D_M_Pic1 =selectedImageUri;
                else
                    staticdata.A18_D_M_Pic2 =selectedImageUri;

            }
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Compresses the returned bitmap to JPEG at quality 90, writes it to a file named after the
     * current time in milliseconds in external storage, and shows the bitmap in the slot given by
     * img_flag.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The file Uri is stored before the write; if creating or writing the file throws, the
        // matching slot is set back to null so submit does not try to read it.
        if (img_flag==1)
            staticdata.A18_D_M_Pic1 =Uri.fromFile(new File(destination.getPath()));
        else
            staticdata.A18_D_M_Pic2 =Uri.fromFile(new File(destination.getPath()));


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
            if (img_flag==1) staticdata.A18_D_M_Pic1 = null; else staticdata.A18_D_M_Pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag==1) staticdata.A18_D_M_Pic1 = null; else staticdata.A18_D_M_Pic2 = null;
        }

        //For 2 ImageView
        if (img_flag==1){
            iv_A18_d_m_plant_img_1.setImageBitmap(thumbnail);}
        else{
            iv_A18_d_m_plant_img_2.setImageBitmap(thumbnail);}
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // Stays null when the intent has no data or decoding fails, and setting a null bitmap
        // clears that image view.
        Bitmap bm=null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {e.printStackTrace();}
        }

        //For 2 ImageView
        if (img_flag==1){
            iv_A18_d_m_plant_img_1.setImageBitmap(bm);}
        else{
            iv_A18_d_m_plant_img_2.setImageBitmap(bm);}
    }

    /**
     * Looks up the MediaStore DATA column for the Uri and returns its value from the first row, or
     * "Not found" when no row or no value comes back.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if(cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(proj[0]);
            result = cursor.getString(column_index);
        }
        cursor.close();
        if(result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Reads the stream in 1024-byte chunks until read returns -1; a 2500-byte stream is copied as
     * 1024, 1024 and 452 bytes and returned as one 2500-byte array.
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
     * Reads the whole content behind a Uri through the content resolver, which opens both the
     * content Uris from the gallery and the file Uris stored after a camera capture.
     */
    public byte[] bytearray(Uri bitmap) {
        InputStream iStream = null;
        // An empty array is returned when the stream cannot be opened or reading fails, so the
        // caller always gets a non-null array.
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (iStream == null)
            return inputData;

        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released whether or not the read threw.
            try { iStream.close(); } catch (IOException e) { e.printStackTrace(); }
        }

        Log.d("convert",iStream.toString());

        return inputData;
    }

    @Override
    public void onBackPressed() {
        // Goes to the area audit home screen and finishes this one, so going back does not return
        // to this form.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
