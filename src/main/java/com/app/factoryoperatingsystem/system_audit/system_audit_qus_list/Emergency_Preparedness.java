/*
 * Presents an emergency-preparedness audit checklist of nineteen questions, each answered OK, Not
 * OK or N/A, together with a required free-text field and up to two photos, and submits them
 * through Image_Upload_System_Audit. Each radio group's listener shows or hides the reason row
 * beside it. On submit, onClick walks the groups in order and packs the answers and reasons into
 * two '####'-terminated strings, stored in a map with the user id and description. Photos come
 * from selectImage, which launches the camera or the gallery; onActivityResult and its helpers
 * store the image URI in the static Staticdata.Emergency_pic1 or Emergency_pic2 slot chosen by
 * img_flag and show a preview. The static slots are cleared on a fresh start, and img_flag is kept
 * in the saved instance state so a result arriving after recreation lands in the right slot, while
 * bytearray turns each stored URI into bytes at submit time.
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
 * The activity is its own View.OnClickListener, so the two image views and the submit button all
 * reach the one onClick, which tells them apart by view id.
 */
public class Emergency_Preparedness extends AppCompatActivity implements View.OnClickListener {
    TextView txt_action_bar_title;
    /**
     * Preview targets for the two photo slots: tapping one records its slot in img_flag and opens
     * the picker, and the picked or captured image is drawn back into the matching view.
     */
    ImageView iv_Emergency_img_1, iv_Emergency_img_2;
    /**
     * One group per checklist question, numbered 1 to 19; the same index ties each group to
     * linear_N and edt_reason_N, and submit reads the groups in this order to build the answer
     * strings.
     */
    RadioGroup radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8,
            radiogroup_9, radiogroup_10, radiogroup_11, radiogroup_12, radiogroup_13, radiogroup_14, radiogroup_15, radiogroup_16,
            radiogroup_17, radiogroup_18, radiogroup_19;
    /**
     * Reason rows, one per question; each group's listener shows its row for OK and Not OK and
     * hides it for N/A.
     */
    LinearLayout linear_1,linear_2,linear_3,linear_4,linear_5,linear_6,linear_7,linear_8,linear_9,linear_10,linear_11,
            linear_12,linear_13,linear_14,linear_15,linear_16,linear_17,linear_18,linear_19;
    Button btn_Submit_Emergency;
    /**
     * Photo slot the next camera or gallery result belongs to; the result handlers write slot 1
     * only when this is 1 and treat every other value, including the default 0, as slot 2.
     */
    int img_flag;
    /**
     * Cleared in onDestroy, but only while it still refers to the instance being destroyed.
     */
    public static Emergency_Preparedness emergency_preparedness;
    /**
     * Remembers which dialog item was picked so onRequestPermissionsResult can resume the camera
     * or gallery launch once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a gallery pick from a camera capture.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Reason inputs paired with each question by index, plus edt_other_input, which must be
     * non-empty before submit checks anything else.
     */
    EditText edt_reason_1,edt_reason_2,edt_reason_3,edt_reason_4,edt_reason_5,edt_reason_6,edt_reason_7,edt_reason_8,edt_reason_9,edt_reason_10,
            edt_reason_11,edt_reason_12,edt_reason_13,edt_reason_14,edt_reason_15,edt_reason_16,edt_reason_17,edt_reason_18,edt_reason_19
            ,edt_other_input;
    /**
     * Request payload reused across submits: each submit overwrites the same five keys rather than
     * adding new ones, and LinkedHashMap keeps them in insertion order: user_id, system_type,
     * system_description, system_answer_ok, system_answer_reason.
     */
    LinkedHashMap<String, String> Emergency_Preparedness_has = new LinkedHashMap<>();

