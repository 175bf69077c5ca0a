/*
 * Shows one area-audit checklist, takes up to two photos for it and submits the answers for
 * upload. Dynamic_Layout builds a block for every question listed in staticdata.A24_Data_Has: a
 * radio group, plus a remark box that appears only for some answers. Tapping either photo sets
 * img_flag and opens a camera-or-gallery dialog. The result comes back through onActivityResult
 * and is stored in the photo slot that img_flag picks. On submit the answers go into
 * Area_Audit_A24_has and the photos are read as bytes through bytearray, and both are passed to
 * Image_Upload_Area_Audit.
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
import android.support.annotation.NonNull;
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

public class A24_Admin_Office_Activity extends AppCompatActivity implements View.OnClickListener{
    TextView txt_action_bar_title;
    Button btn_A24_admin_office;
    ImageView iv_A24_admin_office_img_1,iv_A24_admin_office_img_2;
    LinearLayout mLinearMain;
    Staticdata staticdata=new Staticdata();
    EditText edt_other_input;
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the camera result (0)
     * from the gallery result (1) by comparing against them.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers the last dialog choice, so onRequestPermissionsResult can resume that same action
     * once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Photo slot that the next camera or gallery result goes to: 1 means the first slot and any
     * other value the second. It is set in onClick before the picker opens and read when the
     * result arrives.
     */
    int img_flag;
    A24_Admin_Office_Activity a24_admin_office_activity;
    /**
     * Insertion-ordered map of the fields to submit; it lives as long as the activity, so a second
     * submit overwrites the same keys.
     */
    LinkedHashMap<String, String> Area_Audit_A24_has = new LinkedHashMap<String, String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both photo slots so photos from an earlier visit are not sent
        // again. A recreated activity keeps them and restores img_flag, so a camera or gallery
        // result still pending lands in the slot the user tapped.
        if (savedInstanceState == null) {
            staticdata.A24_Admin_office_pic1 = staticdata.A24_Admin_office_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a24__admin__office_);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.A24_Admin_Office));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        a24_admin_office_activity=this;
        // Must run before Dynamic_Layout, which adds its views to the mLinearMain found here.
        initialization();
        Dynamic_Layout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity can be destroyed while the camera or gallery is in front;
        // onCreate reads it back.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        btn_A24_admin_office=(Button)findViewById(R.id.btn_A24_admin_office);
        btn_A24_admin_office.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A24_admin_office.setOnClickListener(this);
        iv_A24_admin_office_img_1=(ImageView)findViewById(R.id.iv_A24_admin_office_img_1);
        iv_A24_admin_office_img_1.setOnClickListener(this);
        iv_A24_admin_office_img_2=(ImageView)findViewById(R.id.iv_A24_admin_office_img_2);
        iv_A24_admin_office_img_2.setOnClickListener(this);
        edt_other_input=(EditText)findViewById(R.id.edt_other_input);
        mLinearMain=(LinearLayout)findViewById(R.id.mLinearMain);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_A24_admin_office_img_1:
                img_flag=1;
                selectImage();
                break;
            case R.id.iv_A24_admin_office_img_2:
                img_flag=2;
                selectImage();
                break;
            case R.id.btn_A24_admin_office:
                // The free-text description is checked first. Only when it is filled are the
                // question blocks under mLinearMain checked for remarks and for a chosen radio
                // answer, and both checks run before either result is looked at.
                if(!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            Area_Audit_A24_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A24_has.put("area_type", getResources().getString(R.string.A24_Admin_Office));
                            Area_Audit_A24_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A24_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A24_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog opens before the upload starts; if anything in
                            // this block throws, the catch closes it and shows a retry message.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // The four branches cover each combination of filled and empty slots,
                            // and an empty slot is passed as null. For example, with only the
                            // second photo taken the upload receives (null, bytes of photo 2).
                            if (staticdata.A24_Admin_office_pic1 != null && staticdata.A24_Admin_office_pic2 != null) {
                                byte[] A24_Admin_office_pic1 = bytearray(staticdata.A24_Admin_office_pic1);
                                byte[] A24_Admin_office_pic2 = bytearray(staticdata.A24_Admin_office_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, A24_Admin_office_pic1, A24_Admin_office_pic2, Area_Audit_A24_has);
                                image_upload.imageupload();
                            } else if (staticdata.A24_Admin_office_pic1 == null && staticdata.A24_Admin_office_pic2 != null) {
                                byte[] A24_Admin_office_pic2 = bytearray(staticdata.A24_Admin_office_pic2);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, A24_Admin_office_pic2, Area_Audit_A24_has);
                                image_upload.imageupload();
                            } else if (staticdata.A24_Admin_office_pic1 != null && staticdata.A24_Admin_office_pic2 == null) {
                                byte[] A24_Admin_office_pic1 = bytearray(staticdata.A24_Admin_office_pic1);
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, A24_Admin_office_pic1, null, Area_Audit_A24_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Area_Audit image_upload = new Image_Upload_Area_Audit(this, null, null, Area_Audit_A24_has);
                                image_upload.imageupload();
                            }
                            Log.e("Area_Audit_A24", String.valueOf(Area_Audit_A24_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    /**
     * Builds the checklist into mLinearMain. Each section key gets a coloured header, then one
     * child layout holding its questions. Each question adds three views in order: a numbered
     * label, a horizontal radio group with one button per entry of rb_array, and a remark box that
     * starts hidden. Pixel sizes come from dimension resources once, before the loops.
     */
    public void Dynamic_Layout() {
        int sdp5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp12 = getResources().getDimensionPixelSize(R.dimen._12sdp);
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp30);
        txt_header_params.setMargins(0, sdp5, 0, 0);
        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, sdp10, 0, 0);
        LinearLayout.LayoutParams radio_group_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 makes the radio buttons share the row equally; with three
        // options each takes a third.
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;
        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams txt_remark_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(sdp7, sdp3, 0, 0);
        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sdp40);
        edt_lin_params.setMargins(sdp5, sdp5, sdp5, sdp5);

        /*
        * parsing dynamic Data set it in to layout*/
        for (String key : staticdata.A24_Data_Has.keySet()) {
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine(true);
            txt_header.setPadding(sdp5, 0, sdp5, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            //Adding TextView to LinearLayout
            mLinearMain.addView(txt_header);
            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp10, 0, sdp10, sdp10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);
            ArrayList<String> Qus_Array = new ArrayList<String>();
            Qus_Array.addAll(staticdata.A24_Data_Has.get(key));
            for (int i = 0; i < Qus_Array.size(); i++) {
                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0,0,0,0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font,Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts in every section, e.g. the second question of any section
                // reads "Qus:2) ...".
                txt_ques.setText("Qus:"+(i+1)+") "+Qus_Array.get(i));
                Sub_parent.addView(txt_ques);
                final LinearLayout Inner_linear=new LinearLayout(getApplicationContext());
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(LinearLayout.HORIZONTAL);
                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // The button ID is its index in rb_array, so the first three buttons get 0, 1
                    // and 2, which are the values the listener switches on. The same IDs repeat in
                    // every group, but each listener reads only its own group.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // The listener is set again on every pass of this loop; each call replaces the
                    // previous one with an identical listener, so the group ends up with one.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                          public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checked_id) {
                                              Log.e("Radio Id==", String.valueOf(radioGroup.getCheckedRadioButtonId()));
                                              // Answers 0 and 1 show this question's remark box
                                              // and answer 2 hides it; any other ID leaves it as
                                              // it is. Hiding does not clear text already typed in
                                              // the remark.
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
                // Hidden until an answer that needs a remark is chosen.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);
                TextView txt_remark=new TextView(this);
                txt_remark.setLayoutParams(txt_remark_params);
                txt_remark.setTextSize(16);
                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font,Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));
                Inner_linear.addView(txt_remark);
                LinearLayout edt_linear=new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                // The bordered background sits on the wrapping layout, so the EditText inside is
                // made transparent and draws no second frame.
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);
                Font_EditText edt_reason=new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(sdp12,0,sdp5,0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);
                edt_linear.addView(edt_reason);
                Inner_linear.addView(edt_linear);
                // The remark block is the last of the three views this question adds to the
                // section.
                Sub_parent.addView(Inner_linear);
            }
            //Adding question block to LinearLayout
            mLinearMain.addView(Sub_parent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only request code 123 is handled. On a grant the action in userChoosenTask runs now;
            // on a denial nothing happens and the user must tap the photo again.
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

    /*
 * select image From Camera Or Gallery*/
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Permission is checked for every choice, Cancel included. When it returns false
                // the chosen action is not started here and waits for onRequestPermissionsResult.
                boolean result = Utility.checkPermission(A24_Admin_Office_Activity.this);
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result) {
                        galleryIntent();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    /*
    * Open Gallery selection*/
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Wrapping the intent in a chooser lets the user pick which app supplies the image.
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }
    /*
    * Open Camera From App*/
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output location is given, so the camera app returns only a small bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the slot keeps whatever it held before.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is loaded first; then the returned content URI is stored in the slot
                // that img_flag selects, and bytearray later reads it through the content
                // resolver.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag==1){
                    staticdata.A24_Admin_office_pic1 = selectedImageUri;
                }else {
                    staticdata.A24_Admin_office_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }
    /*
    * Set Image From camera to its image view*/
    private void onCaptureImageResult(Intent data) {
        // The thumbnail is compressed to JPEG at quality 90 in memory and written to a new file in
        // external storage named by the current time in milliseconds. The slot points at that file
        // before the write and is cleared if the write fails, so a failed save does not leave a
        // path to a missing file.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        if (img_flag==1){
            staticdata.A24_Admin_office_pic1 = Uri.fromFile(new File(destination.getPath()));
        }else {
            staticdata.A24_Admin_office_pic2  =Uri.fromFile(new File(destination.getPath()));
        }
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally frees the file handle even when the write throws.
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            clearCurrentSlot();
        } catch (IOException e) {
            e.printStackTrace();
            clearCurrentSlot();
        }
        // The preview is shown even if saving the file failed, although the slot was cleared in
        // that case.
        if (img_flag==1){
            iv_A24_admin_office_img_1.setImageBitmap(thumbnail);
        }else {
            iv_A24_admin_office_img_2.setImageBitmap(thumbnail);
        }
    }
    /**
     * Empties whichever slot img_flag points at; a flag of 1 clears the first slot and any other
     * value the second.
     */
    private void clearCurrentSlot() {
        if (img_flag==1){
            staticdata.A24_Admin_office_pic1 = null;
        }else {
            staticdata.A24_Admin_office_pic2 = null;
        }
    }
    /*
    * set image From gallery to image view*/
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        // When data is null or decoding fails, bm stays null and setImageBitmap clears the
        // preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm=  MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag==1){
            iv_A24_admin_office_img_1.setImageBitmap(bm);
        }else {
            iv_A24_admin_office_img_2.setImageBitmap(bm);
        }
    }

    /*
     * USed to Get Path Of Selected Image From Gallery*/
    public static String getPath(Context context, Uri uri) {
        // Queries the media DATA column for the given URI and returns the first row's value, or
        // "Not found" when there is no row or the value is null.
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if ( cursor.moveToFirst( ) ) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        cursor.close();
        if(result == null) {
            result = "Not found";
        }
        return result;
    }
    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1. Only len
     * bytes are appended each time, so a final short read of, say, 300 bytes adds 300 bytes, not
     * 1024.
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
     * Reads the whole content behind a URI through the content resolver, which opens both the
     * content URIs from the gallery and the file URIs from the camera. It returns an empty array
     * when the URI cannot be opened, and whatever was read before a failed read. The stream is
     * closed in finally either way.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The open failed, so the empty array goes back to the caller.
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
    } @Override
    public void onBackPressed() {
        // Back always returns to the area-audit home screen and closes this one, instead of
        // popping to the previous screen.
        startActivity(new Intent(getApplicationContext(), Area_Audit_Home_Activity.class));
        finish();
    }
}
