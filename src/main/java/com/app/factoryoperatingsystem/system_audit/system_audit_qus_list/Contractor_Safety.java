/*
 * Runs a twenty-question contractor safety audit form. Each question has an OK / Not OK / N/A
 * radio group and a reason panel, alongside a department field, an audit location field, a
 * free-text input and two optional photo slots. Radio listeners show or hide each reason panel as
 * answers change. On submit the code validates the form, packs the answers into an ordered map as
 * "####"-joined strings, and passes that map with the photo bytes to Image_Upload_System_Audit.
 * Photos go through img_flag, a picker dialog, a camera or gallery intent and onActivityResult,
 * which stores each Uri in the static Staticdata.contractor_pic1 or contractor_pic2. A static
 * field holds the live instance from onCreate until onDestroy.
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
 * One onClick handles both photo previews and the submit button, dispatching on the clicked view's
 * id.
 */
public class Contractor_Safety extends AppCompatActivity implements View.OnClickListener {
    /**
     * Preview images for the two photo slots. Which one gets a newly picked or captured bitmap is
     * decided by img_flag, not by the view that was tapped.
     */
    ImageView iv_contractor_img_1, iv_contractor_img_2;
    /**
     * edt_reason_N belongs to radio group N and panel linear_N. Department and audit location are
     * joined into system_location, and edt_other_input becomes system_description on submit.
     */
    EditText edt_department, edt_Contractor_audit, edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4,
            edt_reason_5, edt_reason_6, edt_reason_7, edt_reason_8, edt_reason_9, edt_reason_10, edt_reason_11,
            edt_reason_12, edt_reason_13, edt_reason_14, edt_reason_15, edt_reason_16, edt_reason_17, edt_reason_18, edt_reason_19,
            edt_reason_20, edt_other_input;
    Button btn_Submit_COntrator;
    TextView txt_action_bar_title;
    /**
     * Panel N is shown when question N is answered OK or Not OK and hidden for N/A, so reason
     * fields are only visible where a reason is expected.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10, linear_11,
            linear_12, linear_13, linear_14, linear_15, linear_16, linear_17, linear_18, linear_19, linear_20;
    /**
     * Remembers the last dialog choice ("Take Photo" or "Choose from Library"), so
     * onRequestPermissionsResult can start the matching intent once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request codes passed to startActivityForResult. onActivityResult compares against them to
     * tell a gallery result (1) from a camera result (0).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Photo slot the next picker result belongs to: 1 means the first slot and any other value,
     * including the default 0, means the second. It is saved and restored across recreation
     * because the camera or gallery app can push this activity out while it is in the background.
     */
    int img_flag;
    RadioGroup radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10, radiogroup_11, radiogroup_12,
            radiogroup_13, radiogroup_14, radiogroup_15, radiogroup_16, radiogroup_17, radiogroup_18, radiogroup_19, radiogroup_20;
    /**
     * Submission payload. LinkedHashMap keeps keys in insertion order: user_id, system_type,
     * system_location, system_description, system_answer_ok, system_answer_reason. The same map is
     * reused for every submit, and each put overwrites the previous value for that key.
     */
    LinkedHashMap<String, String> Contractor_Safety_has = new LinkedHashMap<>();
    Staticdata staticdata = new Staticdata();
    /**
     * Static handle to the running form, assigned at the end of onCreate and released in onDestroy
     * only if it still points at this instance.
     */
    public static Contractor_Safety contractor_safety;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch clears both static photo Uris, so photos left from an earlier audit are
        // not uploaded with this one. On recreation the Uris are kept and only the slot number is
        // restored.
        if (savedInstanceState == null) {
            Staticdata.contractor_pic1 = Staticdata.contractor_pic2 = null;
        } else {
            // Restoring the slot matters when a picker result arrives after recreation: without it
            // img_flag would be 0 and the photo would always land in the second slot.
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // The layout has to be inflated before any findViewById call below, including those in
        // initialization.
        setContentView(R.layout.activity_contractor__safety);
        // DISPLAY_SHOW_CUSTOM swaps the default title for the custom action_bar_text view set on
        // the next line. This assumes the theme provides a support action bar, otherwise
        // getSupportActionBar returns null.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        // The title view comes from the custom action bar layout, so it can only be found after
        // setCustomView has inflated it.
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Contractors_Safety));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Binds all views and registers the radio listeners. It must run after setContentView so
        // every lookup finds its view.
        initialization();
        // Publishes this instance through the static field only after the views are bound.
        contractor_safety = this;
    }

    /**
     * Adds img_flag to the saved state. Photo Uris are not saved here because they live in static
     * Staticdata fields.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up every view and attaches listeners. The twenty radio blocks are identical apart from
     * their index, so a new question needs its own radio group, reason field, panel and a matching
     * case block in the submit switch chain.
     */
    private void initialization() {
        iv_contractor_img_1 = (ImageView) findViewById(R.id.iv_contractor_img_1);
        iv_contractor_img_2 = (ImageView) findViewById(R.id.iv_contractor_img_2);
        // Both previews share the activity's click listener, and onClick tells them apart by view
        // id to set img_flag.
        iv_contractor_img_1.setOnClickListener(this);
        iv_contractor_img_2.setOnClickListener(this);
        btn_Submit_COntrator = (Button) findViewById(R.id.btn_Submit_COntrator);
        // The submit button uses the app-wide font held in ApplicationClass, which must be
        // initialised before this activity is created.
        btn_Submit_COntrator.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_COntrator.setOnClickListener(this);

        // Panels are looked up before the radio listeners are registered, because each listener
        // reads its panel field when it fires.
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

        // Reason fields are read only at submit time, and only for questions answered OK or Not
        // OK. An N/A answer never reads its field.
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
        // These three fields must be non-empty for submit to get past the first check in onClick.
        edt_department = (EditText) findViewById(R.id.edt_department);
        edt_Contractor_audit = (EditText) findViewById(R.id.edt_Contractor_audit);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
        // The first group's id has no underscore (radiogroup1), unlike the other nineteen, so the
        // layout ids must match these exact spellings.
        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // OK and Not OK both show the panel and N/A hides it. Any other id, such as -1 after the
        // group is cleared, leaves the panel as it was.
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);

                } else if (i == R.id.radio_btn_N_A_1) {
                    linear_1.setVisibility(View.GONE);
                }
            }
        });
        // This group's OK button id is spelled radio_btn_OK_2 with capitals, and the submit switch
        // has to use the same spelling.
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }
            }
        });
        // Same show-or-hide rule as question 1: the panel is visible for OK or Not OK and gone for
        // N/A.
        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_6) {
                    linear_6.setVisibility(View.GONE);
                }

            }
        });
        // Question 7 follows the same rule. Answering N/A hides its reason panel, but the typed
        // text stays in the field.
        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_10) {
                    linear_10.setVisibility(View.GONE);
                }

            }
        });
        // Question 11: visibility only changes for the three known button ids.
        radiogroup_11 = (RadioGroup) findViewById(R.id.radiogroup_11);
        radiogroup_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_14) {
                    linear_14.setVisibility(View.GONE);
                }

            }
        });
        // Question 15 uses the same pattern, with ids radio_btn_ok_15, radio_btn_not_ok_15 and
        // radio_btn_N_A_15.
        radiogroup_15 = (RadioGroup) findViewById(R.id.radiogroup_15);
        radiogroup_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_15) {
                    linear_15.setVisibility(View.GONE);
                }

            }
        });
        radiogroup_16 = (RadioGroup) findViewById(R.id.radiogroup_16);
        radiogroup_16.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_16) {
                    linear_16.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_16) {
                    linear_16.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_16) {
                    linear_16.setVisibility(View.GONE);
                }

            }
        });
        radiogroup_17 = (RadioGroup) findViewById(R.id.radiogroup_17);
        radiogroup_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_17) {
                    linear_17.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_17) {
                    linear_17.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_17) {
                    linear_17.setVisibility(View.GONE);
                }

            }
        });
        radiogroup_18 = (RadioGroup) findViewById(R.id.radiogroup_18);
        radiogroup_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_18) {
                    linear_18.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_18) {
                    linear_18.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_18) {
                    linear_18.setVisibility(View.GONE);
                }

            }
        });
        radiogroup_19 = (RadioGroup) findViewById(R.id.radiogroup_19);
        radiogroup_19.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_19) {
                    linear_19.setVisibility(View.GONE);
                }

            }
        });
        // The last question. With twenty groups, a complete form yields twenty segments in each
        // answer string built on submit.
        radiogroup_20 = (RadioGroup) findViewById(R.id.radiogroup_20);
        radiogroup_20.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_20) {
                    linear_20.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_20) {
                    linear_20.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_20) {
                    linear_20.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Routes clicks from the two previews to the photo picker and from the submit button to
     * validation and upload.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_contractor_img_1:
                // The slot has to be set before selectImage, because the result handlers read
                // img_flag much later when the camera or gallery returns.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_contractor_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_Submit_COntrator:
                // The text is not trimmed, so a field holding only spaces counts as filled. The
                // same message appears whichever of the three fields is empty.
                if (edt_other_input.getText().toString().isEmpty() || edt_department.getText().toString().isEmpty()
                        || edt_Contractor_audit.getText().toString().isEmpty()) {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                } else {

                    // The root container of the form is passed to both validators, which inspect
                    // the views inside it.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

                    // Both checks run before the combined test, so each runs even when the other
                    // has already failed.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);


                    // Only when both validators pass is the payload built. Otherwise the user sees
                    // the select-all-options message.
                    if (isRadioChecked && isEdit_Text) {

                        // Any exception while building the payload or starting the upload lands in
                        // the catch below. It hides the progress dialog and asks the user to try
                        // again.
                        try {
                            //put user id
                            Contractor_Safety_has.put("user_id", ApplicationClass.preference.get_user_id());
                            //put system auditor
                            Contractor_Safety_has.put("system_type", getResources().getString(R.string.Contractors_Safety));
                            //put department and contractor audit location name
                            Contractor_Safety_has.put("system_location", edt_department.getText().toString() + "####" + edt_Contractor_audit.getText().toString());
// put other input here...
                            Contractor_Safety_has.put("system_description", edt_other_input.getText().toString());
                            // The two strings are built in parallel with one segment per question,
                            // in order 1 to 20, and each segment ends with "####", including the
                            // last. For example, question 1 OK with reason "fine" and question 2
                            // N/A start the strings as Ok####NA#### and fine####NA####, using the
                            // constants held in Staticdata.
                            String system_answer_reason = "";
                            String system_answer_ok = "";
                            //audit qus ans nad reason upload here..
                            switch (radiogroup1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    // OK and Not OK both take the typed reason, which may be
                                    // empty. In that case the segment is just "####", and the
                                    // position still counts.
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    // N/A writes the NA constant into both strings, so the reason
                                    // list keeps one entry per question even though the reason
                                    // panel was hidden.
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            // The case label has to use the capitalised radio_btn_OK_2 id, or an
                            // OK answer here would append nothing.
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
                            // Questions 4 to 20 repeat the three-case pattern, each reading its
                            // own radio group and reason field.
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
                            // Question 10. Reason text is read with getText().toString(), so it is
                            // whatever is typed, including any leading or trailing spaces.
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
                            // Final question. After this switch, a fully answered form gives
                            // twenty "####"-terminated segments in each string.
                            switch (radiogroup_20.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_20:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_20.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_20:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_20.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_20:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Both answer strings go into the map last, after the four header
                            // keys, which fixes their place in the map's order.
                            Contractor_Safety_has.put("system_answer_ok", system_answer_ok);
                            Contractor_Safety_has.put("system_answer_reason", system_answer_reason);
                            // The progress dialog opens before the upload starts. In this method
                            // it is only dismissed in the catch block below.
                            Staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // The four branches pass bytes only for slots that hold a Uri and null
                            // for empty ones. A Uri that cannot be opened becomes an empty byte
                            // array, not null.
                            if (Staticdata.contractor_pic1 != null && Staticdata.contractor_pic2 != null) {
                                // Both photos are present, so both Uris are read fully into memory
                                // on the UI thread before the uploader is created.
                                Image_Upload_System_Audit upload_system_audit = new Image_Upload_System_Audit(Contractor_Safety.this, bytearray(Staticdata.contractor_pic1), bytearray(Staticdata.contractor_pic2), Contractor_Safety_has);
                                upload_system_audit.imageupload();
                            } else if (Staticdata.contractor_pic1 == null && Staticdata.contractor_pic2 != null) {
                                // Only the second slot has a photo, so the uploader gets null for
                                // the first image.
                                Image_Upload_System_Audit upload_system_audit = new Image_Upload_System_Audit(Contractor_Safety.this, null, bytearray(Staticdata.contractor_pic2), Contractor_Safety_has);
                                upload_system_audit.imageupload();
                            } else if (Staticdata.contractor_pic1 != null && Staticdata.contractor_pic2 == null) {
                                // Only the first slot has a photo, so the uploader gets null for
                                // the second image.
                                Image_Upload_System_Audit upload_system_audit = new Image_Upload_System_Audit(Contractor_Safety.this, bytearray(Staticdata.contractor_pic1), null, Contractor_Safety_has);
                                upload_system_audit.imageupload();
                            } else {
                                // With no photos, the uploader receives just the map with both
                                // image arguments null.
                                Image_Upload_System_Audit upload_system_audit = new Image_Upload_System_Audit(Contractor_Safety.this, null, null, Contractor_Safety_has);
                                upload_system_audit.imageupload();
                            }
                            // Logs the payload after the upload has been started, at error level
                            // under the tag Contractor_Safety_has.
                            Log.e("Contractor_Safety_has", String.valueOf(Contractor_Safety_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }


                    } else {
                        // Reached when either validator fails. The form stays as filled so the
                        // user can fix it and submit again.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }


                }


                break;
        }
    }

    /**
     * Only request code 123 is handled. It resumes the action stored in userChoosenTask when the
     * first permission in the result is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A null or "Cancel" choice matches neither branch, so a grant after Cancel
                    // starts nothing.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
            }
        }
    }

    /**
     * Shows a three-item dialog. The chosen label is compared by string, so the labels here, in
     * onRequestPermissionsResult and in the click handler must stay identical.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs on every item click, Cancel included. When it returns
                // false nothing is launched here, and the stored choice lets
                // onRequestPermissionsResult start it later.
                boolean result = Utility.checkPermission(Contractor_Safety.this);
                if (items[item].equals("Take Photo")) {
                    // Stored before the permission result is known, so a later permission callback
                    // knows which intent to start.
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    // Cancel only closes the dialog. img_flag keeps the slot that onClick set.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Asks for any image type through ACTION_GET_CONTENT inside a system chooser titled "Select
     * File". The result comes back under SELECT_FILE with the picked content Uri in getData.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output Uri is supplied, so the camera app returns only a small bitmap in the "data"
     * extra, which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Handles only successful results. A cancelled pick or capture leaves the slot's previous Uri
     * and preview unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, then the gallery Uri itself is stored in the slot
                // chosen by img_flag, so submit later reads the original image through the content
                // resolver.
                onSelectFromGalleryResult(data);

                Uri selectedImageUri = data.getData();
                // img_flag 1 fills the first slot, and every other value, including 0 after a
                // fresh start, fills the second.
                if (img_flag == 1) {
                    Staticdata.contractor_pic1 = selectedImageUri;
                } else {
                    Staticdata.contractor_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // Camera results are saved to a file by the handler, which also sets the slot's
                // Uri, so nothing else is stored here.
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Compresses the returned thumbnail to JPEG, writes it to the root of external storage,
     * records a file Uri for the slot and shows the thumbnail. The preview is set even if the
     * write fails.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 on a 0 to 100 scale. The compressed bytes are held in memory until they are
        // written to the file below.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The file name is the current time in milliseconds plus ".jpg", so captures made in
        // different milliseconds get distinct files.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // The Uri is assigned before the file is written, and cleared again when the write below
        // throws.
        if (img_flag == 1) {
            Staticdata.contractor_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            Staticdata.contractor_pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo = null;
        try {
            // createNewFile returns false if the file already exists. That result is ignored
            // because the FileOutputStream below overwrites the file anyway.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Clearing the slot means submit sends null for this image instead of trying to read a
            // file that was never written.
            if (img_flag == 1) Staticdata.contractor_pic1 = null; else Staticdata.contractor_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.contractor_pic1 = null; else Staticdata.contractor_pic2 = null;
        } finally {
            // The stream is closed whether or not the write succeeded. A failure while closing is
            // only logged and does not clear the slot.
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                                    }
            }
        }
        // Shows the in-memory thumbnail in the preview matching img_flag, independent of whether
        // the file was saved.
        if (img_flag == 1) {
            iv_contractor_img_1.setImageBitmap(thumbnail);
        } else {
            iv_contractor_img_2.setImageBitmap(thumbnail);
        }

    }

    /**
     * Decodes the full picked image through MediaStore for the preview. With null data or a read
     * failure, bm stays null and setImageBitmap(null) clears that preview.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Uses the same slot rule as onActivityResult, so the preview and the stored Uri always
        // refer to the same slot.
        if (img_flag == 1) {
            iv_contractor_img_1.setImageBitmap(bm);
        } else {
            iv_contractor_img_2.setImageBitmap(bm);
        }


    }

    /**
     * Queries the MediaStore DATA column for the Uri and returns the first row's value. It returns
     * "Not found" when there is no row or the column is null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // moveToFirst is false for an empty result, which leaves result null until the fallback
        // below.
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
     * Reads the stream in 1024-byte chunks until read returns -1, collecting them in a growing
     * buffer. It does not close the stream, so the caller has to.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        // Only the len bytes filled by each read are copied, so a short final chunk does not add
        // stale bytes from the previous pass.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Opens the Uri through the content resolver, which accepts both content Uris from the gallery
     * and file Uris from the camera path, and returns its full contents. It returns an empty array
     * rather than null when the stream cannot be opened or reading fails.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // An unopenable Uri yields zero bytes. The upload still goes ahead, with an empty image
        // for that slot.
        if (iStream == null) {
            return new byte[0];
        }
        byte[] inputData = new byte[0];
        try {
            // If reading throws partway, inputData keeps its empty initial value and any bytes
            // already read are discarded.
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed here because getBytes leaves it open.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Logs the stream object's description after it has been closed. The returned data is not
        // affected.
        Log.d("convert", iStream.toString());
        return inputData;
    }
    /**
     * Back always opens the system audit home screen and finishes this form, so any unsubmitted
     * answers are dropped. The static photo Uris are cleared on the next fresh launch.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),System_Audit_Home_Activity.class));
        finish();
    }

    /**
     * Releases the static handle only if it still points to this instance, so a newer form created
     * before this one is destroyed keeps its reference.
     */
    @Override
    protected void onDestroy() {
        if (contractor_safety == this) {
            contractor_safety = null;
        }
        super.onDestroy();
    }
}
