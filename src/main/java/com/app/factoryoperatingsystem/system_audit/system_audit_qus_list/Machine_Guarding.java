/*
 * Runs a single-screen machine guarding audit form of 21 questions. The user picks a plant, which
 * refills the location spinner, and then answers each question with one of three radio buttons:
 * two of them show that question's reason row and the third hides it. The user also types a
 * required description and can attach up to two photos from the camera or the gallery. On submit
 * the answers are validated and packed into a LinkedHashMap as "####"-delimited strings, then
 * passed with the photo bytes to Image_Upload_System_Audit. Photo Uris are kept in the static
 * slots Staticdata.Machine_pic1 and Machine_pic2. img_flag records which slot a returning camera
 * or gallery result fills, and it is saved across recreation so a pending result still lands in
 * the right slot.
 */
package com.app.factoryoperatingsystem.system_audit.system_audit_qus_list;

import android.app.Activity;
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
import android.widget.AdapterView;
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
 * One instance is the click listener for both image views and the submit button, and onClick tells
 * them apart by view id. Question n of the form always uses the matching radiogroup, linear and
 * edt_reason field with the same number n, both when toggling visibility and when building the
 * answer strings.
 */
public class Machine_Guarding extends AppCompatActivity implements View.OnClickListener{
    Spinner spinner_plant,spinner_location;
    /**
     * Group 1 is named radiogroup1, with no underscore, while groups 2 to 21 use radiogroup_n.
     * Each group holds three buttons whose ids are matched in two switches, the visibility
     * listener in initialization and the answer builder in onClick, so a renamed button id must
     * change in both places.
     */
    RadioGroup radiogroup1,radiogroup_2,radiogroup_3,radiogroup_4,radiogroup_5,radiogroup_6,radiogroup_7,radiogroup_8,radiogroup_9,radiogroup_10,radiogroup_11,radiogroup_12,radiogroup_13,radiogroup_14,radiogroup_15,radiogroup_16,radiogroup_17,radiogroup_18,radiogroup_19,radiogroup_20,radiogroup_21;
    LinearLayout linear_1,linear_2,linear_3,linear_4,linear_5,linear_6,linear_7,linear_8,linear_9,linear_10,linear_11,linear_12,linear_13,linear_14,linear_15,linear_16,linear_17,linear_18,linear_19,linear_20,linear_21;
    /**
     * edt_reason_n is read only when question n is answered OK or Not OK; for N/A the submit code
     * writes Staticdata.NA instead. edt_other_input is the free-text description, and it must be
     * non-empty before anything else is validated.
     */
    EditText edt_reason_1,edt_reason_2,edt_reason_3,edt_reason_4,edt_reason_5,edt_reason_6,edt_reason_7,edt_reason_8,edt_reason_9,edt_reason_10,edt_reason_11,edt_reason_12,edt_reason_13,edt_reason_14,edt_reason_15,edt_reason_16,edt_reason_17,edt_reason_18,edt_reason_19,edt_reason_20,edt_reason_21,edt_other_input;
    Button btn_submit_machine;
    ImageView iv_machine_img_1,iv_machine_img_2;
    /**
     * Selects the photo slot a returning image goes to: the value 1 means slot 1, and any other
     * value means slot 2. onClick sets it to 1 or 2 just before opening the chooser. On a fresh
     * start it is 0, which would route to slot 2.
     */
    int img_flag;
    /**
     * Filled on each submit with the same six keys: user_id, system_type, system_location,
     * system_description, system_answer_ok and system_answer_reason. Because the field outlives a
     * single submit, a second submit overwrites those entries instead of adding new ones.
     * LinkedHashMap keeps insertion order, so the logged map lists the keys in that order.
     */
    LinkedHashMap<String, String> Machine_Guarding_has = new LinkedHashMap<>();
    Staticdata staticdata = new Staticdata();
    /**
     * Public static reference to the instance most recently created, assigned in onCreate after
     * initialization. Nothing in this class resets it to null.
     */
    public static Machine_Guarding machine_guarding = null;
    private ArrayAdapter<String> plant_adapter, location_adapter;
    /**
     * Remembers the dialog choice, "Take Photo" or "Choose from Library", so that
     * onRequestPermissionsResult can start the same action once permission arrives.
     */
    private String userChoosenTask;
    TextView txt_action_bar_title;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares them to tell a
     * camera result (0) from a gallery result (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any view or action bar work.
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the shared static photo slots are cleared and
        // photos from an earlier audit are not uploaded with this one. After recreation the slots
        // are kept, and img_flag is restored so that a camera or gallery result arriving
        // afterwards is written to the slot the user tapped.
        if (savedInstanceState == null) {
            Staticdata.Machine_pic1 = Staticdata.Machine_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // Inflates the form. Every findViewById in initialization depends on this layout already
        // being set.
        setContentView(R.layout.activity_machine__guarding);

        // action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Replaces the default title with a custom layout. The lookup of txt_action_bar_title on
        // the next line works because the custom view is now part of the window's view hierarchy.
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Machine_Guarding));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Must run after setContentView, because it looks up the views. It must also run before
        // the adapter below is attached, because it assigns spinner_plant and registers the plant
        // selection listener.
        initialization();





