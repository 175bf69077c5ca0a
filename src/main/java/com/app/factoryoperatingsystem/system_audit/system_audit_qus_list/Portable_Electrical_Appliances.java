/*
 * Runs a 22-question checklist screen for portable electrical appliances and submits the answers
 * with up to two photos. Each question n ties radiogroup_n, linear_n and edt_reason_n together:
 * choosing OK or Not OK shows the reason panel, and choosing N/A hides it. On submit, the screen
 * checks the free-text input and runs the Staticdata validators. It then packs the answers into a
 * LinkedHashMap as two "####"-joined strings in question order and hands the map to
 * Image_Upload_System_Audit. Each picture comes from the camera or the gallery and is kept as a
 * Uri in the static fields Staticdata.electronic_pic1 and electronic_pic2. img_flag records which
 * of those two slots a pending pick belongs to, between the click that starts the pick and the
 * result callback.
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
 * Activity and click listener for the whole checklist. Question n depends on three views with
 * matching suffixes (radiogroup_n, linear_n, edt_reason_n) and on one case block in onClick, so
 * adding or removing a question means changing all four places together.
 */
public class Portable_Electrical_Appliances extends AppCompatActivity implements View.OnClickListener {
    TextView txt_action_bar_title;
    Button btn_Submit_Electronic;
    Staticdata staticdata = new Staticdata();
    /**
     * Static handle to the live instance, so other code can reach this screen. It is set in
     * onCreate and cleared in onDestroy only while it still points at the instance being
     * destroyed, so an older instance going away cannot null out a newer one.
     */
    public static Portable_Electrical_Appliances portable_electrical_appliances;
    /**
     * Holds the dialog label the user picked last, "Take Photo" or "Choose from Library".
     * onRequestPermissionsResult compares it against the same literal strings, so changing a label
     * in selectImage means changing those comparisons too.
     */
    private String userChoosenTask;
    ImageView iv_electrical_img_1, iv_electrical_img_2;
    /**
     * Picture slot for the pick in progress: 1 targets the first picture, and any other value,
     * including the default 0, targets the second. onActivityResult, onCaptureImageResult,
     * onSelectFromGalleryResult and clearCapturedSlot all branch on it. It is saved in
     * onSaveInstanceState because Android can recreate this activity while the camera or gallery
     * is in front.
     */
    int img_flag;
    /**
     * Request codes that tell onActivityResult whether a result came from the gallery (1) or the
     * camera (0); the two must stay different.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Reason box for question n, read only when OK or Not OK is chosen. For N/A, the reason list
     * gets Staticdata.NA instead of the box's text.
     */
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7, edt_reason_8, edt_reason_9, edt_reason_10,
            edt_reason_11, edt_reason_12, edt_reason_13, edt_reason_14, edt_reason_15, edt_reason_16, edt_reason_17, edt_reason_18, edt_reason_19, edt_reason_20,
            edt_reason_21, edt_reason_22;
    /**
     * One radio group per question; the checked button id decides both the panel visibility and
     * the answer appended on submit.
     */
    RadioGroup radiogroup_1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10,
            radiogroup_11, radiogroup_12, radiogroup_13, radiogroup_14, radiogroup_15, radiogroup_16, radiogroup_17, radiogroup_18, radiogroup_19, radiogroup_20
            , radiogroup_21, radiogroup_22;
    /**
     * Container around the reason box of question n. It is shown for OK and Not OK and hidden for
     * N/A.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10,
            linear_11, linear_12, linear_13, linear_14, linear_15, linear_16, linear_17, linear_18, linear_19, linear_20, linear_21, linear_22;
    /**
     * Free-text description; it must be non-empty before any other check runs, and its text is
     * stored under system_description.
     */
    EditText edt_other_input;

    /* <!-------------Map value declaration--------------> */
    LinkedHashMap<String, String> Portable_Electrical_has = new LinkedHashMap<>();

