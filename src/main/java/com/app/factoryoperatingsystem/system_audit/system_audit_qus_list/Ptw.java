/*
 * Runs a checklist form with eighteen items, each answered by a radio group as OK, not OK or N/A,
 * plus an area spinner, three free-text fields and up to two photos. Choosing N/A hides an item's
 * reason panel, and any other choice shows it. Photos come from the camera or the gallery, and
 * their Uris go into the static slots Staticdata.Ptw_pic1 and Ptw_pic2; img_flag records which
 * slot the current pick fills. On submit, the text fields and the whole layout are validated,
 * every answer is joined with "####" into strings in PTW_has, and each filled photo slot is read
 * into a byte array. These are handed to Image_Upload_System_Audit, whose imageupload() is then
 * called. The photo slots are cleared only on a fresh start, so a pick survives activity
 * recreation, and Back always opens System_Audit_Home_Activity.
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
 * Activity for one checklist form. All click handling for the two photo views and the submit
 * button goes through the single onClick below, which tells them apart by view id.
 */
public class Ptw extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate to the most recently created instance, and cleared in onDestroy if it still
     * points at this activity.
     */
    public static Ptw ptw;
    /**
     * Title view inside the custom action bar layout; it can only be looked up after setCustomView
     * has inflated that layout.
     */
    TextView txt_action_bar_title;

    /**
     * Area picker whose selected item becomes the first "####" part of system_location on submit.
     */
    Spinner spinner_plant;
    /**
     * Backed directly by the shared Staticdata.Area_ArrayList, so the spinner shows whatever that
     * list holds when onCreate runs.
     */
    private ArrayAdapter<String> plant_adapter;

    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result; the two
     * values must stay different.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    /**
     * Holds the label of the last dialog choice so that onRequestPermissionsResult can start the
     * same action once permission is granted; it is compared by exact text with the dialog labels.
     */
    private String userChoosenTask;
    /**
     * Photo slot for the pick in progress: 1 targets Ptw_pic1 and any other value targets
     * Ptw_pic2. It is saved in onSaveInstanceState because the activity can be recreated while the
     * camera or gallery is open.
     */
    int img_flag;

    /**
     * edt_reason_n holds the reason for item n; its text is sent only when item n is OK or not OK,
     * and N/A sends Staticdata.NA in its place.
     */
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6,
            edt_reason_7, edt_reason_8, edt_reason_9, edt_reason_10, edt_reason_11, edt_reason_12,
            edt_reason_13, edt_reason_14, edt_reason_15, edt_reason_16, edt_reason_17, edt_reason_18;
    /**
     * All three must be non-empty before submit goes further; the live and close permit texts go
     * into system_location and the other input becomes system_description.
     */
    EditText edt_live_permit, edt_close_permit, edt_other_input;
    /**
     * Group n holds item n's three buttons. The first group's id has no underscore, and item 2's
     * OK button id is radio_btn_OK_2 with capitals, unlike the other items; the listeners and the
     * submit switch use these ids exactly as they are.
     */
    RadioGroup radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6,
            radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10, radiogroup_11, radiogroup_12,
            radiogroup_13, radiogroup_14, radiogroup_15, radiogroup_16, radiogroup_17, radiogroup_18;
    /**
     * linear_n is item n's reason panel, shown for OK or not OK and hidden for N/A by the listener
     * on group n.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8,
            linear_9, linear_10, linear_11, linear_12, linear_13, linear_14, linear_15, linear_16,
            linear_17, linear_18;
    Button btn_Submit_PTW;



    /**
     * Photo previews; tapping one sets img_flag to its slot and opens the source dialog.
     */
    ImageView iv_ptw_img_1, iv_ptw_img_2;
    /**
     * Fields sent on submit. The map lives as long as the activity, and each key is written with
     * put, so a second submit overwrites the first one's values instead of adding to them.
     */
    LinkedHashMap<String, String> PTW_has = new LinkedHashMap<>();

    /**
     * Helper instance for form validation and the progress dialog. The photo slots read through it
     * in onClick are the same static fields that are written as Staticdata.Ptw_pic1 and Ptw_pic2
     * elsewhere.
     */
    Staticdata staticdata = new Staticdata();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so both shared photo slots are cleared to stop photos
        // from an earlier form being sent with this one. On recreation the slots are kept and only
        // the pending slot number is restored.
        if (savedInstanceState == null) {
            Staticdata.Ptw_pic1 = Staticdata.Ptw_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // The layout must be set before initialization, because every findViewById there reads
        // from it.
        setContentView(R.layout.activity_ptw);


        // Replaces the default title with the custom text layout; the font comes from
        // ApplicationClass.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.PTW));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);


        // Looks up every view and attaches the radio listeners before the spinner adapter is set.
        initialization();

        // Publishes this instance through the static field described above.
        ptw = this;
        // If the area list is empty, getSelectedItem returns null and String.valueOf turns it into
        // the text "null" inside system_location.
        plant_adapter = new ArrayAdapter<String>(this, R.layout.spinner_text_layout, Staticdata.Area_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate so that a photo result arriving after recreation
        // still lands in the slot the user tapped.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {

        // Both previews share the activity's onClick, which sets img_flag from the view id before
        // opening the dialog.
        iv_ptw_img_1 = (ImageView) findViewById(R.id.iv_ptw_img_1);
        iv_ptw_img_2 = (ImageView) findViewById(R.id.iv_ptw_img_2);
        iv_ptw_img_1.setOnClickListener(this);
        iv_ptw_img_2.setOnClickListener(this);


        // Submit button, also routed through onClick.
        btn_Submit_PTW = (Button) findViewById(R.id.btn_Submit_PTW);
        btn_Submit_PTW.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_PTW.setOnClickListener(this);

        spinner_plant = (Spinner) findViewById(R.id.spinner_plant);


        // Panels must be assigned before any listener below can fire, because each listener reads
        // its linear_n field when the user changes a choice.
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


        // Reason fields, read by position in the submit switch so that reason n lines up with
        // answer n.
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
        edt_live_permit = (EditText) findViewById(R.id.edt_live_permit);
        edt_close_permit = (EditText) findViewById(R.id.edt_close_permit);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        // Same rule for every item: OK and not OK show the reason panel and N/A hides it. A
        // cleared check (id -1) matches no branch and leaves visibility unchanged. Hiding a panel
        // does not clear its text, but that text is never sent because N/A submits Staticdata.NA.
        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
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

        // Item 2 compares against radio_btn_OK_2 with capitals; a layout id spelled otherwise
        // would leave the panel unchanged on OK.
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

        // Item 3, same show-or-hide rule as item 1.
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

        // Item 4, same rule; panel 4 is hidden only for N/A.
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

        // Item 5 onward repeat the same three-way rule with their own numbered ids and panels.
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

        // Item 10, same rule.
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

        // Item 14, same rule.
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

        radiogroup_17 = (RadioGroup) findViewById(R.id.radiogroup_17);
        radiogroup_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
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

        // Last item; every group from 1 to 18 gets exactly one listener of this form.
        radiogroup_18 = (RadioGroup) findViewById(R.id.radiogroup_18);
        radiogroup_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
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
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; ids that are not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_ptw_img_1:
                // The slot is set before the dialog opens, because onActivityResult and
                // onCaptureImageResult read img_flag when the photo comes back.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_ptw_img_2:
                // Same for the second preview, which targets Ptw_pic2.
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_Submit_PTW:

                // First gate: other input, close permit and live permit must all hold text. If any
                // of them is empty, the single message in the else branch is shown, whichever
                // field it is.
                if (!edt_other_input.getText().toString().isEmpty() && !edt_close_permit.getText().toString().isEmpty()
                        && !edt_live_permit.getText().toString().isEmpty()) {

                            // The whole form root is passed to both Staticdata validators. Both
                            // run before the result is combined, so neither is skipped when the
                            // other fails.
                            LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                            boolean isEdit_Text = staticdata.Edit_Text_Validation(mLinearMain);
                            boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);
                            // Submission goes on only when both the text check and the radio check
                            // return true; otherwise the select-all-options message is shown.
                            if (isRadioChecked && isEdit_Text) {
                                try {

                                    // User id comes from the stored preferences.
                                    PTW_has.put("user_id", ApplicationClass.preference.get_user_id());
                                    // The type is the localized PTW string, the same one used as
                                    // the screen title.
                                    PTW_has.put("system_type", getResources().getString(R.string.PTW));

                                    String Spinner_plant = String.valueOf(spinner_plant.getSelectedItem());
                                    // Joins area, live permit and close permit with "####"; for
                                    // example area "Plant A", live "12" and close "7" give "Plant
                                    // A####12####7".
                                    PTW_has.put("system_location", Spinner_plant + "####" + edt_live_permit.getText().toString() + "####" + edt_close_permit.getText().toString());
                                    PTW_has.put("system_description", edt_other_input.getText().toString());

                                    // Both strings gain one token plus "####" per item in order 1
                                    // to 18, so each ends with a trailing "####". For example,
                                    // item 1 not OK with reason "leak" and item 2 N/A begin them
                                    // as Not_Ok####NA#### and leak####NA####. A group whose
                                    // checked id matches none of its cases appends nothing, which
                                    // would shift every later position.
                                    String system_answer_reason = "", system_answer_ok = "";
                                    switch (radiogroup1.getCheckedRadioButtonId()) {
                                        case R.id.radio_btn_ok_1:
                                            // OK and not OK both send the typed reason, which may
                                            // be empty.
                                            system_answer_ok += Staticdata.Ok + "####";
                                            system_answer_reason += edt_reason_1.getText().toString() + "####";
                                            break;
                                        case R.id.radio_btn_not_ok_1:
                                            system_answer_ok += Staticdata.Not_Ok + "####";
                                            system_answer_reason += edt_reason_1.getText().toString() + "####";
                                            break;
                                        case R.id.radio_btn_N_A_1:
                                            // N/A writes NA into both strings, so the reason list
                                            // keeps one entry per item.
                                            system_answer_ok += Staticdata.NA + "####";
                                            system_answer_reason += Staticdata.NA + "####";
                                            break;

                                    }
                                    // Item 2 matches radio_btn_OK_2 with capitals, as in its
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

                                    // Items 3 to 18 follow the same three cases in the same order,
                                    // keeping answers and reasons aligned by position.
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

                                    // Last item; after it each string holds eighteen tokens,
                                    // provided every group matched a case.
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


                                    // Both joined strings are stored under their fixed keys,
                                    // replacing any values from an earlier submit.
                                    PTW_has.put("system_answer_ok", system_answer_ok);
                                    PTW_has.put("system_answer_reason", system_answer_reason);

                                    // The progress dialog is shown before the photos are read; if
                                    // anything below throws, the catch cancels it.
                                    staticdata.isProgressShow(Ptw.this, getResources().getString(R.string.please_wait));


                                    // Four branches cover each mix of filled and empty slots; an
                                    // empty slot is passed as null, and a filled one as the full
                                    // bytes read from its Uri.
                                    if (staticdata.Ptw_pic1 != null && staticdata.Ptw_pic2 != null) {

                                        // bytearray never returns null; if the Uri cannot be
                                        // opened or read, it yields a zero-length array, and that
                                        // is what gets passed on.
                                        byte[] Ptw_pic1 = bytearray(staticdata.Ptw_pic1);
                                        byte[] Ptw_pic2 = bytearray(staticdata.Ptw_pic2);
                                        Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Ptw.this, Ptw_pic1, Ptw_pic2, PTW_has);
                                        image_upload.imageupload();

                                    } else if (staticdata.Ptw_pic1 == null && staticdata.Ptw_pic2 != null) {

                                        byte[] Ptw_pic2 = bytearray(staticdata.Ptw_pic2);
                                        Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Ptw.this, null, Ptw_pic2, PTW_has);
                                        image_upload.imageupload();

                                    } else if (staticdata.Ptw_pic1 != null && staticdata.Ptw_pic2 == null) {

                                        byte[] Ptw_pic1 = bytearray(staticdata.Ptw_pic1);
                                        Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Ptw.this, Ptw_pic1, null, PTW_has);
                                        image_upload.imageupload();
                                    } else {

                                        // With no photos, the form fields are still passed on in
                                        // the map.
                                        Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Ptw.this, null, null, PTW_has);
                                        image_upload.imageupload();
                                    }

                                    // Logs the map's contents at error level.
                                    Log.e("PTW_has", String.valueOf(PTW_has));
                                } catch (Exception e) {
                                    // Any exception during building or hand-off prints its trace,
                                    // cancels the progress dialog and shows a retry message;
                                    // PTW_has keeps whatever was written before the failure.
                                    e.printStackTrace();
                                    staticdata.isProgressCancle();
                                    ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                                }
                            } else {
                                // Shown when either the layout-wide text check or the radio check
                                // fails.
                                ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                            }

                } else {
                    // Shown when any of the three required text fields is empty.
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is answered here; results for any other code are ignored.
        switch (requestCode) {
            case 123:

                // Only the first grant result is checked. If it was granted, the choice remembered
                // in userChoosenTask is carried out now, and a denial does nothing.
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
     * Opens a three-choice dialog; the labels double as the values compared in
     * onRequestPermissionsResult, so the two sets of strings must match.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Utility.checkPermission runs on every tap, Cancel included.
                boolean result = Utility.checkPermission(Ptw.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    // Without permission nothing starts here; the remembered choice lets
                    // onRequestPermissionsResult start it later.
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result) {
                        galleryIntent();
                    }

                } else if (items[item].equals("Cancel")) {
                    // Cancel only closes the dialog; img_flag keeps the slot set by the tap.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Lets the user pick any image type through a chooser; the result comes back with SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No EXTRA_OUTPUT is given, so the camera returns only a small thumbnail Bitmap in the "data"
     * extra, which onCaptureImageResult saves to a file.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, leaving the slots and previews as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, then the chosen Uri is stored directly in the slot
                // picked by img_flag, so bytearray reads it later through the content resolver.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    Staticdata.Ptw_pic1 = selectedImageUri;
                } else {
                    Staticdata.Ptw_pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {

                // Camera results are saved to a file by onCaptureImageResult, which also fills the
                // slot.
                onCaptureImageResult(data);
            }
        }
    }


    /**
     * Compresses the thumbnail to JPEG at quality 90 in memory, then writes it to a file in the
     * external storage root named by the current time in milliseconds, such as "<millis>.jpg".
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        // The slot is set to the file Uri before the write is attempted. It is cleared again when
        // createNewFile or the write throws, and those errors are logged.
        if (img_flag == 1) {
            // Uri.fromFile gives a file-scheme Uri; ContentResolver.openInputStream accepts that
            // scheme, so bytearray can read the saved file on submit.
            Staticdata.Ptw_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            Staticdata.Ptw_pic2 = Uri.fromFile(new File(destination.getPath()));
        }
        FileOutputStream fo;
        try {
            // createNewFile returns false if the file already exists, and that result is not
            // checked; the stream then overwrites the file either way.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            // The inner finally closes the stream even when write throws; that IOException then
            // reaches the outer catch and clears the slot.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Ptw_pic1 = null; else Staticdata.Ptw_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Ptw_pic1 = null; else Staticdata.Ptw_pic2 = null;
        }
        // The thumbnail is shown whether or not the save succeeded, in the preview chosen by
        // img_flag.
        if (img_flag == 1) {
            iv_ptw_img_1.setImageBitmap(thumbnail);
        } else {
            iv_ptw_img_2.setImageBitmap(thumbnail);

        }

    }

    /**
     * Decodes the picked image at full size for the preview. With null data, or when decoding
     * throws an IOException, the preview is given a null bitmap.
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
            iv_ptw_img_1.setImageBitmap(bm);
        } else {
            iv_ptw_img_2.setImageBitmap(bm);

        }
    }


    /**
     * Looks up the DATA column for the Uri and returns the first row's value. When the cursor has
     * no rows or the value is null, it returns the literal text "Not found". The cursor is closed
     * on the normal path.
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
    * Copies the stream into memory in chunks of up to 1024 bytes until read returns -1; a
    * 2500-byte stream read fully each time takes chunks of 1024, 1024 and 452. The stream is not
    * closed here; bytearray closes it.
    */
   public byte[] getBytes(InputStream inputStream) throws IOException {
       ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
       int bufferSize = 1024;
       byte[] buffer = new byte[bufferSize];

       int len;
       while ((len = inputStream.read(buffer)) != -1) {
           byteBuffer.write(buffer, 0, len);
       }
       return byteBuffer.toByteArray();
    }

    /**
     * Reads the whole content behind a Uri. The result starts as a zero-length array and is
     * replaced only after a complete successful read, so both a failed open and a failed read
     * return zero bytes with the error logged.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A failed open leaves iStream null, so this block is skipped and the empty array is
        // returned.
        if (iStream != null) {
            try {
                inputData = getBytes(iStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether or not the read succeeded; a failure while closing
                // is only logged.
                try {
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Logs the stream object's toString, not its contents; this runs after the stream has
            // been closed.
            Log.d("convert", iStream.toString());
        }
        return inputData;
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen in the stack. It starts the audit home screen
        // and finishes this form, discarding unsent answers; the photo slots stay set until the
        // next fresh start clears them.
        Intent intent = new Intent(getApplicationContext(), System_Audit_Home_Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance being destroyed after a newer one's onCreate
        // from clearing the newer reference.
        if (ptw == this) {
            ptw = null;
        }
        super.onDestroy();
    }
}
