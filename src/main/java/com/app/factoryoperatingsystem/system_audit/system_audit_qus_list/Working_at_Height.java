/*
 * Runs a nineteen-item checklist screen where each item is answered with one of three radio
 * buttons and an optional reason, together with a plant spinner, a permit number, a description
 * and up to two photos. A photo comes from the camera or the gallery through a chooser dialog. The
 * slot it fills is tracked in img_flag, and its Uri is stored in the static
 * Staticdata.Working_pic1 or Working_pic2 fields, which outlive this activity instance. On submit,
 * the fields are validated and the answers and reasons are joined into parallel "####"-delimited
 * strings in a LinkedHashMap. The photos are read into byte arrays, and the map and bytes are
 * handed to Image_Upload_System_Audit. A public static reference to the live instance is set in
 * onCreate and cleared in onDestroy.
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
 * One onClick handler serves the two image views and the submit button, and it dispatches on the
 * clicked view's id.
 */
public class Working_at_Height extends AppCompatActivity implements View.OnClickListener {

    /**
     * Lives in the custom action_bar_text layout, so it can only be looked up after setCustomView
     * has been applied in onCreate.
     */
    TextView txt_action_bar_title;
    /**
     * Public static handle to the running instance, so code outside this class can reach it. It is
     * assigned in onCreate and reset to null in onDestroy only while it still points at the
     * instance being destroyed.
     */
    public static Working_at_Height working_at_height;
    /**
     * Preview slots for the two photos. Tapping one records its slot number in img_flag before the
     * chooser opens, so the later result lands in the matching preview and static Uri.
     */
    ImageView iv_work_height_img_1, iv_work_height_img_2;
    /**
     * Starts the validation and upload sequence handled in the btn_Submit_Working case of onClick.
     */
    Button btn_Submit_Working;
    /**
     * edt_other_input becomes system_description as typed. edt_number_permit is appended after the
     * plant name in system_location. Both must be non-empty before any other validation runs.
     */
    EditText edt_other_input, edt_number_permit;
    /**
     * Group n answers checklist item n. Each group holds an ok, a not-ok and an N/A button whose
     * ids end in the item number. Item 2's ok button id is spelled radio_btn_OK_2, and the
     * listener and the submit switch both use that spelling.
     */
    RadioGroup radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10,
            radiogroup_11, radiogroup_12, radiogroup_13, radiogroup_14, radiogroup_15, radiogroup_16, radiogroup_17, radiogroup_18, radiogroup_19;
    /**
     * Container n holds the reason field for item n. It is made visible when item n is answered ok
     * or not ok and GONE when it is answered N/A; visibility is the only thing these containers
     * control.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10, linear_11,
            linear_12, linear_13, linear_14, linear_15, linear_16, linear_17, linear_18, linear_19;
    /**
     * Reason n is read at submit time only when item n is answered ok or not ok. For N/A the
     * reason segment is Staticdata.NA whatever text the field still holds.
     */
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7, edt_reason_8, edt_reason_9, edt_reason_10,
            edt_reason_11, edt_reason_12, edt_reason_13, edt_reason_14, edt_reason_15, edt_reason_16, edt_reason_17, edt_reason_18, edt_reason_19;

    /**
     * Remembers which dialog action the user picked, so that onRequestPermissionsResult can start
     * that same action once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Slot for the next image result. The result handlers test only for 1, so any other value,
     * including the initial 0, routes to slot 2. It is written to the saved-instance bundle and
     * read back in onCreate, so a camera or gallery round trip that recreates the activity still
     * fills the slot that was tapped.
     */
    int img_flag;

    /**
     * Request codes passed to startActivityForResult and compared in onActivityResult to tell a
     * gallery pick from a camera capture.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Its selected item's string forms the first part of system_location.
     */
    Spinner spinner_plant;
    /**
     * Backed by the shared static Staticdata.Plant_ArrayList, so the choices are whatever that
     * list holds when onCreate runs.
     */
    private ArrayAdapter<String> plant_adapter;
    Staticdata staticdata = new Staticdata();

