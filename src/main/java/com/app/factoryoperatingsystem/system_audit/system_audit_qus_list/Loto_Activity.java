/*
 * Collects a ten-question checklist audit with up to two photos and passes it to an image upload
 * helper. Each RadioGroup answer shows or hides its own reason panel. On submit the activity
 * validates the form, joins the ten answers and the ten reasons into two "####"-delimited strings,
 * and puts them into Loto_has along with the user, type and description. Photos come from the
 * camera or gallery through selectImage, onActivityResult and the two result handlers, which store
 * the picked Uri in the static slot Staticdata.Loto_pic1 or Loto_pic2, chosen by img_flag. At
 * submit, bytearray reads those Uris into bytes, and Image_Upload_System_Audit is built with
 * whichever photos are present.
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

import static com.app.factoryoperatingsystem.commen.Staticdata.NA;
import static com.app.factoryoperatingsystem.commen.Staticdata.Not_Ok;
import static com.app.factoryoperatingsystem.commen.Staticdata.Ok;

/**
 * The activity is its own click listener, so the two image views and the submit button all land in
 * onClick, which dispatches on the view id.
 */
public class Loto_Activity extends AppCompatActivity implements View.OnClickListener
{
    Button btn_loto;

    ImageView iv_loto_img_1, iv_loto_img_2;

    /**
     * Holds the label of the last picker choice, "Take Photo" or "Choose from Library", so
     * onRequestPermissionsResult can reopen that choice after a permission grant arrives.
     */
    private String userChoosenTask;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares them with the
     * returned code to tell a camera result (0) from a gallery result (1).
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    /**
     * Selects the photo slot that the pending camera or gallery result fills: 1 means Loto_pic1
     * and iv_loto_img_1, and any other value means Loto_pic2 and iv_loto_img_2.
     */
    int img_flag;
    /**
     * Reason panels, one per question; the matching RadioGroup listener shows a panel for OK or
     * Not OK and hides it for N/A.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10;
    RadioGroup radiogroup_1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10;
    /**
     * Reason text for each question; the submit code reads it only when that question is answered
     * OK or Not OK.
     */
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7, edt_reason_8, edt_reason_9, edt_reason_10;
    Loto_Activity loto_activity;
    /**
     * Free-text description, which submit requires to be non-empty before any other validation
     * runs; it is stored under the system_description key.
     */
    EditText edt_other_input;
    TextView txt_action_bar_title;

    //create hashmap
    LinkedHashMap<String, String> Loto_has = new LinkedHashMap<>();
    /**
     * Instance used for the progress dialog (isProgressShow and isProgressCancle), while the
     * validation helpers are called statically on Staticdata.
     */
    Staticdata staticdata = new Staticdata();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // On a fresh start both static photo slots are cleared, so pictures from an earlier audit
        // are not uploaded again. On recreation they are kept, together with img_flag, because a
        // camera or gallery result can arrive after the activity has been rebuilt.
        if (savedInstanceState == null) {
            Staticdata.Loto_pic1 = Staticdata.Loto_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_loto_);

        // Replaces the default action bar title with a custom layout, whose TextView is then
        // styled and given the loto string.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.loto));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        loto_activity = this;