    Staticdata staticdata = new Staticdata();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both shared photo slots so images chosen on an earlier visit are
        // not uploaded with this audit; on recreation the slots are kept and only img_flag is
        // restored.
        if (savedInstanceState == null) {
            Staticdata.Emergency_pic1 = Staticdata.Emergency_pic2 = null;
        } else {
            // Restoring the slot index matters because the camera or gallery may return after the
            // activity was recreated; without it img_flag would be 0 and the result would always
            // go to slot 2.
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_emergency__preparedness);
        // Replaces the default action bar content with a custom layout, whose title view is looked
        // up and styled on the following lines.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Emergency_Preparedness));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Runs after setContentView because every findViewById call in initialization needs the
        // inflated layout.
        initialization();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can tell which photo slot a pending camera or gallery result belongs
        // to.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds every view and installs the nineteen radio listeners; it does no validation, which
     * happens only when submit is pressed.
     */
    private void initialization() {
        iv_Emergency_img_1 = (ImageView) findViewById(R.id.iv_Emergency_img_1);
        iv_Emergency_img_2 = (ImageView) findViewById(R.id.iv_Emergency_img_2);
        iv_Emergency_img_1.setOnClickListener(this);
        iv_Emergency_img_2.setOnClickListener(this);

        btn_Submit_Emergency = (Button) findViewById(R.id.btn_Submit_Emergency);
        btn_Submit_Emergency.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Emergency.setOnClickListener(this);

        //Linear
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

//        Edit Text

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
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        // Question 1: OK or Not OK reveals the reason row and N/A hides it. Any other id, such as
        // -1 when the group is cleared, matches no branch and leaves the row as it was.
        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_1) {
                    linear_1.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Question 2's OK button id is spelled radio_btn_OK_2, unlike the other groups;
                // the submit switch uses the same id, so the two places must change together.
                if (checkedId == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }
            }
        });

        // The same show/hide rule repeats for questions 3 to 19, each listener bound to its own
        // linear_N; a listener wired to the wrong row would hide or show another question's reason
        // field.
        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_3) {
                    linear_3.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_4 = (RadioGroup) findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_4) {
                    linear_4.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_5 = (RadioGroup) findViewById(R.id.radiogroup_5);
        radiogroup_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_5) {
                    linear_5.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_6 = (RadioGroup) findViewById(R.id.radiogroup_6);
        radiogroup_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_6) {
                    linear_6.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_7) {
                    linear_7.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_8 = (RadioGroup) findViewById(R.id.radiogroup_8);
        radiogroup_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_8) {
                    linear_8.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_9 = (RadioGroup) findViewById(R.id.radiogroup_9);
        radiogroup_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_9) {
                    linear_9.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_10 = (RadioGroup) findViewById(R.id.radiogroup_10);
        radiogroup_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_10) {
                    linear_10.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_11 = (RadioGroup) findViewById(R.id.radiogroup_11);
        radiogroup_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_11) {
                    linear_11.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_11) {
                    linear_11.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_11) {
                    linear_11.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_12 = (RadioGroup) findViewById(R.id.radiogroup_12);
        radiogroup_12.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_12) {
                    linear_12.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_12) {
                    linear_12.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_12) {
                    linear_12.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_13 = (RadioGroup) findViewById(R.id.radiogroup_13);
        radiogroup_13.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_13) {
                    linear_13.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_13) {
                    linear_13.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_13) {
                    linear_13.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_14 = (RadioGroup) findViewById(R.id.radiogroup_14);
        radiogroup_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_14) {
                    linear_14.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_15 = (RadioGroup) findViewById(R.id.radiogroup_15);
        radiogroup_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_15) {
                    linear_15.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_16 = (RadioGroup) findViewById(R.id.radiogroup_16);
        radiogroup_16.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_16) {
                    linear_16.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_16) {
                    linear_16.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_16) {
                    linear_16.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_17 = (RadioGroup) findViewById(R.id.radiogroup_17);
        radiogroup_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_17) {
                    linear_17.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_17) {
                    linear_17.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_17) {
                    linear_17.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_18 = (RadioGroup) findViewById(R.id.radiogroup_18);
        radiogroup_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_18) {
                    linear_18.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_18) {
                    linear_18.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_18) {
                    linear_18.setVisibility(View.GONE);
                }
            }
        });

        // Last group; index 19 here must match linear_19 and edt_reason_19, which submit reads for
        // the final entry.
        radiogroup_19 = (RadioGroup) findViewById(R.id.radiogroup_19);
        radiogroup_19.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_not_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                }
                else if (checkedId == R.id.radio_btn_N_A_19) {
                    linear_19.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The image cases record the target slot before opening the picker, because the result
        // arrives later in onActivityResult, which reads img_flag to decide where the image goes.
        switch (view.getId()) {
            case R.id.iv_Emergency_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_Emergency_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_Submit_Emergency:
                // The free-text field is checked first: when it is empty, this message is always
                // shown and the layout-wide checks never run, whatever the other answers are.
                if(!edt_other_input.getText().toString().isEmpty()) {
                    // Both checks receive the root layout so they cover every question row inside
                    // it; submit goes ahead only when both return true.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);

                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // Each answered group appends one entry followed by '####' to both
                            // strings, in question order 1 to 19, so entry i of system_answer_ok
                            // lines up with entry i of system_answer_reason.
                            String system_answer_ok = "", system_answer_reason = "";
                            // The user id comes from the app-wide preference store, and
                            // system_type is the same localized string shown as the screen title.
                            Emergency_Preparedness_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Emergency_Preparedness_has.put("system_type", getResources().getString(R.string.Emergency_Preparedness));
                            Emergency_Preparedness_has.put("system_description", edt_other_input.getText().toString());

                            // Example: answers OK, Not OK and N/A for questions 1 to 3, with
                            // reasons 'a' and 'b', give answers <Ok>####<Not_Ok>####<NA>#### and
                            // reasons a####b####<NA>####. Each <...> stands for the matching
                            // Staticdata constant, and each string ends in a separator.
                            switch (radiogroup1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    // N/A writes Staticdata.NA into the reason string too, instead
                                    // of the hidden reason field's text, so both strings keep the
                                    // same number of entries.
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // A group with no checked button returns -1, matches no case and
                            // appends nothing, which shifts every later entry by one; the strings
                            // stay aligned only when every group has an answer.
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
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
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
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_12.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_12:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_12.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_12:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_12.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_12:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_13.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_13:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_13.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_13:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_13.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_13:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_14.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_14:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_14.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_14:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_14.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_14:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_15.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_15:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_15.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_15:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_15.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_15:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_16.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_16:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_16.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_16:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_16.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_16:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_17.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_17:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_17.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_17:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_17.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_17:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            switch (radiogroup_18.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_18:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_18.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_18:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_18.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_18:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            // After this final group, each string holds nineteen entries when
                            // every question was answered.
                            switch (radiogroup_19.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_19:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_19.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_19:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_19.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_19:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            Emergency_Preparedness_has.put("system_answer_ok", system_answer_ok);
                            Emergency_Preparedness_has.put("system_answer_reason", system_answer_reason);

                            // The progress indicator is shown before the upload is started; the
                            // catch below cancels it if building the payload or starting the
                            // upload throws.
                            Staticdata.isProgressShow(Emergency_Preparedness.this, getResources().getString(R.string.please_wait));
                            // Picks one of four constructor calls so each photo slot is sent as
                            // bytes when a URI is stored and as null when it is not; bytearray
                            // returns an empty array, not null, when a stored URI cannot be
                            // opened.
                            if(Staticdata.Emergency_pic1 != null && Staticdata.Emergency_pic2 != null){
                                Image_Upload_System_Audit imageupload = new Image_Upload_System_Audit(Emergency_Preparedness.this, bytearray(Staticdata.Emergency_pic1), bytearray(Staticdata.Emergency_pic2), Emergency_Preparedness_has);
                                imageupload.imageupload();
                            }

                            else if(Staticdata.Emergency_pic1 == null &&  Staticdata.Emergency_pic2 != null){
                                // Only slot 2 holds a URI, so slot 1 is passed as null.
                                Image_Upload_System_Audit imageupload = new Image_Upload_System_Audit(Emergency_Preparedness.this, null, bytearray(Staticdata.Emergency_pic2), Emergency_Preparedness_has);
                                imageupload.imageupload();
                            }

                            else if(Staticdata.Emergency_pic1 != null &&  Staticdata.Emergency_pic2 == null){
                                Image_Upload_System_Audit imageupload = new Image_Upload_System_Audit(Emergency_Preparedness.this, bytearray(Staticdata.Emergency_pic1), null, Emergency_Preparedness_has);
                                imageupload.imageupload();}

                            else{
                                // With no photos the upload is still started, with both image
                                // arguments null, so photos are optional for submission.
                                Image_Upload_System_Audit imageupload = new Image_Upload_System_Audit(Emergency_Preparedness.this, null, null, Emergency_Preparedness_has);
                                imageupload.imageupload();
                            }

                            // Logged after the upload call has been made, showing the payload as
                            // it was passed.
                            Log.e("Emergency_Prepared_has", String.valueOf(Emergency_Preparedness_has));
                            // This break leaves the outer switch from inside the try block, so the
                            // catch below runs only when something above throws.
                            break;

                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    }
                    else {
                        // Reached when either layout check fails; the map is not updated and
                        // nothing is sent.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }

                }
                else{
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled. The choice saved in userChoosenTask decides which
        // launcher runs, and a denial or an empty result array does nothing.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                break;
        }
    }

    private void selectImage() {
        // The labels double as the values compared here and in onRequestPermissionsResult, so
        // changing one label's text means changing those comparisons too.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, Cancel included; when it returns false
                // the launch is skipped here and left to onRequestPermissionsResult.
                boolean result = Utility.checkPermission(Emergency_Preparedness.this);

                if (items[item].equals("Take Photo")) {
                    // Stored even when permission is missing, so the callback knows which action
                    // to resume.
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
     * Asks for any image type with ACTION_GET_CONTENT through a chooser; the chosen content URI
     * comes back to onActivityResult under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output URI is supplied, so the camera app returns only a small thumbnail Bitmap in the
     * result extras under 'data', which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the slot's previous image and URI in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is loaded before the URI is stored; onSelectFromGalleryResult copes
                // with null data, but data.getData() on the next line needs a non-null intent.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                // Slot 1 only when img_flag is 1; any other value writes slot 2.
                if (img_flag == 1) {
                    Staticdata.Emergency_pic1 = selectedImageUri;
                } else {
                    Staticdata.Emergency_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);


        }
    }

    /**
     * Turns the camera thumbnail into a JPEG file and records its file URI, so submit can later
     * read it back through bytearray just like a gallery image.
     */
    private void onCaptureImageResult(Intent data) {
        // getExtras() is read without a null check, so this needs the camera app to return the
        // thumbnail extra.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG at quality 90 of 100, held in memory until it is written to the file below.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // Named by the current time in milliseconds in the external storage root, so two captures
        // share a name only if they happen in the same millisecond.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        if (img_flag == 1) {
            // The URI is stored before the write; each failure branch below resets the same slot
            // to null, so submit never refers to a file that was not written.
            Staticdata.Emergency_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            Staticdata.Emergency_pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo = null;
        try {
            // Creates the file before opening the stream; a failure here or while writing sends
            // control to the catch blocks, which drop the slot's URI.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Emergency_pic1 = null; else Staticdata.Emergency_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Emergency_pic1 = null; else Staticdata.Emergency_pic2 = null;
        } finally {
            // The stream is null when opening failed, so it is closed only if it was actually
            // opened.
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                                    }
            }
        }

        // The preview comes from the in-memory thumbnail, so it appears even when saving the file
        // failed and the slot's URI was reset.
        if (img_flag == 1) {
            iv_Emergency_img_1.setImageBitmap(thumbnail);
        } else {
            iv_Emergency_img_2.setImageBitmap(thumbnail);
        }


    }

    /**
     * Decodes the full picked image for the preview only; onActivityResult stores the URI itself.
     * If data is null or decoding throws, bm stays null and setImageBitmap(null) clears that
     * slot's preview.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        Bitmap bm = null;
        if (data != null) {
            try {
                // MediaStore.Images.Media.getBitmap is deprecated, which is what the annotation
                // above silences.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_Emergency_img_1.setImageBitmap(bm);

        } else {
            iv_Emergency_img_2.setImageBitmap(bm);
        }
    }


    /**
     * Resolves a URI to the file path held in the media DATA column. It returns the text 'Not
     * found' when the query yields no row or a null value, and closes the cursor before returning.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // moveToFirst is false for an empty result, leaving result null so the fallback below
        // applies.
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
     * Copies a stream into a byte array in reads of up to 1024 bytes until read returns -1; a
     * 2500-byte stream is read as 1024, 1024 and 452. It does not close the stream, leaving that
     * to the caller.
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
     * Reads all the bytes behind a stored content or file URI for upload. A URI that cannot be
     * opened, or a read that throws, yields an empty array rather than null, so the upload always
     * receives a non-null array from here.
     */
    public byte[] bytearray(Uri imgpath) {
        byte[] inputData = new byte[0];
        InputStream iStream = null;
        try {
            // openInputStream can also return null without throwing, which the null check below
            // covers along with the exception case.
            iStream = getContentResolver().openInputStream(imgpath);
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
            // The stream is closed here whether or not reading succeeded, since getBytes leaves it
            // open.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs after the stream is closed and only logs the stream object's description, not its
        // content.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    @Override
    public void onBackPressed() {
        // Back goes explicitly to the home screen and finishes this activity, so answers entered
        // here are lost; the shared photo slots are cleared only the next time this screen starts
        // fresh.
        Intent intent = new Intent(getApplicationContext(), System_Audit_Home_Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it points to this instance, so a newer instance
        // stored there is not lost when an older one is destroyed.
        if (emergency_preparedness == this) {
            emergency_preparedness = null;
        }
        super.onDestroy();
    }
}
