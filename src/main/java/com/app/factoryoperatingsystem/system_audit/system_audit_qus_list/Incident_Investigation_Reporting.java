/*
 * Runs an incident investigation checklist of sixteen questions. It collects each answer and
 * reason, a plant area, two required text fields and up to two photos, then passes them to
 * Image_Upload_System_Audit for upload. Each question's radio group shows or hides its reason
 * panel as answers change. On submit the fields are validated and the answers are joined, in fixed
 * question order, into "####"-separated strings. A photo tap sets img_flag, then goes through a
 * dialog, a permission check and the camera or gallery, and onActivityResult stores a URI in the
 * matching staticdata slot. Photo bytes are read from those URIs only at submit time.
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

public class Incident_Investigation_Reporting extends AppCompatActivity implements View.OnClickListener {
    /**
     * Preview targets for photo slots 1 and 2. Clicks on them start the photo flow, and the chosen
     * or captured picture is drawn back into the same view.
     */
    ImageView iv_investigation_img_1, iv_investigation_img_2;
    TextView txt_action_bar_title;
    Button btn_Submit_Incident;
    Spinner spinner_plant;
    /**
     * Shows staticdata.Area_ArrayList in spinner_plant. The selected entry becomes the first part
     * of the system_location value on submit.
     */
    private ArrayAdapter<String> plant_adapter;
    /**
     * Reason field N belongs to radiogroup N. Its text is sent only when that group is answered OK
     * or Not OK. edt_other_input and edt_incident_detail must both be non-empty before any other
     * validation runs.
     */
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7,
            edt_reason_8, edt_reason_9, edt_reason_10, edt_reason_11, edt_reason_12, edt_reason_13, edt_reason_14, edt_reason_15, edt_reason_16, edt_other_input, edt_incident_detail;
    /**
     * radiogroup1 has no underscore, unlike the other fifteen. Each group drives the visibility of
     * its linear panel and supplies one token to the submitted answer strings.
     */
    RadioGroup radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7,
            radiogroup_8, radiogroup_9, radiogroup_10, radiogroup_11, radiogroup_12, radiogroup_13, radiogroup_14, radiogroup_15, radiogroup_16, radiogroup1;
    /**
     * Reason panels for questions 1 to 8. linear_9 to linear_16 are declared separately further
     * down but follow the same pattern.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult. They
     * must stay distinct, or a gallery result would be handled as a camera result.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers which dialog item was picked. If the permission check fails first,
     * onRequestPermissionsResult can resume the same action after the user grants access.
     */
    private String userChoosenTask;
    /**
     * Form data built on submit and handed to the uploader. The same map is reused across submits,
     * but every key is put again each time, so values from an earlier attempt are overwritten
     * rather than mixed in.
     */
    LinkedHashMap<String, String> Incident_Investigation_has = new LinkedHashMap<String, String>();
    Staticdata staticdata = new Staticdata();
    LinearLayout linear_9, linear_10, linear_11, linear_12, linear_13, linear_14, linear_15, linear_16;
    /**
     * Photo slot the pending camera or gallery result belongs to. The result handlers treat 1 as
     * slot 1 and any other value as slot 2, so the default 0 would land in slot 2.
     */
    int img_flag;
    /**
     * Assigned in onCreate, so it refers to the most recently created instance of this screen. It
     * is cleared in onDestroy if it still points at that instance.
     */
    public static Incident_Investigation_Reporting incident_investigation_reporting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no saved state, both photo slots are cleared. On a restore the slots are left alone
        // and only img_flag comes back, so a result that arrives after recreation still goes to
        // the slot the user tapped.
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            staticdata.Investigation_pic1 = staticdata.Investigation_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_incident__investigation__reporting);
        // Showing only the custom display option replaces the default title with the
        // action_bar_text layout inflated on the next line.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Incident_Investigation_Reporting));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        incident_investigation_reporting = this;
        // initialization must run before the adapter lines below, because it is what assigns
        // spinner_plant.
        initialization();
        plant_adapter = new ArrayAdapter<String>(this,R.layout.spinner_text_layout,staticdata.Area_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the slot number so it survives recreation while the camera or gallery is in front.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up every view, attaches the click listener to both photo views and the submit button,
     * and installs one visibility listener per radio group. All views must exist in the layout,
     * because every result is cast and used with no null check.
     */
    private void initialization() {
        iv_investigation_img_1 = (ImageView) findViewById(R.id.iv_investigation_img_1);
        iv_investigation_img_2 = (ImageView) findViewById(R.id.iv_investigation_img_2);
        iv_investigation_img_1.setOnClickListener(this);
        iv_investigation_img_2.setOnClickListener(this);

        btn_Submit_Incident = (Button) findViewById(R.id.btn_Submit_Incident);
        btn_Submit_Incident.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Incident.setOnClickListener(this);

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
        linear_12 = (LinearLayout) findViewById(R.id.linear_12);
        linear_13 = (LinearLayout) findViewById(R.id.linear_13);
        linear_14 = (LinearLayout) findViewById(R.id.linear_14);
        linear_15 = (LinearLayout) findViewById(R.id.linear_15);
        linear_16 = (LinearLayout) findViewById(R.id.linear_16);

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
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        edt_incident_detail = (EditText) findViewById(R.id.edt_incident_detail);

        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // OK and Not OK both show the reason panel and N/A hides it. Any other id, such as the -1
        // sent when a group is cleared, leaves visibility as it was.
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_1) {
                    linear_1.setVisibility(View.GONE);
                }
            }
        });

        // This group uses radio_btn_OK_2 with an upper-case OK. The submit switch matches the same
        // id, so a rename in the layout has to be made in both places.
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

        // Same show-on-answer, hide-on-N/A rule as question 1, applied to linear_3.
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

        // Questions 4 to 8 repeat the pattern. Each listener only touches its own panel, so the
        // groups do not affect one another.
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

        // Questions 9 to 16 use the separately declared linear_9 to linear_16 panels with the same
        // rule.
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

        radiogroup_11 = (RadioGroup) findViewById(R.id.radiogroup_11);
        radiogroup_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_11) {
                    linear_11.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_11) {
                    linear_11.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_11) {
                    linear_11.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_12 = (RadioGroup) findViewById(R.id.radiogroup_12);
        radiogroup_12.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_12) {
                    linear_12.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_12) {
                    linear_12.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_12) {
                    linear_12.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_13 = (RadioGroup) findViewById(R.id.radiogroup_13);
        radiogroup_13.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_13) {
                    linear_13.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_13) {
                    linear_13.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_13) {
                    linear_13.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_14 = (RadioGroup) findViewById(R.id.radiogroup_14);
        radiogroup_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_14) {
                    linear_14.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_15 = (RadioGroup) findViewById(R.id.radiogroup_15);
        radiogroup_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_15) {
                    linear_15.setVisibility(View.GONE);
                }
            }
        });

        // Last question. Its panel linear_16 is hidden only by N/A, like every other panel.
        radiogroup_16 = (RadioGroup) findViewById(R.id.radiogroup_16);
        radiogroup_16.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.radio_btn_ok_16) {
                    linear_16.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_16) {
                    linear_16.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_16) {
                    linear_16.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id. Both photo views store their slot number before the
        // shared photo dialog opens, and the submit button runs validation and upload.
        switch (view.getId()) {
            case R.id.iv_investigation_img_1:
                // Set before the dialog opens, because the result arrives later in
                // onActivityResult and is routed by this value.
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_investigation_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_Submit_Incident:
                // Both free-text fields must be non-empty. Whitespace-only text passes, since
                // isEmpty is checked without trimming. If either field is empty, the same "Please
                // enter other input" message is shown.
                if (!edt_other_input.getText().toString().isEmpty() && !edt_incident_detail.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both validators run over the whole main layout before the check, so neither
                    // one is skipped. Their exact rules live in Staticdata.
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            Incident_Investigation_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Incident_Investigation_has.put("system_type", getResources().getString(R.string.Incident_Investigation_Reporting));
                            // String.valueOf turns a null selection into the text "null". For
                            // example, area "Area A" with detail "Fire" is sent as "Area
                            // A####Fire".
                            String Spinner_no = String.valueOf(spinner_plant.getSelectedItem());

                            Incident_Investigation_has.put("system_location", Spinner_no + "####" + edt_incident_detail.getText().toString());
                            Incident_Investigation_has.put("system_description", edt_other_input.getText().toString());
                            // Each answered group adds one token and "####" to each string, in
                            // question order. For example, Q1 OK with reason "leak" and Q2 N/A
                            // give ok "Ok####NA####" and reason "leak####NA####" (using whatever
                            // text Staticdata holds). Strings keep a trailing separator.
                            String system_answer_reason = "", system_answer_ok = "";

                            // A group with no checked button returns -1, matches no case and adds
                            // nothing. Every later question then shifts one position left in both
                            // strings.
                            switch (radiogroup1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";

                                    break;
                                // For N/A the reason is always the NA marker, even if text was
                                // typed in the hidden field.
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";

                                    break;
                            }
                            switch (radiogroup_2.getCheckedRadioButtonId()) {

                                // Upper-case id, matching the one used in the listener for
                                // question 2.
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
                            switch (radiogroup_11.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_11:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_11.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_not_ok_11:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_11.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_N_A_11:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";

                                    break;
                            }
                            switch (radiogroup_12.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_12:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_12.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_not_ok_12:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_12.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_N_A_12:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";

                                    break;
                            }
                            switch (radiogroup_13.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_13:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_13.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_not_ok_13:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_13.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_N_A_13:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";

                                    break;
                            }
                            switch (radiogroup_14.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_14:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_14.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_not_ok_14:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_14.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_N_A_14:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";

                                    break;
                            }
                            switch (radiogroup_15.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_15:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_15.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_not_ok_15:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_15.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_N_A_15:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";

                                    break;
                            }
                            switch (radiogroup_16.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_16:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_16.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_not_ok_16:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_16.getText().toString() + "####";

                                    break;
                                case R.id.radio_btn_N_A_16:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";

                                    break;
                            }
                            // Both strings are put only after all sixteen switches, so the
                            // uploader receives the complete ordered answer list.
                            Incident_Investigation_has.put("system_answer_ok", system_answer_ok);
                            Incident_Investigation_has.put("system_answer_reason", system_answer_reason);
                            // The progress indicator is shown before the upload starts. The catch
                            // block below is the only place here that cancels it.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // Only slots that hold a URI are read into bytes, and an empty slot is
                            // passed as null. For example, slot 1 empty and slot 2 set gives
                            // (null, bytes of slot 2).
                            if (staticdata.Investigation_pic1 != null && staticdata.Investigation_pic2 != null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this,
                                        bytearray(staticdata.Investigation_pic1), bytearray(staticdata.Investigation_pic2), Incident_Investigation_has);
                                image_upload.imageupload();
                            } else if (staticdata.Investigation_pic1 == null && staticdata.Investigation_pic2 != null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this,
                                        null, bytearray(staticdata.Investigation_pic2), Incident_Investigation_has);
                                image_upload.imageupload();
                            } else if (staticdata.Investigation_pic1 != null && staticdata.Investigation_pic2 == null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this,
                                        bytearray(staticdata.Investigation_pic1), null, Incident_Investigation_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, null, null, Incident_Investigation_has);
                                image_upload.imageupload();
                            }
                            // Logs the map after imageupload has been called.
                            Log.e("Incident_Investig_has", String.valueOf(Incident_Investigation_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        // Reached when either validator reports false.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request code 123 is the only one handled, and any other code is ignored. If access is
        // denied, nothing happens and userChoosenTask is kept for the next try.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The compared strings must match the labels set in selectImage exactly, or a
                    // grant would not resume the action.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }
    /**
     * Opens a three-item dialog. The item tapped is matched by its label text, not by its index.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The permission check runs for every item, including Cancel. If it returns false,
                // the choice is remembered and the action waits for onRequestPermissionsResult.
                boolean result = Utility.checkPermission(Incident_Investigation_Reporting.this);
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
     * Asks any content provider for an image through a chooser. The result comes back under
     * SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"),
                SELECT_FILE);
    }
    /**
     * No output file is given to the camera, so it returns only a small bitmap in the result
     * extras under "data".
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. A cancelled pick leaves the slot and its preview unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, then the content URI is stored as-is. bytearray
                // opens that URI through the ContentResolver when the form is submitted.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag==1) {
                    staticdata.Investigation_pic1 = selectedImageUri;
                }
                else {
                    staticdata.Investigation_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // Camera results take a separate path, because the image arrives as a bitmap
                // rather than as a URI.
                onCaptureImageResult(data);
            }
        }
    }
    /**
     * Compresses the returned thumbnail to JPEG at quality 90 in memory and writes it to external
     * storage. The file is named with the current time in milliseconds, for example "12345.jpg".
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bytes written to disk come from this compressed copy. The preview below uses the
        // uncompressed thumbnail.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        Uri savedUri = null;
        FileOutputStream fo;
        try {
            // Write failures are only printed. The slot is then cleared and the preview stays as set.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            savedUri = Uri.fromFile(new File(destination.getPath()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (img_flag==1) {
            // The file URI is stored after the file is written. bytearray reads this path later
            // at submit time, not now.
            staticdata.Investigation_pic1 = savedUri;
        }
        else {
            staticdata.Investigation_pic2 = savedUri;
        }
        // The preview is set even when saving failed, so it can show a picture the slot does not
        // hold.
        if (img_flag==1) {
            iv_investigation_img_1.setImageBitmap(thumbnail);
        }
        else {
            iv_investigation_img_2.setImageBitmap(thumbnail);
        }
    }
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext()
                        .getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag==1) {
            iv_investigation_img_1.setImageBitmap(bm);
        }
        else {
            iv_investigation_img_2.setImageBitmap(bm);
        }
    }
    /**
     * Resolves a content URI to its MediaStore DATA column. Only the first row is read, and "Not
     * found" is returned when there is no row or the column value is null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        // The cursor is closed before the null check so it is released on both the found and the
        // not-found paths.
        cursor.close();
        if (result == null) {
            result = "Not found";
        }
        return result;
    }
    /**
     * Copies the stream into memory in 1024-byte reads until read returns -1. A 2500-byte image
     * takes reads of 1024, 1024 and 452 bytes. The stream is not closed here, so the caller owns
     * it.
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
     * Returns the full content of the URI, or an empty array if the URI cannot be opened or a read
     * fails. Callers always get a non-null array.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (iStream != null) {
            try {
                // If getBytes throws, this assignment never happens, so the result stays empty
                // rather than partly filled.
                inputData = getBytes(iStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether or not reading succeeded. The log below only prints
                // the stream object, not its data.
                try {
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Log.d("convert", iStream.toString());
        }
        return inputData;
    }


    @Override
    public void onBackPressed() {
        // Back always opens the audit home screen and finishes this one, so pressing Back never
        // returns to whatever was below it in the stack.
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points here. A newer instance created
        // before this one is destroyed keeps its reference.
        if (incident_investigation_reporting == this) {
            incident_investigation_reporting = null;
        }
        super.onDestroy();
    }
}