    /**
     * On a fresh start, clears both static picture slots so pictures left over from an earlier run
     * of this screen are not uploaded. On a recreation, it keeps the slots and restores img_flag,
     * so a camera or gallery result arriving afterwards still lands in the right slot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start rather than a rotation or a process-driven recreation.
        if (savedInstanceState == null) {
            // The chained assignment nulls both Uris in one statement.
            Staticdata.electronic_pic1 = Staticdata.electronic_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_portable__electrical__appliances);
        // Passing only DISPLAY_SHOW_CUSTOM replaces the whole option set, so the default title is
        // switched off and only the custom view below is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        // The custom action bar view is part of the window's view tree, so the activity's
        // findViewById can find its title text view.
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Portable_Electrical_Appliances));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // The static handle is published before the views are bound, so code reaching this screen
        // through it during initialization sees views that may still be null.
        portable_electrical_appliances = this;
        // Has to run after setContentView; before that, findViewById has no inflated layout to
        // search and would return null for every view.
        initialization();
    }

    /**
     * Only img_flag is written to the bundle; the picture Uris sit in static Staticdata fields,
     * which outlive the activity instance as long as the process lives.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Key "img_flag" must match the getInt call in onCreate.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds all views and sets the listeners. The two image views and the submit button route
     * their clicks to this activity's onClick, which dispatches on view id, while each radio group
     * gets its own anonymous listener.
     */
    private void initialization() {
        btn_Submit_Electronic = (Button) findViewById(R.id.btn_Submit_Electronic);
        btn_Submit_Electronic.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Electronic.setOnClickListener(this);

        // Tapping either image starts the photo picker for that slot; see onClick.
        iv_electrical_img_1 = (ImageView) findViewById(R.id.iv_electrical_img_1);
        iv_electrical_img_2 = (ImageView) findViewById(R.id.iv_electrical_img_2);
        iv_electrical_img_1.setOnClickListener(this);
        iv_electrical_img_2.setOnClickListener(this);


        // Reason panels, shown or hidden by the radio listeners below.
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

        // Reason boxes, read by onClick when it builds the reason string.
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

        // Description box checked first in the submit branch of onClick.
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);


        // The layout id for the first group is radiogroup1, without the underscore used by the
        // other 21 groups.
        radiogroup_1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // OK and Not OK both show linear_1 so a reason can be typed, and N/A hides it. Any other
        // id, such as -1 after a clearCheck, matches no branch and leaves the visibility as it
        // was.
        radiogroup_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // The OK button of question 2 has the id radio_btn_OK_2 with upper-case letters, unlike
        // the other groups; the submit switch in onClick uses the same id, so the two must be
        // renamed together.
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

        // Question 3 follows the same show-for-OK/Not-OK, hide-for-N/A rule on linear_3.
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

