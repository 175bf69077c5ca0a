/*
 * An Android screen for one system audit checklist of 23 questions. Each question has a radio
 * group with OK, Not OK and N/A choices and a reason field whose container is shown or hidden by
 * the choice. It also has an area spinner, a required free-text input and two optional photos
 * taken by camera or picked from the gallery. img_flag tells the result callbacks which photo slot
 * a pick fills, and it survives activity recreation through the saved state. On submit, after
 * validation, every answer and reason is joined with "####" into two strings and put in one map
 * with the user, type, location and description. That map and the photo bytes read from
 * staticdata.Lifting_pic1 and Lifting_pic2 are handed to Image_Upload_System_Audit.imageupload().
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
 * The activity is the click listener for both photo views and the submit button, so a single
 * onClick dispatches on the clicked view's id.
 */
public class Lifting_Tool extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the most recently created instance. Each onCreate overwrites it, and onDestroy clears
     * it when it still points at the instance being destroyed.
     */
    public static Lifting_Tool lifting_tool_tackles;
    /**
     * Its selected item becomes system_location through String.valueOf, so an empty adapter with
     * no selection sends the text "null".
     */
    Spinner spinner_plant;
    /**
     * Triggers validation and upload through onClick; it is styled with the shared font from
     * ApplicationClass.
     */
    Button btn_Submit_Lifting;
    /**
     * Previews for photo slot one and slot two, filled from the camera thumbnail or the decoded
     * gallery bitmap in the result handlers.
     */
    ImageView iv_lifting_img_1, iv_lifting_img_2;
    /**
     * 1 routes the next picked or captured photo to slot one; any other value, including the
     * default 0, routes it to slot two. It is set in onClick before the chooser opens and read
     * again only when the result comes back.
     */
    int img_flag;
    /**
     * Request payload built on submit. It is a field and is never cleared, but every submit puts
     * the same six keys, so a second submit replaces values in place and LinkedHashMap keeps the
     * first insertion order: user_id, system_type, system_location, system_description,
     * system_answer_ok, system_answer_reason.
     */
    LinkedHashMap<String, String> Lifting_Tool_has = new LinkedHashMap<>();
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares requestCode
     * against them to choose the gallery path (1) or the camera path (0).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    TextView txt_action_bar_title;
    /**
     * Holds the label of the last chosen dialog item, so onRequestPermissionsResult can start that
     * same action once permission is granted.
     */
    private String userChoosenTask;
    /**
     * One group per checklist question, in the order their answers are appended on submit. The
     * first is named radiogroup1 without the underscore, unlike the rest.
     */
    RadioGroup radiogroup1,
            radiogroup_2, radiogroup_3,
            radiogroup_4, radiogroup_5, radiogroup_6,
            radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10,
            radiogroup_11, radiogroup_12, radiogroup_13, radiogroup_14,
            radiogroup_15, radiogroup_16, radiogroup_17, radiogroup_18, radiogroup_19,
            radiogroup_20, radiogroup_21, radiogroup_22, radiogroup_23;
    /**
     * Reason text for each question. On submit it is read only when OK or Not OK is checked; for
     * N/A the staticdata.NA label is sent instead and any typed text is ignored.
     */
    EditText edt_reason_1,
            edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5,
            edt_reason_6, edt_reason_7, edt_reason_8, edt_reason_9,
            edt_reason_10, edt_reason_11, edt_reason_12, edt_reason_13,
            edt_reason_14, edt_reason_15, edt_reason_16, edt_reason_17,
            edt_reason_18, edt_reason_19, edt_reason_20, edt_reason_21,
            edt_reason_22, edt_reason_23;
    /**
     * Containers for the reason fields. The matching radio listener makes each one VISIBLE for OK
     * or Not OK and GONE for N/A, which also removes it from the layout.
     */
    LinearLayout linear_1,
            linear_2, linear_3, linear_4, linear_5,
            linear_6, linear_7, linear_8, linear_9,
            linear_10, linear_11, linear_12, linear_13,
            linear_14, linear_15, linear_16, linear_17, linear_18, linear_19,
            linear_20, linear_21, linear_22, linear_23;
    /**
     * Shared helper instance used for the answer labels (Ok, Not_Ok, NA), the area list, the photo
     * Uris, the progress dialog and both form validators.
     */
    Staticdata staticdata = new Staticdata();
    /**
     * Adapter over staticdata.Area_ArrayList; each list entry becomes one spinner row, and the
     * chosen row's text is what submit sends as the location.
     */
    private ArrayAdapter<String> plant_adapter;
    /**
     * Required free-text field. Submit refuses to validate anything else until it is non-empty,
     * and its text is sent as system_description.
     */
    EditText edt_other_input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so savedInstanceState is restored before img_flag is read
        // from it below.
        super.onCreate(savedInstanceState);
        // On a fresh start both photo Uris are reset, so a new form begins with no photos
        // attached. On recreation the Uris are left alone and only img_flag is restored, so a pick
        // that was in flight still lands in the right slot.
        if (savedInstanceState == null) {
            staticdata.Lifting_pic1 = staticdata.Lifting_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_lifting__tool);
        // The title TextView lives in the custom action bar layout, so its lookup below only finds
        // it after setDisplayOptions and setCustomView have installed that layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Lifting_Tools));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Published after setContentView so the static handle always points at an instance whose
        // content view is already set.
        lifting_tool_tackles = this;
        // Must follow setContentView, because every findViewById in initialization looks up views
        // from activity_lifting__tool.
        initialization();

        // The adapter is built after initialization because spinner_plant is only assigned there;
        // setting it earlier would fail on a null spinner.
        plant_adapter = new ArrayAdapter<String>(this, R.layout.spinner_text_layout, staticdata.Area_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the target slot across recreation, which can happen while the camera or gallery is
        // in front. Without it, a restarted activity would read img_flag as 0 and store a slot-one
        // photo in slot two.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up every view once, wires the shared click listener and attaches one visibility
     * listener per question. All linear_n fields are assigned before any radio listener is set, so
     * a listener never sees a null container.
     */
    private void initialization() {
        iv_lifting_img_1 = (ImageView) findViewById(R.id.iv_lifting_img_1);
        iv_lifting_img_2 = (ImageView) findViewById(R.id.iv_lifting_img_2);
        // Both previews and the submit button use this activity's onClick, which tells them apart
        // by view id.
        iv_lifting_img_1.setOnClickListener(this);
        iv_lifting_img_2.setOnClickListener(this);
        btn_Submit_Lifting = (Button) findViewById(R.id.btn_Submit_Lifting);
        btn_Submit_Lifting.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Lifting.setOnClickListener(this);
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
        linear_17 = (LinearLayout) findViewById(R.id.linear_17);
        linear_18 = (LinearLayout) findViewById(R.id.linear_18);
        linear_19 = (LinearLayout) findViewById(R.id.linear_19);
        linear_20 = (LinearLayout) findViewById(R.id.linear_20);
        linear_21 = (LinearLayout) findViewById(R.id.linear_21);
        linear_22 = (LinearLayout) findViewById(R.id.linear_22);
        linear_23 = (LinearLayout) findViewById(R.id.linear_23);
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
        edt_reason_22 = (EditText) findViewById(R.id.edt_reason_22);
        edt_reason_23 = (EditText) findViewById(R.id.edt_reason_23);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        // Each listener compares checkedId against that question's three button ids. Ids that
        // match none of them, such as -1 when the check is cleared, leave the container's
        // visibility unchanged. Until the first check, the container shows whatever visibility the
        // layout gives it.
        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        // The OK button of question 2 uses the id radio_btn_OK_2 with capitals, and the submit
        // switch uses the same id. Both places must change together, or an OK answer here would
        // add no token on submit.
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        // Same pattern for question 3: either OK or Not OK reveals linear_3 for a reason, and N/A
        // hides it.
        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Questions 4 to 23 repeat the same three-way rule, each listener reading its own linear_n
        // field when the check changes.
        radiogroup_4 = (RadioGroup) findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        // Question 10 listener; the pattern is unchanged, and the containers are toggled
        // independently of each other.
        radiogroup_10 = (RadioGroup) findViewById(R.id.radiogroup_10);
        radiogroup_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        // Question 16 listener; as with all others, nothing is sent or stored here, since answers
        // are read only when submit is pressed.
        radiogroup_16 = (RadioGroup) findViewById(R.id.radiogroup_16);
        radiogroup_16.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        radiogroup_17 = (RadioGroup) findViewById(R.id.radiogroup_17);
        radiogroup_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_17) {
                    linear_17.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_17) {
                    linear_17.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_17) {
                    linear_17.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_18 = (RadioGroup) findViewById(R.id.radiogroup_18);
        radiogroup_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_18) {
                    linear_18.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_18) {
                    linear_18.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_18) {
                    linear_18.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_19 = (RadioGroup) findViewById(R.id.radiogroup_19);
        radiogroup_19.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_19) {
                    linear_19.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_20 = (RadioGroup) findViewById(R.id.radiogroup_20);
        radiogroup_20.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_20) {
                    linear_20.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_20) {
                    linear_20.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_20) {
                    linear_20.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_21 = (RadioGroup) findViewById(R.id.radiogroup_21);
        radiogroup_21.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_21) {
                    linear_21.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_21) {
                    linear_21.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_21) {
                    linear_21.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_22 = (RadioGroup) findViewById(R.id.radiogroup_22);
        radiogroup_22.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_22) {
                    linear_22.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_22) {
                    linear_22.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_22) {
                    linear_22.setVisibility(View.GONE);
                }
            }
        });
        // Last question's listener. Adding a question means a new group, reason field, container,
        // listener here and a matching switch block in onClick, placed in the same order.
        radiogroup_23 = (RadioGroup) findViewById(R.id.radiogroup_23);
        radiogroup_23.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_23) {
                    linear_23.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_23) {
                    linear_23.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_23) {
                    linear_23.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {

        // Dispatches on the clicked view's id; ids that no case matches fall through to nothing.
        switch (view.getId()) {
            case R.id.iv_lifting_img_1:
                // The slot is recorded before the dialog opens, because the chosen photo comes
                // back later through onActivityResult, which reads img_flag to decide where it
                // goes.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_lifting_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_Submit_Lifting:
                // The free-text field is checked first; when it is empty, neither validator runs
                // and only the "Please enter other input" message appears.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    // mLinearMain is the root passed to both Staticdata validators. They are
                    // called on separate lines, so both always run before their results are
                    // combined.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                    // Both the reason-text check and the radio check must pass; otherwise the
                    // select_all_options message is shown and nothing is sent.
                    if (isRadioChecked && isEdit_Text) {
                        // If anything in this block throws, the catch below logs the exception
                        // and shows a message. In that case the submit simply ends.
                        try {

                            // User id comes from the preference store in ApplicationClass.
                            Lifting_Tool_has.put("user_id", ApplicationClass.preference.get_user_id());
                            // system_type is the same string resource used as the screen title,
                            // resolved through the current resources.
                            Lifting_Tool_has.put("system_type", getResources().getString(R.string.Lifting_Tools));
                            // getSelectedItem returns null when the spinner has no selection, and
                            // String.valueOf turns that into the text "null" instead of throwing.
                            String Spinner_no = String.valueOf(spinner_plant.getSelectedItem());
                            Lifting_Tool_has.put("system_location", Spinner_no);
                            Lifting_Tool_has.put("system_description", edt_other_input.getText().toString());

                            // Each question block appends exactly one token plus "####" to each
                            // string, giving 23 tokens, each followed by "####", the last one
                            // included. Example: question 1 OK with reason "worn" and question 2
                            // N/A give ok = Ok+"####"+NA+"####" and reason = "worn####"+NA+"####".
                            String system_answer_reason = "", system_answer_ok = "";
                            // getCheckedRadioButtonId returns -1 when nothing is checked; no case
                            // then matches, this question adds no token, and every later answer
                            // moves up one position.
                            switch (radiogroup1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    // An OK answer still sends the typed reason. An empty reason
                                    // field adds "" plus "####", which keeps the token count
                                    // aligned.
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    // N/A sends the NA label in both strings, so the two strings
                                    // line up question by question.
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            // Second token in each string; the case ids must match those used by
                            // the question 2 listener, including radio_btn_OK_2.
                            switch (radiogroup_2.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_OK_2:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_2.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_2:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_2.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_2:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_3.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_3:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_3.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_3:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_3.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_3:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_4.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_4:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_4.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_4:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_4.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_4:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            // Fifth token; every block follows the same order, ok string first and
                            // reason second.
                            switch (radiogroup_5.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_5:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_5.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_5:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_5.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_5:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_6.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_6:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_6.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_6:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_6.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_6:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_7.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_7:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_7.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_7:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_7.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_7:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_8.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_8:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_8.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_8:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_8.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_8:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_9.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_9:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_9.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_9:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_9.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_9:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            // Tenth token. The blocks must stay in question order, because the
                            // receiver can only match answers to questions by position.
                            switch (radiogroup_10.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_10:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_10.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_10:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_10.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_10:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_11.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_11:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_11.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_11:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_11.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_11:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_12.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_12:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_12.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_12:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_12.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_12:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_13.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_13:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_13.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_13:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_13.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_13:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            // Fourteenth token, built with the same three cases as every other
                            // question.
                            switch (radiogroup_14.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_14:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_14.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_14:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_14.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_14:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_15.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_15:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_15.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_15:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_15.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_15:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_16.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_16:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_16.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_16:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_16.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_16:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_17.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_17:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_17.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_17:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_17.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_17:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_18.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_18:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_18.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_18:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_18.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_18:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_19.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_19:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_19.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_19:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_19.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_19:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            // Twentieth token; Not OK, like OK, takes its text from the question's
                            // reason field.
                            switch (radiogroup_20.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_20:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_20.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_20:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_20.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_20:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_21.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_21:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_21.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_21:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_21.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_21:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_22.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_22:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_22.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_22:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_22.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_22:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            // Twenty-third and final token. After this block each string ends with
                            // "####".
                            switch (radiogroup_23.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_23:
                                    system_answer_ok += staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_23.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_23:
                                    system_answer_ok += staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_23.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_23:
                                    system_answer_ok += staticdata.NA + "####";
                                    system_answer_reason += staticdata.NA + "####";
                                    break;
                            }
                            // Both joined strings go in after the header keys, so they come after
                            // them in the LinkedHashMap iteration order.
                            Lifting_Tool_has.put("system_answer_ok", system_answer_ok);
                            Lifting_Tool_has.put("system_answer_reason", system_answer_reason);
                            // The progress dialog is shown before any photo bytes are read or the
                            // upload starts; if anything throws, the catch below cancels it.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // Four branches cover both, only the second, only the first, and no
                            // photo. A missing slot is passed as null, while a slot whose Uri
                            // cannot be opened is passed as the zero-length array that bytearray
                            // returns.
                            if (staticdata.Lifting_pic1 != null && staticdata.Lifting_pic2 != null) {
                                Image_Upload_System_Audit sb = new Image_Upload_System_Audit(this, bytearray(staticdata.Lifting_pic1), bytearray(staticdata.Lifting_pic2), Lifting_Tool_has);
                                sb.imageupload();
                            } else if (staticdata.Lifting_pic1 == null && staticdata.Lifting_pic2 != null) {
                                Image_Upload_System_Audit sb = new Image_Upload_System_Audit(this, null, bytearray(staticdata.Lifting_pic2), Lifting_Tool_has);
                                sb.imageupload();
                            } else if (staticdata.Lifting_pic1 != null && staticdata.Lifting_pic2 == null) {
                                Image_Upload_System_Audit sb = new Image_Upload_System_Audit(this, bytearray(staticdata.Lifting_pic1), null, Lifting_Tool_has);
                                sb.imageupload();
                            } else {
                                Image_Upload_System_Audit sb = new Image_Upload_System_Audit(this, null, null, Lifting_Tool_has);
                                sb.imageupload();
                            }
                            // Logs the full payload map after the upload has been started, not its
                            // result.
                            Log.e("Lifting_Tool_has", String.valueOf(Lifting_Tool_has));

                        } catch (Exception e) {
                            // Any exception thrown while reading views, building the map or
                            // starting the upload ends here: the stack trace is printed, the
                            // progress dialog is cancelled and a retry message is shown.
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        // Reached when at least one of the two validators reported a failure.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    // Reached only when the required free-text field is empty.
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 123 is handled. An empty grantResults array, or a denial of the first
        // permission, starts nothing.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes the action remembered in userChoosenTask. These literals must match
                    // the dialog labels exactly, or a granted permission would start nothing.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }

    /**
     * Shows a three-item dialog. Whichever item is clicked, the result of Utility.checkPermission
     * is computed first, and the camera or gallery starts only when it returns true.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        // The builder is the support AlertDialog, themed with this activity as its context.
        AlertDialog.Builder builder = new AlertDialog.Builder(Lifting_Tool.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // When this returns false nothing starts here; only the choice is saved, so
                // onRequestPermissionsResult can start it after permission is granted.
                boolean result = Utility.checkPermission(Lifting_Tool.this);
                // The labels serve both as displayed text and as userChoosenTask values, so
                // renaming one means renaming the matching literal in onRequestPermissionsResult
                // too.
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    // Cancel only dismisses the dialog, and userChoosenTask keeps its previous
                    // value.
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
        // No EXTRA_OUTPUT is given, so the camera returns only a small Bitmap in the "data" extra,
        // which onCaptureImageResult saves to a file itself.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed to super first so the framework's own result dispatch still runs.
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the current slot's Uri
        // and preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first; then the content Uri itself is stored as the
                // slot's photo, and it is read again at submit time through bytearray.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                // Slot one only when img_flag is exactly 1; every other value fills slot two.
                if (img_flag == 1) {
                    staticdata.Lifting_pic1 = selectedImageUri;
                } else {
                    staticdata.Lifting_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // The camera path stores its own file Uri inside onCaptureImageResult, so there is
                // no assignment here.
                onCaptureImageResult(data);
            }
        }
    }


    /**
     * Turns the camera thumbnail into a JPEG file so both photo sources end up as Uris that
     * bytearray can read at submit time.
     */
    private void onCaptureImageResult(Intent data) {
        // Reads the thumbnail Bitmap from the "data" extra that the capture intent returns when no
        // output file was given.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 on a 0 to 100 scale; the whole JPEG is kept in memory before any file is
        // opened.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file goes in the external storage root, named after the current time in milliseconds
        // with a .jpg suffix, so two captures land in different files unless they happen in the
        // same millisecond.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        if (img_flag == 1) {
            // The Uri is recorded before the file is written, and cleared again when the write
            // below throws.
            staticdata.Lifting_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            // A file scheme Uri works with ContentResolver.openInputStream, so bytearray reads it
            // the same way as a gallery content Uri.
            staticdata.Lifting_pic2 = Uri.fromFile(new File(destination.getPath()));
        }
        FileOutputStream fo;
        try {
            // createNewFile does nothing if the file already exists; FileOutputStream then
            // truncates it before writing.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            // The inner finally closes the stream even when write throws, and the outer catches
            // still reset the slot.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failed create or open clears the slot, so submit never uploads a path whose file
            // was not written.
            if (img_flag == 1) staticdata.Lifting_pic1 = null; else staticdata.Lifting_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            // Same reset for a failed write or close; the preview below still shows the captured
            // thumbnail.
            if (img_flag == 1) staticdata.Lifting_pic1 = null; else staticdata.Lifting_pic2 = null;
        }
        // The preview is updated on every path, even when saving failed and the slot was reset.
        if (img_flag == 1) {
            iv_lifting_img_1.setImageBitmap(thumbnail);
        } else {
            iv_lifting_img_2.setImageBitmap(thumbnail);
        }

    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        // With no data or a decoding IOException, bm stays null, and setImageBitmap(null) clears
        // that preview.
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The slot is chosen by img_flag, the same rule used when the Uri is stored in
        // onActivityResult.
        if (img_flag == 1) {
            iv_lifting_img_1.setImageBitmap(bm);
        } else {
            iv_lifting_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Resolves a content Uri to the file path in the MediaStore DATA column. It returns "Not
     * found" when the query has no rows or the column holds null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // Only the first row is read; one Uri matches at most one media row.
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        // The cursor is closed before the fallback is applied, on both the found and not-found
        // paths.
        cursor.close();
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Copies a stream into memory in 1024-byte chunks until read returns -1; for example, 2500
     * bytes arrive as reads of 1024, 1024 and 452. The stream is not closed here; the caller owns
     * it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        // read returns the count actually filled, so only the first len bytes of the buffer are
        // written each time.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();

    }

    /**
     * Reads all bytes behind a content or file Uri through the content resolver. It returns a
     * zero-length array, not null, when the Uri cannot be opened or reading fails.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            // A FileNotFoundException, for example when the saved camera file was deleted, leaves
            // iStream null and leads to the empty-array return below.
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (iStream == null) {
            return inputData;
        }
        try {
            // If getBytes throws partway, inputData keeps its initial zero-length array, so
            // partial data is never returned.
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not reading succeeded; a failure while closing is
            // only printed.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Logs only the stream object's toString, not the data it held.
        Log.d("convert", iStream.toString());
        return inputData;

    }

    @Override
    public void onBackPressed() {
        // Starts the audit home screen and finishes this one, so back discards the filled form.
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The handle is cleared only when it still refers to this instance, so a newer instance
        // created before this one is destroyed keeps its own reference.
        if (lifting_tool_tackles == this) {
            lifting_tool_tackles = null;
        }
        // super.onDestroy runs after the handle is cleared, so lifecycle teardown sees the cleared
        // value.
        super.onDestroy();
    }
}