        /*********************************** Set Location Plant Array ***********************************/
        /*********************************** Set Location Plant Array ***********************************/
        machine_guarding=this;
        // Attaching the plant adapter gives the spinner an initial selection at position 0. The
        // listener registered in initialization then calls Set_Location_Array, so the location
        // spinner is filled without an explicit call here.
        plant_adapter = new ArrayAdapter<>(this, R.layout.spinner_text_layout, staticdata.Plant_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores which photo slot is pending. If the activity is destroyed while the camera or
        // gallery is open, onCreate reads this value back and the result still goes to the right
        // ImageView and Uri slot.
        outState.putInt("img_flag", img_flag);
    }


   /*********************************** Initialization ***********************************/
    /*********************************** Initialization ***********************************/

    private void initialization()
    {
        // Both image views share this activity as their listener. A tap sets img_flag to 1 or 2
        // and opens the photo source dialog. The same views later show the preview bitmap.
        iv_machine_img_1 = (ImageView) findViewById(R.id.iv_machine_img_1);
        iv_machine_img_2 = (ImageView) findViewById(R.id.iv_machine_img_2);
        iv_machine_img_1.setOnClickListener(this);
        iv_machine_img_2.setOnClickListener(this);

        // The submit button triggers validation, packing of the answers and the upload in onClick.
        btn_submit_machine = (Button) findViewById(R.id.btn_submit_machine);
        btn_submit_machine.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_submit_machine.setOnClickListener(this);

        spinner_plant = (Spinner) findViewById(R.id.spinner_plant);
        spinner_location = (Spinner) findViewById(R.id.spinner_location);

        // linear_n is the row holding reason field n. The matching radio group's listener shows it
        // for OK or Not OK and hides it (GONE) for N/A.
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
        linear_11 = (LinearLayout) findViewById(R.id.linear_11);
        linear_12 = (LinearLayout) findViewById(R.id.linear_12);
        linear_13 = (LinearLayout) findViewById(R.id.linear_13);
        linear_14 = (LinearLayout) findViewById(R.id.linear_14);
        linear_15 = (LinearLayout) findViewById(R.id.linear_15);
        linear_16 = (LinearLayout) findViewById(R.id.linear_16);
        linear_17 = (LinearLayout) findViewById(R.id.linear_17);
        linear_18 = (LinearLayout) findViewById(R.id.linear_18);
        linear_19 = (LinearLayout) findViewById(R.id.linear_19);
        linear_20 = (LinearLayout) findViewById(R.id.linear_20);
        linear_21 = (LinearLayout) findViewById(R.id.linear_21);
        
        // Hiding a reason row does not clear its text. This does no harm on submit, because an N/A
        // answer writes Staticdata.NA instead of reading the field.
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
        edt_reason_11 = (EditText) findViewById(R.id.edt_reason_11);
        edt_reason_12 = (EditText) findViewById(R.id.edt_reason_12);
        edt_reason_13 = (EditText) findViewById(R.id.edt_reason_13);
        edt_reason_14 = (EditText) findViewById(R.id.edt_reason_14);
        edt_reason_15 = (EditText) findViewById(R.id.edt_reason_15);
        edt_reason_16 = (EditText) findViewById(R.id.edt_reason_16);
        edt_reason_17 = (EditText) findViewById(R.id.edt_reason_17);
        edt_reason_18 = (EditText) findViewById(R.id.edt_reason_18);
        edt_reason_19 = (EditText) findViewById(R.id.edt_reason_19);
        edt_reason_20 = (EditText) findViewById(R.id.edt_reason_20);
        edt_reason_21 = (EditText) findViewById(R.id.edt_reason_21);

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);


