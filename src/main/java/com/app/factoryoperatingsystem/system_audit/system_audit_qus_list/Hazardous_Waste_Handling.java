/*
 * Runs a hazardous-waste audit checklist screen of nine questions, with up to two photos, and
 * submits the answers for upload. Each question has an OK / Not OK / N/A radio group that shows or
 * hides its reason panel. Photos come from the camera or the gallery; img_flag carries the tapped
 * slot through the chooser dialog, the permission callback and the activity result, and each
 * result lands in the static fields Staticdata.Hazardous_pic1 or Hazardous_pic2. On submit the
 * description, edit texts and radio groups are checked, answers are packed into "####"-joined
 * strings in a LinkedHashMap, and the map plus zero to two image byte arrays go to
 * Image_Upload_System_Audit.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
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

/**
 * The activity is its own click listener, so both image views and the submit button go through one
 * onClick that switches on the clicked view's id.
 */
public class Hazardous_Waste_Handling extends AppCompatActivity implements View.OnClickListener {
    ImageView iv_hazardous_img_1,iv_hazardous_img_2;
    Spinner spinner_plant;
    Button btn_Submit_Hazardous;
    LinearLayout linear_1,linear_2,linear_3,linear_4,linear_5,linear_6,linear_7,linear_8,linear_9;
    EditText edt_reason_1,edt_reason_2,edt_reason_3,edt_reason_4,edt_reason_5,edt_reason_6,edt_reason_7,edt_reason_8,edt_reason_9;
    RadioGroup radiogroup1,radiogroup_2,radiogroup_3,radiogroup_4,radiogroup_5,radiogroup_6,radiogroup_7,radiogroup_8,radiogroup_9;
    EditText edt_other_input;
    TextView txt_action_bar_title;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick (SELECT_FILE) from a camera
     * capture (REQUEST_CAMERA).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Static reference to the live instance, set in onCreate and cleared in onDestroy only while
     * it still points at that same instance.
     */
    public static Hazardous_Waste_Handling hazardous_waste_handling;
    /**
     * Reused across submit attempts; each submit puts the same keys again, so values are
     * overwritten while key order stays as first inserted.
     */
    LinkedHashMap<String,String> Hazardous_Waste_Handling_has = new LinkedHashMap<String, String>();
    /**
     * Slot the next picture belongs to: 1 means the first image, and any other value, including
     * the initial 0, means the second.
     */
    int img_flag;
    private ArrayAdapter<String> plant_adapter;
    Staticdata staticdata = new Staticdata();
    /**
     * Remembers the dialog choice so onRequestPermissionsResult can launch the chosen action after
     * a permission grant arrives.
     */
    private String userChoosenTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both static photo Uris so images from an earlier visit are not
        // submitted again; a recreated activity keeps them and restores img_flag, so a camera or
        // gallery result delivered after recreation still goes to the slot that was tapped.
        if (savedInstanceState == null) {
            Staticdata.Hazardous_pic1 = Staticdata.Hazardous_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_hazardous__waste__handling);
        //---------------- Action Bar Title ---------------------//
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getString(R.string.Hazardous_Waste_Handling));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
            // Must run before the adapter is attached below, because spinner_plant is only
            // assigned inside initialization.
            initialization();    //*************** Method Calling **************//

        hazardous_waste_handling = this;
        // The plant spinner lists staticdata.Area_ArrayList; its selected entry becomes
        // system_location on submit.
        plant_adapter = new ArrayAdapter<String>(this, R.layout.spinner_text_layout,staticdata.Area_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only img_flag is put in the bundle; the chosen Uris live in static Staticdata fields and
        // survive without it.
        outState.putInt("img_flag", img_flag);
    }


    /*================================Method Initialization====================================*/
    private void initialization() {

        iv_hazardous_img_1 = (ImageView)findViewById(R.id.iv_hazardous_img_1);
        iv_hazardous_img_2 = (ImageView)findViewById(R.id.iv_hazardous_img_2);
        iv_hazardous_img_1.setOnClickListener(this);
        iv_hazardous_img_2.setOnClickListener(this);

        btn_Submit_Hazardous = (Button) findViewById(R.id.btn_Submit_Hazardous);
        btn_Submit_Hazardous.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Hazardous.setOnClickListener(this);

        // Only looked up here; its adapter is set afterwards in onCreate.
        spinner_plant =(Spinner)findViewById(R.id.spinner_plant);

        linear_1 = (LinearLayout) findViewById(R.id.linear_1);
        linear_2 = (LinearLayout) findViewById(R.id.linear_2);
        linear_3 = (LinearLayout) findViewById(R.id.linear_3);
        linear_4 = (LinearLayout) findViewById(R.id.linear_4);
        linear_5 = (LinearLayout) findViewById(R.id.linear_5);
        linear_6 = (LinearLayout) findViewById(R.id.linear_6);
        linear_7 = (LinearLayout) findViewById(R.id.linear_7);
        linear_8 = (LinearLayout) findViewById(R.id.linear_8);
        linear_9 = (LinearLayout) findViewById(R.id.linear_9);


        edt_reason_1 =(EditText)findViewById(R.id.edt_reason_1);
        edt_reason_2 =(EditText)findViewById(R.id.edt_reason_2);
        edt_reason_3 =(EditText)findViewById(R.id.edt_reason_3);
        edt_reason_4 =(EditText)findViewById(R.id.edt_reason_4);
        edt_reason_5 =(EditText)findViewById(R.id.edt_reason_5);
        edt_reason_6 =(EditText)findViewById(R.id.edt_reason_6);
        edt_reason_7 =(EditText)findViewById(R.id.edt_reason_7);
        edt_reason_8 =(EditText)findViewById(R.id.edt_reason_8);
        edt_reason_9 =(EditText)findViewById(R.id.edt_reason_9);

        edt_other_input = (EditText)findViewById(R.id.edt_other_input);

        radiogroup1 = (RadioGroup)findViewById(R.id.radiogroup1);
        // OK and Not OK both show the reason panel, since a reason is read for either answer on
        // submit; N/A hides it because a constant replaces the reason for that answer. Questions 2
        // to 9 repeat this pattern with their own ids.
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_1) {
                    linear_1.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_2 = (RadioGroup)findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The OK id for this question is radio_btn_OK_2, and the submit switch matches the
                // same id.
                if (checkedId == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_3 = (RadioGroup)findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_3) {
                    linear_3.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_4 = (RadioGroup)findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_4) {
                    linear_4.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_5 = (RadioGroup)findViewById(R.id.radiogroup_5);
        radiogroup_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_5) {
                    linear_5.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_6 = (RadioGroup)findViewById(R.id.radiogroup_6);
        radiogroup_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_6) {
                    linear_6.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_7 = (RadioGroup)findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_7) {
                    linear_7.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_8 = (RadioGroup)findViewById(R.id.radiogroup_8);
        radiogroup_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_8) {
                    linear_8.setVisibility(View.GONE);
                }
            }
        });


        radiogroup_9 = (RadioGroup)findViewById(R.id.radiogroup_9);
        radiogroup_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_9) {
                    linear_9.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The slot is recorded before the dialog opens because the picture only comes back
            // later through onActivityResult, which reads img_flag to decide where it goes.
            case R.id.iv_hazardous_img_1:
                img_flag=1;
                selectImage();
                break;

            case R.id.iv_hazardous_img_2:
                img_flag=2;
                selectImage();
                break;

            case R.id.btn_Submit_Hazardous:

                // The description is checked first, so an empty description shows its own message
                // before any radio or edit-text validation runs.
                if(!edt_other_input.getText().toString().isEmpty()) {

                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both checks walk the mLinearMain layout and run in separate statements, so
                    // both are evaluated; submission goes ahead only if both return true.
                    boolean isEdit_Text =Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text)
                    {
                        try {
                            //Put data into Hash map
                            Hazardous_Waste_Handling_has.put("user_id", ApplicationClass.preference.get_user_id());
                            // The system type sent is the same string resource used as the screen
                            // title.
                            Hazardous_Waste_Handling_has.put("system_type", getResources().getString(R.string.Hazardous_Waste_Handling));

                            // The spinner's current entry is stored as is; with an empty list it
                            // is null, which LinkedHashMap accepts as a value.
                            String Spinner_plant = (String) spinner_plant.getSelectedItem();
                            Hazardous_Waste_Handling_has.put("system_location", Spinner_plant);

                            Hazardous_Waste_Handling_has.put("system_description", edt_other_input.getText().toString());

                            // Each answered question appends one token and "####" to both strings,
                            // keeping them aligned by position. Example: question 1 Not OK with
                            // reason "drum open" and question 2 N/A give ok = Not_Ok####NA#### and
                            // reason = drum open####NA####, each ending in a trailing separator. A
                            // group with no checked button matches no case and adds nothing, so
                            // alignment depends on the validation above.
                            String system_answer_ok = "", system_answer_reason = "";
                            switch (radiogroup1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    // For OK the reason text is still read, since the panel stays
                                    // visible for both OK and Not OK.
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok += Staticdata.NA + "####";
                                    // For N/A the reason panel is hidden, so the NA constant
                                    // stands in for the reason to keep both strings the same
                                    // length.
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }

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


                            // Both strings are stored only after all nine groups are read, so each
                            // holds the full ordered answer list.
                            Hazardous_Waste_Handling_has.put("system_answer_ok", system_answer_ok);
                            Hazardous_Waste_Handling_has.put("system_answer_reason", system_answer_reason);

                            //show progress while the data is submitted
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));


                            //*****************Call Image upload task here *******************//
                            if (Staticdata.Hazardous_pic1 != null && Staticdata.Hazardous_pic2 != null) {
                                // The four branches cover every combination of the two static
                                // Uris: each present Uri is read into bytes with bytearray, and
                                // each absent one is passed as null, so the upload always gets the
                                // map plus zero, one or two images. staticdata.Hazardous_pic1 and
                                // Staticdata.Hazardous_pic1 name the same static field.
                                byte[] inputData_pic1;
                                inputData_pic1 = bytearray(staticdata.Hazardous_pic1);
                                byte[] inputData_pic2;
                                inputData_pic2 = bytearray(staticdata.Hazardous_pic2);
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(this, inputData_pic1, inputData_pic2, Hazardous_Waste_Handling_has);
                                image_upload_system_audit.imageupload();

                            }
                            else if (staticdata.Hazardous_pic1 == null && staticdata.Hazardous_pic2 != null) {

                                byte[] inputData_pic2;
                                inputData_pic2 = bytearray(staticdata.Hazardous_pic2);
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(this, null, inputData_pic2, Hazardous_Waste_Handling_has);
                                image_upload_system_audit.imageupload();

                            }
                            else if (staticdata.Hazardous_pic1 != null && staticdata.Hazardous_pic2 == null) {

                                byte[] inputData_pic1;
                                inputData_pic1 = bytearray(staticdata.Hazardous_pic1);
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(this, inputData_pic1, null, Hazardous_Waste_Handling_has);
                                image_upload_system_audit.imageupload();

                            } else {
                                //Call the Method For Image And Upload Data
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(this, null, null, Hazardous_Waste_Handling_has);
                                image_upload_system_audit.imageupload();

                            }//end for if else condition


                            // Logs the map after the upload has been started, so it shows exactly
                            // what was handed over.
                            Log.e("Hazardous_Waste_has", String.valueOf(Hazardous_Waste_Handling_has));
                        }
                        catch (Exception e)
                        {
                            // Any exception while building the map or starting the upload cancels
                            // the progress shown just before and asks the user to retry; keys
                            // already put stay in the map and are overwritten by the next attempt.
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    }
                    else
                    {
                        // Reached when either validation fails; nothing is put into the map and no
                        // progress is shown.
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
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Only request code 123 is handled; any other code is ignored.
            case 123:
                // The stored choice is relaunched only when at least one result came back and the
                // first one is a grant; a denial or an empty result does nothing.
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

    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(
                Hazardous_Waste_Handling.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, Cancel included; when it returns false
                // nothing is launched here, and the choice saved in userChoosenTask is relaunched
                // from onRequestPermissionsResult if a grant arrives.
                boolean result = Utility.checkPermission(Hazardous_Waste_Handling.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    // Cancel only closes the dialog; img_flag keeps the slot set by the tap.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // Any image type is offered through a chooser, and the pick returns to onActivityResult
        // under SELECT_FILE.
        intent.setAction(Intent.ACTION_GET_CONTENT);// Pick an item from the
        // data
        startActivityForResult(
                Intent.createChooser(intent, "Select File"),
                SELECT_FILE);
    }

    private void cameraIntent() {
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // No output file is given to the camera, so the result carries only a small bitmap in its
        // "data" extra, which onCaptureImageResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves both stored Uris and previews unchanged.
        if (resultCode != RESULT_OK)
            return;

        if (requestCode == SELECT_FILE) {
            // The preview is decoded first, then the picked content Uri itself is stored in the
            // slot chosen by img_flag, so the upload later reads the gallery item rather than a
            // copy.
            onSelectFromGalleryResult(data);
            Uri selectedImageUri = data.getData();
            if (img_flag == 1) {
                Staticdata.Hazardous_pic1 = selectedImageUri;
            } else {
                Staticdata.Hazardous_pic2 = selectedImageUri;
            }

        } else if (requestCode == REQUEST_CAMERA)
            onCaptureImageResult(data);
    }

    private void onCaptureImageResult(Intent data) {
        // The camera thumbnail is compressed to JPEG at quality 90 in memory and then written to a
        // file in the external storage root named by the current time in milliseconds plus ".jpg".
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        if (img_flag == 1) {
            // The Uri is stored before the file is written. If createNewFile or the write throws,
            // the stored Uri is cleared again.
            Staticdata.Hazardous_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            // Any img_flag other than 1 stores into the second slot, matching the branch in
            // onActivityResult.
            Staticdata.Hazardous_pic2 = Uri.fromFile(new File(destination.getPath()));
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
            // A failed open or write clears only the slot being filled, so the other image is
            // still submitted.
            if (img_flag == 1) Staticdata.Hazardous_pic1 = null; else Staticdata.Hazardous_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Hazardous_pic1 = null; else Staticdata.Hazardous_pic2 = null;
        }
        // The preview is set whatever the outcome of the write above, using the in-memory
        // thumbnail rather than the file.
        if (img_flag == 1) {

            iv_hazardous_img_1.setImageBitmap(thumbnail);
        } else {
            iv_hazardous_img_2.setImageBitmap(thumbnail);
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // Stays null when no data came back or decoding throws; setImageBitmap(null) then clears
        // that slot's preview while onActivityResult still stores the Uri.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext()
                        .getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (img_flag == 1) {
            iv_hazardous_img_1.setImageBitmap(bm);
        } else {
            iv_hazardous_img_2.setImageBitmap(bm);
        }

    }

    /**
     * Looks up the file path behind a content Uri by querying the MediaStore DATA column and
     * taking the first row.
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
        // Both an empty result set and a null column value end up as the text "Not found", so
        // callers never receive null from this method.
        if (result == null) {
            result = "Not found";
        }
        return result;
    }


    //inputstream to byte[]
    public byte[] getBytes(InputStream inputStream) throws IOException {
        // Copies the stream in 1024-byte chunks until read returns -1; a 2500-byte stream is read
        // as 1024, 1024 and 452 bytes, giving a 2500-byte array. The stream is not closed here;
        // the caller closes it.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }


    //Reads the content at the given uri into a byte array
    public byte[] bytearray(Uri uri) {
        // Opens the Uri through the content resolver, which works for both gallery content Uris
        // and the file Uris made after a camera capture.
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // When the Uri cannot be opened an empty array is returned instead of null, so the upload
        // still receives a non-null array for that slot.
        if (iStream == null) {
            return inputData;
        }

        try {
            // If reading throws, inputData keeps its initial empty array, so a partial read is
            // never returned.
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed whether or not reading succeeded.
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d("convert", iStream.toString());
        return inputData;
    }


        /*****************************************************************************************/
        /*****************************************************************************************/
        /***************************** Back button press method***********************************/
        /*****************************************************************************************/
        /*****************************************************************************************/
    @Override
    public void onBackPressed() {

        // Back always opens the audit home screen and finishes this one; answers on screen are
        // dropped, while the static photo Uris remain until the next fresh onCreate clears them.
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cleared only when the static field still points at this instance, so a newer instance
        // created before this one is destroyed keeps its reference.
        if (hazardous_waste_handling == this) {
            hazardous_waste_handling = null;
        }
        super.onDestroy();
    }
}
