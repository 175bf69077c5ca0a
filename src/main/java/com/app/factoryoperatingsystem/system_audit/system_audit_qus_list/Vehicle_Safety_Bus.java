/*
 * Runs a ten-question bus safety audit form and submits the answers, up to two photos and a
 * free-text description. Each question has a radio group with OK, Not OK and N/A; OK or Not OK
 * shows that question's reason layout, and N/A hides it. Tapping either image view opens a camera
 * or gallery choice, and img_flag decides which photo slot, staticdata.Bus_pic1 or Bus_pic2, gets
 * the resulting Uri. On submit, the form is validated and packed into an ordered map along with
 * the byte contents of any chosen photos, then handed to Image_Upload_System_Audit. img_flag
 * survives activity recreation through the saved state, and the static instance reference is
 * cleared on destroy.
 */
package com.app.factoryoperatingsystem.system_audit.system_audit_qus_list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.commen.Utility;
import com.app.factoryoperatingsystem.image_upload.Image_Upload_System_Audit;
import com.app.factoryoperatingsystem.system_audit.System_Audit_Home_Activity;
import com.app.factoryoperatingsystem.utils.ApplicationClass;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

public class Vehicle_Safety_Bus extends AppCompatActivity implements View.OnClickListener {

   /**
    * Previews for the two photo slots. Tapping one also sets img_flag so the camera or gallery
    * result lands in the matching slot.
    */
   ImageView iv_Bus_img_1, iv_Bus_img_2;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a gallery
     * pick (1) from a camera capture (0).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Holds the last dialog choice, "Take Photo" or "Choose from Library". A permission grant that
     * arrives later can then still run that action; the strings must match the literals in
     * onRequestPermissionsResult and selectImage.
     */
    private String userChoosenTask;
     /**
      * Set to the live instance in onCreate and cleared in onDestroy only if it still points to
      * that same instance.
      */
     public static Vehicle_Safety_Bus vehicle_safety_bus;
    /**
     * Reason layouts, one per question, whose visibility follows that question's radio group.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10;
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5,
            edt_reason_6, edt_reason_7, edt_reason_8, edt_reason_9, edt_reason_10, edt_other_input;
    RadioGroup radiogroup_1, radiogroup_2, radiogroup_3, radiogroup_4,
            radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8,
            radiogroup_9, radiogroup_10;
    Button btn_Submit_Bus;
    TextView txt_action_bar_title;
     /**
      * 1 selects the first photo slot; any other value, in practice 2, selects the second.
      */
     int img_flag;
    /**
     * Insertion order is kept, so the keys always come out as user_id, system_type,
     * system_description, system_answer_ok, system_answer_reason. The map is reused across
     * submits, and each put overwrites the value from an earlier attempt.
     */
    LinkedHashMap<String, String> Vehicle_Bus_has = new LinkedHashMap<String, String>();
    Staticdata staticdata = new Staticdata();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch clears both photo slots so photos from an earlier audit are not carried
        // over. On recreation the slots are left as they were, and only img_flag is restored.
        if (savedInstanceState == null) {
            staticdata.Bus_pic1 = staticdata.Bus_pic2 = null;
        } else {
            // Restoring img_flag matters when the activity is recreated while the camera or
            // gallery is in front; otherwise the returning result would be written to the wrong
            // slot.
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_vehicle__safety__bus);
        // Replaces the default action bar title with a custom layout, so the title is set through
        // txt_action_bar_title instead of setTitle.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Vehicle_Safety_Bus));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Published before initialization so the static reference is in place once the views and
        // listeners exist.
        vehicle_safety_bus = this;

