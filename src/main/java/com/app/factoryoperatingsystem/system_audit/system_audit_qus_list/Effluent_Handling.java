/*
 * Runs an eleven-question effluent-handling audit screen. Each question is a radio group of OK,
 * Not OK and N/A, and the choice shows or hides a reason box; the screen also has a plant spinner,
 * a free-text description and up to two photos. Photos come from the camera or the gallery, and
 * img_flag records which of the two slots was tapped, so the later activity result lands in
 * Staticdata.Effluent_pic1 or Effluent_pic2, static state that survives recreation of this
 * activity. On submit the answers are validated and flattened into two "####"-delimited strings in
 * a LinkedHashMap. The picked images are then read into byte arrays, and everything is handed to
 * Image_Upload_System_Audit. The expected order is onCreate, then any photo picks through
 * selectImage and onActivityResult, then the submit button.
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

public class Effluent_Handling  extends AppCompatActivity implements View.OnClickListener {

    /**
     * These are the request codes given to startActivityForResult and matched again in
     * onActivityResult to tell a camera capture from a gallery pick, so they must stay distinct.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Holds the last dialog choice, "Take Photo" or "Choose from Library", so
     * onRequestPermissionsResult can replay it after the permission prompt; the strings must match
     * the dialog items exactly.
     */
    private String userChoosenTask;
    ImageView iv_effluent_img_1,iv_effluent_img_2;
    Button btn_Submit_Effluent;
    /**
     * edt_reason_N belongs to question N and is read only when that question is answered OK or Not
     * OK; edt_other_input is the mandatory description checked first on submit.
     */
    EditText edt_other_input, edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7, edt_reason_8,
            edt_reason_9, edt_reason_10, edt_reason_11;

    /**
     * linear_N wraps the reason box of question N and is shown or hidden by the listener of radio
     * group N.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10, linear_11;

    RadioGroup radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10, radiogroup_11;
    Spinner spinner_plant;

    TextView txt_action_bar_title;
    private ArrayAdapter<String> plant_adapter;
    /**
     * Selects the photo slot being filled: 1 means the first image, and any other value, including
     * the default 0, sends the result to the second slot. It is saved in the instance state
     * because this activity can be recreated while the camera or gallery is in front.
     */
    int img_flag;

    //Hash Map
    LinkedHashMap<String, String> Effluent_Handling_has = new LinkedHashMap<>();

    //Create Instance
    Staticdata staticdata = new Staticdata();

    /**
     * Points to the live instance of this screen so it can be reached statically; it is set in
     * onCreate and cleared in onDestroy only when it still refers to this object.
     */
    public static Effluent_Handling effluent_handling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both static photo slots so images from an earlier audit are not
        // submitted again. On recreation the slots are kept and only img_flag is restored, so a
        // pending camera or gallery result still goes to the slot the user tapped.
        if (savedInstanceState == null) {
            Staticdata.Effluent_pic1 = Staticdata.Effluent_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // The layout must be set before the action bar lookups and initialization(), since both
        // resolve views by id from it.
        setContentView(R.layout.activity_effluent__handling);

        //Actionbar Set Title
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        // With the custom display option the title comes from the action_bar_text layout, whose
        // TextView is looked up and styled below.
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.EffluentHandling));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // initialization() assigns spinner_plant, so it has to run before the adapter is attached
        // below, or setAdapter would be called on a null field.
        initialization();

        effluent_handling = Effluent_Handling.this;

        //Spinner Set Name
        plant_adapter = new ArrayAdapter<String>(Effluent_Handling.this, R.layout.spinner_text_layout, staticdata.Area_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Options come from staticdata.Area_ArrayList; the chosen entry is read with
        // String.valueOf at submit, so an empty list sends the text "null" as the location.
        spinner_plant.setAdapter(plant_adapter);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with getInt("img_flag") in onCreate; the two key strings must stay identical.
        outState.putInt("img_flag", img_flag);
    }

    //Initialization
    private void initialization() {

        // Both image views serve as photo pickers as well as previews; their clicks set img_flag
        // in onClick.
        iv_effluent_img_1 = (ImageView) findViewById(R.id.iv_effluent_img_1);
        iv_effluent_img_2 = (ImageView) findViewById(R.id.iv_effluent_img_2);

        //OnClick Listener
        iv_effluent_img_1.setOnClickListener(this);
        iv_effluent_img_2.setOnClickListener(this);

        btn_Submit_Effluent = (Button) findViewById(R.id.btn_Submit_Effluent);
        btn_Submit_Effluent.setTypeface(ApplicationClass.TypeFace_Other_font);

        //OnClick Listener
        btn_Submit_Effluent.setOnClickListener(this);

        spinner_plant = (Spinner) findViewById(R.id.spinner_plant);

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

        edt_other_input = (EditText) findViewById(R.id.edt_other_input);


        // All eleven groups follow one rule: OK or Not OK shows the question's reason row and N/A
        // hides it. The reason is that an N/A answer records staticdata.NA instead of the typed
        // reason at submit.
        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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

        // Question 2's OK button id is R.id.radio_btn_OK_2 with capitals, unlike the other
        // questions. The submit switch uses the same id, so a rename must change both places.
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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

        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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

        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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

        // This is the last question. Adding a question needs another group, reason row and reason
        // box, plus a matching switch in the submit branch placed in the same position, so the
        // "####" segments keep their order.
        radiogroup_11 = (RadioGroup) findViewById(R.id.radiogroup_11);
        radiogroup_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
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
    }

    @Override
    public void onClick(View v) {
        // Image clicks only record the slot and open the picker; the submit case does all
        // validation and packaging.
        switch (v.getId()) {

            case R.id.iv_effluent_img_1:

                //flag is set
                img_flag=1;
                // selectImage only opens the chooser; the slot set here is used later when
                // onActivityResult arrives.
                selectImage();
                break;

            case R.id.iv_effluent_img_2:
                //flag is set
                img_flag=2;
                selectImage();
                break;

            // Submit passes three gates in order: a non-empty description, then both layout
            // validations, then packing and upload inside a try.
            case R.id.btn_Submit_Effluent:

                // The description is checked before the layout-wide validations, so an empty
                // description shows its own message and nothing else runs.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

                    // Both validations run over mLinearMain, and the submit goes ahead only when
                    // both return true; otherwise the select_all_options message is shown.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);

                    //Radio Button Validation
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);

                    if ((isRadioChecked) && (isEdit_Text)) {

                        try {

                            // The same map field is reused on every submit. Each key is put again,
                            // so a second attempt overwrites the earlier values rather than adding
                            // entries, and LinkedHashMap keeps the keys in this insertion order.
                            Effluent_Handling_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Effluent_Handling_has.put("system_type", getResources().getString(R.string.EffluentHandling));

                            String Spinner_plant = String.valueOf(spinner_plant.getSelectedItem());
                            Effluent_Handling_has.put("system_location", Spinner_plant);

                            Effluent_Handling_has.put("system_description", edt_other_input.getText().toString());

                            // Each answered question adds one segment ending in "####" to both
                            // strings, so the order of the switches below is the segment order.
                            // Example: OK with reason "drain clear", then N/A, then Not OK with an
                            // empty box give Ok####NA####Not_Ok#### and drain clear####NA########
                            // for the first three questions, where Ok, NA and Not_Ok stand for the
                            // staticdata values.
                            String system_answer_ok = "";
                            String system_answer_reason = "";


                            // With no button checked, getCheckedRadioButtonId returns -1, no case
                            // matches and that question adds no segment, shifting every later
                            // answer one position left. The segments line up with the questions
                            // only when every group has a selection.
                            switch (radiogroup1.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_1:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;

                                // N/A stores staticdata.NA in both strings and ignores the reason
                                // box, which the listener has already hidden.
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_2.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_OK_2:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_2.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_2:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_2.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_2:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_3.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_3:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_3.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_3:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_3.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_3:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_4.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_4:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_4.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_4:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_4.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_4:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }


                            switch (radiogroup_5.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_5:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_5.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_5:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_5.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_5:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }


                            switch (radiogroup_6.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_6:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_6.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_6:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_6.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_6:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }


                            switch (radiogroup_7.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_7:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_7.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_7:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_7.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_7:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }


                            switch (radiogroup_8.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_8:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_8.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_8:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_8.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_8:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }


                            switch (radiogroup_9.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_9:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_9.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_9:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_9.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_9:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }


                            switch (radiogroup_10.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_10:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_10.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_10:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_10.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_10:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }


                            switch (radiogroup_11.getCheckedRadioButtonId()) {

                                case R.id.radio_btn_ok_11:
                                    system_answer_ok = system_answer_ok + staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_11.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_not_ok_11:
                                    system_answer_ok = system_answer_ok + staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_11.getText().toString() + "####";
                                    break;

                                case R.id.radio_btn_N_A_11:
                                    system_answer_ok = system_answer_ok + staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + staticdata.NA + "####";
                                    break;
                            }

                            // Both strings end with a trailing "####"; eleven answered questions
                            // give eleven segments in each.
                            Effluent_Handling_has.put("system_answer_ok", system_answer_ok);
                            Effluent_Handling_has.put("system_answer_reason", system_answer_reason);
                            // The progress dialog opens before the images are read and the upload
                            // starts. On an exception below, the catch block cancels it; on
                            // success this method does not close it.
                            staticdata.isProgressShow(Effluent_Handling.this, getResources().getString(R.string.please_wait));

                            // The four branches cover every combination of the two slots and pass
                            // null for an empty slot. The upload keeps its positions: pic1 always
                            // goes in the first image argument and pic2 in the second.
                            if (Staticdata.Effluent_pic1!=null && Staticdata.Effluent_pic2!=null){
                                // bytearray returns an empty array, not null, when the Uri cannot
                                // be opened, so an unreadable image reaches the uploader as zero
                                // bytes rather than as null.
                                byte[] pic1= bytearray(Staticdata.Effluent_pic1);
                                byte[] pic2= bytearray(Staticdata.Effluent_pic2);

                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Effluent_Handling.this, pic1,pic2,Effluent_Handling_has);
                                image_upload_system_audit.imageupload();
                            }
                            else if (Staticdata.Effluent_pic1==null && Staticdata.Effluent_pic2!=null){

                                byte[] pic2= bytearray(Staticdata.Effluent_pic2);
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Effluent_Handling.this,null,pic2,Effluent_Handling_has);
                                image_upload_system_audit.imageupload();
                            }
                            else if (Staticdata.Effluent_pic1!=null && Staticdata.Effluent_pic2==null){
                                byte[] pic1= bytearray(Staticdata.Effluent_pic1);
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Effluent_Handling.this,pic1,null,Effluent_Handling_has);
                                image_upload_system_audit.imageupload();
                            }
                            else {
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Effluent_Handling.this,null,null,Effluent_Handling_has);
                                image_upload_system_audit.imageupload();
                            }

                            // Logs the assembled map at error level after the upload has been
                            // started.
                            Log.e("Effluent_Handling_has", String.valueOf(Effluent_Handling_has));
                        }

                        catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while building the map or reading images closes the
                            // progress dialog and shows a retry message; imageupload() is not
                            // reached when the failure comes before it.
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }

                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }

                else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }

                break;


            default:
                break;
        }
    }

    //Permission request result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                // Only request code 123 is handled. A denied permission or an empty result array
                // does nothing, so the user must tap the image again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Replays the choice stored by the dialog, so a pick made while permission was
                    // missing is carried out once it is granted.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }

    /**
     * Builds a three-item chooser; the item strings double as the values stored in userChoosenTask
     * and compared in onRequestPermissionsResult.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(Effluent_Handling.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, Cancel included. When it returns
                // false, no intent is started here and the stored choice waits for the permission
                // result.
                boolean result = Utility.checkPermission(Effluent_Handling.this);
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
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Starts a capture without an output Uri, so the camera returns only a small bitmap in the
     * "data" extra, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns without touching the slots, so any earlier picture
        // in that slot stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is set first; then the Uri from the same intent is stored in the
                // slot chosen by img_flag, where 1 fills Effluent_pic1 and any other value fills
                // Effluent_pic2.
                onSelectFromGalleryResult(data);

                Uri path = data.getData();

                if (img_flag==1){
                    Staticdata.Effluent_pic1= path;
                }
                else {
                    Staticdata.Effluent_pic2= path;
                }

            } else if (requestCode == REQUEST_CAMERA) {
                // Camera results store a file Uri rather than the intent's Uri;
                // onCaptureImageResult writes that file itself.
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Compresses the returned thumbnail to JPEG at quality 90 and writes it to a new file named
     * after the current millisecond time in the external storage root. It then records that file's
     * Uri in the img_flag slot and shows the thumbnail in the matching view.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // Only the path is computed here; the file itself is created in the try block below.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        if (img_flag==1)
        {
            // The Uri is recorded before the file exists. If creating or writing the file throws,
            // the catch blocks set that slot back to null, so submit treats the slot as empty.
            Staticdata.Effluent_pic1=Uri.fromFile(new File(destination.getPath()));
        }
        else {
            Staticdata.Effluent_pic2=Uri.fromFile(new File(destination.getPath()));
        }


        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                // The whole JPEG is held in memory and written in one call; the finally block
                // closes the stream even when the write throws.
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Effluent_pic1 = null; else Staticdata.Effluent_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Effluent_pic1 = null; else Staticdata.Effluent_pic2 = null;
        }

        // The preview is updated whether or not the file write succeeded.
        if (img_flag==1)
        {
            iv_effluent_img_1.setImageBitmap(thumbnail);
        }
        else
        {
            iv_effluent_img_2.setImageBitmap(thumbnail);
        }

    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        // bm stays null when the intent is null or the image cannot be loaded, and
        // setImageBitmap(null) then clears the preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag==1)
        {
            iv_effluent_img_1.setImageBitmap(bm);
        }
        else {
            iv_effluent_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the file-system path behind a content Uri through the MediaStore DATA column,
     * reading only the first row. It returns "Not found" when there is no row or the column value
     * is null.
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
     * Copies the stream into memory in chunks of up to 1024 bytes until read returns -1; for
     * example, a 2500-byte stream read in full chunks gives 1024, 1024 and 452 bytes. The stream
     * is left open, and bytearray closes it.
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
     * Opens the Uri through the content resolver, so gallery Uris and camera file Uris are read
     * the same way, and returns the whole content as bytes. An open failure or a read failure
     * returns an empty array, because inputData is replaced only when getBytes succeeds; the
     * stream is closed in finally.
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
        // Logs the stream object's description, not its content, after it has been closed.
        Log.d("convert", iStream.toString());

        return inputData;
    }

    //OnBackPressed
    @Override
    public void onBackPressed() {
        // Back starts System_Audit_Home_Activity and finishes this screen instead of using the
        // default back behaviour. The static photo slots are not cleared here, only on the next
        // fresh onCreate.
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this object, so destroying an
        // older instance after a newer one was created leaves the newer reference in place.
        if (effluent_handling == this) {
            effluent_handling = null;
        }
        super.onDestroy();
    }
}
