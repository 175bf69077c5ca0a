/*
 * Runs a form of 21 three-way radio questions, each paired with a reason box, plus a location
 * spinner, a required free-text field and up to two photos, and sends the answers through
 * Image_Upload_System_Audit. Picking OK or Not OK in a group shows its reason layout, and N/A
 * hides it. On submit the answers are checked, then packed into one map as two strings joined with
 * "####". Photos come from the camera or the gallery and are kept as Uris in two staticdata slots;
 * img_flag chooses the slot and must be set before the picker dialog opens, since onActivityResult
 * reads it later. At submit time the slots are read into byte arrays.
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
 * The activity is its own click listener, so onClick picks the action from the clicked view's id:
 * one of the two photo views or the submit button.
 */
public class Confined_Space_Entry extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each group holds three buttons: OK, Not OK and N/A. Group N goes with linear_N and
     * edt_reason_N. The first group is named radiogroup1 without an underscore, and the 21st is
     * declared first, but submit reads them in question order 1 to 21.
     */
    RadioGroup radiogroup_21, radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10, radiogroup_11, radiogroup_12, radiogroup_13, radiogroup_14, radiogroup_15, radiogroup_16, radiogroup_17, radiogroup_18, radiogroup_19, radiogroup_20;
    /**
     * edt_reason_N holds the reason for question N and is sent only when that question is answered
     * OK or Not OK. edt_other_input is the free text that must be non-empty before submit goes on,
     * and it is sent as system_description.
     */
    EditText edt_other_input, edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7, edt_reason_8, edt_reason_9,
            edt_reason_10, edt_reason_11, edt_reason_12, edt_reason_13, edt_reason_14, edt_reason_15, edt_reason_16, edt_reason_17, edt_reason_18, edt_reason_19, edt_reason_20, edt_reason_21;
    /**
     * linear_N wraps edt_reason_N. Its radio listener makes it VISIBLE for OK or Not OK and GONE
     * for N/A. Until a button is checked it keeps whatever visibility the layout file gives it.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10, linear_11, linear_12, linear_13, linear_14, linear_15, linear_16, linear_17, linear_18, linear_19, linear_20, linear_21;
    Spinner spinner_plant;
    ImageView iv_confined_img_2, iv_confined_img_1;
    /**
     * Photo slot for the pending pick: 1 means confined_Pic1 and the first preview. Every else
     * branch treats any other value, including the default 0, as slot 2. It is saved in
     * onSaveInstanceState so that a result arriving after the activity is recreated still lands in
     * the slot the user tapped.
     */
    int img_flag;
    /**
     * Holds the label of the last dialog choice, so that onRequestPermissionsResult can start the
     * same camera or gallery intent once permission is granted. The strings must match the dialog
     * labels exactly.
     */
    private String userChoosenTask;
    Button btn_Submit_Confined;
    /**
     * Request codes passed to startActivityForResult. onActivityResult tells the gallery result
     * (1) from the camera result (0) by them.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Set to the running instance in onCreate. onDestroy clears it only while it still points at
     * that same instance, so an older instance being destroyed cannot null out a newer one.
     */
    public static Confined_Space_Entry confined_space_entry;
    /**
     * Submission payload. The LinkedHashMap keeps keys in insertion order: user_id, system_type,
     * system_location, system_description, system_answer_ok, system_answer_reason. It is a field
     * reused across submits, and put replaces each key, so a retry overwrites the same six
     * entries.
     */
    LinkedHashMap<String, String> Confined_Space_has = new LinkedHashMap<String, String>();
    private ArrayAdapter<String> plant_adapter;
    /**
     * Per-screen helper. Its confined_Pic1 and confined_Pic2 fields hold the two chosen photo
     * Uris, and it shows and cancels the progress dialog.
     */
    Staticdata staticdata = new Staticdata();
    TextView txt_action_bar_title;


    /**
     * Sets up the layout, the custom action bar and every view through initialization, then fills
     * the spinner. The photo slots are reset only on a fresh start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh open, so both photo slots are cleared and photos from an
        // earlier visit are not submitted again. On recreation the slots are left alone and
        // img_flag is restored, so that a camera or gallery result still pending goes to the right
        // slot.
        if (savedInstanceState == null) {
            staticdata.confined_Pic1 = staticdata.confined_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_confined__space__entry);
        // DISPLAY_SHOW_CUSTOM with a custom view swaps the default title for action_bar_text. Its
        // TextView is then styled and given the same string that submit sends as system_type.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Confined_Space_Entry));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // initialization must run before the adapter is set, because spinner_plant is looked up
        // there.
        initialization();
        confined_space_entry = this;
        // The spinner lists staticdata.Area_ArrayList. At submit its selected item, turned into a
        // string, becomes system_location.
        plant_adapter = new ArrayAdapter<String>(this, R.layout.spinner_text_layout, staticdata.Area_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);
    }

    /**
     * Only img_flag is written here. The photo Uris live in staticdata and are not put in the
     * bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up every view and wires the listeners. The radio listeners only change reason-layout
     * visibility; all answer reading happens in onClick at submit time.
     */
    private void initialization() {
        iv_confined_img_2 = (ImageView) findViewById(R.id.iv_confined_img_2);
        iv_confined_img_1 = (ImageView) findViewById(R.id.iv_confined_img_1);
        btn_Submit_Confined = (Button) findViewById(R.id.btn_Submit_Confined);
        btn_Submit_Confined.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Confined.setOnClickListener(this);
        // Items for this spinner are set in onCreate after this method returns.
        spinner_plant = (Spinner) findViewById(R.id.spinner_plant);
        //Reason layouts shown/hidden by the radiogroups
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
        //Reason edittext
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

        //Other input
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        //Radiogroup onchange listner
        //1
        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // Question 1: OK and Not OK both show the reason layout, and N/A hides it. Hiding does not
        // clear the text. On submit an N/A answer sends Staticdata.NA for the reason, whatever
        // text is left in the hidden box.
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_1) {
                    linear_1.setVisibility(View.GONE);
                }
            }
        });
        //2
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        // Question 2's OK button id is spelled radio_btn_OK_2 with capitals, unlike the other
        // groups. The submit switch uses the same spelling, so both places must change together if
        // the id is renamed.
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }
            }
        });
        //3
        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        // Questions 3 to 21 repeat the same three-way rule, each on its own numbered ids, layout
        // and reason box.
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_3) {
                    linear_3.setVisibility(View.GONE);
                }
            }
        });
        //4
        radiogroup_4 = (RadioGroup) findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_4) {
                    linear_4.setVisibility(View.GONE);
                }
            }
        });
        //5
        radiogroup_5 = (RadioGroup) findViewById(R.id.radiogroup_5);
        radiogroup_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_5) {
                    linear_5.setVisibility(View.GONE);
                }
            }
        });
        //6
        radiogroup_6 = (RadioGroup) findViewById(R.id.radiogroup_6);
        radiogroup_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_6) {
                    linear_6.setVisibility(View.GONE);
                }
            }
        });
        //7
        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_7) {
                    linear_7.setVisibility(View.GONE);
                }
            }
        });
        //8
        radiogroup_8 = (RadioGroup) findViewById(R.id.radiogroup_8);
        radiogroup_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_8) {
                    linear_8.setVisibility(View.GONE);
                }
            }
        });
        //9
        radiogroup_9 = (RadioGroup) findViewById(R.id.radiogroup_9);
        radiogroup_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_9) {
                    linear_9.setVisibility(View.GONE);
                }
            }
        });
        //10
        radiogroup_10 = (RadioGroup) findViewById(R.id.radiogroup_10);
        radiogroup_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_10) {
                    linear_10.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_10) {
                    linear_10.setVisibility(View.GONE);
                }
            }
        });
        //11
        radiogroup_11 = (RadioGroup) findViewById(R.id.radiogroup_11);
        radiogroup_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_11) {
                    linear_11.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_11) {
                    linear_11.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_11) {
                    linear_11.setVisibility(View.GONE);
                }
            }
        });
        //12
        radiogroup_12 = (RadioGroup) findViewById(R.id.radiogroup_12);
        radiogroup_12.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_12) {
                    linear_12.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_12) {
                    linear_12.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_12) {
                    linear_12.setVisibility(View.GONE);
                }
            }
        });
        //13
        radiogroup_13 = (RadioGroup) findViewById(R.id.radiogroup_13);
        radiogroup_13.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_13) {
                    linear_13.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_13) {
                    linear_13.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_13) {
                    linear_13.setVisibility(View.GONE);
                }
            }
        });
        //14
        radiogroup_14 = (RadioGroup) findViewById(R.id.radiogroup_14);
        radiogroup_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_14) {
                    linear_14.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_14) {
                    linear_14.setVisibility(View.GONE);
                }
            }
        });
        //15
        radiogroup_15 = (RadioGroup) findViewById(R.id.radiogroup_15);
        radiogroup_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_15) {
                    linear_15.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_15) {
                    linear_15.setVisibility(View.GONE);
                }
            }
        });
        //16
        radiogroup_16 = (RadioGroup) findViewById(R.id.radiogroup_16);
        radiogroup_16.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_16) {
                    linear_16.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_16) {
                    linear_16.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_16) {
                    linear_16.setVisibility(View.GONE);
                }
            }
        });
        //17
        radiogroup_17 = (RadioGroup) findViewById(R.id.radiogroup_17);
        radiogroup_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_17) {
                    linear_17.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_17) {
                    linear_17.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_17) {
                    linear_17.setVisibility(View.GONE);
                }
            }
        });
        //18
        radiogroup_18 = (RadioGroup) findViewById(R.id.radiogroup_18);
        radiogroup_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_18) {
                    linear_18.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_18) {
                    linear_18.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_18) {
                    linear_18.setVisibility(View.GONE);
                }
            }
        });
        //19
        radiogroup_19 = (RadioGroup) findViewById(R.id.radiogroup_19);
        radiogroup_19.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_19) {
                    linear_19.setVisibility(View.GONE);
                }
            }
        });
        //20
        radiogroup_20 = (RadioGroup) findViewById(R.id.radiogroup_20);
        radiogroup_20.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_20) {
                    linear_20.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_20) {
                    linear_20.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_20) {
                    linear_20.setVisibility(View.GONE);
                }
            }
        });
        //21
        radiogroup_21 = (RadioGroup) findViewById(R.id.radiogroup_21);
        // Last question. Its reason box edt_reason_21 supplies the 21st and final segment of the
        // reason string built on submit.
        radiogroup_21.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Check which radio button has been checked
                if (checkedId == R.id.radio_btn_ok_21) {
                    linear_21.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_21) {
                    linear_21.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_21) {
                    linear_21.setVisibility(View.GONE);
                }
            }
        });

        //Image click Listner
        iv_confined_img_1.setOnClickListener(this);
        // Both photo views go to onClick, where the view id sets img_flag to 1 or 2 before the
        // picker dialog opens.
        iv_confined_img_2.setOnClickListener(this);

        btn_Submit_Confined.setOnClickListener(this);
    }

    /**
     * Photo taps record the slot and open the source dialog. Submit runs three checks in order:
     * non-empty free text, then the edit-text and radio checks over mLinearMain, and only after
     * that does it build and send the payload.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // img_flag must be set before selectImage, because the result comes back later in
            // onActivityResult, which reads img_flag to pick the slot.
            case R.id.iv_confined_img_1:
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_confined_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_Submit_Confined:
                // The check is isEmpty with no trimming, so a single space passes. An empty box
                // shows "Please enter other input" and nothing else runs.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both helpers are given the root container mLinearMain. Both of their results
                    // must be true, or the select_all_options message is shown instead of
                    // submitting.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked == true && isEdit_Text == true) {
                        // Any exception thrown while packing or uploading is caught here; the
                        // progress dialog is taken down and a message is shown for it.
                        try {
                            // Map entries are put in a fixed order. With the LinkedHashMap, the
                            // printed map in the log lists them in this same order.
                            Confined_Space_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Confined_Space_has.put("system_type", getResources().getString(R.string.Confined_Space_Entry));
                            // String.valueOf turns a null selection into the text "null", so an
                            // empty area list still gives a value instead of throwing here.
                            String Spinner_no = String.valueOf(spinner_plant.getSelectedItem());
                            Confined_Space_has.put("system_location", Spinner_no);
                            Confined_Space_has.put("system_description", edt_other_input.getText().toString());
                            // Each question appends one token plus "####" to both strings. For
                            // answers OK, Not OK, N/A on questions 1 to 3, the strings begin
                            // Staticdata.Ok + "####" + Staticdata.Not_Ok + "####" + Staticdata.NA
                            // + "####", and the reason string begins reason1 + "####" + reason2 +
                            // "####" + Staticdata.NA + "####". An empty reason box gives an empty
                            // segment, here "####" on its own.
                            String system_answer_ok = "";
                            String system_answer_reason = "";
                            // getCheckedRadioButtonId returns -1 when nothing is checked, which
                            // matches no case and appends nothing. Submit reaches this code only
                            // after validateAllRadioGroups returned true, so each of the 21
                            // switches normally adds exactly one segment and positions stay
                            // aligned with question numbers.
                            switch (radiogroup1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }
                            // Uses radio_btn_OK_2, matching the capitalised id in the question 2
                            // listener.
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
                            // From here to question 21 each switch follows the same pattern on its
                            // own ids, so segment N of each string always belongs to question N.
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
                            switch (radiogroup_17.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_17:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_17.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_17:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_17.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_17:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_18.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_18:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_18.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_18:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_18.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_18:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_19.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_19:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_19.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_19:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_19.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_19:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_20.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_20:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_20.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_20:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_20.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_20:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }
                            // After this switch each string holds 21 segments, and each one ends
                            // in "####", so the finished strings end with the delimiter.
                            switch (radiogroup_21.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_21:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_21.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_21:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_21.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_21:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }
                            // put replaces any values left from an earlier failed submit, so the
                            // map never holds duplicate answer keys.
                            Confined_Space_has.put("system_answer_ok", system_answer_ok);
                            Confined_Space_has.put("system_answer_reason", system_answer_reason);
                            //upload with whichever images were picked
                            staticdata.isProgressShow(Confined_Space_Entry.this, getResources().getString(R.string.please_wait));
                            // Four branches cover every mix of the two slots, and a missing photo
                            // is passed as null in its position. For example, with only the second
                            // photo set, the uploader gets (null, bytes of photo 2, map).
                            if (staticdata.confined_Pic1 != null && staticdata.confined_Pic2 != null) {
                                // bytearray reads the whole content behind the Uri. If the stream
                                // cannot be opened it returns a zero-length array, not null, so a
                                // slot whose Uri no longer resolves is still sent as an empty
                                // image, not as null.
                                byte[] image = bytearray(staticdata.confined_Pic1);
                                byte[] image1 = bytearray(staticdata.confined_Pic2);
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Confined_Space_Entry.this, image, image1, Confined_Space_has);
                                image_upload_system_audit.imageupload();
                            } else if (staticdata.confined_Pic1 == null && staticdata.confined_Pic2 != null) {
                                byte[] image1 = bytearray(staticdata.confined_Pic2);
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Confined_Space_Entry.this, null, image1, Confined_Space_has);
                                image_upload_system_audit.imageupload();
                            } else if (staticdata.confined_Pic1 != null && staticdata.confined_Pic2 == null) {
                                byte[] image = bytearray(staticdata.confined_Pic1);
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Confined_Space_Entry.this, image, null, Confined_Space_has);
                                image_upload_system_audit.imageupload();
                            } else {
                                // No photos: the upload is still started, carrying just the answer
                                // map.
                                Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Confined_Space_Entry.this, null, null, Confined_Space_has);
                                image_upload_system_audit.imageupload();
                            }
                            // Logs the whole payload at error level under the tag
                            // Confined_Space_has.
                            Log.e("Confined_Space_has", String.valueOf(Confined_Space_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Cancelling the dialog here covers failures thrown on this thread.
                            // Dismissing it after a successful upload is left to
                            // Image_Upload_System_Audit.
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        // Shown when either the edit-text check or the radio check failed. The
                        // payload is not built.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled. When the first permission is granted, the choice saved
        // in userChoosenTask is run again. If grantResults is empty or denied, nothing happens and
        // the user must tap the photo again.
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
     * Offers camera, gallery or cancel. Utility.checkPermission decides whether to start the
     * intent now; when it returns false, the intent is started later from
     * onRequestPermissionsResult.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, Cancel included, before the choice is
                // looked at.
                boolean result = Utility.checkPermission(Confined_Space_Entry.this);
                if (items[item].equals("Take Photo")) {
                    // The choice is recorded even when permission is missing, so the callback
                    // knows what to resume.
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    // Cancel leaves img_flag set and both photo slots as they were.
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
        // The chooser wrapper always shows the app picker. The result still comes back under
        // SELECT_FILE.
        startActivityForResult(
                Intent.createChooser(intent, "Select File"),
                SELECT_FILE);
    }

    /**
     * No EXTRA_OUTPUT is given, so the camera app returns only a small bitmap in the result extras
     * under "data". onCaptureImageResult saves that bitmap to a file.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Anything other than RESULT_OK, such as a cancelled picker, is ignored and the current slot
     * keeps its previous photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is loaded first, then the Uri is stored in the slot chosen by
                // img_flag: 1 goes to confined_Pic1, anything else to confined_Pic2.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    staticdata.confined_Pic1 = selectedImageUri;
                } else {
                    staticdata.confined_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // The camera path stores its own file Uri inside onCaptureImageResult, not here.
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Turns the camera thumbnail into a JPEG file on external storage, points the current slot at
     * that file and shows the thumbnail in the matching preview.
     */
    private void onCaptureImageResult(Intent data) {
        // "data" is where ACTION_IMAGE_CAPTURE puts its thumbnail when no output Uri was given.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 of 100. The JPEG bytes are built in memory first and written to the file
        // below.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The name is the current time in milliseconds plus .jpg, placed at the root of external
        // storage, so two captures in the same millisecond would share a file.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // The URI is stored before the file is written, and it is cleared again if the write
        // below throws.
        if (img_flag == 1) {
            staticdata.confined_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            staticdata.confined_Pic2 = Uri.fromFile(new File(destination.getPath()));
        }
        FileOutputStream fo;
        try {
            // createNewFile returns false if the file already exists. That result is not checked,
            // and FileOutputStream writes over the file either way.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // The stream is closed even if write throws. A close failure reaches the
                // IOException handler, which clears the slot.
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            clearCurrentSlot();
        } catch (IOException e) {
            e.printStackTrace();
            clearCurrentSlot();
        }
        // The preview is set whether or not the write succeeded, so after a failed write the
        // picture can show while the slot it stands for is null.
        if (img_flag == 1) {
            iv_confined_img_1.setImageBitmap(thumbnail);
        } else {
            iv_confined_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Nulls whichever slot img_flag points at, using the same rule as everywhere else: 1 means the
     * first slot, any other value the second.
     */
    private void clearCurrentSlot() {
        if (img_flag == 1) {
            staticdata.confined_Pic1 = null;
        } else {
            staticdata.confined_Pic2 = null;
        }
    }

    /**
     * Only decodes the picked image for the preview. The Uri itself is stored by onActivityResult.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        // bm stays null when data is null or decoding throws. setImageBitmap(null) then clears the
        // preview, while the stored Uri is not affected.
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(),
                        data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Uses the same img_flag rule as the slot assignment, so preview and Uri always refer to
        // the same slot.
        if (img_flag == 1) {
            iv_confined_img_1.setImageBitmap(bm);
        } else {
            iv_confined_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the file-system path of a media Uri in the MediaStore DATA column. It returns "Not
     * found" when the query gives no row or the column is null, never null.
     */
    public static String getPath(Context context, Uri uri)   {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        // The query asks for that single column, so moveToFirst decides between a path and the
        // "Not found" fallback.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if ( cursor.moveToFirst( ) ) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        cursor.close( );
        if(result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns all the bytes. For a 2500-byte
     * stream the reads return 1024, 1024 and 452, and then -1 ends the loop. The stream is not
     * closed here; bytearray closes it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        // read may return fewer bytes than the buffer holds, so only len bytes are copied each
        // time.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Loads the full content behind a Uri for upload. If opening or reading fails, the error is
     * printed and whatever was gathered is returned: an empty array if opening failed, and also if
     * reading failed, since inputData is only replaced on success.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        // Starting with a zero-length array means callers always get an array back, never null.
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // openInputStream failed and the exception was printed, so the empty array goes back
        // without any read.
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
        // Logs the stream object's description, not the data. By this point the stream has been
        // closed in the finally block.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    /**
     * Drops the static reference only while it still points at this instance, so a newer activity
     * that has already set confined_space_entry keeps it.
     */
    @Override
    protected void onDestroy() {
        if (confined_space_entry == this) {
            confined_space_entry = null;
        }
        super.onDestroy();
    }

    /**
     * Back always opens the System_Audit_Home_Activity screen and finishes this one, so unsent
     * answers are lost. The photo slots are reset the next time this screen opens fresh.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), System_Audit_Home_Activity.class);
        startActivity(i);
        finish();
    }
}
