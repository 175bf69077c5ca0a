/*
 * Runs a 21-question access-control audit form on Android and submits it with up to two photos.
 * Each question pairs a radio group (OK, not OK, N/A) with a reason area that the group shows or
 * hides. The two photo slots live in the static Staticdata.Access_Pic1 and Access_Pic2 Uris,
 * filled from the camera or the gallery. The shared field img_flag records which image view was
 * tapped, so the asynchronous activity result lands in the right slot. On submit, the form is
 * validated and a LinkedHashMap is built with the user, type, location, description and answers
 * joined with "####". That map and the bytes read from each photo Uri go to
 * Image_Upload_System_Audit.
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
 * Activity behind the access-control checklist screen. It is its own click listener for both image
 * views and the submit button, and it tells them apart by view id in onClick.
 */
public class Access_Control extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate once the views are bound. It is cleared in onDestroy only if it still points
     * at the instance being destroyed, so a newer instance that has already stored itself here is
     * not wiped by an older one.
     */
    public static Access_Control access_control;

    TextView txt_action_bar_title;
    /**
     * linear_N holds the reason area of question N. Its radio group's listener makes it visible
     * for OK or not OK and GONE for N/A.
     */
    LinearLayout linear_1,linear_2,linear_3,linear_4,linear_5,linear_6,linear_7,linear_8,linear_9,linear_10,
            linear_11,linear_12,linear_13,linear_14,linear_15,linear_16,linear_17,linear_18,linear_19,linear_20,linear_21;

    Button btn_Submit_Access;

    /**
     * Instance used only for its progress methods: isProgressShow before the upload starts and
     * isProgressCancle when building or starting the upload throws.
     */
    Staticdata staticdata = new Staticdata();
    /**
     * Collects the submitted fields. LinkedHashMap keeps insertion order, so the map logs as
     * user_id, system_type, system_location, system_description, system_answer_ok,
     * system_answer_reason. A repeated submit overwrites the same six keys instead of adding new
     * ones.
     */
    LinkedHashMap<String, String> Access_control_has = new LinkedHashMap<>();

    /**
     * edt_reason_N is the free-text reason for question N and is read only when that question is
     * OK or not OK. edt_other_input is the description and must be non-empty before validation
     * runs.
     */
    EditText edt_reason_1,edt_reason_2,edt_reason_3,edt_reason_4,edt_reason_5,edt_reason_6,edt_reason_7,edt_reason_8,edt_reason_9,edt_reason_10,
            edt_reason_11,edt_reason_12,edt_reason_13,edt_reason_14,edt_reason_15,edt_reason_16,edt_reason_17,edt_reason_18,edt_reason_19,edt_reason_20,edt_reason_21,edt_other_input;

    /**
     * radiogroup_N is question N's answer choice. Its checked id decides the reason area's
     * visibility and, on submit, which token is appended to the answer strings.
     */
    RadioGroup radiogroup_1,radiogroup_2,radiogroup_3,radiogroup_4,radiogroup_5,radiogroup_6,radiogroup_7,radiogroup_8,radiogroup_9,radiogroup_10,
            radiogroup_11,radiogroup_12,radiogroup_13,radiogroup_14,radiogroup_15,radiogroup_16,radiogroup_17,radiogroup_18,radiogroup_19,
            radiogroup_20,radiogroup_21;

    /**
     * Preview views for photo slot 1 and slot 2. Tapping one sets img_flag to that slot and opens
     * the photo chooser.
     */
    ImageView iv_access_img_1,iv_access_img_2;

    /**
     * Filled from Staticdata.Gate_No in onCreate. Its selected item is sent as system_location.
     */
    Spinner spinner_no;

    /**
     * Adapter over the static Staticdata.Gate_No array, with a custom row layout and the platform
     * dropdown layout.
     */
    ArrayAdapter<String> Spinner_Adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else so the activity's saved state is restored by the
        // framework.
        super.onCreate(savedInstanceState);
        // A fresh start clears both static photo Uris, so photos left from an earlier visit to
        // this screen are not uploaded with a new form.
        if (savedInstanceState == null) {
            Staticdata.Access_Pic1 = Staticdata.Access_Pic2 = null;
        } else {
            // On recreation the Uris are kept and img_flag comes back from the bundle. A camera or
            // gallery result that arrives after recreation is then stored in the slot that was
            // actually tapped and not in slot 2 by default.
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // Has to come before initialazation, because every findViewById there needs this layout to
        // be inflated.
        setContentView(R.layout.activity_access__control);

        // Shows only the custom view, which replaces the default title with the action_bar_text
        // layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        // Found through the activity's findViewById because the custom action bar view is part of
        // the activity's view hierarchy once it has been set.
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText( getResources().getString(R.string.Access_Control));
        // Font comes from the application-wide typeface kept on ApplicationClass.
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Binds every view and installs the radio listeners. spinner_no is assigned here, so this
        // call must come before the adapter is attached below.
        initialazation();

        // Published only after the views are bound.
        access_control=Access_Control.this;

        // The adapter reads Staticdata.Gate_No as it is at this moment. If the array is empty, no
        // item can be selected and the submitted location becomes the string "null".
        Spinner_Adapter = new ArrayAdapter<String>(Access_Control.this, R.layout.spinner_text_layout, Staticdata.Gate_No);
        // The closed spinner uses spinner_text_layout, while the open list uses the platform's
        // standard dropdown row.
        Spinner_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no.setAdapter(Spinner_Adapter);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the framework save view state before the extra value is added.
        super.onSaveInstanceState(outState);
        // Keeps the pending photo slot across recreation. onCreate reads this value back under the
        // same key.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds all views by id and gives each of the 21 radio groups a listener that toggles its
     * question's reason area. It must run after setContentView.
     */
    private void initialazation() {

        btn_Submit_Access = (Button) findViewById(R.id.btn_Submit_Access);
        // Submit button uses the shared "other" typeface from ApplicationClass.
        btn_Submit_Access.setTypeface(ApplicationClass.TypeFace_Other_font);

        iv_access_img_1 = (ImageView) findViewById(R.id.iv_access_img_1);
        iv_access_img_2 = (ImageView) findViewById(R.id.iv_access_img_2);

        // Both image views route to onClick, where the view id picks slot 1 or slot 2.
        iv_access_img_1.setOnClickListener(this);
        iv_access_img_2.setOnClickListener(this);

        // Needed before onCreate attaches the Gate_No adapter.
        spinner_no = (Spinner) findViewById(R.id.spinner_no);

        // The 21 reason containers, one per question, in question order.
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

        // Reason fields 1 to 21 follow the same numbering as the radio groups and containers.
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
        // The description field, checked first in the submit branch.
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        // Submit shares onClick with the two image views.
        btn_Submit_Access.setOnClickListener(this);


        // Question 1's group id is radiogroup1 without an underscore, unlike the other twenty.
        radiogroup_1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // OK and not OK both show the reason area and N/A hides it. A cleared group reports -1,
        // which matches no branch, so the container keeps its current visibility.
        radiogroup_1.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The button ids here must match the ones in the submit switch for question 1, or
                // the answer is shown on screen but appended to neither string.
                if (checkedId == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_1) {
                    linear_1.setVisibility(View.GONE);
                }
            }
        }));

        // Same show-or-hide rule as question 1, applied to container 2.
        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Question 2's OK button id is spelled radio_btn_OK_2 with capitals. The submit
                // switch uses the same spelling.
                if (checkedId == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }
            }
        }));


        // Question 3 follows the same pattern, and so does every group through 21, each toggling
        // only its own container.
        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_4 = (RadioGroup) findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        // Question 5: OK or not OK reveals edt_reason_5's container and N/A collapses it with
        // GONE, so it takes no space.
        radiogroup_5 = (RadioGroup) findViewById(R.id.radiogroup_5);
        radiogroup_5.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_6 = (RadioGroup) findViewById(R.id.radiogroup_6);
        radiogroup_6.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        // Question 8 follows the same three-way rule, bound to linear_8.
        radiogroup_8 = (RadioGroup) findViewById(R.id.radiogroup_8);
        radiogroup_8.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_9 = (RadioGroup) findViewById(R.id.radiogroup_9);
        radiogroup_9.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_10 = (RadioGroup) findViewById(R.id.radiogroup_10);
        radiogroup_10.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        // Question 11 uses the same rule, bound to linear_11.
        radiogroup_11 = (RadioGroup) findViewById(R.id.radiogroup_11);
        radiogroup_11.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_12 = (RadioGroup) findViewById(R.id.radiogroup_12);
        radiogroup_12.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_13 = (RadioGroup) findViewById(R.id.radiogroup_13);
        radiogroup_13.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        // Question 14 uses the same rule, bound to linear_14.
        radiogroup_14 = (RadioGroup) findViewById(R.id.radiogroup_14);
        radiogroup_14.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_15 = (RadioGroup) findViewById(R.id.radiogroup_15);
        radiogroup_15.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_16 = (RadioGroup) findViewById(R.id.radiogroup_16);
        radiogroup_16.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        // Question 17 uses the same rule, bound to linear_17.
        radiogroup_17 = (RadioGroup) findViewById(R.id.radiogroup_17);
        radiogroup_17.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_18 = (RadioGroup) findViewById(R.id.radiogroup_18);
        radiogroup_18.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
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
        }));

        radiogroup_19 = (RadioGroup) findViewById(R.id.radiogroup_19);
        radiogroup_19.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_19) {
                    linear_19.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_19) {
                    linear_19.setVisibility(View.GONE);
                }
            }
        }));

        // Question 20 uses the same rule, bound to linear_20.
        radiogroup_20 = (RadioGroup) findViewById(R.id.radiogroup_20);
        radiogroup_20.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_20) {
                    linear_20.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_20) {
                    linear_20.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_20) {
                    linear_20.setVisibility(View.GONE);
                }
            }
        }));

        // Question 21 is the last group and follows the same rule, bound to linear_21.
        radiogroup_21 = (RadioGroup) findViewById(R.id.radiogroup_21);
        radiogroup_21.setOnCheckedChangeListener((new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_21) {
                    linear_21.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_21) {
                    linear_21.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_21) {
                    linear_21.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * Photo slot selector shared by onClick, onSaveInstanceState, onActivityResult and both result
     * handlers. It starts at 0 and becomes 1 or 2 on a tap. Every handler tests only for 1, so any
     * other value, 0 included, routes to slot 2.
     */
    int img_flag=0;
    @Override
    public void onClick(View v) {
        // Dispatches on view id. The image views pick a photo slot and the submit button runs
        // validation and upload.
        switch (v.getId()) {

            case R.id.iv_access_img_1:
                // img_flag is set before the dialog opens, because the chosen photo comes back
                // later through onActivityResult, which uses it to pick the slot.
                img_flag=1;
                selectImage();
                break;
            case R.id.iv_access_img_2:
                img_flag=2;
                selectImage();
                break;
            case R.id.btn_Submit_Access:

                // The description is checked before anything else. When it is empty, only the
                // "Please enter other input" toast is shown and the other validators do not run.
                if (!edt_other_input.getText().toString().isEmpty() ) {

                    // Root layout of the form, handed to both Staticdata validators so they can
                    // inspect the fields and groups inside it.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);

                    // Both validators are called before the result is tested, so each runs even if
                    // the other fails.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);

                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);

                    // Both checks must pass. Otherwise the select_all_options message is shown and
                    // nothing is sent.
                    if (isRadioChecked && isEdit_Text) {

                        // Any exception while building the map or starting the upload is caught
                        // below. The progress dialog is then cancelled and a retry message is
                        // shown.
                        try {

                            // User id comes from the app's stored preferences.
                            Access_control_has.put("user_id", ApplicationClass.preference.get_user_id());
                            // The screen's title string doubles as the system_type value.
                            Access_control_has.put("system_type", getResources().getString(R.string.Access_Control));
                            // String.valueOf on a null selection yields the four-letter text
                            // "null" rather than throwing, so an empty spinner still submits.
                            String Spinner_no = String.valueOf(spinner_no.getSelectedItem());
                            Access_control_has.put("system_location", Spinner_no);
                            Access_control_has.put("system_description", edt_other_input.getText().toString());

                            // Each question that has a checked button appends exactly one token
                            // plus "####" to both strings, so position N in one string matches
                            // position N in the other. For example, question 1 OK with reason
                            // "door" and question 2 N/A give Staticdata.Ok + "####" +
                            // Staticdata.NA + "####" and "door####" + Staticdata.NA + "####".
                            String system_answer_reason = "", system_answer_ok = "";

                            // A group with nothing checked returns -1 and falls to default, which
                            // appends nothing. This code runs only after validateAllRadioGroups
                            // has returned true.
                            switch (radiogroup_1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    // OK and not OK both take the typed reason, which may be empty
                                    // text. The answer token alone distinguishes them.
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    // N/A writes Staticdata.NA into both strings and ignores
                                    // edt_reason_1, whose container is hidden for this choice.
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                                default:
                                    break;
                            }



                            // Uses radio_btn_OK_2, matching the capitalised id in question 2's
                            // visibility listener.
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
                                default:
                                    break;
                            }


                            // Questions 3 to 21 repeat the same three cases with their own ids and
                            // reason fields, in question order. The order of these switches is the
                            // order of tokens in both strings.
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
                                default:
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
                                default:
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
                                default:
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
                                default:
                                    break;
                            }

                            // Question 7's switch; any typed reason for OK or not OK is appended
                            // as-is.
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
                                default:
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
                                default:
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
                                default:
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
                                default:
                                    break;
                            }
                            // Question 11's switch; the same three cases append to both strings.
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
                                default:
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
                                default:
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
                                default:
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
                                default:
                                    break;
                            }

                            // Question 15's switch; an unchecked group appends nothing at this
                            // position.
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
                                default:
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
                                default:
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
                                default:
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
                                default:
                                    break;
                            }

                            // Question 19's switch; N/A again writes Staticdata.NA into both
                            // strings.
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
                                default:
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
                                default:
                                    break;
                            }

                            // Last question; after it each string holds 21 tokens when all groups
                            // are checked.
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
                                default:
                                    break;
                            }


                            // Both strings end with a trailing "####" after the twenty-first
                            // token.
                            Access_control_has.put("system_answer_ok", system_answer_ok);
                            Access_control_has.put("system_answer_reason", system_answer_reason);

                            // The progress dialog is shown before the upload begins. In this
                            // method it is cancelled only in the catch block below.
                            staticdata.isProgressShow(Access_Control.this, getResources().getString(R.string.please_wait));

                            // The four branches cover every combination of the two slots. A filled
                            // slot is turned into bytes by bytearray and an empty one is passed as
                            // null, so the uploader always receives the same six-key map.
                            if (Staticdata.Access_Pic1 != null && Staticdata.Access_Pic2 != null) {
                                // bytearray reads the whole image through the content resolver on
                                // this thread before the uploader is constructed.
                                Image_Upload_System_Audit upload_system_audit = new Image_Upload_System_Audit(Access_Control.this, bytearray(Staticdata.Access_Pic1), bytearray(Staticdata.Access_Pic2), Access_control_has);
                                upload_system_audit.imageupload();


                            } else if (Staticdata.Access_Pic1 == null && Staticdata.Access_Pic2 != null) {
                                // Only slot 2 has a photo, so slot 1 is passed as null.
                                Image_Upload_System_Audit upload_system_audit = new Image_Upload_System_Audit(Access_Control.this, null, bytearray(Staticdata.Access_Pic2), Access_control_has);
                                upload_system_audit.imageupload();
                            } else if (Staticdata.Access_Pic1 != null && Staticdata.Access_Pic2 == null) {
                                // Only slot 1 has a photo, so slot 2 is passed as null.
                                Image_Upload_System_Audit upload_system_audit = new Image_Upload_System_Audit(Access_Control.this, bytearray(Staticdata.Access_Pic1), null, Access_control_has);
                                upload_system_audit.imageupload();
                            } else {
                                // With neither photo set, only the form map is sent.
                                Image_Upload_System_Audit upload_system_audit = new Image_Upload_System_Audit(Access_Control.this, null, null, Access_control_has);
                                upload_system_audit.imageupload();
                            }

                            // Logs the whole map, including user_id and every typed reason.
                            Log.e("Access_control_has", String.valueOf(Access_control_has));

                        } catch (Exception ex) {
                            // Prints the failure, closes the progress dialog opened above and lets
                            // the user retry.
                            ex.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        // Reached when either validator returned false.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }else {
                    // Reached when the description field is empty.
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;

        }
    }
        /**
         * Handles the answer to a permission prompt. For request code 123, a grant in the first
         * result resumes the action saved in userChoosenTask. A denial, an empty result array or
         * another code does nothing, so the user must pick the item again.
         */
        @Override
        public void onRequestPermissionsResult ( int requestCode, String[] permissions,
        int[] grantResults){
            switch (requestCode) {
                case 123:
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // The string comparisons must match the dialog's item labels exactly,
                        // because userChoosenTask holds those same literals.
                        if ("Take Photo".equals(userChoosenTask))
                            cameraIntent();
                        else if ("Choose from Library".equals(userChoosenTask))
                            galleryIntent();
                    }
                    break;

            }
        }

        /**
         * Request codes passed to startActivityForResult. onActivityResult uses them to tell a
         * gallery pick from a camera capture.
         */
        private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
        /**
         * Stores the last dialog choice so onRequestPermissionsResult can start the same intent
         * after a grant. It stays null until a choice is made.
         */
        private String userChoosenTask;

        /**
         * Shows a three-item dialog. Camera and gallery run right away when
         * Utility.checkPermission returns true. When it returns false, the choice is only
         * remembered and the permission callback resumes it.
         */
        private void selectImage () {
            final CharSequence[] items = {"Take Photo", "Choose from Library",
                    "Cancel"};

            AlertDialog.Builder builder = new AlertDialog.Builder(Access_Control.this);
            builder.setTitle("Add Photo!");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Checked for every tap, including Cancel, before the item is known.
                    boolean result = Utility.checkPermission(Access_Control.this);

                    // Items are matched by their label text, which must stay identical to the
                    // literals tested in onRequestPermissionsResult.
                    if (items[item].equals("Take Photo")) {
                        userChoosenTask = "Take Photo";
                        if (result)
                            cameraIntent();

                    } else if (items[item].equals("Choose from Library")) {
                        userChoosenTask = "Choose from Library";
                        if (result)
                            galleryIntent();

                    } else if (items[item].equals("Cancel")) {
                        // Cancel only closes the dialog. img_flag keeps the slot set by the tap.
                        dialog.dismiss();
                    }
                }
            });
            // Creates and shows the dialog. The choice is handled in the listener above.
            builder.show();
        }

        /**
         * Opens a chooser for any image type with ACTION_GET_CONTENT. The picked content Uri comes
         * back in the result's data under SELECT_FILE.
         */
        private void galleryIntent () {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chooser title is "Select File" and the result is matched on request code
            // SELECT_FILE.
            startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
        }

        /**
         * Starts the camera without an output Uri. In this mode the camera app returns only a
         * small preview bitmap in the "data" extra, which onCaptureImageResult reads.
         */
        private void cameraIntent () {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, REQUEST_CAMERA);
        }

        @Override
        public void onActivityResult ( int requestCode, int resultCode, Intent data){
            // Lets the base class deliver results first, for example to fragments.
            super.onActivityResult(requestCode, resultCode, data);

            // Cancelled or failed results are ignored, so a slot keeps whatever Uri it already
            // had.
            if (resultCode == RESULT_OK) {
                if (requestCode == SELECT_FILE) {
                    // Decodes the preview first, then stores the content Uri in the slot chosen by
                    // img_flag. That Uri is what bytearray opens at submit time.
                    onSelectFromGalleryResult(data);
                    Uri selectedImageUri = data.getData();
                    // Any img_flag other than 1 stores into slot 2, matching the rule in
                    // onCaptureImageResult.
                    if (img_flag==1)
                        Staticdata.Access_Pic1 = selectedImageUri;
                    else
                        Staticdata.Access_Pic2 = selectedImageUri;
                }

                else if (requestCode == REQUEST_CAMERA)
                    onCaptureImageResult(data);
            }
        }

        /**
         * Turns the camera's preview bitmap into a JPEG file on external storage. It points the
         * slot's Uri at that file and shows the bitmap in the slot's preview.
         */
        private void onCaptureImageResult (Intent data){
            // Reads the bitmap the camera put in the "data" extra when no output Uri was given.
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Compresses at quality 90 into memory first, so the bytes can be written in one call
            // below.
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

            // The file name is the current time in milliseconds; for example, a value of 1234
            // gives 1234.jpg in the external storage root.
            File destination = new File(Environment.getExternalStorageDirectory(),
                    System.currentTimeMillis() + ".jpg");

            // img_flag decides which slot gets the file Uri: 1 goes to Access_Pic1 and any other
            // value to Access_Pic2. The Uri is set before the file is written and cleared again
            // when the write below throws.
            if (img_flag==1)
                Staticdata.Access_Pic1 = Uri.fromFile(new File(destination.getPath()));
            else
                Staticdata.Access_Pic2 = Uri.fromFile(new File(destination.getPath()));

            // The slot Uri was set above before this write. The catch blocks below reset it to
            // null.
            FileOutputStream fo;
            try {
                // The boolean result is not checked; FileOutputStream creates or truncates the
                // file either way.
                destination.createNewFile();
                fo = new FileOutputStream(destination);
                // The inner finally closes the stream even when write throws. The exception still
                // reaches the outer catch blocks.
                try {
                    fo.write(bytes.toByteArray());
                } finally {
                    fo.close();
                }
            } catch (FileNotFoundException e) {
                // A missing directory or denied access surfaces here. The slot is cleared so
                // submit does not read a file that was never written.
                e.printStackTrace();
                if (img_flag==1)
                    Staticdata.Access_Pic1 = null;
                else
                    Staticdata.Access_Pic2 = null;
            } catch (IOException e) {
                // Covers failures from createNewFile, write or close.
                e.printStackTrace();
                if (img_flag==1)
                    Staticdata.Access_Pic1 = null;
                else
                    Staticdata.Access_Pic2 = null;
            }
            // Runs after both the success and the failure paths, so the preview shows the captured
            // bitmap in either case.
            if (img_flag==1)
                iv_access_img_1.setImageBitmap(thumbnail);
            else
                iv_access_img_2.setImageBitmap(thumbnail);

        }

        /**
         * Suppresses the deprecation warning for MediaStore.Images.Media.getBitmap below.
         */
        @SuppressWarnings("deprecation")

        private void onSelectFromGalleryResult (Intent data){
            // bm stays null when there is no data or the decode throws. Passing null to
            // setImageBitmap clears the preview.
            Bitmap bm = null;
            if (data != null) {
                try {
                    // Decodes the full image behind the picked Uri through the application's
                    // content resolver.
                    bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Uses the same slot rule as onActivityResult: 1 means slot 1 and anything else slot
            // 2.
            if (img_flag==1)
                iv_access_img_1.setImageBitmap(bm);
            else
                iv_access_img_2.setImageBitmap(bm);

        }
        /**
         * Queries the MediaStore DATA column for the Uri and returns the first row's value. It
         * returns "Not found" when there is no row or the value is null.
         */
        public static String getPath (Context context, Uri uri){
            String result = null;
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);

            // Only the first row is read; the column is looked up by name and throws if it is
            // absent from the result.
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                result = cursor.getString(column_index);
            }
            // The cursor is closed before the fallback check, on both the found and not-found
            // paths.
            cursor.close();
            if (result == null) {
                result = "Not found";
            }
            return result;
        }



    /**
     * Copies a stream to a byte array in 1024-byte reads until read returns -1. For example, a
     * 2500-byte stream is read as 1024, 1024 and 452 bytes and returns 2500 bytes. The stream is
     * left open for the caller to close.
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
     * Reads all bytes behind a Uri. It returns an empty array when the Uri cannot be opened or
     * when reading throws, so the uploader is always given an array for a non-null Uri.
     */
    public byte[] bytearray(Uri imageuri) {
        InputStream iStream = null;
        // Starts empty so every failure path returns a zero-length array rather than null.
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(imageuri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // openInputStream may also return null, which is treated the same as a failed open.
        if (iStream == null)
            return inputData;
        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether reading succeeded or threw, and a failing close is only
            // printed.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Logs the stream object's description, not its contents.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    @Override
    public void onBackPressed() {

        // Back always opens the audit home screen and finishes this one, so the form is not kept
        // on the back stack.
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance, so a newer
        // instance registered by its onCreate is left in place.
        if (access_control == this) {
            access_control = null;
        }
        super.onDestroy();
    }
}
