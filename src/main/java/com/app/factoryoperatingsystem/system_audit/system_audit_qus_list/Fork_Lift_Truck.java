/*
 * Runs an eleven-question forklift-truck checklist screen. Each question has an OK / Not OK / N/A
 * radio group and a reason row that appears only for the first two answers, and the screen also
 * takes two optional photos from the camera or the gallery. Photo picks are stored as Uris in the
 * static slots Staticdata.fork_pic1 and fork_pic2, and img_flag records which slot a pending pick
 * belongs to between selectImage and onActivityResult. On submit the screen checks the header
 * fields and the whole layout, packs the answers into two "####"-terminated strings in a map,
 * reads each chosen photo into bytes and passes everything to Image_Upload_System_Audit. Pressing
 * back always opens System_Audit_Home_Activity and closes this screen.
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

/**
 * The class is its own click listener for both photo views and the submit button, and onClick
 * tells them apart by view id.
 */
public class Fork_Lift_Truck extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tapping these views starts a photo pick. They also show the preview of the picked or
     * captured image for slot 1 and slot 2.
     */
    ImageView iv_fork_img_1, iv_fork_img_2;
    /**
     * There is one group per checklist question, numbered 1 to 11. The checked button in each
     * group decides both the visibility of the matching linear_N row and the answer written at
     * submit time.
     */
    RadioGroup radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10,radiogroup_11;
    /**
     * Each linear_N is the reason row for question N. It is shown for OK and Not OK and hidden for
     * N/A by the listeners set up in initialization().
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10, linear_11;
    Button btn_Submit_Fork_Lift;
    /**
     * This flag selects the photo slot for the next result. A value of 1 means the first image
     * view and fork_pic1, and any other value means the second image view and fork_pic2. It is
     * saved in onSaveInstanceState so the choice survives if the activity is recreated while the
     * camera or gallery is open.
     */
    int img_flag;
    TextView txt_action_bar_title;
    /**
     * The fields edt_reason_N hold the reason for question N. edt_area_audited becomes
     * "system_location" and edt_other_input becomes "system_description" in the submitted map, and
     * both must be non-empty before any other check runs.
     */
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7, edt_reason_8, edt_reason_9, edt_reason_10, edt_reason_11, edt_area_audited, edt_other_input;
    /**
     * Static handle to the live instance, assigned at the end of onCreate. It is cleared in
     * onDestroy if it still points at this activity.
     */
    public static Fork_Lift_Truck fork_lift_truck;
    /**
     * This map is the request payload built on submit. LinkedHashMap keeps the keys in insertion
     * order, and because it is a field, a second submit overwrites the same keys instead of adding
     * new ones.
     */
    LinkedHashMap<String, String> Fork_Lift_Truck_has = new LinkedHashMap<String, String>();
    /**
     * This instance is used only for the progress dialog. It is shown just before the upload
     * starts and cancelled here only when an exception is caught.
     */
    Staticdata staticdata = new Staticdata();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both static photo slots, so photos picked on an earlier visit are
        // not uploaded with this audit. On recreation the slots are left as they are and only
        // img_flag is restored.
        if (savedInstanceState == null) {
            Staticdata.fork_pic1 = Staticdata.fork_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_fork__lift__truck);
        // The action bar shows only the custom layout, whose title text view is then looked up and
        // styled. That lookup must come after setCustomView, or findViewById would not find the
        // title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Fork_Lift_Truck));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        initialization();
        // The static handle is published last, after the views exist.
        fork_lift_truck = this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the pending photo slot is saved. The picked Uris live in static fields and are not
        // part of the bundle.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds every view and installs the visibility rule for the eleven reason rows. It must run
     * after setContentView, because every lookup here reads the inflated layout.
     */
    private void initialization() {
        iv_fork_img_1 = (ImageView) findViewById(R.id.iv_fork_img_1);
        iv_fork_img_2 = (ImageView) findViewById(R.id.iv_fork_img_2);
        iv_fork_img_1.setOnClickListener(this);
        iv_fork_img_2.setOnClickListener(this);
        btn_Submit_Fork_Lift = (Button) findViewById(R.id.btn_Submit_Fork_Lift);
        btn_Submit_Fork_Lift.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Fork_Lift.setOnClickListener(this);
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
        edt_area_audited = (EditText) findViewById(R.id.edt_area_audited);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // Questions 1 to 11 all follow the same rule: OK and Not OK show the reason row, N/A hides
        // it. Any other checked id, such as -1 when the group is cleared, leaves the visibility
        // unchanged.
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
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Question 2 uses the id radio_btn_OK_2 with upper-case OK, unlike the other
                // groups. The same id must be used in the submit switch, or an OK answer there
                // would add nothing.
                if (checkedId == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }
            }
        });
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
    }

    @Override
    public void onClick(View view) {
        // The first two cases only choose the slot and open the picker, and the actual image
        // arrives later in onActivityResult. Submit does all of its work synchronously on this
        // click.
        switch (view.getId()) {
            case R.id.iv_fork_img_1:
                // The flag must be set before selectImage, because the picker result and the
                // permission callback both read it later to choose the slot.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_fork_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_Submit_Fork_Lift:
                // Both header fields are checked first. If either one is empty, the same "Please
                // enter other input" message is shown, even when only the area field is blank.
                if (!edt_other_input.getText().toString().isEmpty() && !edt_area_audited.getText().toString().isEmpty()){
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both layout-wide checks run on the root container, and the answers are built
                    // only when both return true. Otherwise the select_all_options message is
                    // shown and nothing is sent.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // Insertion order is user_id, system_type, system_location and
                            // system_description, followed later by the two answer strings. The
                            // type value is the same string resource used as the screen title.
                            Fork_Lift_Truck_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Fork_Lift_Truck_has.put("system_type", getResources().getString(R.string.Fork_Lift_Truck));
                            Fork_Lift_Truck_has.put("system_location", edt_area_audited.getText().toString());
                            Fork_Lift_Truck_has.put("system_description", edt_other_input.getText().toString());
                            // Both strings gain one segment per question in order 1 to 11, and
                            // each segment ends with "####". For example, with question 1 answered
                            // Not OK with reason "worn", question 2 answered N/A and the rest OK
                            // with empty reasons, the OK string starts Not_Ok####NA####Ok#### and
                            // the reason string starts worn####NA########. That gives eleven
                            // terminators in each string.
                            String system_answer_reason = "";
                            String system_answer_ok = "";

                            // A group with no checked button returns -1, which matches no case, so
                            // nothing is appended for that question. The later segments would then
                            // no longer line up with their question numbers.
                            switch (radiogroup1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                // For N/A, the reason segment is always Staticdata.NA and any text
                                // left in the hidden reason field is ignored. For OK and Not OK
                                // the field text is used as typed, even when it is empty.
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Here the OK case must match the upper-case id radio_btn_OK_2 from
                            // the layout.
                            switch (radiogroup_2.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_OK_2:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_2.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_2:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_2.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_2:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_3.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_3:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_3.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_3:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_3.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_3:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_4.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_4:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_4.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_4:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_4.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_4:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_5.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_5:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_5.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_5:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_5.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_5:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_6.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_6:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_6.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_6:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_6.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_6:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_7.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_7:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_7.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_7:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_7.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_7:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_8.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_8:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_8.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_8:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_8.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_8:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_9.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_9:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_9.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_9:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_9.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_9:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_10.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_10:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_10.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_10:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_10.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_10:
                                    system_answer_ok = system_answer_ok+ Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_11.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_11:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_11.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_11:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_11.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_11:
                                    system_answer_ok = system_answer_ok+ Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // The two answer strings are stored only after all eleven switches
                            // have run, so each key holds the complete sequence.
                            Fork_Lift_Truck_has.put("system_answer_ok", system_answer_ok);
                            Fork_Lift_Truck_has.put("system_answer_reason", system_answer_reason);
                            // The progress dialog is shown before the photos are read into bytes,
                            // so it stays visible during that read as well as the upload.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

                            // The four branches cover every combination of the two slots. An empty
                            // slot is passed to the uploader as null, and a filled one is read
                            // into bytes first by bytearray. For example, with only a gallery pick
                            // in slot 2, the uploader receives (null, bytes of fork_pic2, map).
                            if (Staticdata.fork_pic1 != null && Staticdata.fork_pic2 != null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, bytearray(Staticdata.fork_pic1), bytearray(Staticdata.fork_pic2), Fork_Lift_Truck_has);
                                image_upload.imageupload();
                            } else if (Staticdata.fork_pic1 == null && Staticdata.fork_pic2 != null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, null, bytearray(Staticdata.fork_pic2), Fork_Lift_Truck_has);
                                image_upload.imageupload();
                            } else if (Staticdata.fork_pic1 != null && Staticdata.fork_pic2 == null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, bytearray(Staticdata.fork_pic1), null, Fork_Lift_Truck_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, null, null, Fork_Lift_Truck_has);
                                image_upload.imageupload();
                            }
                            // The whole map, including the user id and both answer strings, is
                            // written to the error log after the upload has been started.
                            Log.e("Fork_Lift_Truck_has", String.valueOf(Fork_Lift_Truck_has));

                        } catch (Exception e) {
                            // Any exception in building the map, reading the photos or starting
                            // the upload ends up here. The dialog is dismissed and a retry message
                            // is shown, and the map keeps whatever keys were already put.
                            e.printStackTrace();
                            staticdata.isProgressCancle();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 123 is handled. The action is resumed from userChoosenTask, which the
        // dialog set before permission was requested, so a grant continues straight into the
        // camera or gallery. A denial, or an empty result array, does nothing.
        switch (requestCode) {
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

    /**
     * This field holds the label of the last dialog choice, either "Take Photo" or "Choose from
     * Library". The permission callback compares it with those exact strings, so the labels here
     * and in selectImage must stay identical.
     */
    private String userChoosenTask;
    /**
     * These request codes tell the two picker results apart in onActivityResult: 0 means the
     * camera and 1 means the gallery.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    /**
     * Shows a three-item chooser. The slot is already fixed by img_flag, so this method decides
     * only where the image comes from.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, including Cancel. When it returns
                // false, nothing is launched here, and the pick resumes in
                // onRequestPermissionsResult if permission is then granted.
                boolean result = Utility.checkPermission(Fork_Lift_Truck.this);
                if (items[item].equals("Take Photo")) {
                    // The choice is recorded before the launch so the permission callback knows
                    // which action to resume.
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

    private void cameraIntent() {
        // No output file is supplied, so the camera app returns only a small bitmap in the "data"
        // extra. onCaptureImageResult saves that bitmap to a file itself.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so both the slot and its preview keep their
        // previous values.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is set first, and then the raw content Uri goes into the slot chosen
                // by img_flag. The gallery Uri is stored as returned, while the camera path stores
                // the Uri of a copied file.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    Staticdata.fork_pic1 = selectedImageUri;
                } else {
                    Staticdata.fork_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    private void onCaptureImageResult(Intent data) {
        // The bitmap is taken from the "data" extra and compressed to JPEG at quality 90 in
        // memory. Those bytes are then written to a new file.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file name is the current time in milliseconds plus ".jpg", at the root of external
        // storage. The Uri is recorded only after the file is created and written.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            // If creating or writing the file throws, the exception is only printed, and the slot
            // keeps its earlier Uri or null.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                // The finally block closes the stream even when the write fails, before the
                // exception reaches the catches below.
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // The file Uri is recorded only after a successful write, so a later read by bytearray
            // finds a complete JPEG.
            if (img_flag == 1) {
                Staticdata.fork_pic1 = Uri.fromFile(new File(destination.getPath()));

            } else {
                Staticdata.fork_pic2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The preview always shows the captured bitmap, even when saving failed. In that case the
        // image shown and the image uploaded can differ.
        if (img_flag == 1) {
            iv_fork_img_1.setImageBitmap(thumbnail);

        } else {
            iv_fork_img_2.setImageBitmap(thumbnail);

        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // The bitmap stays null when there is no data or decoding throws. setImageBitmap(null)
        // then clears the preview while the Uri is still stored by the caller.
        Bitmap bm = null;
        if (data != null) {
            try {
                // The bitmap is decoded at full size through the content resolver from the
                // returned Uri, which can take a lot of memory for large photos.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (img_flag == 1) {
            iv_fork_img_1.setImageBitmap(bm);

        } else {
            iv_fork_img_2.setImageBitmap(bm);

        }
    }

    /**
     * Looks up the DATA column for a content Uri and returns the first row's value. It returns the
     * literal "Not found" when there is no row or the value is null, so callers must compare
     * against that string rather than null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {

            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        cursor.close();
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns all the bytes. For example, a
     * 2500-byte image is read as 1024, 1024 and 452 bytes, and read returns -1 on the fourth call.
     * The stream is not closed here.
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
     * Turns a stored photo Uri into the bytes sent to the uploader. It works the same for gallery
     * content Uris and for the file Uris made from camera captures.
     */
    public byte[] bytearray(Uri uri) {

        InputStream iStream = null;
        // The result starts as an empty array, and that is what comes back when the Uri cannot be
        // opened. If reading fails partway, it also stays empty, because the assignment from
        // getBytes never completes.
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Both a thrown FileNotFoundException and a null stream from the resolver end here, before
        // anything tries to read or close the stream.
        if (iStream == null) {
            return inputData;
        }
        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("convert", iStream.toString());
        try {
            // The stream is closed after the read whether or not the read succeeded, because an
            // IOException from getBytes is caught above.
            iStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputData;
    }

    @Override
    public void onBackPressed() {
        // Back always opens the home screen and finishes this one, so any answers and previews on
        // this screen are dropped. The photo Uris stay in the static slots until the next fresh
        // onCreate clears them.
        final Intent inc_up_movement = new Intent(getApplicationContext(), System_Audit_Home_Activity.class);
        startActivity(inc_up_movement);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The identity check stops this instance from clearing a handle that a newer instance has
        // already taken over in its own onCreate.
        if (fork_lift_truck == this) {
            fork_lift_truck = null;
        }
        super.onDestroy();
    }
}