    /**
     * Resets or restores photo state, inflates the layout and custom action bar, binds all views
     * through initialization, registers the static handle and fills the plant spinner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both static photo Uris so pictures from an earlier session are not
        // submitted again. On recreation the Uris are kept, since they live in static fields, and
        // only the slot number is restored, because a pending activity result may still arrive and
        // needs it.
        if (savedInstanceState == null) {
            Staticdata.Working_pic1 = Staticdata.Working_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // The layout must be set before initialization, because every findViewById there searches
        // this content view.
        setContentView(R.layout.activity_working_at__height);
        // DISPLAY_SHOW_CUSTOM replaces the default title with the custom view set on the next
        // line, which is why the title text is set on txt_action_bar_title rather than through
        // setTitle.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        // The same string resource is later sent as system_type, so the visible title and the
        // submitted type stay in step.
        txt_action_bar_title.setText(getResources().getString(R.string.Work_height));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Must run before the adapter is attached, because spinner_plant is only assigned inside
        // initialization.
        initialization();
        working_at_height = Working_at_Height.this;

        // Each element of Staticdata.Plant_ArrayList is rendered with spinner_text_layout in the
        // closed spinner.
        plant_adapter = new ArrayAdapter(this, R.layout.spinner_text_layout, Staticdata.Plant_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);
    }

    /**
     * Only the slot number needs saving. The chosen photo Uris sit in static Staticdata fields and
     * survive recreation without the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Request payload sent with the photos. A LinkedHashMap keeps insertion order, which here is
     * user_id, system_type, system_location, system_description, system_answer_ok and
     * system_answer_reason. The map is never cleared, so a second submit from the same instance
     * overwrites the same six keys in place.
     */
    LinkedHashMap<String, String> Working_at_Height_has = new LinkedHashMap<>();

