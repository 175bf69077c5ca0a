/*
 * Runs a ten-question vehicle audit checklist. Each question takes an OK, Not OK or N/A answer and
 * a reason, and the form also has a free-text description and two optional photos; on submit
 * everything goes to Image_Upload_System_Audit. Photos come from the camera or the gallery:
 * onClick sets img_flag, selectImage starts the picker, and onActivityResult routes the result to
 * a handler that shows the preview and stores the image Uri in Staticdata.Bolero_pic1 or
 * Bolero_pic2. On submit, the form is validated and the answers are packed into a LinkedHashMap
 * with two "####"-joined strings. The map is then passed on with byte arrays that bytearray reads
 * from the stored Uris. img_flag must be set before a picker result arrives, and it survives
 * activity recreation through the saved instance state.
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
 * A single screen that owns all the checklist widgets; the photo slots themselves live in static
 * Staticdata fields, not in this class.
 */
public class Vehicle_Safety_Bolero extends AppCompatActivity implements View.OnClickListener {

    /**
     * Points at the live instance so other code can reach it; onDestroy clears it only when it
     * still refers to the instance being destroyed.
     */
    public static Vehicle_Safety_Bolero vehicle_safety_bolero;
    Button btn_Submit_Bolero;
    ImageView iv_Bolero_img_1, iv_Bolero_img_2;
    /**
     * Request codes that onActivityResult compares against to tell a camera result (0) from a
     * gallery result (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers which picker the user chose, so onRequestPermissionsResult can start that same
     * picker once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Selects the photo slot: 1 means the first slot, and every other value, including the default
     * 0, falls into the else branches and means the second slot.
     */
    int img_flag;
    RadioGroup radiogroup_1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5,
            radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10;
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5,
            linear_6, linear_7, linear_8, linear_9, linear_10;
    TextView txt_action_bar_title;
    EditText edt_other_input, edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5,
            edt_reason_6, edt_reason_7, edt_reason_8, edt_reason_9, edt_reason_10;
    /**
     * Kept as a field, so a second submit overwrites the same keys. Insertion order is preserved:
     * user_id, system_type, system_description, system_answer_ok, system_answer_reason.
     */
    LinkedHashMap<String, String> Vehicle_Bolero_has = new LinkedHashMap<String, String>();
    /**
     * Instance used only to show and cancel the progress dialog around submission.
     */
    Staticdata staticdata = new Staticdata();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch clears both static photo slots so images from an earlier audit are not
        // sent again. A recreated activity keeps them and restores img_flag instead, because a
        // picker result can arrive after recreation.
        if (savedInstanceState == null) {
            Staticdata.Bolero_pic1 = Staticdata.Bolero_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // Must run before initialization, which looks up every view in this layout.
        setContentView(R.layout.activity_vehicle__safety__bolero);

        // Replaces the default title with a custom view; the title TextView can only be found once
        // this custom view is set.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Vehicle_Safety_Bolero));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Published only after the layout and action bar exist, so anyone using this reference
        // sees a built screen.
        vehicle_safety_bolero = Vehicle_Safety_Bolero.this;
        initialization();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a screen recreated while the camera app is in front would restore img_flag
        // as 0, and the photo would land in the second slot.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds every view, attaches the click listener for the two images and the submit button, and
     * wires each radio group to show or hide its reason panel.
     */
    private void initialization() {
        btn_Submit_Bolero = (Button) findViewById(R.id.btn_Submit_Bolero);
        btn_Submit_Bolero.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Bolero.setOnClickListener(this);
        iv_Bolero_img_1 = (ImageView) findViewById(R.id.iv_Bolero_img_1);
        iv_Bolero_img_2 = (ImageView) findViewById(R.id.iv_Bolero_img_2);
        iv_Bolero_img_1.setOnClickListener(this);
        iv_Bolero_img_2.setOnClickListener(this);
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
        //----------------------------------------------------
        radiogroup_1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // OK and Not OK both show the reason panel and N/A hides it. When N/A is chosen, submit
        // ignores this reason field and sends Staticdata.NA in its place.
        radiogroup_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        //----------------------------------------------------
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        // The same pattern as question 1; the OK button id here is spelled radio_btn_OK_2, and the
        // submit switch uses that spelling too.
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
        // The last of the ten groups. Adding a question means adding a group, a panel, a reason
        // field and a matching switch in onClick, so the "####" positions stay aligned.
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
        // Routes clicks from the two photo previews and the submit button; other views do not
        // reach this handler.
        switch (v.getId()) {
            // img_flag is set before the picker opens, because the later asynchronous result uses
            // it to pick the slot.
            case R.id.iv_Bolero_img_1: {
                img_flag = 1;
                selectImage();
            }
            break;
            case R.id.iv_Bolero_img_2: {
                img_flag = 2;
                selectImage();
            }
            break;
            case R.id.btn_Submit_Bolero: {
                // The description is checked first and has its own message, so an empty
                // description is reported before any other missing answer.
                if (edt_other_input.getText().toString().isEmpty()) {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                    return;
                }
                LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                // Both validators run over the whole form container; if either returns false,
                // nothing is sent and the user gets one combined message.
                boolean IsEdittxt = Staticdata.Edit_Text_Validation(mLinearMain);
                boolean IsRadiochecked = Staticdata.validateAllRadioGroups(mLinearMain);
                if (IsRadiochecked == false || IsEdittxt == false) {
                    ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    return;
                }
                try {
                    Vehicle_Bolero_has.put("user_id", ApplicationClass.preference.get_user_id());
                    Vehicle_Bolero_has.put("system_type", getResources().getString(R.string.Vehicle_Safety_Bolero));
                    Vehicle_Bolero_has.put("system_description", edt_other_input.getText().toString());
                    // answers and reasons of all questions joined with "####"
                    String system_answer_ok = "", system_answer_reason = "";
                    // Example: question 1 answered Not OK with reason "worn", question 2 N/A. The
                    // answers string starts as Staticdata.Not_Ok + "####" + Staticdata.NA +
                    // "####", and the reasons string as "worn####" + Staticdata.NA + "####". Every
                    // entry, including the tenth, ends with "####". If a group had nothing
                    // checked, its id would be -1, no case would match, and that question would
                    // add nothing.
                    switch (radiogroup_1.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_ok_1: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_1.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_1: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_1.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_1: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    switch (radiogroup_2.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_OK_2: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_2.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_2: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_2.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_2: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    switch (radiogroup_3.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_ok_3: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_3.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_3: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_3.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_3: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    switch (radiogroup_4.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_ok_4: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_4.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_4: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_4.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_4: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    switch (radiogroup_5.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_ok_5: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_5.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_5: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_5.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_5: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    switch (radiogroup_6.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_ok_6: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_6.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_6: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_6.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_6: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    switch (radiogroup_7.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_ok_7: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_7.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_7: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_7.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_7: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    switch (radiogroup_8.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_ok_8: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_8.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_8: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_8.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_8: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    switch (radiogroup_9.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_ok_9: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_9.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_9: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_9.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_9: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    switch (radiogroup_10.getCheckedRadioButtonId()) {
                        case R.id.radio_btn_ok_10: {
                            system_answer_ok += Staticdata.Ok + "####";
                            system_answer_reason += edt_reason_10.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_not_ok_10: {
                            system_answer_ok += Staticdata.Not_Ok + "####";
                            system_answer_reason += edt_reason_10.getText().toString() + "####";
                        }
                        break;
                        case R.id.radio_btn_N_A_10: {
                            system_answer_ok += Staticdata.NA + "####";
                            system_answer_reason += Staticdata.NA + "####";
                        }
                        break;
                    }
                    //---------------------
                    Vehicle_Bolero_has.put("system_answer_ok", system_answer_ok);
                    Vehicle_Bolero_has.put("system_answer_reason", system_answer_reason);
                    // The progress dialog is shown before the upload starts; the catch block below
                    // is the only place in this file that cancels it.
                    staticdata.isProgressShow(Vehicle_Safety_Bolero.this, getResources().getString(R.string.please_wait));
                    // The four branches cover each combination of filled and empty slots. An empty
                    // slot is passed as null, not as an empty array, so the uploader can tell a
                    // missing photo apart.
                    if (Staticdata.Bolero_pic1 != null && Staticdata.Bolero_pic2 != null) {
                        Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Vehicle_Safety_Bolero.this,
                                bytearray(Staticdata.Bolero_pic1), bytearray(Staticdata.Bolero_pic2), Vehicle_Bolero_has);
                        image_upload_system_audit.imageupload();
                    } else if (Staticdata.Bolero_pic1 == null && Staticdata.Bolero_pic2 != null) {
                        Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Vehicle_Safety_Bolero.this,
                                null, bytearray(Staticdata.Bolero_pic2), Vehicle_Bolero_has);
                        image_upload_system_audit.imageupload();
                    } else if (Staticdata.Bolero_pic1 != null && Staticdata.Bolero_pic2 == null) {
                        Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Vehicle_Safety_Bolero.this,
                                bytearray(Staticdata.Bolero_pic1), null, Vehicle_Bolero_has);
                        image_upload_system_audit.imageupload();
                    } else {
                        Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Vehicle_Safety_Bolero.this,
                                null, null, Vehicle_Bolero_has);
                        image_upload_system_audit.imageupload();
                    }
                    // Logs the final map, which holds the text fields only; the image bytes are
                    // not in it.
                    Log.e("Vehicle_Bolero_has", String.valueOf(Vehicle_Bolero_has));
                    //----------------------
                } catch (Exception e) {
                    e.printStackTrace();
                    staticdata.isProgressCancle();
                    ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                }
            }
            break;
        }
    }

    // camera and gallery permission result
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 123 is acted on; a result for any other code is ignored.
        switch (requestCode) {
            case 123:
                // Resumes the picker named in userChoosenTask only when the first permission was
                // granted. A denial, or an empty result from a cancelled prompt, does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if ("Take Photo".equals(userChoosenTask)) {
                        cameraIntent();
                    } else if ("Choose from Library".equals(userChoosenTask)) {
                        galleryIntent();
                    }
                }
                break;
        }
    }

    // **********image picker functionality************
    private void selectImage() {
        // The items are matched below by their exact text, so changing a label here also means
        // changing the comparisons and onRequestPermissionsResult.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, including Cancel. When it returns
                // false, the picker is not started here; only a granted code 123 in
                // onRequestPermissionsResult starts it.
                boolean result = Utility.checkPermission(Vehicle_Safety_Bolero.this);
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
     * Asks for any image type through a chooser; the result comes back under SELECT_FILE, with a
     * content Uri in the Intent data.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output location is supplied, so the camera app returns a small bitmap in the "data"
     * extra, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Only RESULT_OK is processed; a cancelled pick leaves both slots and both previews as they
     * were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // For a gallery pick, the preview is decoded first and then the content Uri is stored
            // directly in the slot chosen by img_flag, so no copy is written.
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
                Uri imageUri = data.getData();
                if (img_flag == 1) {
                    Staticdata.Bolero_pic1 = imageUri;
                } else {
                    Staticdata.Bolero_pic2 = imageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Compresses the camera bitmap to JPEG at quality 90 and writes it to the root of external
     * storage, named by the current millisecond time plus ".jpg". The slot then holds a file Uri
     * that bytearray can open later.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (img_flag == 1) {
            // The URI is stored before the file is written, and the slot is cleared again if the
            // write below throws.
            Staticdata.Bolero_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            Staticdata.Bolero_pic2 = Uri.fromFile(new File(destination.getPath()));
        }
        // createNewFile returns false without throwing when the file already exists, so only a
        // failure to open or write reaches the catch blocks.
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
            if (img_flag == 1) Staticdata.Bolero_pic1 = null; else Staticdata.Bolero_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Bolero_pic1 = null; else Staticdata.Bolero_pic2 = null;
        }
        // The preview is set from the in-memory bitmap even when the write failed, so a shown
        // image does not guarantee a filled slot.
        if (img_flag == 1) {
            iv_Bolero_img_1.setImageBitmap(thumbnail);
        } else {
            iv_Bolero_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Decodes the picked image at full size for the preview. If data is null or decoding throws,
     * bm stays null, and setImageBitmap(null) clears that preview.
     */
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
            iv_Bolero_img_1.setImageBitmap(bm);
        } else {
            iv_Bolero_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the file-system path for a content Uri through the DATA column of the media store.
     * It returns "Not found" when the query has no row or the column is null.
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
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Reads the stream to its end in 1024-byte chunks; for example, a 2500-byte stream is copied
     * as 1024, 1024 and 452 bytes. The stream is left open, and the caller closes it.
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
     * Turns a stored photo Uri into the bytes the uploader receives. If the stream cannot be
     * opened, it returns an empty array. If reading throws, inputData keeps its initial empty
     * array. The stream is closed in finally whether or not the read succeeded.
     */
    public byte[] bytearray(Uri imgeyurl) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(imgeyurl);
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
     * Back starts the audit home screen and finishes this one, instead of just returning to
     * whatever was below it on the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance being destroyed after a newer one was created
        // from wiping the newer instance's static reference.
        if (vehicle_safety_bolero == this) {
            vehicle_safety_bolero = null;
        }
        super.onDestroy();
    }
}
