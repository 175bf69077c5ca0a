/*
 * Collects a 22-question audit checklist, a location, a free-text description and up to two
 * photos, then hands them to an uploader. onCreate clears the two shared photo slots on a fresh
 * start, restores img_flag after recreation, and fills the spinner from Staticdata.Area_ArrayList.
 * initialization binds the views and makes each question's reason row appear for OK or Not OK and
 * disappear for N/A. Tapping an image sets img_flag and opens a picker; onActivityResult and its
 * helpers store the chosen or captured image as a Uri in Staticdata.Subtle_change_1 or
 * Subtle_change_2 and show a preview. On submit, onClick validates the form, builds an ordered map
 * of "####"-joined answers and reasons, reads any stored photos into byte arrays and passes
 * everything to Image_Upload_System_Audit.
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
 * Implements View.OnClickListener so the two image views and the submit button all route through
 * the single onClick switch, which tells them apart by view id. The radio groups use separate
 * anonymous listeners instead, set up in initialization.
 */
public class Management_Technology_Subtle_Change extends AppCompatActivity implements View.OnClickListener {
    Spinner spinner_plant;
    ImageView iv_subtle_change_img_1, iv_subtle_change_img_2;
    Button btn_Submit_Management;
    private ArrayAdapter<String> plant_adapter;
    TextView txt_action_bar_title;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult. They
     * must stay distinct: if both were equal, a camera result would be handled as a gallery result
     * and read through data.getData() instead of the thumbnail extra.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Question N is handled by radiogroup N, edt_reason_N and linear_N; the first group is named
     * radiogroup1 without an underscore. The submit switch reads the groups in order 1 to 22, and
     * that order fixes each answer's position in the joined strings.
     */
    RadioGroup radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6,
            radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10, radiogroup_11, radiogroup_12,
            radiogroup_13, radiogroup_14, radiogroup_15, radiogroup_16, radiogroup_17, radiogroup_18,
            radiogroup_19, radiogroup_20, radiogroup_21, radiogroup_22;
    /**
     * Kept as a field, so each submit writes into the same map; put replaces existing keys, so a
     * second submit overwrites the earlier values instead of adding entries. Because it is a
     * LinkedHashMap, iteration follows insertion order: user_id, system_type, system_location,
     * system_description, system_answer_ok, system_answer_reason.
     */
    LinkedHashMap<String, String> Management_Technology_has = new LinkedHashMap<>();
    Staticdata staticdata = new Staticdata();
    /**
     * Remembers the last dialog choice, either "Take Photo" or "Choose from Library". When the
     * permission check in selectImage fails, onRequestPermissionsResult uses it to resume the
     * chosen action after the user grants access.
     */
    private String userChoosenTask;
    /**
     * Which photo slot a pending image belongs to: 1 means the first slot, and every other value,
     * including the default 0, falls to the second slot in onActivityResult, onCaptureImageResult
     * and onSelectFromGalleryResult. It is saved in onSaveInstanceState because the activity can
     * be recreated while the camera or gallery is open, and the result must still go to the slot
     * that was tapped.
     */
    int img_flag;
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7,
            edt_reason_8, edt_reason_9, edt_reason_10, edt_reason_11, edt_reason_12, edt_reason_13, edt_reason_14, edt_reason_15,
            edt_reason_16, edt_reason_17, edt_reason_18, edt_reason_19, edt_reason_20, edt_reason_21, edt_reason_22;
    /**
     * Static handle to the running instance, set in onCreate. onDestroy clears it only when it
     * still points to the instance being destroyed, so a newer instance created before the old one
     * is torn down keeps its reference.
     */
    public static Management_Technology_Subtle_Change management_technology_subtle_change;
    /**
     * Both fields must be non-empty before submit goes further. edt_Mod_note_No is appended to the
     * spinner value in system_location, and edt_other_input becomes system_description.
     */
    EditText edt_Mod_note_No, edt_other_input;
    /**
     * Each linear_N holds the reason input for question N. Its visibility is driven by radiogroup
     * N's listener, so a hidden row corresponds to an N/A answer, whose reason is replaced by NA
     * on submit.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10, linear_11, linear_12,
            linear_13, linear_14, linear_15, linear_16, linear_17, linear_18, linear_19, linear_20, linear_21, linear_22;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the static photo slots are cleared and photos
        // from an earlier audit are not sent with this one. On recreation the slots are left
        // alone: they are static, so they still hold what the user picked before the activity was
        // rebuilt.
        if (savedInstanceState == null) {
            Staticdata.Subtle_change_1 = Staticdata.Subtle_change_2 = null;
        } else {
            // Restores the slot a pending camera or gallery result should go to; without this, a
            // result arriving after recreation would see img_flag 0 and land in the second slot.
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_management__technology__subtle__change);
        // Replaces the default title with a custom action-bar view; this expects the theme to
        // supply a support action bar, since getSupportActionBar() is dereferenced directly.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Manegement_f_Technology_Subtle_Changes));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Must run before the adapter is attached below, because initialization is where
        // spinner_plant and every other view field are assigned.
        initialization();
        management_technology_subtle_change = this;
        // The spinner is backed by the shared Staticdata.Area_ArrayList. Its selected item's
        // string form becomes the first half of system_location on submit.
        plant_adapter = new ArrayAdapter<String>(Management_Technology_Subtle_Change.this, R.layout.spinner_text_layout, Staticdata.Area_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only img_flag needs saving here; the chosen photo Uris survive recreation in the static
        // Staticdata slots.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds every view by id and installs one change listener per radio group. The ids must exist
     * in the activity's layout; findViewById returns null for a missing id, and the
     * setOnClickListener and setOnCheckedChangeListener calls would then throw.
     */
    private void initialization() {
        iv_subtle_change_img_1 = findViewById(R.id.iv_subtle_change_img_1);
        iv_subtle_change_img_2 = findViewById(R.id.iv_subtle_change_img_2);
        iv_subtle_change_img_1.setOnClickListener(this);
        iv_subtle_change_img_2.setOnClickListener(this);
        btn_Submit_Management = findViewById(R.id.btn_Submit_Management);
        btn_Submit_Management.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Management.setOnClickListener(this);
        spinner_plant = findViewById(R.id.spinner_plant);
        linear_1 = findViewById(R.id.linear_1);
        linear_2 = findViewById(R.id.linear_2);
        linear_3 = findViewById(R.id.linear_3);
        linear_4 = findViewById(R.id.linear_4);
        linear_5 = findViewById(R.id.linear_5);
        linear_6 = findViewById(R.id.linear_6);
        linear_7 = findViewById(R.id.linear_7);
        linear_8 = findViewById(R.id.linear_8);
        linear_9 = findViewById(R.id.linear_9);
        linear_10 = findViewById(R.id.linear_10);
        linear_11 = findViewById(R.id.linear_11);
        linear_12 = findViewById(R.id.linear_12);
        linear_13 = findViewById(R.id.linear_13);
        linear_14 = findViewById(R.id.linear_14);
        linear_15 = findViewById(R.id.linear_15);
        linear_16 = findViewById(R.id.linear_16);
        linear_17 = findViewById(R.id.linear_17);
        linear_18 = findViewById(R.id.linear_18);
        linear_19 = findViewById(R.id.linear_19);
        linear_20 = findViewById(R.id.linear_20);
        linear_21 = findViewById(R.id.linear_21);
        linear_22 = findViewById(R.id.linear_22);
        edt_reason_1 = findViewById(R.id.edt_reason_1);
        edt_reason_2 = findViewById(R.id.edt_reason_2);
        edt_reason_3 = findViewById(R.id.edt_reason_3);
        edt_reason_4 = findViewById(R.id.edt_reason_4);
        edt_reason_5 = findViewById(R.id.edt_reason_5);
        edt_reason_6 = findViewById(R.id.edt_reason_6);
        edt_reason_7 = findViewById(R.id.edt_reason_7);
        edt_reason_8 = findViewById(R.id.edt_reason_8);
        edt_reason_9 = findViewById(R.id.edt_reason_9);
        edt_reason_10 = findViewById(R.id.edt_reason_10);
        edt_reason_11 = findViewById(R.id.edt_reason_11);
        edt_reason_12 = findViewById(R.id.edt_reason_12);
        edt_reason_13 = findViewById(R.id.edt_reason_13);
        edt_reason_14 = findViewById(R.id.edt_reason_14);
        edt_reason_15 = findViewById(R.id.edt_reason_15);
        edt_reason_16 = findViewById(R.id.edt_reason_16);
        edt_reason_17 = findViewById(R.id.edt_reason_17);
        edt_reason_18 = findViewById(R.id.edt_reason_18);
        edt_reason_19 = findViewById(R.id.edt_reason_19);
        edt_reason_20 = findViewById(R.id.edt_reason_20);
        edt_reason_21 = findViewById(R.id.edt_reason_21);
        edt_reason_22 = findViewById(R.id.edt_reason_22);
        edt_Mod_note_No = findViewById(R.id.edt_Mod_note_No);
        edt_other_input = findViewById(R.id.edt_other_input);
        radiogroup1 = findViewById(R.id.radiogroup1);
        // OK and Not OK both show the reason row and N/A hides it. Until a button is chosen the
        // row keeps whatever visibility the layout gives it. Hiding only changes the view; the
        // typed text stays in the field but is not read on submit when N/A is selected.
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
        // Group 2's OK button id is radio_btn_OK_2 with capital letters, unlike the other groups;
        // the submit switch uses the same id, so renaming it in the layout means changing both
        // places.
        radiogroup_2 = findViewById(R.id.radiogroup_2);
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
        radiogroup_3 = findViewById(R.id.radiogroup_3);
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
        radiogroup_4 = findViewById(R.id.radiogroup_4);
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
        radiogroup_5 = findViewById(R.id.radiogroup_5);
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
        radiogroup_6 = findViewById(R.id.radiogroup_6);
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
        radiogroup_7 = findViewById(R.id.radiogroup_7);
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
        radiogroup_8 = findViewById(R.id.radiogroup_8);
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
        radiogroup_9 = findViewById(R.id.radiogroup_9);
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
        radiogroup_10 = findViewById(R.id.radiogroup_10);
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
        radiogroup_11 = findViewById(R.id.radiogroup_11);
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
        radiogroup_12 = findViewById(R.id.radiogroup_12);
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
        radiogroup_13 = findViewById(R.id.radiogroup_13);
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
        radiogroup_14 = findViewById(R.id.radiogroup_14);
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
        radiogroup_15 = findViewById(R.id.radiogroup_15);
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
        radiogroup_16 = findViewById(R.id.radiogroup_16);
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
        radiogroup_17 = findViewById(R.id.radiogroup_17);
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
        radiogroup_18 = findViewById(R.id.radiogroup_18);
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
        radiogroup_19 = findViewById(R.id.radiogroup_19);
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
        radiogroup_20 = findViewById(R.id.radiogroup_20);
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
        radiogroup_21 = findViewById(R.id.radiogroup_21);
        radiogroup_21.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_21) {
                    linear_21.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_21) {
                    linear_21.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_21) {
                    linear_21.setVisibility(View.GONE);
                }
            }
        });
        // Last of the 22 groups. Adding a question needs a new field trio, a listener here and a
        // matching switch in onClick placed in the same order, or the positions in the joined
        // answer and reason strings will no longer line up.
        radiogroup_22 = findViewById(R.id.radiogroup_22);
        radiogroup_22.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radio_btn_ok_22) {
                    linear_22.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_not_ok_22) {
                    linear_22.setVisibility(View.VISIBLE);
                } else if (i == R.id.radio_btn_N_A_22) {
                    linear_22.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Both image taps only set img_flag and open the picker dialog; the
        // actual image arrives later in onActivityResult.
        switch (v.getId()) {
            case R.id.iv_subtle_change_img_1:
                // Set before the dialog opens because the picker result is delivered
                // asynchronously, and by then the only record of which image was tapped is
                // img_flag.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_subtle_change_img_2:
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_Submit_Management:
                // Both text fields must be non-empty, or the "Please enter other input" message is
                // shown and nothing else runs. isEmpty does not trim, so a field holding only
                // spaces passes this check.
                if (!edt_other_input.getText().toString().isEmpty() && !edt_Mod_note_No.getText().toString().isEmpty()) {
                    // The main container is handed to the two Staticdata validators, which decide
                    // whether the edit texts and radio groups inside it are complete; the result
                    // of this check rests entirely on those helpers.
                    LinearLayout mLinearMain = findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                    // Either validator returning false skips the whole build and upload and shows
                    // the select_all_options message instead.
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            Management_Technology_has.put("user_id", ApplicationClass.preference.get_user_id());
                            // system_type is the same localized string used for the action-bar
                            // title, so its value follows the device language.
                            Management_Technology_has.put("system_type", getResources().getString(R.string.Manegement_f_Technology_Subtle_Changes));
                            // String.valueOf on a null selection, such as an empty area list,
                            // yields the four-letter text "null" rather than throwing.
                            String Spinner_plant = String.valueOf(spinner_plant.getSelectedItem());
                            // The spinner text and the note number are joined with "####"; for
                            // example a selection "Plant A" with note "42" gives "Plant A####42".
                            Management_Technology_has.put("system_location", Spinner_plant + "####" + edt_Mod_note_No.getText().toString());
                            Management_Technology_has.put("system_description", edt_other_input.getText().toString());
                            // Each of the 22 switches below appends one token plus "####" to both
                            // strings, so a fully answered form gives 22 tokens in each, each
                            // followed by the separator, including a trailing "####". For answers
                            // OK, Not OK, N/A on the first three questions, system_answer_ok
                            // begins with Staticdata.Ok, Staticdata.Not_Ok and Staticdata.NA, each
                            // followed by "####".
                            String system_answer_ok = "";
                            String system_answer_reason = "";


                            // getCheckedRadioButtonId returns -1 when nothing is checked; that
                            // matches no case, so the question adds nothing to either string and
                            // every later answer moves up one position.
                            switch (radiogroup1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    // For OK and Not OK the reason field's text is used as typed,
                                    // so an empty field contributes an empty token followed by
                                    // "####".
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    // N/A writes Staticdata.NA into both strings, keeping one
                                    // reason entry per question even though the reason row is
                                    // hidden.
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }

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
                            switch (radiogroup_22.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_22:
                                    system_answer_ok += Staticdata.Ok + "####";
                                    system_answer_reason += edt_reason_22.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_22:
                                    system_answer_ok += Staticdata.Not_Ok + "####";
                                    system_answer_reason += edt_reason_22.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_22:
                                    system_answer_ok += Staticdata.NA + "####";
                                    system_answer_reason += Staticdata.NA + "####";
                                    break;
                            }
                            // The two strings are stored only after all 22 groups are read, so the
                            // map never holds a partly built answer list.
                            Management_Technology_has.put("system_answer_ok", system_answer_ok);
                            Management_Technology_has.put("system_answer_reason", system_answer_reason);

                            // The progress indicator appears before the image bytes are read. If
                            // anything in this try block throws, the catch cancels it and shows a
                            // retry message.
                            Staticdata.isProgressShow(Management_Technology_Subtle_Change.this, getResources().getString(R.string.please_wait));
                            // The four branches cover each combination of filled and empty photo
                            // slots. The uploader always receives slot 1's bytes first and slot
                            // 2's second, with null in the position of an unset slot.
                            if (Staticdata.Subtle_change_1 != null && Staticdata.Subtle_change_2 != null) {
                                // bytearray reads each whole image into memory on the UI thread. A
                                // Uri that cannot be opened gives an empty array rather than null,
                                // so the uploader sees a zero-length image in that position.
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Management_Technology_Subtle_Change.this,
                                        bytearray(Staticdata.Subtle_change_1), bytearray(Staticdata.Subtle_change_2), Management_Technology_has);
                                image_upload.imageupload();
                            } else if (Staticdata.Subtle_change_1 == null && Staticdata.Subtle_change_2 != null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Management_Technology_Subtle_Change.this,
                                        null, bytearray(Staticdata.Subtle_change_2), Management_Technology_has);
                                image_upload.imageupload();
                            } else if (Staticdata.Subtle_change_1 != null && Staticdata.Subtle_change_2 == null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Management_Technology_Subtle_Change.this,
                                        bytearray(Staticdata.Subtle_change_1), null, Management_Technology_has);
                                image_upload.imageupload();
                            } else {
                                // No photo was chosen in either slot, so both image arguments are
                                // null and only the map is passed.
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Management_Technology_Subtle_Change.this,
                                        null, null, Management_Technology_has);
                                image_upload.imageupload();
                            }

                            // Logs the complete map, including user_id and all answers, after the
                            // upload has been started.
                            Log.e("Management_Techno_has", String.valueOf(Management_Technology_has));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            // Only request code 123 is handled; results for any other code are ignored.
            case 123: {
                // An empty grantResults array, as when the request is interrupted, is treated like
                // a denial: nothing is launched and the user must tap the image again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The strings must match the dialog labels in selectImage exactly, since
                    // userChoosenTask is set from them.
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
     * Offers three choices; the dialog list order fixes the item index that onClick receives. Only
     * the first two start an action, and each of those is delayed when the permission check
     * returns false.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs on every tap, including Cancel. When it returns false
                // the choice is still recorded, and the launch happens later in
                // onRequestPermissionsResult if access is granted.
                boolean result = Utility.checkPermission(Management_Technology_Subtle_Change.this);

                // Labels are compared by content with equals, so changing a label here means
                // changing the matching string in onRequestPermissionsResult too.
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
     * Asks for any image type through a chooser. The result comes back under SELECT_FILE with the
     * picked item's Uri in the intent data.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No EXTRA_OUTPUT is supplied, so the camera app returns only a small bitmap in the "data"
        // extra, which onCaptureImageResult reads and writes to a file itself.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps whatever image it held
        // before.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is drawn first and the Uri stored afterwards, both routed by
                // img_flag: 1 writes slot 1 and any other value writes slot 2.
                onSelectFromGalleryResult(data);
                // For gallery picks the content Uri is stored as given, with no copy made;
                // bytearray later reopens it through the content resolver at submit time.
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    Staticdata.Subtle_change_1 = selectedImageUri;
                } else {
                    Staticdata.Subtle_change_2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // The camera branch stores its file Uri inside onCaptureImageResult instead of
                // here, since the image only exists as a bitmap until it is written out.
                onCaptureImageResult(data);
            }
        }
    }

    private void onCaptureImageResult(Intent data) {
        // Reads the thumbnail bitmap the camera app placed under the "data" extra.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 90 in memory first, so the file write below is a single
        // write of the finished bytes.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The file goes in the root of external storage and is named from the current time in
        // milliseconds plus ".jpg", so two captures in the same millisecond would share a name.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // The file URI is recorded before the bytes are written. If the write below fails, the
        // slot is cleared again.
        if (img_flag == 1) {
            Staticdata.Subtle_change_1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            Staticdata.Subtle_change_2 = Uri.fromFile(new File(destination.getPath()));
        }
        FileOutputStream fo = null;
        try {
            // createNewFile returns false when the file already exists; that result is ignored,
            // and FileOutputStream truncates and rewrites the file either way.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Clearing the slot on a write failure keeps submit from trying to read a file that
            // was never completed.
            if (img_flag == 1) Staticdata.Subtle_change_1 = null; else Staticdata.Subtle_change_2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Subtle_change_1 = null; else Staticdata.Subtle_change_2 = null;
        } finally {
            // The stream is closed whether or not the write succeeded; a failure while closing is
            // only printed and does not clear the slot.
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                                    }
            }
        }

        // The preview shows the thumbnail even when saving the file failed, so the image on screen
        // can differ from what will be uploaded.
        if (img_flag == 1) {
            iv_subtle_change_img_1.setImageBitmap(thumbnail);
        } else {
            iv_subtle_change_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Decodes the full-size picked image for the preview. If data is null or decoding throws
     * IOException, bm stays null and setImageBitmap(null) clears the preview for that slot.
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
            iv_subtle_change_img_1.setImageBitmap(bm);
        } else {
            iv_subtle_change_img_2.setImageBitmap(bm);
        }

    }

    /**
     * Looks up the MediaStore DATA column for a Uri. It returns the value from the first row, or
     * "Not found" when the query has no rows or the column holds null.
     */
    public static String getPath(Context context, Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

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
     * Copies a stream into memory in 1024-byte chunks until read returns -1. A 2500-byte stream is
     * read as 1024, 1024 and 452 bytes; only len bytes of each chunk are written, so a short read
     * does not copy stale buffer contents. The stream is left open for the caller to close.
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
     * Returns the full contents of the Uri, or an empty array when the Uri cannot be opened. If
     * reading fails partway, inputData keeps its empty initial value, because the assignment from
     * getBytes never completes.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // openInputStream can return null as well as throw, and both cases end here with the empty
        // array.
        if (iStream == null) {
            return inputData;
        }

        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released whether or not getBytes
            // succeeded.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Logs the stream object's description, not the image data.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    @Override
    public void onBackPressed() {
        // Back opens the audit home screen and finishes this one, so it does not stay on the back
        // stack; the answers entered here are dropped, while the static photo slots keep their
        // Uris until the next fresh onCreate.
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only when it still refers to this instance, so destroying an
        // older instance cannot erase a newer one's reference.
        if (management_technology_subtle_change == this) {
            management_technology_subtle_change = null;
        }
        super.onDestroy();
    }
}
