/*
 * Runs a fifteen-question permit checklist screen. Each question has a radio group with OK, Not OK
 * and N/A choices and a reason row that is shown only for OK or Not OK. The screen also takes a
 * required free-text description and up to two optional photos. Tapping an image slot sets
 * img_flag, and the photo flow (selectImage, then possibly onRequestPermissionsResult, then the
 * camera or gallery intent, then onActivityResult) stores that picture's URI in
 * Staticdata.permit_work_PIC1 or PIC2 and previews it in the matching ImageView. On submit,
 * onClick validates the form, joins the answers in question order into two "####"-separated
 * strings, and puts them with the user id and description into an ordered map. That map and the
 * bytes read from each stored photo URI go to Image_Upload_Permit.
 */
package com.app.factoryoperatingsystem.permit_to_work;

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
import com.app.factoryoperatingsystem.image_upload.Image_Upload_Permit;
import com.app.factoryoperatingsystem.utils.ApplicationClass;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

/**
 * One onClick method serves both image slots and the submit button, telling them apart by view id.
 * The static permit_question_activity field points at the live instance from the end of onCreate
 * until onDestroy.
 */
public class Permit_Question_Activity extends AppCompatActivity implements View.OnClickListener {

    TextView txt_action_bar_title;
    /**
     * Row N holds the reason input for question N. Its radio group's listener sets it to VISIBLE
     * for OK or Not OK and to GONE for N/A.
     */
    LinearLayout linear_1;
    LinearLayout linear_2;
    LinearLayout linear_3;
    LinearLayout linear_4;
    LinearLayout linear_5;
    LinearLayout linear_6;
    LinearLayout linear_7;
    LinearLayout linear_8;
    LinearLayout linear_9;
    LinearLayout linear_10;
    LinearLayout linear_11;
    LinearLayout linear_12;
    LinearLayout linear_13;
    LinearLayout linear_14;
    LinearLayout linear_15;
    /**
     * Reason text for each question. Submit reads it only when OK or Not OK is checked; for N/A it
     * sends Staticdata.NA in its place.
     */
    EditText edt_reason_1;
    EditText edt_reason_2;
    EditText edt_reason_3;
    EditText edt_reason_4;
    EditText edt_reason_5;
    EditText edt_reason_6;
    EditText edt_reason_7;
    EditText edt_reason_8;
    EditText edt_reason_9;
    EditText edt_reason_10;
    EditText edt_reason_11;
    EditText edt_reason_12;
    EditText edt_reason_13;
    EditText edt_reason_14;
    EditText edt_reason_15;
    /**
     * Free-text description sent as permit_description. It must be non-empty before any other
     * validation runs on submit.
     */
    EditText edt_other_input;


    /**
     * One group per question. Its checked button id decides both the reason row's visibility and
     * the value encoded on submit.
     */
    RadioGroup radiogroup_1;
    RadioGroup radiogroup_2;
    RadioGroup radiogroup_3;
    RadioGroup radiogroup_4;
    RadioGroup radiogroup_5;
    RadioGroup radiogroup_6;
    RadioGroup radiogroup_7;
    RadioGroup radiogroup_8;
    RadioGroup radiogroup_9;
    RadioGroup radiogroup_10;
    RadioGroup radiogroup_11;
    RadioGroup radiogroup_12;
    RadioGroup radiogroup_13;
    RadioGroup radiogroup_14;
    RadioGroup radiogroup_15;
    Button btn_Submit_Permit_work;
    /**
     * Photo slots. Tapping one starts image selection for that slot, and the slot later shows the
     * preview of the chosen or captured picture.
     */
    ImageView iv_permit_work_img_1, iv_permit_work_img_2;
    /**
     * Records which slot the pending photo is for. The value 1 means slot 1, and every other
     * value, including the initial 0, falls into the else branches and means slot 2. It is saved
     * in onSaveInstanceState so a camera or gallery result that arrives after recreation still
     * reaches the tapped slot.
     */
    int img_flag;
    /**
     * Static handle to the current instance. It is set after initialization has found every view,
     * and onDestroy clears it only if it still refers to this instance.
     */
    public static Permit_Question_Activity permit_question_activity;