        //********************** spinner selected item ****************************/
        //********************** spinner selected item ****************************/

        spinner_plant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs on every plant change, including the initial selection. Set_Location_Array
            // installs a new adapter, so the location choice goes back to that list's first entry
            // whenever the plant changes.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                /*********************************** Set Location Array ***********************************/
                /*********************************** Set Location Array ***********************************/

                Set_Location_Array();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /***************************** Set radio button listener *****************************/
        /***************************** Set radio button listener *****************************/
        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // Both OK and Not OK show reason row 1, so a reason can be entered for either answer; only
        // N/A hides it. The same three-way rule is repeated for groups 2 to 21 below, each with
        // its own row.
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_1:
                        linear_1.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_1:
                        linear_1.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_1:
                        linear_1.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        // Question 2's OK button id is radio_btn_OK_2, in capitals, unlike the lowercase ok ids of
        // the other groups. The answer builder in onClick uses the same capitalised id.
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_OK_2:
                        linear_2.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_2:
                        linear_2.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_2:
                        linear_2.setVisibility(View.GONE);
                        break;
                }
            }

        });

        // Same pattern for question 3: OK or Not OK shows linear_3, N/A hides it.
        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_3:
                        linear_3.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_3:
                        linear_3.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_3:
                        linear_3.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_4 = (RadioGroup) findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_4:
                        linear_4.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_4:
                        linear_4.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_4:
                        linear_4.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_5 = (RadioGroup) findViewById(R.id.radiogroup_5);
        radiogroup_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_5:
                        linear_5.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_5:
                        linear_5.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_5:
                        linear_5.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_6 = (RadioGroup) findViewById(R.id.radiogroup_6);
        radiogroup_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_6:
                        linear_6.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_6:
                        linear_6.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_6:
                        linear_6.setVisibility(View.GONE);
                        break;
                }
            }

        });

        // Question 7 follows the same show/hide rule as the groups above.
        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_7:
                        linear_7.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_7:
                        linear_7.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_7:
                        linear_7.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_8 = (RadioGroup) findViewById(R.id.radiogroup_8);
        radiogroup_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_8:
                        linear_8.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_8:
                        linear_8.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_8:
                        linear_8.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_9 = (RadioGroup) findViewById(R.id.radiogroup_9);
        radiogroup_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_9:
                        linear_9.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_9:
                        linear_9.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_9:
                        linear_9.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_10 = (RadioGroup) findViewById(R.id.radiogroup_10);
        radiogroup_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_10:
                        linear_10.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_10:
                        linear_10.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_10:
                        linear_10.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_11 = (RadioGroup) findViewById(R.id.radiogroup_11);
        radiogroup_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_11:
                        linear_11.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_11:
                        linear_11.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_11:
                        linear_11.setVisibility(View.GONE);
                        break;
                }
            }

        });

        // Question 12: OK or Not OK shows linear_12, N/A sets it to GONE.
        radiogroup_12 = (RadioGroup) findViewById(R.id.radiogroup_12);
        radiogroup_12.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_12:
                        linear_12.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_12:
                        linear_12.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_12:
                        linear_12.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_13 = (RadioGroup) findViewById(R.id.radiogroup_13);
        radiogroup_13.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_13:
                        linear_13.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_13:
                        linear_13.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_13:
                        linear_13.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_14 = (RadioGroup) findViewById(R.id.radiogroup_14);
        radiogroup_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_14:
                        linear_14.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_14:
                        linear_14.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_14:
                        linear_14.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_15 = (RadioGroup) findViewById(R.id.radiogroup_15);
        radiogroup_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_15:
                        linear_15.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_15:
                        linear_15.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_15:
                        linear_15.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_16 = (RadioGroup) findViewById(R.id.radiogroup_16);
        radiogroup_16.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_16:
                        linear_16.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_16:
                        linear_16.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_16:
                        linear_16.setVisibility(View.GONE);
                        break;
                }
            }

        });

        // Question 17 follows the same rule; only the ids change.
        radiogroup_17 = (RadioGroup) findViewById(R.id.radiogroup_17);
        radiogroup_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_17:
                        linear_17.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_17:
                        linear_17.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_17:
                        linear_17.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_18 = (RadioGroup) findViewById(R.id.radiogroup_18);
        radiogroup_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_18:
                        linear_18.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_18:
                        linear_18.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_18:
                        linear_18.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_19 = (RadioGroup) findViewById(R.id.radiogroup_19);
        radiogroup_19.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_19:
                        linear_19.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_19:
                        linear_19.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_19:
                        linear_19.setVisibility(View.GONE);
                        break;
                }
            }

        });

        radiogroup_20 = (RadioGroup) findViewById(R.id.radiogroup_20);
        radiogroup_20.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_20:
                        linear_20.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_20:
                        linear_20.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_20:
                        linear_20.setVisibility(View.GONE);
                        break;
                }
            }

        });

        // Last group, question 21. Its ids are also read by the final switch in the answer
        // builder.
        radiogroup_21 = (RadioGroup) findViewById(R.id.radiogroup_21);
        radiogroup_21.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId)
                {
                    case R.id.radio_btn_ok_21:
                        linear_21.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_btn_not_ok_21:
                        linear_21.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radio_btn_N_A_21:
                        linear_21.setVisibility(View.GONE);
                        break;
                }
            }

        });


    }

   /*********************************** Set location Array According Plant Index ***********************************/
    /*********************************** Set location Array According Plant Index ***********************************/
    public void  Set_Location_Array()
    {
        // Maps the plant position to a location list held in Staticdata, so the order of
        // Plant_ArrayList must match these cases: 0 uses the first list, 1 the second, and so on
        // up to 13. A position with no case, including -1 when nothing is selected, leaves the
        // previous location adapter untouched.
        switch (spinner_plant.getSelectedItemPosition())
        {
            case 0:   // CLS1

                // Each case builds a fresh ArrayAdapter over a Staticdata list, using the same
                // item and dropdown layouts as the plant spinner. Setting a new adapter resets the
                // location selection to the first entry.
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_CLS1_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;

            case 1:
                // Position 1 uses the second list.
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_CLS2_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);

                break;

            case 2:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_TP_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            case 3:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_Talc_plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            case 4:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_Color_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            // Position 5 uses the NMB list.
            case 5:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_NMB_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            case 6:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_Water_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            case 7:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_Nail_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            case 8:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_Utilities_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            case 9:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_Admin_HR_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            case 10:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_Roads_Gate_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            case 11:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_Commercial_Lab_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            case 12:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_BEEAM_Area_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;
            // Position 13 is the last case. Adding a plant to Plant_ArrayList needs a new case
            // here, or that plant keeps whatever location list was shown before.
            case 13:
                location_adapter = new ArrayAdapter<>(Machine_Guarding.this, R.layout.spinner_text_layout, staticdata.Location_Other_Area_Plant_List);
                location_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_location.setAdapter(location_adapter);
                break;

        }
    }

    /********************************** On Click Listener **********************************/
    /********************************** On Click Listener **********************************/
    @Override
    public void onClick(View v) {
        // Dispatches on view id: the two image views pick a photo slot and open the source dialog,
        // and the submit button runs the submit path.
        switch (v.getId())
        {
            case R.id.iv_machine_img_1:
                // The slot must be set before selectImage, because the result handlers read
                // img_flag only when the chosen image comes back.
                img_flag=1;
                selectImage();
                break;

            case R.id.iv_machine_img_2:
                img_flag=2;
                selectImage();
                break;

            case R.id.btn_submit_machine:

                // Checks run in this order: the description must be non-empty, then both
                // validators scan the main layout. If the description is empty, neither validator
                // runs and only the "Please enter other input" message is shown.
                if(!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both checks are computed into variables before the combined test, so both
                    // always run over mLinearMain even if the first fails. What each one accepts
                    // is decided inside Staticdata.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                    // The try block is the whole body of this if. The else near the end of the
                    // case pairs with this if and shows the select_all_options message when either
                    // validator returns false.
                    if (isRadioChecked && isEdit_Text)
                        try {

                            // Records who submitted and which audit type this is. The system_type
                            // value comes from the same string resource as the action bar title.
                            Machine_Guarding_has.put("user_id",ApplicationClass.preference.get_user_id());
                            Machine_Guarding_has.put("system_type",getResources().getString(R.string.Machine_Guarding));
                            String Spinner_plant = String.valueOf(spinner_plant.getSelectedItem());
                            String Spinner_location = String.valueOf(spinner_location.getSelectedItem());
                            // Plant and location are joined with "####": a plant item "A" and a
                            // location item "B" give "A####B". String.valueOf turns a null
                            // selected item into the text "null".
                            Machine_Guarding_has.put("system_location",Spinner_plant+"####"+Spinner_location);
                            Machine_Guarding_has.put("system_description",edt_other_input.getText().toString());

                            // Each group below appends exactly one token and a trailing "####" to
                            // each string, but only if its checked id matches a case. An unchecked
                            // group returns -1, adds nothing and shifts every later position, so
                            // this step depends on the radio validation above. For example,
                            // answers OK with reason "x", N/A, and Not OK with reason "z" give
                            // Ok####NA####Not_Ok#### and x####NA####z####, where Ok, NA and Not_Ok
                            // are the Staticdata values.
                            String system_answer_reason="",system_answer_ok="";

                            // Question 1: OK and Not OK record the typed reason, even if it is
                            // empty; N/A records Staticdata.NA in both strings and ignores any
                            // hidden text.
                            switch (radiogroup1.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_1.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_1.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            // Matches the capitalised radio_btn_OK_2 id used by the group 2
                            // listener.
                            switch (radiogroup_2.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_OK_2:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_2.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_2:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_2.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_2:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            // Question 3 uses the same three cases.
                            switch (radiogroup_3.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_3:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_3.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_3:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_3.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_3:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_4.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_4:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_4.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_4:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_4.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_4:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_5.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_5:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_5.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_5:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_5.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_5:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_6.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_6:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_6.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_6:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_6.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_6:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_7.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_7:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_7.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_7:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_7.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_7:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            // Question 8: the reason text is taken for OK and Not OK, and
                            // Staticdata.NA for N/A.
                            switch (radiogroup_8.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_8:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_8.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_8:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_8.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_8:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_9.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_9:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_9.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_9:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_9.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_9:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_10.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_10:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_10.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_10:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_10.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_10:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_11.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_11:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_11.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_11:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_11.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_11:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_12.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_12:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_12.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_12:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_12.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_12:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            // Question 13, same rule.
                            switch (radiogroup_13.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_13:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_13.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_13:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_13.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_13:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_14.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_14:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_14.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_14:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_14.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_14:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_15.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_15:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_15.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_15:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_15.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_15:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_16.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_16:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_16.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_16:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_16.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_16:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_17.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_17:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_17.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_17:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_17.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_17:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            // Question 18, same rule.
                            switch (radiogroup_18.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_18:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_18.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_18:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_18.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_18:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }

                            switch (radiogroup_19.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_19:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_19.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_19:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_19.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_19:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }
                            switch (radiogroup_20.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_20:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_20.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_20:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_20.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_20:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }
                            // Question 21 adds the last token, so a fully answered form yields 21
                            // tokens in each string, each followed by "####".
                            switch (radiogroup_21.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_21:
                                    system_answer_ok =system_answer_ok + Staticdata.Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_21.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_not_ok_21:
                                    system_answer_ok =system_answer_ok + Staticdata.Not_Ok+"####";
                                    system_answer_reason =system_answer_reason + edt_reason_21.getText().toString()+"####";
                                    break;
                                case R.id.radio_btn_N_A_21:
                                    system_answer_ok =system_answer_ok + Staticdata.NA+"####";
                                    system_answer_reason =system_answer_reason + Staticdata.NA+"####";
                                    break;
                            }


                            // The two strings are aligned by position: token n of system_answer_ok
                            // and token n of system_answer_reason both belong to question n.
                            Machine_Guarding_has.put("system_answer_ok", system_answer_ok);
                            Machine_Guarding_has.put("system_answer_reason", system_answer_reason);



                            /********************************  Image Upload To Server  *********************************/
                            /********************************  Image Upload To Server  *********************************/
                            Staticdata.isProgressShow(Machine_Guarding.this,getResources().getString(R.string.please_wait));

                            // The four branches cover every combination of the two photo slots. A
                            // missing photo is passed as null, and a present one is read fully
                            // into memory by bytearray. A Uri whose stream cannot be opened yields
                            // a zero-length array, not null.
                            if (Staticdata.Machine_pic1 != null && Staticdata.Machine_pic2 != null) {
                                byte[] img1 = bytearray(Staticdata.Machine_pic1);
                                byte[] img2 = bytearray(Staticdata.Machine_pic2);
                                // The upload object receives this activity, both byte arrays and
                                // the answer map. imageupload() is then called once in whichever
                                // branch applies.
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Machine_Guarding.this, img1, img2, Machine_Guarding_has);
                                image_upload.imageupload();
                            }
                            else if(Staticdata.Machine_pic1 == null && Staticdata.Machine_pic2 != null)
                            {
                                byte[] img2 = bytearray(Staticdata.Machine_pic2);
                                // Only slot 2 is filled, so null is passed for the first image.
                                Image_Upload_System_Audit image_upload =new Image_Upload_System_Audit(Machine_Guarding.this, null,img2,Machine_Guarding_has);
                                image_upload.imageupload();
                            }
                            else if (Staticdata.Machine_pic1 != null && Staticdata.Machine_pic2 == null)
                            {
                                byte[] img1 = bytearray(Staticdata.Machine_pic1);
                                // Only slot 1 is filled, so null is passed for the second image.
                                Image_Upload_System_Audit image_upload =new Image_Upload_System_Audit(Machine_Guarding.this, img1,null,Machine_Guarding_has);
                                image_upload.imageupload();
                            }
                            else {

                                // No photos were attached; the answers are still sent, with both
                                // image arguments null.
                                Image_Upload_System_Audit image_upload =new Image_Upload_System_Audit(Machine_Guarding.this, null,null,Machine_Guarding_has);
                                image_upload.imageupload();
                            }

                            /********************************  Image Upload To Server End *********************************/
                            /********************************  Image Upload To Server End *********************************/

                            Log.e("Machine_Guarding_has",String.valueOf(Machine_Guarding_has));

                        } catch (Exception e) {
                            // Any exception while packing answers or starting the upload ends up
                            // here. The progress dialog is cancelled and a retry message is shown,
                            // but Machine_Guarding_has keeps whatever entries were already put.
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    else {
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

    /********************** Select image *****************************/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled; any other code falls through with no action.
        switch (requestCode) {
            case 123:
                // An empty grant array or a denial does nothing, so the user has to tap the image
                // again. On a grant, the action stored in userChoosenTask is started.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The labels are compared as literal strings here and in selectImage, so
                    // renaming a dialog item means changing both places.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }

    private void selectImage() {
        // Item order sets the index the click listener receives: 0 is camera, 1 is gallery, 2 is
        // cancel. The labels themselves are compared, not the index.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(Machine_Guarding.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, including Cancel. When it returns
                // false, nothing starts here; the choice is still stored so
                // onRequestPermissionsResult can resume it.
                boolean result = Utility.checkPermission(Machine_Guarding.this);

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
     * Asks any app that can supply image content through a system chooser. The result comes back
     * under SELECT_FILE with the picked Uri in the intent data.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail Bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Handles both photo sources. Cancelled or failed results are ignored, so the slot and preview
     * keep their previous values.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
            {
                // The preview is decoded first. Then the gallery Uri itself is stored in the slot
                // chosen by img_flag; no copy of the image is made, so the upload later reads
                // straight from that Uri.
                onSelectFromGalleryResult(data);

                Uri selectedImageUri = data.getData();
                if(img_flag==1)
                    Staticdata.Machine_pic1 = selectedImageUri;
                else
                    Staticdata.Machine_pic2 = selectedImageUri;

            }
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);

        }
    }

    private void onCaptureImageResult(Intent data) {
        // The thumbnail is compressed to JPEG at quality 90 in memory and written to a new file
        // named from the current time in milliseconds, as "<millis>.jpg", at the root of external
        // storage. A file Uri for it goes into the chosen slot.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;
        try {
            // createNewFile's boolean result is ignored. Opening the FileOutputStream on the next
            // line creates or truncates the file either way.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            // The inner finally closes the stream even if write throws. The exception then reaches
            // the outer catch, which only logs it.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }

            // Runs only if the write succeeded. If an IOException was thrown, the slot keeps its
            // earlier value even though the preview below still shows the new thumbnail.
            if(img_flag==1)
                Staticdata.Machine_pic1 = Uri.fromFile(new File(destination.getPath()));
            else
                Staticdata.Machine_pic2 = Uri.fromFile(new File(destination.getPath()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The preview shows the in-memory thumbnail, not the written file.
        if(img_flag==1)
            iv_machine_img_1.setImageBitmap(thumbnail);
        else
            iv_machine_img_2.setImageBitmap(thumbnail);

    }

    /**
     * MediaStore.Images.Media.getBitmap is deprecated on newer API levels; the annotation only
     * silences that warning.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // bm stays null when there is no intent data or decoding fails. setImageBitmap(null) then
        // clears the preview for that slot.
        Bitmap bm = null;
        if (data != null) {
           try {
                // Decodes the full image behind the content Uri into a Bitmap, at whatever size
                // the source has, unlike the camera path's thumbnail.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(img_flag==1)
            iv_machine_img_1.setImageBitmap(bm);
        else
            iv_machine_img_2.setImageBitmap(bm);

    }

    /**
     * Queries the single MediaStore DATA column for the Uri and returns the value from the first
     * row. If there is no row or the value is null, the result is the literal "Not found".
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // moveToFirst returns false for an empty result, which skips the read and leaves result
        // null until the fallback below.
        if ( cursor.moveToFirst( ) ) {
            int column_index = cursor.getColumnIndexOrThrow(proj[0]);
            result = cursor.getString(column_index);
        }
        // The cursor is closed before the fallback check whether or not a row was read.
        cursor.close( );
        if(result == null) {
            result = "Not found";
        }
        return result;
    }


    /**
     * Reads the whole stream in 1024-byte chunks until read returns -1. For example, 2500 bytes
     * arrive as reads of 1024, 1024 and 452, then -1 ends the loop and 2500 bytes are returned.
     * The stream is not closed here; bytearray closes it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while (true) {
            len = inputStream.read(buffer);
            if (len == -1) {
                break;
            }
            // Only len bytes are copied, because the last read usually fills just part of the
            // buffer.
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    /**
     * Returns all bytes behind the Uri. inputData starts as an empty array, so an IOException
     * during reading, or a Uri that cannot be opened, yields a zero-length array rather than null.
     */
    public byte[] bytearray(Uri uri) {

        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            // A FileNotFoundException is only logged and leaves iStream null, which the check
            // below turns into an empty result.
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Returning here keeps the finally block below from calling close on a null stream.
        // openInputStream can also return null without throwing.
        if (iStream == null)
            return inputData;

        try {
            inputData = getBytes(iStream);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether getBytes finished or threw.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The stream is only logged here.
        Log.d("convert", iStream.toString());
        return inputData;

    }

    /********************** Select image end*****************************/

    @Override
    public void onBackPressed() {

        // Back does not just pop this screen: it explicitly starts the audit home activity and
        // finishes this one. The static photo slots are left as they are and are cleared on the
        // next fresh onCreate.
        startActivity(new Intent(getApplicationContext(),System_Audit_Home_Activity.class));
        finish();;
    }
}