    /**
     * Binds every view from the content layout and installs the nineteen radio-group listeners. It
     * must run after setContentView, and every listener only toggles visibility of its item's
     * reason container.
     */
    private void initialization() {
        iv_work_height_img_1 = (ImageView) findViewById(R.id.iv_work_height_img_1);
        iv_work_height_img_2 = (ImageView) findViewById(R.id.iv_work_height_img_2);
        // Both previews share the activity's onClick, which tells them apart by view id.
        iv_work_height_img_1.setOnClickListener(this);
        iv_work_height_img_2.setOnClickListener(this);

        btn_Submit_Working = (Button) findViewById(R.id.btn_Submit_Working);
        // Uses the shared font held in ApplicationClass, the same source as the action bar title's
        // typeface.
        btn_Submit_Working.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Working.setOnClickListener(this);

        spinner_plant = (Spinner) findViewById(R.id.spinner_plant);
        // The nineteen reason containers, looked up in order so that container n pairs with radio
        // group n and reason field n.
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
        // The nineteen reason inputs; the one for item n sits inside linear_n and is hidden with
        // it on N/A.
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
        // Neither field is inside a toggled container, and both are checked for emptiness before
        // the generic validators run.
        edt_number_permit = (EditText) findViewById(R.id.edt_number_permit);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        // Item 1 listener: both ok and not ok show linear_1 so a reason can be entered, and N/A
        // hides it. For example, picking not ok and then N/A leaves any typed reason in the hidden
        // field, but submit will send NA for that item.
        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // checkedId is compared against the three ids of this group only, so an unexpected
                // id such as -1 from a cleared group leaves visibility unchanged.
                if (checkedId == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_1) {
                    linear_1.setVisibility(View.GONE);
                }
            }
        });

        // Item 2 follows the same show-or-hide rule, matching the capitalised radio_btn_OK_2 id
        // for its ok button.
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

        // Item 3: the reason inside linear_3 becomes the third "####" segment of
        // system_answer_reason when answered ok or not ok.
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

        // Item 4: ok and not ok expose edt_reason_4, and N/A collapses linear_4 with GONE so it
        // takes no layout space.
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

        // Item 5 uses the same three-way branch; only the visibility of linear_5 changes, and no
        // answer value is stored until submit.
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

        // Item 6: the state shown here is not saved or restored by this class; after recreation
        // the container's visibility depends on how the layout and radio state are restored by the
        // framework.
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

        // Item 7 mirrors the others; its answer becomes the seventh segment in both joined
        // strings.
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

        // Item 8: choosing ok or not ok reveals edt_reason_8, whose text is read only at submit
        // time.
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

        // Item 9 uses the same pattern, with ids suffixed _9 for all three buttons.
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

        // Item 10: the tenth segment of each joined string comes from this group and
        // edt_reason_10.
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

        // Item 11 listener, identical in behaviour to item 1's with _11 ids.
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

        // Item 12: N/A hides linear_12, and the submit path writes Staticdata.NA into the twelfth
        // reason segment.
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

        // Item 13: ok and not ok both show the reason container; the answer kind is distinguished
        // only in the submit switch.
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

        // Item 14 repeats the rule for linear_14 and edt_reason_14.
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

        // Item 15: its reason field is read as typed, with no trimming, when answered ok or not
        // ok.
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

        // Item 16 follows the same show-on-answer, hide-on-N/A rule.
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

        // Item 17: its segment sits seventeenth in both strings, so the order of the switch blocks
        // at submit must stay aligned with these groups.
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

        // Item 18 listener, same three-way branch with _18 ids.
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

        // Item 19, the last group; its segment is the final "####"-terminated entry in both joined
        // strings.
        radiogroup_19 = (RadioGroup) findViewById(R.id.radiogroup_19);
        radiogroup_19.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        });
    }

    /**
     * Dispatches by view id: the two previews choose a photo slot and open the chooser, and the
     * submit button runs validation and upload. Other views fall through the switch with no
     * effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_work_height_img_1:
                // Set before selectImage because the camera and gallery results arrive later
                // through onActivityResult, which reads this value to pick the slot.
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_work_height_img_2:
                img_flag = 2;
                selectImage();
                break;
            // Checks the description, then the permit number, then the Staticdata text and radio
            // validators over mLinearMain. The payload is built and uploaded only when all four
            // pass. For example, a filled description with an empty permit stops at the permit
            // check and shows a message.
            case R.id.btn_Submit_Working:
                // String.isEmpty does not trim, so a description of only spaces counts as filled.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    if (!edt_number_permit.getText().toString().isEmpty()) {
                        // Root container that both Staticdata validators scan; the validation
                        // outcome depends on what that layout contains.
                        LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                        // Both validators are called before the combined test, so each one runs
                        // even when the other would fail.
                        boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                        boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                        if (isRadioChecked && isEdit_Text) {
                            // Every step up to starting the upload runs inside this try, so any
                            // exception cancels the progress indicator and shows a retry message
                            // instead of crashing.
                            try {
                                // The user id comes from the app-wide preference holder in
                                // ApplicationClass.
                                Working_at_Height_has.put("user_id", ApplicationClass.preference.get_user_id());
                                Working_at_Height_has.put("system_type", getResources().getString(R.string.Work_height));
                                // String.valueOf turns a null selection into the text "null", so
                                // an empty plant list still yields a value rather than an
                                // exception.
                                String Spinner_plant = String.valueOf(spinner_plant.getSelectedItem());
                                // Plant and permit share one field, split by "####". For example,
                                // plant "Unit A" with permit "77" gives "Unit A####77".
                                Working_at_Height_has.put("system_location", Spinner_plant + "####" + edt_number_permit.getText().toString());
                                Working_at_Height_has.put("system_description", edt_other_input.getText().toString());
                                // answer_ok and reason_ are built in parallel, one
                                // "####"-terminated segment per item from 1 to 19, so segment n of
                                // each belongs to item n. For example, item 1 not ok with reason
                                // "loose rail" and item 2 N/A begin as Not_Ok####NA#### and loose
                                // rail####NA####. A group with no checked button matches no case
                                // and adds nothing, which would shift every later segment; the
                                // pairing relies on each group having a selection here.
                                String answer_ok = "";
                                String reason_ = "";
                                // Item 1: ok and not ok carry the typed reason, while N/A carries
                                // Staticdata.NA in both strings.
                                switch (radiogroup1.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_1:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_1.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_1:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_1.getText().toString() + "####";
                                        break;
                                    // The reason text is ignored for N/A, even if the hidden field
                                    // still holds text.
                                    case R.id.radio_btn_N_A_1:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 2's ok case must use radio_btn_OK_2, matching the layout id
                                // used by its listener.
                                switch (radiogroup_2.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_OK_2:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_2.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_2:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_2.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_2:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 3 appends its answer and reason as the third segment of
                                // each string.
                                switch (radiogroup_3.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_3:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_3.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_3:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_3.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_3:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 4: ok and not ok both copy edt_reason_4 as typed, including
                                // an empty string, which still adds a "####" terminator.
                                switch (radiogroup_4.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_4:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_4.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_4:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_4.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_4:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 5 segment; an empty reason still yields "####" so later
                                // items keep their positions.
                                switch (radiogroup_5.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_5:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_5.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_5:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_5.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_5:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 6 segment, same three cases.
                                switch (radiogroup_6.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_6:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_6.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_6:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_6.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_6:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 7 segment.
                                switch (radiogroup_7.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_7:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_7.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_7:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_7.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_7:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 8 segment; the answer kind comes from the constant in
                                // Staticdata and not from the button's label.
                                switch (radiogroup_8.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_8:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_8.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_8:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_8.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_8:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 9 segment.
                                switch (radiogroup_9.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_9:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_9.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_9:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_9.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_9:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 10 segment, built from radiogroup_10 and edt_reason_10.
                                switch (radiogroup_10.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_10:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_10.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_10:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_10.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_10:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 11 segment.
                                switch (radiogroup_11.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_11:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_11.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_11:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_11.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_11:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 12 segment; N/A writes Staticdata.NA into both strings.
                                switch (radiogroup_12.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_12:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_12.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_12:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_12.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_12:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 13 segment.
                                switch (radiogroup_13.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_13:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_13.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_13:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_13.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_13:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 14 segment.
                                switch (radiogroup_14.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_14:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_14.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_14:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_14.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_14:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 15 segment.
                                switch (radiogroup_15.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_15:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_15.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_15:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_15.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_15:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 16 segment.
                                switch (radiogroup_16.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_16:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_16.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_16:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_16.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_16:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 17 segment.
                                switch (radiogroup_17.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_17:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_17.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_17:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_17.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_17:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 18 segment.
                                switch (radiogroup_18.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_18:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_18.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_18:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_18.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_18:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // Item 19 segment; with all nineteen groups answered, each string
                                // ends up holding nineteen "####"-terminated segments.
                                switch (radiogroup_19.getCheckedRadioButtonId()) {
                                    case R.id.radio_btn_ok_19:
                                        answer_ok = answer_ok + Staticdata.Ok + "####";
                                        reason_ = reason_ + edt_reason_19.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_not_ok_19:
                                        answer_ok = answer_ok + Staticdata.Not_Ok + "####";
                                        reason_ = reason_ + edt_reason_19.getText().toString() + "####";
                                        break;
                                    case R.id.radio_btn_N_A_19:
                                        answer_ok = answer_ok + Staticdata.NA + "####";
                                        reason_ = reason_ + Staticdata.NA + "####";
                                        break;
                                }
                                // The two joined strings go in under separate keys, so a reader
                                // must split both on "####" and pair the segments by position.
                                Working_at_Height_has.put("system_answer_ok", answer_ok);
                                Working_at_Height_has.put("system_answer_reason", reason_);

                                // The progress indicator is shown before the photos are read and
                                // the upload starts; within this method it is cancelled only in
                                // the catch block.
                                Staticdata.isProgressShow(Working_at_Height.this, getResources().getString(R.string.please_wait));
                                // Four branches cover each combination of set photo Uris. A photo
                                // that was never chosen is passed as null, while a chosen one is
                                // read fully into memory by bytearray. A Uri that can no longer be
                                // opened yields a zero-length array rather than null.
                                if (Staticdata.Working_pic1 != null && Staticdata.Working_pic2 != null) {
                                    Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Working_at_Height.this, bytearray(Staticdata.Working_pic1), bytearray(Staticdata.Working_pic2), Working_at_Height_has);
                                    image_upload_system_audit.imageupload();
                                } else if (Staticdata.Working_pic1 == null && Staticdata.Working_pic2 != null) {
                                    Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Working_at_Height.this, null, bytearray(Staticdata.Working_pic2), Working_at_Height_has);
                                    image_upload_system_audit.imageupload();
                                } else if (Staticdata.Working_pic1 != null && Staticdata.Working_pic2 == null) {
                                    Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Working_at_Height.this, bytearray(Staticdata.Working_pic1), null, Working_at_Height_has);
                                    image_upload_system_audit.imageupload();
                                } else {
                                    Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Working_at_Height.this, null, null, Working_at_Height_has);
                                    image_upload_system_audit.imageupload();
                                }
                                // Logs the complete payload map, including user id and free-text
                                // answers, at error level.
                                Log.e("Working_at_Height_has", String.valueOf(Working_at_Height_has));
                            } catch (Exception e) {
                                e.printStackTrace();
                                Staticdata.isProgressCancle();
                                ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                            }
                        } else {
                            // Reached when either Staticdata validator returns false. Nothing is
                            // sent and the form keeps its current input.
                            ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                        }
                    } else {
                        // Reached when the permit number is empty.
                        ApplicationClass.toast.ShowMsg("Please enter other input");
                    }
                } else {
                    // Reached when the description field is empty; the permit number is not
                    // checked yet at that point.
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    /**
     * Only request code 123 is handled. On a grant, the action remembered in userChoosenTask is
     * started, while a denial, an empty result array or any other request code does nothing, and
     * the user has to tap a preview again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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
     * Shows a three-option dialog. Permission is checked on each tap, and the camera or gallery is
     * launched at once only when the check passes. Otherwise the choice is stored in
     * userChoosenTask so onRequestPermissionsResult can launch it. img_flag must already be set by
     * the caller.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Computed before the branch, so the permission check runs even when Cancel is
                // tapped.
                boolean result = Utility.checkPermission(Working_at_Height.this);
                // Options are matched by their literal text, and onRequestPermissionsResult
                // compares against the same strings, so the labels here and there must change
                // together.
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
     * Asks for any image type through ACTION_GET_CONTENT wrapped in a chooser. The pick comes back
     * to onActivityResult under SELECT_FILE with the content Uri in the intent's data.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output Uri is supplied, so the camera app returns only a small thumbnail bitmap in the
     * "data" extra, which onCaptureImageResult then saves to a file.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Ignores any result other than RESULT_OK, so a cancelled pick or capture leaves the previous
     * preview and Uri for that slot unchanged.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first, then the picked content Uri is stored in the slot
                // chosen by img_flag; slot 1 is used only when img_flag is exactly 1.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1)
                    Staticdata.Working_pic1 = selectedImageUri;
                else
                    Staticdata.Working_pic2 = selectedImageUri;
            } else if (requestCode == REQUEST_CAMERA) {
                // For a capture, the file write and the Uri assignment both happen inside
                // onCaptureImageResult.
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Turns the returned thumbnail into a JPEG file in external storage, stores its file Uri in
     * the current slot and shows the bitmap in the matching preview. bytearray later reads the
     * file back through the ContentResolver using that Uri.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG at quality 90 is encoded into memory first, so the file write below is a single
        // call on the finished bytes.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // Named by the current time in milliseconds, for example 1234567890123.jpg, in the root of
        // external storage, so two captures a millisecond apart would share a name.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        // The Uri is recorded before the file is written, and cleared again when the write below
        // fails.
        if (img_flag == 1) {
            Staticdata.Working_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            Staticdata.Working_pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            // The inner finally closes the stream even when the write throws, and the outer
            // catches then clear the slot's Uri.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Working_pic1 = null; else Staticdata.Working_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Working_pic1 = null; else Staticdata.Working_pic2 = null;
        }
        // The preview shows the thumbnail whether or not the file write succeeded, so on failure
        // the image is visible but its slot Uri is null and no photo is uploaded for it.
        if (img_flag == 1)
            iv_work_height_img_1.setImageBitmap(thumbnail);
        else
            iv_work_height_img_2.setImageBitmap(thumbnail);
    }

    /**
     * Decodes the picked image at full size for the preview. When data is null or decoding throws,
     * bm stays null and the preview for the slot is cleared.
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
        if (img_flag == 1)
            iv_work_height_img_1.setImageBitmap(bm);
        else
            iv_work_height_img_2.setImageBitmap(bm);
    }

    /**
     * Looks up the MediaStore DATA column for a Uri and returns the first row's value, or the text
     * "Not found" when there is no row or the value is null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(proj[0]);
            result = cursor.getString(column_index);
        }
        // The cursor is closed before the null check, so the returned string does not depend on
        // the cursor staying open.
        cursor.close();
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns all bytes read. For example, a
     * 2500-byte stream might come back as reads of 1024, 1024 and 452 before -1 ends the loop. The
     * caller owns and closes the stream.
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
     * Reads the whole content behind a Uri into memory. It returns a zero-length array when the
     * stream cannot be opened or reading fails, since inputData is replaced only after getBytes
     * completes. The stream is closed in the finally block whenever it was opened.
     */
    public byte[] bytearray(Uri img_uri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(img_uri);


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Without this early return, getBytes and close would be called on a null stream when
        // openInputStream fails.
        if (iStream == null)
            return inputData;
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
     * Starts the audit home screen and finishes this one instead of popping the back stack. The
     * static photo Uris are left as they are until the next fresh onCreate clears them.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }

    /**
     * Clears the static handle only when it still refers to this instance, so an older instance
     * destroyed after a newer one has registered leaves the newer reference in place.
     */
    @Override
    protected void onDestroy() {
        if (working_at_height == this) {
            working_at_height = null;
        }
        super.onDestroy();
    }
}