        // Must run after setContentView, because every findViewById inside it depends on the
        // inflated layout.
        initialization();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {

        btn_Submit_Bus = (Button) findViewById(R.id.btn_Submit_Bus);
        btn_Submit_Bus.setTypeface(ApplicationClass.TypeFace_Other_font);
        // The activity is the single click listener for the submit button and both image views;
        // onClick tells them apart by view id.
        btn_Submit_Bus.setOnClickListener(this);
        iv_Bus_img_1 = (ImageView) findViewById(R.id.iv_Bus_img_1);
        iv_Bus_img_2 = (ImageView) findViewById(R.id.iv_Bus_img_2);
        iv_Bus_img_1.setOnClickListener(this);
        iv_Bus_img_2.setOnClickListener(this);
        linear_1 = (LinearLayout) findViewById(R.id.linear_1);
        linear_2 = (LinearLayout) findViewById(R.id.linear_2);
        linear_3 = (LinearLayout) findViewById(R.id.linear_3);
        linear_4 = (LinearLayout) findViewById(R.id.linear_4);
        linear_5 = (LinearLayout) findViewById(R.id.linear_5);
        linear_6 = (LinearLayout) findViewById(R.id.linear_6);
        linear_7 = (LinearLayout) findViewById(R.id.linear_7);
        linear_8 = (LinearLayout) findViewById(R.id.linear_8);
        linear_9 = (LinearLayout) findViewById(R.id.linear_9);
        linear_10 = (LinearLayout) findViewById(R.id.linear_10);
        edt_reason_1 = (EditText) findViewById(R.id.edt_reason_1);
        edt_reason_2 = (EditText) findViewById(R.id.edt_reason_2);
        edt_reason_3 = (EditText) findViewById(R.id.edt_reason_3);
        edt_reason_4 = (EditText) findViewById(R.id.edt_reason_4);
        edt_reason_5 = (EditText) findViewById(R.id.edt_reason_5);
        edt_reason_6 = (EditText) findViewById(R.id.edt_reason_6);
        edt_reason_7 = (EditText) findViewById(R.id.edt_reason_7);
        edt_reason_8 = (EditText) findViewById(R.id.edt_reason_8);
        edt_reason_9 = (EditText) findViewById(R.id.edt_reason_9);
        edt_reason_10 = (EditText) findViewById(R.id.edt_reason_10);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);