    /**
     * Request codes that onActivityResult uses to tell a gallery pick (SELECT_FILE) from a camera
     * capture (REQUEST_CAMERA).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Holds the dialog choice ("Take Photo" or "Choose from Library") so that
     * onRequestPermissionsResult can start the matching intent once permission is granted.
     */
    private String userChoosenTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start clears both stored photo URIs. On recreation the URIs held in
        // Staticdata are kept, and img_flag is restored from the bundle.
        if (savedInstanceState == null) {
            Staticdata.permit_work_PIC1 = Staticdata.permit_work_PIC2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // The layout must be set before any findViewById call in the title setup or in
        // initialization, or those lookups would find nothing.
        setContentView(R.layout.activity_permit__question_);

        //Title
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // txt_action_bar_title belongs to this custom action bar view, so the view must be
        // installed before the lookup on the next line.
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.permit_work));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Wires every view and listener. The static instance is published only afterwards, so
        // holders of it see a fully initialised screen.
        initialization();
        permit_question_activity = this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // img_flag is the only state this activity puts in the bundle. The photo URIs live in
        // Staticdata, and onCreate clears them only when there is no saved state.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Finds every view by id and attaches the listeners. It must run after setContentView.
     * Question 1's group is looked up by the id radiogroup1, while the other groups use the
     * radiogroup_N pattern.
     */
    private void initialization() {

        btn_Submit_Permit_work = (Button) findViewById(R.id.btn_Submit_Permit_work);
        btn_Submit_Permit_work.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Permit_work.setOnClickListener(this);

        iv_permit_work_img_1 = (ImageView) findViewById(R.id.iv_permit_work_img_1);
        iv_permit_work_img_2 = (ImageView) findViewById(R.id.iv_permit_work_img_2);
        iv_permit_work_img_1.setOnClickListener(this);
        iv_permit_work_img_2.setOnClickListener(this);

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
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        radiogroup_1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // OK and Not OK both show the reason row. N/A uses GONE so the row also gives up its
        // space. Any other id, such as -1 when the group is cleared, leaves the visibility as it
        // was.
        radiogroup_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_1) {
                    linear_1.setVisibility(View.GONE);
                }

            }
        });

        // Question 2's OK button id is radio_btn_OK_2, in capitals. The submit switch for question
        // 2 matches the same id, so both places must be kept in step if it changes.
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }
            }
        });

        // Questions 3 to 15 repeat the same rule with their own ids and rows. Each listener
        // touches only its own linear_N, so the rows toggle independently.
        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_3) {
                    linear_3.setVisibility(View.GONE);
                }

            }
        });

        radiogroup_4 = (RadioGroup) findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_4) {
                    linear_4.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_5 = (RadioGroup) findViewById(R.id.radiogroup_5);
        radiogroup_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_5) {
                    linear_5.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_6 = (RadioGroup) findViewById(R.id.radiogroup_6);
        radiogroup_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_6) {
                    linear_6.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_7) {
                    linear_7.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_8 = (RadioGroup) findViewById(R.id.radiogroup_8);
        radiogroup_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_8) {
                    linear_8.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_9 = (RadioGroup) findViewById(R.id.radiogroup_9);
        radiogroup_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_9) {
                    linear_9.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_10 = (RadioGroup) findViewById(R.id.radiogroup_10);
        radiogroup_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_10) {
                    linear_10.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_11 = (RadioGroup) findViewById(R.id.radiogroup_11);
        radiogroup_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_11) {
                    linear_11.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_11) {
                    linear_11.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_11) {
                    linear_11.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_12 = (RadioGroup) findViewById(R.id.radiogroup_12);
        radiogroup_12.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_12) {
                    linear_12.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_12) {
                    linear_12.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_12) {
                    linear_12.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_13 = (RadioGroup) findViewById(R.id.radiogroup_13);
        radiogroup_13.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_13) {
                    linear_13.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_13) {
                    linear_13.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_13) {
                    linear_13.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_14 = (RadioGroup) findViewById(R.id.radiogroup_14);
        radiogroup_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_14) {
                    linear_14.setVisibility(View.GONE);
                }
            }
        });

        // Last question, same rule. Its answer is the one encoded without a trailing separator on
        // submit.
        radiogroup_15 = (RadioGroup) findViewById(R.id.radiogroup_15);
        radiogroup_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int i) {
                if (i == R.id.radio_btn_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_15) {
                    linear_15.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_permit_work_img_1:
                // img_flag has to be set before selectImage. Every later callback
                // (onActivityResult, onCaptureImageResult, onSelectFromGalleryResult) reads it to
                // pick the slot.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_permit_work_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_Submit_Permit_work:
                // The description is checked first. If it is empty, only a message is shown, and
                // neither validator nor any upload runs.
                if (!edt_other_input.getText().toString().isEmpty()) {

                    // Both validators take the outer container mLinearMain, which holds the radio
                    // groups and reason fields.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

                    // Each validator is called separately before the test, so both always run.
                    // Submission goes ahead only if both returned true.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);

                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // A LinkedHashMap keeps insertion order, so the entries come out as
                            // user_id, permit_description, permit_answer_ok and
                            // permit_answer_reason.
                            LinkedHashMap<String, String> Permit_has = new LinkedHashMap<String, String>();

                            Permit_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Log.e("User Id", ApplicationClass.preference.get_user_id());

                            Permit_has.put("permit_description", edt_other_input.getText().toString());

                            // Two parallel strings, where entry k of each belongs to question k.
                            // For example, if question 1 is OK with reason "valve shut" and
                            // question 2 is N/A, they start as Ok####NA#### and valve
                            // shut####NA####, with Ok and NA standing for the Staticdata values.
                            String permit__answer_ok = "";
                            String permit__answer_reason = "";

                            // For OK and Not OK the typed reason is appended. For N/A,
                            // Staticdata.NA is appended to both strings so the reason string keeps
                            // exactly one entry per question. With nothing checked the default
                            // branch appends nothing, which would move later answers up one slot;
                            // this point is reached only after validateAllRadioGroups returned
                            // true.
                            switch (radiogroup_1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }

                            // Questions 2 to 14 each append exactly one value plus "####" to both
                            // strings. Each block must use its own question's button ids and
                            // reason field to keep the positions aligned.
                            switch (radiogroup_2.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_OK_2:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_2.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_2:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_2.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_2:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }

                            switch (radiogroup_3.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_3:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_3.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_3:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_3.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_3:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }

                            switch (radiogroup_4.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_4:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_4.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_4:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_4.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_4:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            // Same encoding for question 5. The order of these switch blocks fixes
                            // the order of the encoded answers, so moving a block reorders the
                            // output.
                            switch (radiogroup_5.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_5:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_5.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_5:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_5.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_5:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            switch (radiogroup_6.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_6:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_6.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_6:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_6.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_6:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;

                            }
                            switch (radiogroup_7.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_7:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_7.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_7:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_7.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_7:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            switch (radiogroup_8.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_8:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_8.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_8:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_8.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_8:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            switch (radiogroup_9.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_9:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_9.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_9:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_9.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_9:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            // Question 10. Its value lands in position ten of both strings only if
                            // questions 1 to 9 each appended one entry.
                            switch (radiogroup_10.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_10:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_10.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_10:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_10.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_10:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            switch (radiogroup_11.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_11:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_11.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_11:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_11.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_11:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            switch (radiogroup_12.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_12:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_12.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_12:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_12.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_12:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            switch (radiogroup_13.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_13:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_13.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_13:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_13.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_13:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            switch (radiogroup_14.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_14:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_14.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_14:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok + "####";
                                    permit__answer_reason = permit__answer_reason + edt_reason_14.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_14:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA + "####";
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }
                            // Question 15 appends no "####", so separators sit only between
                            // entries: fifteen values and fourteen separators. With three
                            // questions the pattern would be A####B####C.
                            switch (radiogroup_15.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_15:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Ok;
                                    permit__answer_reason = permit__answer_reason + edt_reason_15.getText().toString();
                                    break;
                                case R.id.radio_btn_not_ok_15:
                                    permit__answer_ok = permit__answer_ok + Staticdata.Not_Ok ;
                                    permit__answer_reason = permit__answer_reason + edt_reason_15.getText().toString();
                                    break;
                                case R.id.radio_btn_N_A_15:
                                    permit__answer_ok = permit__answer_ok + Staticdata.NA;
                                    permit__answer_reason = permit__answer_reason + Staticdata.NA;
                                    break;
                                default:
                                    break;
                            }
                            // Both joined strings go into the map only after all fifteen switches
                            // have run, so each holds the full answer set.
                            Permit_has.put("permit_answer_ok", permit__answer_ok);
                            Permit_has.put("permit_answer_reason", permit__answer_reason);

                            // The progress dialog appears before the photo bytes are read and the
                            // upload starts. The catch below cancels it if any step throws.
                            Staticdata.isProgressShow(Permit_Question_Activity.this, getResources().getString(R.string.please_wait));

                            // There are four branches, one for each combination of stored URIs.
                            // Each present URI is read into bytes through bytearray, and a missing
                            // one is passed as null. For example, if only slot 2 has a photo, the
                            // call gets (this, null, bytes of PIC2, map).
                            if (Staticdata.permit_work_PIC1 != null && Staticdata.permit_work_PIC2 != null) {
                                Image_Upload_Permit image_upload = new Image_Upload_Permit(Permit_Question_Activity.this, bytearray(Staticdata.permit_work_PIC1), bytearray(Staticdata.permit_work_PIC2), Permit_has);
                                image_upload.imageupload();
                            } else if (Staticdata.permit_work_PIC1 == null && Staticdata.permit_work_PIC2 != null) {
                                Image_Upload_Permit image_upload = new Image_Upload_Permit(Permit_Question_Activity.this, null, bytearray(Staticdata.permit_work_PIC2), Permit_has);
                                image_upload.imageupload();
                            } else if (Staticdata.permit_work_PIC1 != null && Staticdata.permit_work_PIC2 == null) {
                                Image_Upload_Permit image_upload = new Image_Upload_Permit(Permit_Question_Activity.this, bytearray(Staticdata.permit_work_PIC1), null, Permit_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Permit image_upload = new Image_Upload_Permit(Permit_Question_Activity.this, null, null, Permit_has);
                                image_upload.imageupload();
                            }

                            // Logs the full map, including the encoded answers and the user id.
                            Log.e("Permit_has ===>", String.valueOf(Permit_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Could not submit the permit, please try again");
                        }
                    } else {
                        // Shown when either validator returned false. The description was
                        // non-empty to reach this branch.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }

                }else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }

                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // These literals must match the dialog items in selectImage exactly, since the
                    // recorded choice is compared by string equality.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }
    /**
     * Shows a three-item dialog. Utility.checkPermission runs on every tap, even Cancel. When it
     * returns true the intent starts at once. When it returns false only the choice is recorded,
     * and onRequestPermissionsResult can start the intent later.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                boolean result = Utility.checkPermission(Permit_Question_Activity.this);

                // The item text decides the action. Renaming an item also means changing the
                // matching literals in onRequestPermissionsResult.
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    // Cancel dismisses without changing userChoosenTask, so an earlier choice
                    // stays recorded.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Asks for any image type through a system chooser. The picked content URI comes back in
     * onActivityResult under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output URI is supplied, so camera apps return only a small Bitmap in the "data" extra.
     * onCaptureImageResult reads that extra and saves it to a file itself.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {


                // The preview is decoded first, and then the picked URI itself is stored for the
                // slot. The image bytes are read from that URI only at submit time, through
                // bytearray.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();

                // Slot 1 only when img_flag is 1. Otherwise the URI goes to slot 2, matching the
                // preview choice in onSelectFromGalleryResult.
                if (img_flag == 1) {
                    Staticdata.permit_work_PIC1 = selectedImageUri;
                } else {
                    Staticdata.permit_work_PIC2 = selectedImageUri;
                }



            }else if (requestCode == REQUEST_CAMERA) {
                // A camera result is handled entirely by onCaptureImageResult, which both saves
                // the file and stores its URI.
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Compresses the returned thumbnail as JPEG at quality 90 and writes it to the root of
     * external storage. The resulting file URI becomes the slot's photo, so bytearray later reads
     * it back through the content resolver like a gallery URI.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file is named after the current time in milliseconds, as <millis>.jpg, so each
        // capture gets its own file.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The file URI is stored only after the file is written. If creating or writing fails, a
        // message is shown and neither the stored URI nor the preview changes.
        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            // The inner finally closes the stream even if the write fails. That IOException then
            // reaches the outer catch, so no URI is stored.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // Reached only after a complete write. The stored URI points at the file just written,
            // and the slot is chosen by the same img_flag rule as elsewhere.
            if (img_flag == 1) {
                Staticdata.permit_work_PIC1 = Uri.fromFile(new File(destination.getPath()));

            } else {
                Staticdata.permit_work_PIC2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ApplicationClass.toast.ShowMsg("Could not save the photo");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ApplicationClass.toast.ShowMsg("Could not save the photo");
            return;
        }

        // The preview uses the in-memory thumbnail rather than re-reading the saved file. It is
        // reached only when saving succeeded, because both catches return.
        if (img_flag == 1) {
            iv_permit_work_img_1.setImageBitmap(thumbnail);
        } else {
            iv_permit_work_img_2.setImageBitmap(thumbnail);
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(
                        getApplicationContext().getContentResolver(),
                        data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Uses the same slot rule as onActivityResult: 1 means slot 1, and anything else means
        // slot 2.
        if (img_flag == 1) {
            iv_permit_work_img_1.setImageBitmap(bm);
        } else {
            iv_permit_work_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the DATA column for the URI and returns the first row's value. It returns "Not
     * found" when there is no row or the value is null. The cursor is closed before returning in
     * both cases.
     */
    public static String getPath(final Context context, final Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection,
                null, null, null);
        String result = null;
        if (cursor.moveToFirst()) {
            int columnIndex = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(columnIndex);
        }
        cursor.close();
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1. For example,
     * a 2500-byte stream is read as 1024, 1024 and 452 bytes. The stream is not closed here; the
     * caller owns it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException
    {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;

        byte[] buffer = new byte[bufferSize];
        int len = 0;

        while ((len = inputStream.read(buffer)) != -1)
        {
            byteBuffer.write(buffer, 0, len);

        }
        return byteBuffer.toByteArray();

    }
    /**
     * Reads the full image behind the URI into memory. It handles file URIs from the camera path
     * and content URIs from the gallery path alike through openInputStream.
     */
    public byte[] bytearray(Uri uri) {

        InputStream iStream = null;
        // Starts as an empty array, which is what gets returned when opening or reading fails.
        byte[] inputData = new byte[0];

        try {
            // If the resolver cannot open the URI it throws FileNotFoundException, iStream stays
            // null, and the method returns the empty array through the next check.
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (iStream == null) {
            return inputData;
        }
        // A read error leaves inputData as the empty array. The finally block closes the stream
        // whether or not the read succeeded.
        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(iStream);
        }

        // Logs only the stream object's identity, not the image data. The stream is already closed
        // at this point.
        Log.d("convert", iStream.toString());

        return inputData;
    }

    /**
     * Closes the stream and only prints a close failure, so an error while closing in bytearray's
     * finally cannot replace the bytes already read.
     */
    private void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (permit_question_activity == this) {
            permit_question_activity = null;
        }
        super.onDestroy();
    }
}