        // Question 10, same rule on linear_10.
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
        // Last question, same rule on linear_22; its position decides the last entry of both
        // answer strings built in onClick.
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

    }

    /**
     * Handles the two image views and the submit button. For the images, it records the slot in
     * img_flag before opening the picker dialog, because the picker result arrives later in a
     * separate callback that only learns the slot from img_flag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_electrical_img_1:
                // Slot 1 feeds Staticdata.electronic_pic1 once the pick finishes.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_electrical_img_2:
                // Slot 2 feeds Staticdata.electronic_pic2.
                img_flag = 2;
                selectImage();
                break;
            case R.id.btn_Submit_Electronic:
                // Empty description stops the submit with a toast; whitespace-only text is not
                // empty and passes, because no trim happens.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    // Both Staticdata validators scan the main container. They run as separate
                    // statements, so both are evaluated even when the first returns false.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                    // Submission needs both validators to return true; otherwise a toast asks the
                    // user to select all options.
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // Insertion order into the LinkedHashMap is kept, so the log line
                            // below prints user_id, system_type, system_description,
                            // system_answer_ok and system_answer_reason in that order. Repeated
                            // submits reuse the same keys and overwrite the earlier values.
                            Portable_Electrical_has.put("user_id", ApplicationClass.preference.get_user_id());
                            // system_type comes from a string resource, so its text follows the
                            // device locale in effect when the user submits.
                            Portable_Electrical_has.put("system_type", getResources().getString(R.string.Portable_Electrical_Appliances));
                            Portable_Electrical_has.put("system_description", edt_other_input.getText().toString());

                            // Answers and reasons are joined with "####" in question order
                            String system_answer_reason = "";
                            // Example with two questions: Q1 Not OK with reason "loose plug" and
                            // Q2 N/A give system_answer_ok = Not_Ok + "####" + NA + "####" and
                            // system_answer_reason = "loose plug####" + NA + "####". Every entry,
                            // including the last, carries a trailing "####", so 22 answered
                            // questions produce 22 separators in each string.
                            String system_answer_ok = "";
                            // OK and Not OK both store whatever the reason box holds, which can be
                            // empty text. N/A writes Staticdata.NA into both strings, so the two
                            // lists stay the same length. A group with no checked button (id -1)
                            // matches no case and adds nothing, which would shift every later
                            // answer by one place. Submission reaches this point only after
                            // validateAllRadioGroups returned true.
                            switch (radiogroup_1.getCheckedRadioButtonId()) {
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

                            // Uses the upper-case id radio_btn_OK_2, matching the layout and the
                            // listener in initialization.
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

                            // Question 10 appends in the same pattern; the order of these switch
                            // blocks is the order of the entries in both strings.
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
                            // The final block; its entry ends both strings, again with a trailing
                            // "####".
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
                            // Both joined strings go into the map only after all 22 switches have
                            // run.
                            Portable_Electrical_has.put("system_answer_ok", system_answer_ok);
                            Portable_Electrical_has.put("system_answer_reason", system_answer_reason);
                            // The progress dialog is shown before the images are read; the catch
                            // below cancels it if reading or starting the upload throws.
                            Staticdata.isProgressShow(Portable_Electrical_Appliances.this, getResources().getString(R.string.please_wait));

                            // Four branches cover which pictures are set: both, only the second,
                            // only the first, or neither. For example, with only pic2 chosen, the
                            // second branch passes null as the first image and the bytes of pic2
                            // as the second.
                            if ((Staticdata.electronic_pic1 != null) && (Staticdata.electronic_pic2 != null)) {
                                // bytearray returns a zero-length array, not null, when the Uri
                                // cannot be opened or read, so the uploader can receive empty
                                // bytes for a slot that had a Uri.
                                byte[] document_img1_selfy = bytearray(Staticdata.electronic_pic1);
                                byte[] document_img2 = bytearray(Staticdata.electronic_pic2);

                                // The uploader gets this activity, the two byte arrays in slot
                                // order and the filled map; imageupload() starts the work.
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Portable_Electrical_Appliances.this,
                                        document_img1_selfy, document_img2, Portable_Electrical_has);
                                image_upload.imageupload();

                            } else if ((Staticdata.electronic_pic1 == null) && (Staticdata.electronic_pic2 != null)) {
                                byte[] document_img2 = bytearray(Staticdata.electronic_pic2);
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Portable_Electrical_Appliances.this,
                                        null, document_img2, Portable_Electrical_has);
                                image_upload.imageupload();
                            } else if ((Staticdata.electronic_pic1 != null) && (Staticdata.electronic_pic2 == null)) {
                                byte[] document_img1_selfy = bytearray(Staticdata.electronic_pic1);
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Portable_Electrical_Appliances.this,
                                        document_img1_selfy, null, Portable_Electrical_has);
                                image_upload.imageupload();
                            } else {
                                // No pictures: the map is sent with both image arguments null.
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(Portable_Electrical_Appliances.this,
                                        null, null, Portable_Electrical_has);
                                image_upload.imageupload();
                            }

                            // Logs the map after the upload call has been made, which includes the
                            // two joined answer strings.
                            Log.e("Portable_Electrical_has", String.valueOf(Portable_Electrical_has));


                        } catch (Exception e) {
                            // Any exception from building the map, reading the pictures or
                            // constructing and starting the uploader ends here. The progress
                            // dialog is cancelled and a retry message is shown, and the map keeps
                            // whatever was put into it before the failure.
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    } else {
                        // Reached when either validator returned false; nothing is put into the
                        // map in that case.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    // Reached when the description is empty; the validators are not run.
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    /**
     * Only request code 123 is handled, and only the first grant result is checked. On a grant, it
     * repeats the action stored in userChoosenTask by selectImage; on a denial or an empty result
     * array, nothing happens and the user has to tap the image again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The string comparison goes through the literal, so a null userChoosenTask
                    // simply matches neither branch.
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
     * Shows a three-item dialog. The labels are compared as strings both here and in
     * onRequestPermissionsResult, so the array text and those comparisons must agree.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Utility.checkPermission is called for every item tap, Cancel included. When it
                // returns false, nothing launches here; the saved userChoosenTask lets
                // onRequestPermissionsResult launch the action after a later grant.
                Boolean result = Utility.checkPermission(Portable_Electrical_Appliances.this);
                if (items[item].equals("Take Photo")) {
                    // The choice is stored before the permission check result is used, so it is
                    // available to the permission callback either way.
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    // Cancel only closes the dialog; img_flag keeps the slot set by the tap.
                    dialog.dismiss();
                }
            }
        });
        // The dialog is not modal beyond Android defaults; dismissing it by tapping outside runs
        // none of the branches.
        builder.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No EXTRA_OUTPUT is supplied, so the camera app returns only a small bitmap in the "data"
     * extra, which onCaptureImageResult reads and writes to a file itself.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Results other than RESULT_OK, such as a cancelled pick, are ignored, so the slot keeps its
     * previous Uri and preview. For the gallery, the preview is set first and then the returned
     * Uri is stored in the slot chosen by img_flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {

                onSelectFromGalleryResult(data);
                // The gallery Uri is stored as returned and read later by bytearray through the
                // content resolver at submit time.
                Uri selectedImageUri = data.getData();
                // img_flag 1 fills pic1, and any other value fills pic2, the same split used by
                // every slot-handling method here.
                if (img_flag == 1)
                    Staticdata.electronic_pic1 = selectedImageUri;
                else
                    Staticdata.electronic_pic2 = selectedImageUri;

            } else if (requestCode == REQUEST_CAMERA) {
                // For the camera, storing the Uri and setting the preview both happen inside
                // onCaptureImageResult.
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Takes the thumbnail from the "data" extra and compresses it to JPEG at quality 90 into
     * memory. It writes the result to a new file named by the current time in milliseconds, such
     * as <millis>.jpg, in the external storage root. The slot Uri is set before the write, and a
     * failed write resets it through clearCapturedSlot. The preview is set from the in-memory
     * bitmap whether or not the write succeeded.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 trades some size for detail; the compressed bytes are what bytearray later
        // reads back from the file.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // currentTimeMillis gives each capture a distinct name unless two captures land in the
        // same millisecond.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        if (img_flag == 1)
            Staticdata.electronic_pic1 = Uri.fromFile(new File(destination.getPath()));
        else
            Staticdata.electronic_pic2 = Uri.fromFile(new File(destination.getPath()));
        FileOutputStream fo;
        try {
            // The return value of createNewFile is ignored; if the file already exists,
            // FileOutputStream truncates and overwrites it anyway.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            // The inner try/finally closes the stream even when write throws; the exception then
            // still reaches the outer catches.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Clearing the slot stops submit from uploading a Uri whose file was never written.
            clearCapturedSlot();
        } catch (IOException e) {
            e.printStackTrace();
            clearCapturedSlot();
        }
        // The preview uses the bitmap already in memory, so it appears even when writing the file
        // failed.
        if (img_flag == 1)
            iv_electrical_img_1.setImageBitmap(thumbnail);
        else
            iv_electrical_img_2.setImageBitmap(thumbnail);
    }

    /**
     * Nulls the Uri of the slot selected by img_flag: 1 clears pic1, and anything else clears
     * pic2.
     */
    private void clearCapturedSlot() {
        if (img_flag == 1)
            Staticdata.electronic_pic1 = null;
        else
            Staticdata.electronic_pic2 = null;
    }

    /**
     * Decodes the full-size picked image for the preview through the deprecated
     * MediaStore.Images.Media.getBitmap. With null data or an IOException, bm stays null, and
     * setImageBitmap(null) clears the preview of that slot.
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
            iv_electrical_img_1.setImageBitmap(bm);
        else
            iv_electrical_img_2.setImageBitmap(bm);
    }

    /**
     * Looks up the MediaStore DATA column for a Uri and returns the first row's value. It returns
     * "Not found" when the cursor has no rows or the stored value is null. The cursor is closed
     * before the fallback is applied.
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
     * Reads the stream in 1024-byte chunks until read returns -1 and collects them in memory. For
     * example, a 2500-byte stream is read as 1024, 1024 and 452 bytes, giving a 2500-byte array.
     * It does not close the stream; bytearray does that.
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
     * Reads all bytes behind a Uri through the content resolver. If the stream cannot be opened,
     * it returns the initial zero-length array straight away; if reading fails, the array also
     * stays zero-length but the stream is still closed. Submit calls this for each picture slot
     * that is set.
     */
    public byte[] bytearray(Uri mCapturedImageURI) {
        InputStream iStream = null;
        {
            // This zero-length array is the result for both failure paths.
            byte[] inputData = new byte[0];
            try {
                iStream = getContentResolver().openInputStream(mCapturedImageURI);
            } catch (FileNotFoundException e) {

                e.printStackTrace();
            }
            // openInputStream can also return null, and this check covers that case as well as the
            // FileNotFoundException path.
            if (iStream == null)
                return inputData;
            try {
                // If getBytes throws partway through, inputData keeps its zero-length value and
                // the partly read bytes are dropped.
                inputData = getBytes(iStream);

            } catch (IOException e) {

                e.printStackTrace();
            }
            // Logs the stream object's toString, not its contents.
            Log.d("convert", iStream.toString());
            try {
                // The stream is closed here, after the read, whether the read succeeded or not.
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return inputData;
        }
    }

    /**
     * Replaces the default back behaviour: it starts System_Audit_Home_Activity and finishes this
     * screen. The static picture slots are left as they are, and the next fresh onCreate of this
     * screen clears them.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();

    }

    /**
     * Clears the static handle only when it still refers to this instance, so a newer instance
     * created during recreation keeps its reference.
     */
    @Override
    protected void onDestroy() {
        if (portable_electrical_appliances == this) {
            portable_electrical_appliances = null;
        }
        super.onDestroy();
    }
}
