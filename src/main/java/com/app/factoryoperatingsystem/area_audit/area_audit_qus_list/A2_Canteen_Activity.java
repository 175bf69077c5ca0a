/*
 * Runs one area-audit checklist screen: it builds a question form from a header-to-questions map,
 * lets the user attach up to two photos, and submits the answers with those photos. onCreate
 * clears or keeps the two shared photo slots in Staticdata, then builds the form under
 * mLinearMain. Tapping a photo sets img_flag to 1 or 2 before the camera or gallery is opened, and
 * onActivityResult reads that flag to decide which preview and which slot get the result. On
 * submit, the description field is checked, then the Staticdata validators; the answers go into a
 * LinkedHashMap, and each stored photo URI is read into bytes and passed to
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
 * Implements OnClickListener so the two photo previews and the submit button all go through
 * onClick.
 */
public class A2_Canteen_Activity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout mLinearMain;
    Button btn_A2_canteen;
    ImageView iv_A2_canteen_img_1, iv_A2_canteen_img_2;
    TextView txt_action_bar_title;
    EditText edt_other_input;
    /**
     * Photo slot for the next camera or gallery result: 1 for the first image; any other value
     * selects the second. It is saved in onSaveInstanceState so a recreated activity still targets
     * the slot the user tapped.
     */
    int img_flag;
    /**
     * Static handle to the live instance; onDestroy clears it only while it still points to that
     * instance.
     */
    public static A2_Canteen_Activity a2_canteen_activity;

    /**
     * Submission payload; a LinkedHashMap keeps keys in insertion order, and each submit
     * overwrites the same five keys.
     */
    LinkedHashMap<String, String> Area_Audit_A2_has = new LinkedHashMap<>();
    Staticdata staticdata = new Staticdata();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both shared photo URIs so photos from an earlier audit are not
        // submitted again; after recreation they are kept and only img_flag is restored.
        if (savedInstanceState == null) {
            staticdata.A2_Centeen_pic1 = staticdata.A2_Centeen_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_a2__canteen_);

         //toolbar title change and color change
         getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
         getSupportActionBar().setCustomView(R.layout.action_bar_text);
         txt_action_bar_title= (TextView)findViewById(R.id.txt_action_bar_title);
         txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
         txt_action_bar_title.setText(getResources().getString(R.string.A2_Canteen));
         txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Assigned before the form is built, so other code using this handle sees the instance
        // only once its content view is set.
        a2_canteen_activity =A2_Canteen_Activity.this;
        initialization();
        // Must run after initialization(), which looks up mLinearMain, the container this method
        // fills.
        Dynamic_Layout();
    }

    private void initialization() {
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
        btn_A2_canteen = (Button) findViewById(R.id.btn_A2_canteen);
        btn_A2_canteen.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A2_canteen.setOnClickListener(this);
        iv_A2_canteen_img_2 = (ImageView) findViewById(R.id.iv_A2_canteen_img_2);
        iv_A2_canteen_img_2.setOnClickListener(this);
        iv_A2_canteen_img_1 = (ImageView) findViewById(R.id.iv_A2_canteen_img_1);
        iv_A2_canteen_img_1.setOnClickListener(this);
        edt_other_input =(EditText)findViewById(R.id.edt_other_input);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_A2_canteen_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_A2_canteen_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_A2_canteen:

                if(!edt_other_input.getText().toString().isEmpty())
                {
                    // Looks up the same container the form was built into; the Staticdata helpers
                    // below walk this view tree to validate and collect answers.
                    LinearLayout mLinearMain = (LinearLayout)findViewById(R.id.mLinearMain);
                    final boolean is_Edit_Text=staticdata.Edit_Text_Validation(mLinearMain);
                    final boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    // Both checks must pass; otherwise the select-all-options message is shown and
                    // nothing is sent.
                    if (isRadioChecked&&is_Edit_Text) {
                        try {
                            Area_Audit_A2_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Area_Audit_A2_has.put("area_type", getResources().getString(R.string.A2_Canteen));
                            Area_Audit_A2_has.put("area_answer_reason", staticdata.Get_Reson_string(mLinearMain));
                            Area_Audit_A2_has.put("area_answer_ok", staticdata.Get_radio_string(mLinearMain));
                            Area_Audit_A2_has.put("area_description", edt_other_input.getText().toString());
                            // The progress dialog is shown before the upload starts; if any step
                            // below throws, the catch block cancels it and shows a retry message.
                            staticdata.isProgressShow(A2_Canteen_Activity.this, getResources().getString(R.string.please_wait));
                            // Chooses one of four cases from the two slots. Each present URI is
                            // read into bytes, and null is passed for an absent one. For example,
                            // with only the second photo taken, the call gets (null, img2, map).
                            if(Staticdata.A2_Centeen_pic1!=null&&Staticdata.A2_Centeen_pic2!=null){
                                byte[] img1 = bytearray(Staticdata.A2_Centeen_pic1);
                                byte[] img2 = bytearray(Staticdata.A2_Centeen_pic2);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A2_Canteen_Activity.this, img1, img2, Area_Audit_A2_has);
                                image_upload_area_audit.imageupload();
                            }

                           else if(staticdata.A2_Centeen_pic1==null&&staticdata.A2_Centeen_pic2 != null){
                                byte[] img2 = bytearray(Staticdata.A2_Centeen_pic2);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A2_Canteen_Activity.this, null, img2, Area_Audit_A2_has);
                                image_upload_area_audit.imageupload();
                            }
                            else if(staticdata.A2_Centeen_pic1!=null&&staticdata.A2_Centeen_pic2==null){
                                byte[] img1 = bytearray(Staticdata.A2_Centeen_pic1);
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A2_Canteen_Activity.this, img1, null, Area_Audit_A2_has);
                                image_upload_area_audit.imageupload();
                            }
                            else {
                                Image_Upload_Area_Audit image_upload_area_audit = new Image_Upload_Area_Audit(A2_Canteen_Activity.this, null, null, Area_Audit_A2_has);
                                image_upload_area_audit.imageupload();
                            }


                            // Logs the payload after the upload call has been made.
                            Log.e("Area_Audit_A2", String.valueOf(Area_Audit_A2_has));
                        } catch (Exception e) {
                            e.printStackTrace();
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
        }

    }

    /**
     * For each header key in Staticdata.A2_Data_Has, adds a header bar, then a vertical block
     * with, per question, a numbered label, a horizontal RadioGroup and a hidden remark panel
     * holding a reason field. Each question's widgets are kept together in its own Sub_parent,
     * which is what the submit-time validators receive through mLinearMain.
     */
    public void Dynamic_Layout() {

        //MATCH_PARENT header params
        int  sdp_5=getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30=getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10=getResources().getDimensionPixelSize(R.dimen._10sdp);

        LinearLayout.LayoutParams params_match_header = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, sdp_30);
        params_match_header.setMargins(0, sdp_5, 0, 0);

        LinearLayout.LayoutParams params_match_question = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params_match_answer = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);

        params.setMargins(0, sdp_10, 0, 0);
        // Width 0 with weight 1 splits the group's width equally among its radio buttons.
        RadioGroup.LayoutParams params_radio = new RadioGroup.LayoutParams(0, ActionBar.LayoutParams.WRAP_CONTENT);
        params_radio.weight = 1.0f;

        LinearLayout.LayoutParams params_match = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params_remark = new LinearLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        params_remark.setMargins(sdp_7, sdp_3, 0, 0);

        LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen._40sdp));
        params_linear.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);

        // Header order follows the key order of A2_Data_Has.
        for (String Header : staticdata.A2_Data_Has.keySet()) {

            final TextView txt_header = new TextView(A2_Canteen_Activity.this);
            txt_header.setLayoutParams(params_match_header);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setPadding(sdp_5, 0, 0, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(Header);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(params_match_question);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            // Copies the header's question list, so numbering restarts at 1 under each header.
            Qus_Array.addAll(staticdata.A2_Data_Has.get(Header));
            for (int i = 0; i < Qus_Array.size(); i++) {

                Log.e("Qus Array==", String.valueOf(Qus_Array.get(i)));
                TextView txt_ques = new TextView(A2_Canteen_Activity.this);
                txt_ques.setLayoutParams(params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // For example, the second question under a header is shown as "Qus:2) " followed
                // by its text.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                // Created before the radio listener so the listener can show or hide it. It is
                // only added to the layout after the radio group.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                final RadioGroup rg = new RadioGroup(A2_Canteen_Activity.this);
                rg.setLayoutParams(params_match_answer);
                rg.setOrientation(RadioGroup.HORIZONTAL);

                // One button per entry of rb_array, with ids 0, 1, 2 in order. Ids repeat in every
                // group, which works because getCheckedRadioButtonId is read per group.
                for (int j = 0; j < rb_button.length; j++) {
                    final Font_Radio_Button radioButton = new Font_Radio_Button(A2_Canteen_Activity.this);
                    radioButton.setLayoutParams(params_radio);
                    radioButton.setText(rb_button[j]);
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // Set on each pass of the loop; each call replaces the last, and every copy
                    // acts the same way. Checking id 0 or 1 shows the remark panel, id 2 hides it,
                    // and other ids leave it as it is.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            Log.e("Radio Id==",String.valueOf(group.getCheckedRadioButtonId()));
                            switch (group.getCheckedRadioButtonId()) {
                                case 0:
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

                Inner_linear.setLayoutParams(params_match);
                // Starts hidden, so the reason field appears only after an answer with id 0 or 1
                // is picked.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);

                TextView txt_remark = new TextView(A2_Canteen_Activity.this);
                txt_remark.setLayoutParams(params_remark);
                txt_remark.setTextSize(16);
                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));
                Inner_linear.addView(txt_remark);

                LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(params_linear);

                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                final Font_EditText edt_reason = new Font_EditText(A2_Canteen_Activity.this);
                edt_reason.setLayoutParams(params_match);
                edt_reason.setHint("Enter Reason");
                edt_reason.setTextColor(getResources().getColor(R.color.black));
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(getResources().getDimensionPixelSize(R.dimen._12sdp), 0, sdp_5, 0);
                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);
                edt_linear.addView(edt_reason);

                Inner_linear.addView(edt_linear);
                Sub_parent.addView(Inner_linear);
            }
            mLinearMain.addView(Sub_parent);
        }

    }

    private String userChoosenTask;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 123 is handled. If the first permission is granted, the action the
            // user picked, stored in userChoosenTask, is started now.
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                break;
        }
    }

    /**
     * Shows a three-item picker. The picked action is saved in userChoosenTask before the
     * permission result is checked, so onRequestPermissionsResult can start it later. It starts at
     * once only when Utility.checkPermission returns true.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(A2_Canteen_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(A2_Canteen_Activity.this);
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
     * Asks for any image through a chooser; the picked item comes back with request code
     * SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output location is given, so the camera returns only a small bitmap under the "data"
     * extra, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot and preview keep their earlier
        // values.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is set first, then the content URI is stored in the slot picked by
                // img_flag; bytearray reads that URI at submit time.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.A2_Centeen_pic1 = selectedImageUri;
                }else{
                    staticdata.A2_Centeen_pic2 = selectedImageUri;
                }

            }
            else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }

    }

    /**
     * Compresses the camera thumbnail to JPEG at quality 90 and writes it to a file named with the
     * current millisecond time in the external storage root. It then stores that file's URI in the
     * chosen slot and shows the thumbnail in the matching preview.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // This point is reached only after the write and close succeed, so on an I/O error the
            // slot keeps its old URI even though the preview below still changes.
            if (img_flag == 1) {

                // The Uri is built from the destination path once the file has been written above.
                staticdata.A2_Centeen_pic1 = Uri.fromFile(new File(destination.getPath()));
            }else{
                staticdata.A2_Centeen_pic2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (img_flag == 1) {
            iv_A2_canteen_img_1.setImageBitmap(thumbnail);
        }
        else {
            iv_A2_canteen_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Decodes the picked image into the preview for the current slot. If data is null or decoding
     * fails, bm stays null and the preview is cleared.
     */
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
            iv_A2_canteen_img_1.setImageBitmap(bm);
        }
        else {
            iv_A2_canteen_img_2.setImageBitmap(bm);
        }
    }


    /**
     * Queries the media DATA column for the URI and returns the first row's value, or the text
     * "Not found" when there is no row or the value is null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if ( cursor.moveToFirst( ) ) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        cursor.close( );
        if(result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and does not close it. For example, 2500
     * bytes are read as 1024, 1024 and 452, then read returns -1.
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
     * Returns an empty array when the URI cannot be opened. It also returns an empty array when
     * reading fails, because the assignment from getBytes never happens. The stream is closed in
     * every case where it was opened.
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

    /**
     * Only img_flag is saved here; the photo URIs live in Staticdata fields and are not kept in
     * the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    @Override
    public void onBackPressed() {

        // Back always opens the area-audit home screen and finishes this one, instead of returning
        // to the previous screen on the stack.
        Intent intent=new Intent(getApplicationContext(), Area_Audit_Home_Activity.class);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onDestroy() {
        // The identity check stops a later instance, already stored in the handle, from being
        // cleared when an older instance is destroyed.
        if (a2_canteen_activity == this) {
            a2_canteen_activity = null;
        }
        super.onDestroy();
    }
}