        // Has to run after setContentView, because every findViewById inside it depends on the
        // inflated layout.
        initialazation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the slot that a pending picker result belongs to, so onActivityResult writes into
        // the right slot after recreation.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up every view and wires the listeners: the two image views and the submit button go to
     * onClick, and each of the ten RadioGroups gets its own visibility listener.
     */
    private void initialazation()
    {
        btn_loto = (Button) findViewById(R.id.btn_loto);
        btn_loto.setTypeface(ApplicationClass.TypeFace_Other_font);
        iv_loto_img_1 = (ImageView) findViewById(R.id.iv_loto_img_1);
        iv_loto_img_2 = (ImageView) findViewById(R.id.iv_loto_img_2);

        iv_loto_img_1.setOnClickListener(this);
        iv_loto_img_2.setOnClickListener(this);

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


        btn_loto.setOnClickListener(this);

        // Same rule for all ten groups: a checked OK or Not OK button makes the group's reason
        // panel VISIBLE, and N/A sets it to GONE. Any other id, such as -1 when the check is
        // cleared, leaves the panel as it is.
        radiogroup_1 = (RadioGroup) findViewById(R.id.radiogroup1);
        radiogroup_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_ok_1)
                {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_1)
                {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_1)
                {
                    linear_1.setVisibility(View.GONE);
                }
            }
        });

        // Group 2's OK id is radio_btn_OK_2 with capitals; the submit switch in onClick uses the
        // same id, and the two must stay in step.
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_OK_2)
                {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_2)
                {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_2)
                {
                    linear_2.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_ok_3)
                {
                    linear_3.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_3)
                {
                    linear_3.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_3)
                {
                    linear_3.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_4 = (RadioGroup) findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_ok_4)
                {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_4)
                {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_4)
                {
                    linear_4.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_5 = (RadioGroup) findViewById(R.id.radiogroup_5);
        radiogroup_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_ok_5)
                {
                    linear_5.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_5)
                {
                    linear_5.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_5)
                {
                    linear_5.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_6 = (RadioGroup) findViewById(R.id.radiogroup_6);
        radiogroup_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_ok_6)
                {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_6)
                {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_6)
                {
                    linear_6.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_ok_7)
                {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_7)
                {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_7)
                {
                    linear_7.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_8 = (RadioGroup) findViewById(R.id.radiogroup_8);
        radiogroup_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_ok_8)
                {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_8)
                {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_8)
                {
                    linear_8.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_9 = (RadioGroup) findViewById(R.id.radiogroup_9);
        radiogroup_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_ok_9)
                {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_9)
                {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_9)
                {
                    linear_9.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_10 = (RadioGroup) findViewById(R.id.radiogroup_10);
        radiogroup_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                if (checkedId == R.id.radio_btn_ok_10)
                {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_10)
                {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_10)
                {
                    linear_10.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Dispatches the three clickable views: either image view starts a photo pick for its slot,
     * and btn_loto validates and submits the audit.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_loto_img_1:
                // img_flag must be set before the dialog opens, because the picker result is
                // matched to a slot only by this field.
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_loto_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_loto:
                // The description is checked first; when it is empty the radio and reason
                // validations are not run at all.
                if (!edt_other_input.getText().toString().isEmpty())
                {
                    //system audit validation.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both validations run before the combined test, so each one is evaluated even
                    // when the other fails; they walk the views under mLinearMain.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);


                    // Only a form with both checks passing is submitted; otherwise the
                    // select_all_options message is shown and nothing is sent.
                    if (isRadioChecked && isEdit_Text)
                    {
                        try
                        {
                            // Loto_has is a field, so a second submit from the same screen
                            // overwrites these same keys instead of adding new ones; LinkedHashMap
                            // keeps them in insertion order.
                            Loto_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Loto_has.put("system_type", getResources().getString(R.string.loto));
                            Loto_has.put("system_description", edt_other_input.getText().toString());

                            // Both strings get exactly one "####"-terminated entry per answered
                            // question, in question order. For example, question 1 OK with reason
                            // "tag fixed" and question 2 N/A give system_answer_ok = Ok + "####" +
                            // NA + "####"... and system_answer_reason = "tag fixed####" + NA +
                            // "####"..., so each string ends with a trailing delimiter.
                            String system_answer_reason = "";
                            String system_answer_ok = "";
                            // A group with no checked button returns an id that matches no case,
                            // so it adds nothing and later answers shift one position left. This
                            // code is reached only after validateAllRadioGroups has returned true.
                            switch (radiogroup_1.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                // For N/A the reason becomes NA instead of the text in
                                // edt_reason_1, because that panel is hidden and its text would
                                // not belong to the answer.
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;
                            }

                            switch (radiogroup_2.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_OK_2:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_2.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_2:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_2.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_2:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;
                            }

                            switch (radiogroup_3.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_3:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_3.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_3:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_3.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_3:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;

                            }
                            switch (radiogroup_4.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_4:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_4.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_4:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_4.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_4:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;
                            }

                            switch (radiogroup_5.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_5:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_5.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_5:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_5.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_5:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;

                            }
                            switch (radiogroup_6.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_6:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_6.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_6:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_6.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_6:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;
                            }

                            switch (radiogroup_7.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_7:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_7.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_7:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_7.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_7:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;
                            }

                            switch (radiogroup_8.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_8:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_8.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_8:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_8.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_8:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;
                            }

                            switch (radiogroup_9.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_9:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_9.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_9:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_9.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_9:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;
                            }

                            switch (radiogroup_10.getCheckedRadioButtonId())
                            {
                                case R.id.radio_btn_ok_10:
                                    system_answer_ok = system_answer_ok + Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_10.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_10:
                                    system_answer_ok = system_answer_ok + Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_10.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_10:
                                    system_answer_ok = system_answer_ok + NA + "####";
                                    system_answer_reason = system_answer_reason + NA + "####";
                                    break;
                            }
                            // The two joined strings go into the map after all ten groups are
                            // read, so their positions line up with question numbers 1 to 10.
                            Loto_has.put("system_answer_ok", system_answer_ok);
                            Loto_has.put("system_answer_reason", system_answer_reason);

                            //all hash map data fill.
                            //upload images call.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

                            // Each slot is converted to bytes only when its Uri is set, and an
                            // empty slot is passed as null; the four branches cover every
                            // combination of the two slots. Any exception, including one from
                            // bytearray or from the upload call, is caught below.
                            if (Staticdata.Loto_pic1 != null && Staticdata.Loto_pic2 != null)
                            {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, bytearray(Staticdata.Loto_pic1), bytearray(Staticdata.Loto_pic2), Loto_has);
                                image_upload.imageupload();
                            } else if (Staticdata.Loto_pic1 == null && Staticdata.Loto_pic2 != null)
                            {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, null, bytearray(Staticdata.Loto_pic2), Loto_has);
                                image_upload.imageupload();
                            } else if (Staticdata.Loto_pic1 != null && Staticdata.Loto_pic2 == null)
                            {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, bytearray(Staticdata.Loto_pic1), null, Loto_has);
                                image_upload.imageupload();
                            } else
                            {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, null, null, Loto_has);
                                image_upload.imageupload();
                            }
                            // Logs the whole map under the tag Loto_pic2 after the upload call has
                            // been made.
                            Log.e("Loto_pic2", String.valueOf(Loto_has));

                        } catch (Exception e)
                        {
                            // On any failure while building or starting the upload, the progress
                            // dialog shown above is cancelled and a retry message is shown; the
                            // form keeps its current entries.
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else
                    {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else
                {
                    // Shown when the description is blank; the radio and reason validations were
                    // skipped in this case.
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }

                break;
        }
    }

    /**
     * Resumes a photo pick after a permission prompt. Only request code 123 is handled, and only
     * when the first result is a grant; a denial or an empty result array leaves everything as it
     * was.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // userChoosenTask is compared with the same labels the dialog sets, so a
                    // change to those strings has to be made in both places.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }

    /**
     * Shows a three-item dialog. Choosing a source records it in userChoosenTask and opens that
     * source at once only when Utility.checkPermission returns true; otherwise the choice waits
     * for onRequestPermissionsResult.
     */
    private void selectImage()
    {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int item)
            {
                // The check runs on every item tap, Cancel included, before the chosen label is
                // inspected.
                boolean result = Utility.checkPermission(Loto_Activity.this);

                // Items are matched by their label text, not by position, so the labels here must
                // match the ones in items.
                if (items[item].equals("Take Photo"))
                {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Library"))
                {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel"))
                {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Asks for any image through ACTION_GET_CONTENT inside a system chooser; the result comes back
     * under SELECT_FILE.
     */
    private void galleryIntent()
    {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);

    }

    /**
     * Starts the camera without an output Uri, so the result carries only a small bitmap in the
     * "data" extra, which onCaptureImageResult reads.
     */
    private void cameraIntent()
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, are ignored, and both the slot and
     * the preview stay unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            if (requestCode == SELECT_FILE)
            {
                // The preview is decoded first; then the returned content Uri itself is stored, so
                // submit reads the original image through bytearray and not the decoded bitmap.
                onSelectFromGalleryResult(data);

                android.net.Uri selectedImageUri = data.getData();
                // With img_flag 1 the Uri goes to Loto_pic1; any other value, including 0 before
                // any image tap, goes to Loto_pic2.
                if (img_flag == 1)
                    Staticdata.Loto_pic1 = selectedImageUri;
                else
                    Staticdata.Loto_pic2 = selectedImageUri;

            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Turns a camera result into a file-backed photo: the thumbnail from the "data" extra is
     * compressed to JPEG, written to a new file, and that file's Uri is stored in the slot chosen
     * by img_flag.
     */
    private void onCaptureImageResult(Intent data)
    {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 on the 0 to 100 JPEG scale; the whole encoded image is held in memory before
        // any file is opened.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file is named by the current time in milliseconds under the external storage root,
        // for example 1700000000000.jpg. The slot URI is set before the write below, and is
        // cleared again when the write throws.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (img_flag == 1)
            Staticdata.Loto_pic1 = android.net.Uri.fromFile(new File(destination.getPath()));
        else
            Staticdata.Loto_pic2 = android.net.Uri.fromFile(new File(destination.getPath()));

        FileOutputStream fo;
        try
        {
            // The write sits in an inner try with finally, so the stream is closed whether or not
            // write throws, and the outer catches then clear the slot.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try
            {
                fo.write(bytes.toByteArray());
            } finally
            {
                fo.close();
            }
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Loto_pic1 = null; else Staticdata.Loto_pic2 = null;
        } catch (IOException e)
        {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Loto_pic1 = null; else Staticdata.Loto_pic2 = null;
        }

        // The preview is set even when the file write failed, so the image view can show a photo
        // while its slot is null and nothing is uploaded for it.
        if (img_flag == 1)
            iv_loto_img_1.setImageBitmap(thumbnail);
        else
            iv_loto_img_2.setImageBitmap(thumbnail);
    }

    /**
     * The suppression covers MediaStore.Images.Media.getBitmap, which decodes the whole selected
     * image just to preview it.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data)
    {
        Bitmap bm = null;
        try
        {
            // bm stays null when data is null or decoding throws, and setImageBitmap(null) then
            // clears that slot's image view.
            if (data != null)
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());

        } catch (IOException e)
        {
            e.printStackTrace();
        }
        if (img_flag == 1)
            iv_loto_img_1.setImageBitmap(bm);
        else
            iv_loto_img_2.setImageBitmap(bm);
    }

    /**
     * Resolves a content Uri to the value of MediaStore's DATA column for its first row. It
     * returns "Not found" when the query has no rows or the column holds null, and never returns
     * null.
     */
    public static String getPath(Context context, Uri uri)
    {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // Only the first row is read; any later rows are ignored, and the cursor is closed in both
        // cases.
        if (cursor.moveToFirst())
        {
            int column_index = cursor.getColumnIndexOrThrow(proj[0]);
            result = cursor.getString(column_index);
        }
        cursor.close();

        if (result == null)
        {
            result = "Not found";
        }
        return result;
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns everything read. For example, a
     * 2500-byte stream is read as 1024, 1024 and 452 bytes before read returns -1. The stream is
     * not closed here; the caller closes it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException
    {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        // Each call writes only the len bytes actually filled, so a short final read does not copy
        // leftover bytes from the previous chunk.
        while ((len = inputStream.read(buffer)) != -1)
        {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Loads all bytes behind a Uri through the content resolver, which serves both content Uris
     * from the gallery and file Uris from the camera handler. It returns a zero-length array when
     * the Uri cannot be opened or reading fails, so the upload then receives an empty array for
     * that slot instead of null.
     */
    public byte[] bytearray(android.net.Uri uri)
    {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try
        {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        // Returning here skips the read and the close, since no stream was opened.
        if (iStream == null)
            return inputData;
        try
        {
            // If getBytes throws partway, inputData keeps its zero-length value and any partly
            // read bytes are dropped.
            inputData = getBytes(iStream);
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            // Runs after both a successful read and a failed one, so the opened stream is always
            // closed before returning.
            try
            {
                iStream.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // Logs only the stream object's string form, after the stream has been closed, not its
        // contents.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    /**
     * Back always opens System_Audit_Home_Activity and finishes this screen, instead of returning
     * to whatever was below it, so unsent answers are lost.
     */
    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }
}