        // The first group's id is radiogroup1 with no underscore, unlike the others, so a copied
        // lookup for a new question must use the layout's actual id.
        radiogroup_1 = (RadioGroup) findViewById(R.id.radiogroup1);
        radiogroup_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                // OK and Not OK both show the reason layout, so a reason can be entered for either
                // answer. Only N/A hides it, and the submit code then records NA instead of
                // reading the text.
                if (checkedId == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_1) {
                    // GONE removes the layout from the flow rather than leaving a blank gap; any
                    // text already typed stays in the EditText but is not submitted for an N/A
                    // answer.
                    linear_1.setVisibility(View.GONE);
                }

            }
        });

        // Same pattern as the first question. Note that this group's OK button id is
        // radio_btn_OK_2 with capital letters.
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }

            }
        });

        // Questions 3 to 10 repeat the same three-way visibility rule, each bound to its own
        // linear_N layout.
        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_3) {
                    linear_3.setVisibility(View.GONE);
                }

            }
        });


        radiogroup_4 = (RadioGroup) findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_4) {
                    linear_4.setVisibility(View.GONE);
                }

            }
        });


        radiogroup_5 = (RadioGroup) findViewById(R.id.radiogroup_5);
        radiogroup_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_5) {
                    linear_5.setVisibility(View.GONE);
                }

            }
        });

        radiogroup_6 = (RadioGroup) findViewById(R.id.radiogroup_6);
        radiogroup_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_6) {
                    linear_6.setVisibility(View.GONE);
                }

            }
        });


        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_7) {
                    linear_7.setVisibility(View.GONE);
                }

            }
        });


        radiogroup_8 = (RadioGroup) findViewById(R.id.radiogroup_8);
        radiogroup_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_8) {
                    linear_8.setVisibility(View.GONE);
                }

            }
        });


        radiogroup_9 = (RadioGroup) findViewById(R.id.radiogroup_9);
        radiogroup_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_9) {
                    linear_9.setVisibility(View.GONE);
                }

            }
        });


        radiogroup_10 = (RadioGroup) findViewById(R.id.radiogroup_10);
        radiogroup_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_10) {
                    linear_10.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id. Ids not listed, if any are ever routed here, fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.iv_Bus_img_1:

                // The slot number is set before the dialog opens, because the result arrives later
                // in onActivityResult, which only knows the slot through this field.
                img_flag = 1;
                selectImage();

                break;

            case R.id.iv_Bus_img_2:

                img_flag = 2;
                selectImage();

                break;


            // Submission checks happen in a fixed order: first the other-input text, then the
            // layout-wide EditText and radio checks, and only then is the map built.
            case R.id.btn_Submit_Bus:

                // An empty description stops submission here with its own message, before the
                // broader validation runs.
                if (!edt_other_input.getText().toString().isEmpty()) {


                    // Both helpers walk the whole main layout. Both must return true to proceed;
                    // if either fails, the generic select_all_options message is shown.
                    final LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    final boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    final boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);


                    if (!isRadioChecked || !isEdit_Text) {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    } else {
                        try {
                            // The user id comes from stored preferences, and the system type is
                            // the same string resource used for the screen title.
                            Vehicle_Bus_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Vehicle_Bus_has.put("system_type", getResources().getString(R.string.Vehicle_Safety_Bus));
                            Vehicle_Bus_has.put("system_description", edt_other_input.getText().toString());
                            // The two strings are built in step, one token per question, each
                            // followed by "####". For example, answering OK with reason "worn" on
                            // question 1 and N/A on question 2 starts them as Ok+"####"+NA+"####"
                            // and "worn####"+NA+"####".
                            String system_answer_ok = "";
                            String system_answer_reason = "";


                            // getCheckedRadioButtonId returns a button id. If it matches none of
                            // the three cases, nothing is appended and every later question shifts
                            // one position in both strings.
                            switch (radiogroup_1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    // OK and Not OK both take the typed reason, which may be an
                                    // empty string, so that position is still filled by "####".
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_1:
                                    // N/A writes NA into both strings so the reason list keeps one
                                    // entry per answer and the two stay aligned by position.
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }

                            // Question 2 matches the capitalised radio_btn_OK_2 id; the other
                            // cases follow the same scheme as question 1.
                            switch (radiogroup_2.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_OK_2:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_2.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_2:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_2.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_2:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_3.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_3:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_3.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_3:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_3.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_3:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_4.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_4:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_4.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_4:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_4.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_4:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }


                            // Questions 5 to 10 append in the same way; the order of these switch
                            // blocks is the order of positions in the submitted strings.
                            switch (radiogroup_5.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_5:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_5.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_5:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_5.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_5:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }


                            switch (radiogroup_6.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_6:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_6.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_6:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_6.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_6:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_7.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_7:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_7.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_7:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_7.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_7:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }


                            switch (radiogroup_8.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_8:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_8.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_8:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_8.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_8:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_9.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_9:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_9.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_9:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_9.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_9:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_10.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_10:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_10.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_10:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_10.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_10:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }


                            // After ten blocks, each string holds ten "####"-terminated tokens,
                            // including a trailing "####".
                            Vehicle_Bus_has.put("system_answer_ok", system_answer_ok);
                            Vehicle_Bus_has.put("system_answer_reason", system_answer_reason);


                            // The progress indicator is shown before the upload starts; on this
                            // path only the catch block below cancels it.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // The four branches cover every combination of filled slots. Each
                            // non-null Uri is read into bytes with bytearray, and an empty slot is
                            // passed as null to the uploader.
                            if (staticdata.Bus_pic1 != null && staticdata.Bus_pic2 != null) {

                                // both images selected
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(this,
                                        bytearray(staticdata.Bus_pic1), bytearray(staticdata.Bus_pic2), Vehicle_Bus_has);
                                image_upload_system_audit.imageupload();
                            } else if (staticdata.Bus_pic1 == null && staticdata.Bus_pic2 != null) {

                                // Only the second photo exists, so the first byte argument is null
                                // while the second carries the second slot's bytes.
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(this,
                                        null, bytearray(staticdata.Bus_pic2), Vehicle_Bus_has);
                                image_upload_system_audit.imageupload();

                            } else if (staticdata.Bus_pic1 != null && staticdata.Bus_pic2 == null) {
                                // Only the first photo exists, so the second byte argument is
                                // null.
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(this,
                                        bytearray(staticdata.Bus_pic1), null, Vehicle_Bus_has);
                                image_upload_system_audit.imageupload();

                            } else {
//in last when user does not select any image
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(this,
                                        null, null, Vehicle_Bus_has);
                                // Neither slot is set, so the uploader receives just the map.
                                image_upload_system_audit.imageupload();
                            }


                            // Logs the full map, including the user id and both answer strings.
                            Log.e("Vehicle_Bus_has", String.valueOf(Vehicle_Bus_has));
                        } catch (Exception e) {
                            // Any exception while building the map, reading photo bytes or
                            // starting the upload hides the progress indicator and shows a retry
                            // message, so the screen is not left blocked.
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    }

                } else {
                    // Reached only when the description field is empty; the radio and reason
                    // checks are not run in this case.
                    ApplicationClass.toast.ShowMsg("Please enter other input");

                }


                break;


        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled, and only a first result of PERMISSION_GRANTED
        // continues. A denial leaves the photo slots unchanged.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Re-runs the action picked in the dialog before the permission prompt. The
                    // string comparison depends on the exact literals stored in userChoosenTask.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }

    private void selectImage() {
        // The item labels double as action keys. The click handler and onRequestPermissionsResult
        // compare against these exact strings, so renaming a label means changing all three
        // places.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs on every item tap, including Cancel. When it returns
                // false, the choice is remembered in userChoosenTask and nothing is launched yet.
                boolean result = Utility.checkPermission(Vehicle_Safety_Bus.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    // Cancel only dismisses the dialog; img_flag keeps the value set by the tap
                    // that opened it.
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

    private void cameraIntent() {
        // No EXTRA_OUTPUT is supplied, so the camera app returns only a small bitmap in the result
        // extras under "data", which onCaptureImageResult then saves.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so both slots and previews keep their earlier
        // values.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is drawn before the Uri is stored; both steps use img_flag to choose
                // the first or second slot.
                onSelectFromGalleryResult(data);
                // The gallery Uri is stored as returned, with no copy made; bytearray reads from
                // it only at submit time.
                Uri selectedImageUri = data.getData();

                if (img_flag == 1)//first image
                {
                    staticdata.Bus_pic1 = selectedImageUri;

                } else//second image
                {
                    staticdata.Bus_pic2 = selectedImageUri;
                }

            } else if (requestCode == REQUEST_CAMERA) {
                // The camera path stores a Uri only if the file write succeeds, unlike the gallery
                // path, which stores the returned Uri directly.
                onCaptureImageResult(data);
            }
        }
    }


    private void onCaptureImageResult(Intent data) {
        // The extras bitmap under "data" is the small image a camera app returns when no output
        // file is given.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bitmap is compressed to JPEG at quality 90 in memory first, so the file write is a
        // single byte-array write.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file goes to the external storage root, named with the current time in milliseconds
        // plus ".jpg", so successive captures do not overwrite each other.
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
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On a write failure the method returns before the slot Uri and the preview are
            // touched, so the view keeps showing the earlier image.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        if (img_flag == 1)//first image
        {
            // The Uri is recorded only after the bytes are written. If writing fails, the slot
            // keeps its earlier value.
            staticdata.Bus_pic1 = Uri.fromFile(new File(destination.getPath()));

        } else//second image
        {
            staticdata.Bus_pic2 = Uri.fromFile(new File(destination.getPath()));

        }
        // The preview is updated only after a successful save, using the same img_flag rule as the
        // slot assignment above.
        if (img_flag == 1) {
            iv_Bus_img_1.setImageBitmap(thumbnail);
        } else {
            iv_Bus_img_2.setImageBitmap(thumbnail);

        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        // bm stays null if data is null or decoding throws; setImageBitmap(null) then clears that
        // slot's preview rather than leaving an old image.
        Bitmap bm = null;
        if (data != null) {
            try {
                // Decodes the full picked image through the content resolver; the deprecation
                // warning for this call is suppressed on the method.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_Bus_img_1.setImageBitmap(bm);
        } else {
            iv_Bus_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the DATA column for the given Uri through the content resolver and reads it from
     * the first row only.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // An empty cursor leaves result null. The cursor is closed on both paths before the
        // fallback is applied.
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        cursor.close();
        if (result == null) {
            // Callers get the literal "Not found" instead of null, both when no row exists and
            // when the column value is null.
            result = "Not found";
        }
        return result;
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns everything read. For example, a
     * 2500-byte stream arrives as reads of 1024, 1024 and 452 bytes before read returns -1. The
     * stream is not closed here; the caller owns it.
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
     * Turns a photo Uri into the raw file bytes the uploader expects, by opening it through the
     * content resolver, so both gallery content Uris and camera file Uris work.
     */
    public byte[] bytearray(Uri u) {
        InputStream iStream = null;
        // Starts as an empty array, so a failure returns zero bytes rather than null.
        byte[] inputData = new byte[]{};
        try {
            iStream = getContentResolver().openInputStream(u);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the Uri cannot be opened, the empty array is returned straight away and there is
            // no stream to close.
            return inputData;
        }
        try {
            // If getBytes throws, inputData keeps its empty starting value, and the finally block
            // still closes the stream.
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

       // Back always starts the audit home screen and finishes this one, rather than returning to
       // whatever activity was below it.
       startActivity(new Intent(getApplicationContext() , System_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points at this instance, so an older
        // instance being destroyed after a newer one's onCreate does not wipe the newer reference.
        if (vehicle_safety_bus == this) {
            vehicle_safety_bus = null;
        }
        super.onDestroy();
    }
}
