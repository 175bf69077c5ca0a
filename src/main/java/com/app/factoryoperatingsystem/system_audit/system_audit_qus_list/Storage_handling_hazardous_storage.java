/*
 * Runs one system-audit checklist screen: 32 questions, each answered OK, Not OK or N/A, with a
 * reason field per question, plus a plant spinner, a free-text description and up to two photos.
 * Choosing OK or Not OK shows that question's reason layout, and N/A hides it. Tapping an image
 * opens a camera-or-gallery dialog, and img_flag records which slot was tapped so the later
 * activity result lands in Staticdata.Storage_handling_pic1 or pic2. Submit checks the inputs and
 * joins the 32 answers and reasons into two '####'-terminated strings. It puts them, with user,
 * plant and description, into a map that goes with the photo bytes to Image_Upload_System_Audit.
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
 * Activity that is also the click listener for both image views and the submit button. Every
 * widget is a field filled in by initialization. Radio group N, layout linear_N and field
 * edt_reason_N belong together through their shared number, both in the visibility listeners and
 * in the submit switches.
 */
public class Storage_handling_hazardous_storage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code sent with the camera intent; onActivityResult compares against it to send the
     * result to onCaptureImageResult.
     */
    private int REQUEST_CAMERA = 0;
    /**
     * Request code for the gallery chooser; it must differ from REQUEST_CAMERA, or
     * onActivityResult could not tell the two results apart.
     */
    private int SELECT_FILE = 1;

    /**
     * Submit button; its click runs the validation and upload path in onClick.
     */
    Button btn_Submit_Storage;
    /**
     * Preview targets for the two photo slots; onCaptureImageResult and onSelectFromGalleryResult
     * pick one by img_flag.
     */
    ImageView iv_storage_handling_img_1, iv_storage_handling_img_2;

    /**
     * One reason field per question. edt_reason_N is read at submit only when group N has OK or
     * Not OK checked; for N/A its text is ignored.
     */
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7;
    EditText edt_reason_8, edt_reason_9, edt_reason_10, edt_reason_11, edt_reason_12, edt_reason_13, edt_reason_14;
    EditText edt_reason_15, edt_reason_16, edt_reason_17, edt_reason_18, edt_reason_19, edt_reason_20, edt_reason_21;
    EditText edt_reason_22, edt_reason_23, edt_reason_24, edt_reason_25, edt_reason_26, edt_reason_27, edt_reason_28;
    EditText edt_reason_29, edt_reason_30, edt_reason_31, edt_reason_32;

    /**
     * Last dialog choice, stored as the exact item text. onRequestPermissionsResult compares
     * against the same strings, so it can launch the chosen action once permission arrives.
     */
    private String userChoosenTask;
    /**
     * Target photo slot: 1 means the first image and any other value means the second. onClick
     * sets it before the dialog opens and it is read when the result returns. It is saved in the
     * instance state because the activity may be recreated while the camera or gallery app is in
     * front.
     */
    int img_flag;
    /**
     * Instance used for the plant list and for the progress calls. The photo Uris and the answer
     * constants are read statically from the class instead.
     */
    Staticdata staticdata = new Staticdata();
    /**
     * Free-text description. Submit stops while it is empty, and its text is sent as
     * system_description.
     */
    EditText edt_other_input;
    /**
     * Request map handed to the uploader. LinkedHashMap keeps keys in insertion order, and because
     * the map is a field, a second submit overwrites the same six keys instead of starting from an
     * empty map.
     */
    LinkedHashMap<String, String> Storage_handling_has = new LinkedHashMap<>();
    /**
     * Question groups, each with OK, Not OK and N/A buttons whose ids carry the group number.
     * Group 2's OK id is spelled radio_btn_OK_2, and both its listener and its submit switch use
     * that spelling.
     */
    RadioGroup radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9, radiogroup_10, radiogroup_11, radiogroup_12, radiogroup_13, radiogroup_14, radiogroup_15, radiogroup_16, radiogroup_17, radiogroup_18, radiogroup_19, radiogroup_20, radiogroup_21, radiogroup_22, radiogroup_23, radiogroup_24, radiogroup_25, radiogroup_26, radiogroup_27, radiogroup_28, radiogroup_29, radiogroup_30, radiogroup_31, radiogroup_32;
    /**
     * Reason containers. Each is shown for OK and Not OK and set GONE for N/A by the listener of
     * the group with the same number.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9, linear_10, linear_11, linear_12, linear_13, linear_14, linear_15, linear_16, linear_17, linear_18, linear_19, linear_20, linear_21, linear_22, linear_23, linear_24, linear_25, linear_26, linear_27, linear_28, linear_29, linear_30, linear_31, linear_32;
    /**
     * Adapter over staticdata.Plant_ArrayList, built once in onCreate.
     */
    private ArrayAdapter<String> plant_adapter;
    /**
     * Plant selector; its selected item becomes system_location at submit.
     */
    Spinner spinner_plant;
    /**
     * Static reference to the live instance for other code. onCreate sets it after initialization,
     * and onDestroy clears it only while it still points at this instance, so a newer instance
     * that registered itself first is not wiped.
     */
    public static Storage_handling_hazardous_storage storage_handling_hazardous_storage;
    /**
     * Custom action bar title, found after the custom view is installed.
     */
    TextView txt_action_bar_title;

    /**
     * Builds the screen in a fixed order: reset or restore photo state, inflate the layout, set
     * the custom action bar, bind widgets, publish the instance, then fill the plant spinner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both shared photo Uris so photos from an earlier audit are not sent
        // with this one. A recreation keeps them and restores only img_flag, since static fields
        // outlive the activity within the process.
        if (savedInstanceState == null) {
            Staticdata.Storage_handling_pic1 = Staticdata.Storage_handling_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // Must come before every findViewById call, including the ones in initialization and the
        // action bar title lookup.
        setContentView(R.layout.activity_storage_handling_hazardous_storage);

        //action bar
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        // DISPLAY_SHOW_CUSTOM, set just above, makes the action bar show this layout in place of
        // the default title. The layout's text view is then found through the activity and given
        // colour, text and font.
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Storage_handling_Hazardous_Chemicals));
        // The font comes from a static field on ApplicationClass, so the application class must
        // have set it before this screen opens.
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Binds all widgets and installs the 32 radio listeners; the spinner set-up below needs
        // spinner_plant to be assigned here first.
        initialization();
        // Published only after initialization, so code reading the static field sees bound
        // widgets.
        storage_handling_hazardous_storage = this;

        // Selected Plant DropDown
        plant_adapter = new ArrayAdapter<String>(this, R.layout.spinner_text_layout, staticdata.Plant_ArrayList);
        // Closed rows use spinner_text_layout and the open list uses the platform's simple
        // dropdown rows; the entries are whatever staticdata.Plant_ArrayList holds when the
        // adapter is built.
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);
    }

    /**
     * Keeps the pending photo slot across recreation so a camera or gallery result still goes to
     * the image the user tapped.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only img_flag is written here; the photo Uris are held in static fields and need no
        // saving.
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Looks up every widget by id and wires the listeners. The 32 groups follow one pattern: OK or
     * Not OK shows linear_N so a reason can be typed, and N/A hides it. Any other id, such as the
     * -1 passed when a check is cleared, leaves visibility as it was.
     */
    private void initialization() {

        // The two preview images, which also act as the buttons for adding a photo.
        iv_storage_handling_img_1 = (ImageView) findViewById(R.id.iv_storage_handling_img_1);
        iv_storage_handling_img_2 = (ImageView) findViewById(R.id.iv_storage_handling_img_2);

        // Both images route to onClick, which sets img_flag to the tapped slot before opening the
        // photo dialog.
        iv_storage_handling_img_1.setOnClickListener(this);
        iv_storage_handling_img_2.setOnClickListener(this);

        // Submit button, styled with the shared font from ApplicationClass and handled by this
        // activity's onClick.
        btn_Submit_Storage = (Button) findViewById(R.id.btn_Submit_Storage);
        btn_Submit_Storage.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Storage.setOnClickListener(this);

        // Must be assigned here, since onCreate attaches the plant adapter to it right after this
        // method returns.
        spinner_plant = (Spinner) findViewById(R.id.spinner_plant);

        // Reason containers are bound in the same numeric order as their groups; the listeners
        // below read these fields each time they fire.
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
        linear_24 = (LinearLayout) findViewById(R.id.linear_24);

        linear_25 = (LinearLayout) findViewById(R.id.linear_25);
        linear_26 = (LinearLayout) findViewById(R.id.linear_26);
        linear_27 = (LinearLayout) findViewById(R.id.linear_27);
        linear_28 = (LinearLayout) findViewById(R.id.linear_28);

        linear_29 = (LinearLayout) findViewById(R.id.linear_29);
        linear_30 = (LinearLayout) findViewById(R.id.linear_30);
        linear_31 = (LinearLayout) findViewById(R.id.linear_31);
        linear_32 = (LinearLayout) findViewById(R.id.linear_32);

        // Reason inputs, one per question; submit reads edt_reason_N only inside group N's switch.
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
        edt_reason_24 = (EditText) findViewById(R.id.edt_reason_24);

        edt_reason_25 = (EditText) findViewById(R.id.edt_reason_25);
        edt_reason_26 = (EditText) findViewById(R.id.edt_reason_26);
        edt_reason_27 = (EditText) findViewById(R.id.edt_reason_27);
        edt_reason_28 = (EditText) findViewById(R.id.edt_reason_28);

        edt_reason_29 = (EditText) findViewById(R.id.edt_reason_29);
        edt_reason_30 = (EditText) findViewById(R.id.edt_reason_30);
        edt_reason_31 = (EditText) findViewById(R.id.edt_reason_31);
        edt_reason_32 = (EditText) findViewById(R.id.edt_reason_32);

        // Description input that gates the whole submit path in onClick.
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        // Question 1: either OK or Not OK reveals linear_1 because a reason is taken for both
        // answers; N/A hides it with GONE, which also frees its space in the layout.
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

        // Question 2 is the only group whose OK id uses capital letters, radio_btn_OK_2; the
        // submit switch for this group must use the same id.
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

        // Question 3 toggles linear_3; the listener only changes visibility, and the checked id is
        // read again at submit.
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

        // Question 4 controls linear_4. GONE, unlike INVISIBLE, removes the block from the layout
        // so the following questions move up.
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

        // Question 5: hiding linear_5 does not clear edt_reason_5; any text typed earlier stays in
        // the field, but submit writes the NA constant in its place.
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

        // Question 6: linear_6's visibility only affects the display; submit decides from the
        // checked id, not from whether the layout is showing.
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

        // Question 7 drives linear_7; its reason field edt_reason_7 supplies the seventh reason
        // entry when visible.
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

        // Question 8: tapping the button that is already checked does not change the checked id,
        // so the listener does not fire and linear_8 keeps its state.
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

        // Question 9 follows the shared pattern for linear_9; until the first change, its
        // visibility is whatever the layout file declares.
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

        // Question 10 toggles linear_10; the anonymous listener is installed once and stays for
        // the life of the view.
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

        // Question 11 pairs radiogroup_11 with linear_11 and edt_reason_11, the same trio its
        // submit switch uses.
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

        // Question 12: the listener looks up linear_12 through the activity field when it fires,
        // so the field must already be bound at that point.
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

        // Question 13 shows linear_13 for OK or Not OK and hides it for N/A.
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

        // Question 14 controls linear_14; the two visible branches are separate conditions with
        // the same effect.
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

        // Question 15 drives linear_15, whose edt_reason_15 fills the fifteenth reason entry.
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

        // Question 16 toggles linear_16; group ids outside the three listed leave it unchanged.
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

        // Question 17 pairs with linear_17 under the same show-for-answer, hide-for-N/A rule.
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

        // Question 18 controls linear_18; switching from N/A back to OK makes it visible again
        // with any earlier text still in place.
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

        // Question 19 toggles linear_19 and feeds edt_reason_19 into the nineteenth reason entry.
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

        // Question 20 follows the shared pattern, driving linear_20.
        radiogroup_20 = (RadioGroup) findViewById(R.id.radiogroup_20);
        radiogroup_20.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        });

        // Question 21 shows linear_21 for either rated answer; only the N/A id hides it.
        radiogroup_21 = (RadioGroup) findViewById(R.id.radiogroup_21);
        radiogroup_21.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        });

        // Question 22 controls linear_22; its listener and submit switch both use the lower-case
        // radio_btn_ok_22 id.
        radiogroup_22 = (RadioGroup) findViewById(R.id.radiogroup_22);
        radiogroup_22.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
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

        // Question 23 toggles linear_23 and is read at submit as the twenty-third entry.
        radiogroup_23 = (RadioGroup) findViewById(R.id.radiogroup_23);
        radiogroup_23.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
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

        // Question 24 drives linear_24 under the same three-way rule.
        radiogroup_24 = (RadioGroup) findViewById(R.id.radiogroup_24);
        radiogroup_24.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_24) {
                    linear_24.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_24) {
                    linear_24.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_24) {
                    linear_24.setVisibility(View.GONE);
                }
            }
        });

        // Question 25 shows or hides linear_25; edt_reason_25 is read only when OK or Not OK is
        // checked.
        radiogroup_25 = (RadioGroup) findViewById(R.id.radiogroup_25);
        radiogroup_25.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_25) {
                    linear_25.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_25) {
                    linear_25.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_25) {
                    linear_25.setVisibility(View.GONE);
                }
            }
        });

        // Question 26 toggles linear_26; the hide branch uses GONE like every other group.
        radiogroup_26 = (RadioGroup) findViewById(R.id.radiogroup_26);
        radiogroup_26.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_26) {
                    linear_26.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_26) {
                    linear_26.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_26) {
                    linear_26.setVisibility(View.GONE);
                }
            }
        });

        // Question 27 controls linear_27, paired with edt_reason_27 at submit.
        radiogroup_27 = (RadioGroup) findViewById(R.id.radiogroup_27);
        radiogroup_27.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_27) {
                    linear_27.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_27) {
                    linear_27.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_27) {
                    linear_27.setVisibility(View.GONE);
                }
            }
        });

        // Question 28 follows the shared pattern for linear_28.
        radiogroup_28 = (RadioGroup) findViewById(R.id.radiogroup_28);
        radiogroup_28.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_28) {
                    linear_28.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_28) {
                    linear_28.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_28) {
                    linear_28.setVisibility(View.GONE);
                }
            }
        });

        // Question 29 toggles linear_29 and gives the twenty-ninth entry of both strings.
        radiogroup_29 = (RadioGroup) findViewById(R.id.radiogroup_29);
        radiogroup_29.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_29) {
                    linear_29.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_29) {
                    linear_29.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_29) {
                    linear_29.setVisibility(View.GONE);
                }
            }
        });

        // Question 30 drives linear_30; answering it does not affect any other question's layout.
        radiogroup_30 = (RadioGroup) findViewById(R.id.radiogroup_30);
        radiogroup_30.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_30) {
                    linear_30.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_30) {
                    linear_30.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_30) {
                    linear_30.setVisibility(View.GONE);
                }
            }
        });

        // Question 31 shows linear_31 for either rated answer and hides it for N/A.
        radiogroup_31 = (RadioGroup) findViewById(R.id.radiogroup_31);
        radiogroup_31.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_31) {
                    linear_31.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_31) {
                    linear_31.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_31) {
                    linear_31.setVisibility(View.GONE);
                }
            }
        });

        // Question 32, the last group; its answer is the final entry of both submit strings.
        radiogroup_32 = (RadioGroup) findViewById(R.id.radiogroup_32);
        radiogroup_32.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_btn_ok_32) {
                    linear_32.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_32) {
                    linear_32.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_32) {
                    linear_32.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Single handler for both image views and the submit button, chosen by view id; other views
     * never reach it because only these three register this listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_storage_handling_img_1:
                // Slot 1 is recorded before the dialog opens, because the photo result arrives
                // later through onActivityResult and needs to know where to go.
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_storage_handling_img_2:
                // Slot 2; onActivityResult treats any value other than 1 as this slot.
                img_flag = 2;
                selectImage();
                break;

            // Submit: checks the description, then the two helper validations, then collects
            // answers, builds the map and starts the upload.
            case R.id.btn_Submit_Storage:

                // The description is checked first; when it is empty, neither validation helper
                // runs and only the 'Please enter other input' message appears.
                if (!edt_other_input.getText().toString().isEmpty()) {
                    // Both helpers get the main layout; they run as separate statements, so both
                    // run even when the first returns false, and both must return true to
                    // continue.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // Keys go in before the answers are collected. The user id is read
                            // from the shared preference holder on ApplicationClass.
                            Storage_handling_has.put("user_id", ApplicationClass.preference.get_user_id());
                            // system_type is the same string resource shown in the action bar
                            // title.
                            Storage_handling_has.put("system_type", getResources().getString(R.string.Storage_handling_Hazardous_Chemicals));
                            // String.valueOf turns a missing selection into the text "null"
                            // instead of throwing.
                            String Spinner_plant = String.valueOf(spinner_plant.getSelectedItem());
                            Storage_handling_has.put("system_location", Spinner_plant);
                            Storage_handling_has.put("system_description", edt_other_input.getText().toString());
                            // Both accumulators start empty and grow by one '####'-terminated
                            // entry for each group with a checked button. For example, with
                            // question 1 Not OK and reason 'spill' and question 2 N/A, after two
                            // groups the first holds the Not_Ok constant, ####, the NA constant,
                            // ####, and the second holds spill####, the NA constant, ####. Entry N
                            // of one string matches entry N of the other.
                            String system_answer_ok = "";
                            String system_answer_reason = "";

                            // Question 1: OK and Not OK differ only in the answer constant and
                            // both take the typed reason. N/A writes the NA constant into both
                            // strings and ignores edt_reason_1.
                            switch (radiogroup1.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_1.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 2 matches on the capitalised radio_btn_OK_2 id, the same
                            // spelling its listener uses.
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
                            // Question 3 adds the third entry. An empty reason still adds its
                            // separator, so the positions of later entries do not shift.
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
                            // Question 4: Not OK with an empty reason field adds an empty entry,
                            // which shows up as two separators in a row in the reason string.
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
                            // Question 5: getText().toString() copies the reason at this moment,
                            // so edits made after submit do not change the map.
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
                            // Question 6: if no button is checked, getCheckedRadioButtonId returns
                            // -1, no case matches and nothing is added for this group.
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
                            // Question 7 adds its answer constant and, for rated answers,
                            // edt_reason_7's text.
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
                            // Question 8: the N/A case writes the NA constant into both strings,
                            // so the reason string carries the same marker as the answer string.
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
                            // Question 9 contributes the ninth entry to each string.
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
                            // Question 10: the Not OK branch differs from OK only in using
                            // Staticdata.Not_Ok.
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
                            // Question 11 reads edt_reason_11 for OK and Not OK alike.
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
                            // Question 12 adds one separator-terminated entry per string when any
                            // of its three buttons is checked.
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
                            // Question 13 follows the same three cases, reading edt_reason_13 for
                            // rated answers.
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
                            // Question 14: the text is sent as typed; nothing trims it or checks
                            // its length here.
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
                            // Question 15 adds the fifteenth entry pair.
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
                            // Question 16: N/A again ignores whatever remains in edt_reason_16.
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
                            // Question 17 appends Ok, Not_Ok or NA from Staticdata with the
                            // matching reason.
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
                            // Question 18 follows the same pattern; each case ends in break, so
                            // exactly one branch runs.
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
                            // Question 19 contributes the nineteenth entry.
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
                            // Question 20 reads edt_reason_20 for either rated answer.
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
                            // Question 21 uses the shared three-case pattern.
                            switch (radiogroup_21.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_21:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_21.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_21:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_21.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_21:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 22 adds its entry pair; the order of these switches fixes
                            // each question's position in the strings.
                            switch (radiogroup_22.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_22:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_22.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_22:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_22.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_22:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 23: reordering these blocks would reorder the entries
                            // without any change to the keys, so position alone identifies a
                            // question.
                            switch (radiogroup_23.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_23:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_23.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_23:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_23.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_23:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 24 adds the twenty-fourth entry pair.
                            switch (radiogroup_24.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_24:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_24.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_24:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_24.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_24:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 25 reads edt_reason_25 only for OK or Not OK.
                            switch (radiogroup_25.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_25:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_25.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_25:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_25.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_25:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 26 follows the same pattern.
                            switch (radiogroup_26.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_26:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_26.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_26:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_26.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_26:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 27 adds its answer constant and its reason or NA.
                            switch (radiogroup_27.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_27:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_27.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_27:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_27.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_27:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 28 contributes the twenty-eighth entry.
                            switch (radiogroup_28.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_28:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_28.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_28:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_28.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_28:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 29 appends to both accumulators in the same step, so the
                            // two strings stay the same length in entries.
                            switch (radiogroup_29.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_29:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_29.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_29:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_29.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_29:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 30 follows the shared three-case pattern.
                            switch (radiogroup_30.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_30:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_30.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_30:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_30.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_30:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 31 adds the thirty-first entry pair.
                            switch (radiogroup_31.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_31:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_31.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_31:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_31.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_31:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            // Question 32 adds the last entry; both strings then end with a
                            // trailing '####'.
                            switch (radiogroup_32.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_32:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_32.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_32:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + edt_reason_32.getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_32:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            // Stored only after all 32 groups so both strings are complete; with
                            // every group answered, each holds 32 entries.
                            Storage_handling_has.put("system_answer_ok", system_answer_ok);
                            Storage_handling_has.put("system_answer_reason", system_answer_reason);

                            // The progress indicator is shown before the upload starts; this
                            // method cancels it only in the catch block below, not on success.
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // Chooses one of four constructor calls by which slots hold a Uri. An
                            // empty slot is passed as null instead of bytes, and each stored Uri
                            // is first read into memory in full by bytearray.
                            if (Staticdata.Storage_handling_pic1 != null && Staticdata.Storage_handling_pic2 != null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, bytearray(Staticdata.Storage_handling_pic1), bytearray(Staticdata.Storage_handling_pic2), Storage_handling_has);
                                image_upload.imageupload();
                            } else if (Staticdata.Storage_handling_pic1 == null && Staticdata.Storage_handling_pic2 != null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, null, bytearray(Staticdata.Storage_handling_pic2), Storage_handling_has);
                                image_upload.imageupload();
                            } else if (Staticdata.Storage_handling_pic1 != null && Staticdata.Storage_handling_pic2 == null) {
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, bytearray(Staticdata.Storage_handling_pic1), null, Storage_handling_has);
                                image_upload.imageupload();
                            } else {
                                // No photos: the uploader still gets the map with both image
                                // arguments null.
                                Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, null, null, Storage_handling_has);
                                image_upload.imageupload();
                            }

                            // Logs the map after the upload has been started.
                            Log.e("Storage_handling_has", String.valueOf(Storage_handling_has));

                        } catch (Exception e) {
                            // Any exception while collecting answers or starting the upload
                            // cancels the progress indicator and shows a retry message; keys
                            // already put stay in the map for the next attempt.
                            e.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }

                    } else {
                        // Reached when either helper validation returned false; nothing is added
                        // to the map and no upload starts.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                } else {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    /**
     * Handles only request code 123. When the first result is a grant, it launches the action
     * saved in userChoosenTask, so a photo request held up by the permission prompt goes ahead
     * without another tap. A denial or an empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Compares against the same literal strings the dialog stores; a choice of
                    // Cancel or none leaves both branches untaken.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
        }
    }

    /**
     * Shows a three-item dialog for the slot already chosen in img_flag; the actual image arrives
     * later through onActivityResult.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(Storage_handling_hazardous_storage.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The check runs for every item, Cancel included. A false result leaves the choice
                // recorded but launches nothing here.
                boolean result = Utility.checkPermission(Storage_handling_hazardous_storage.this);

                // The choice is stored before the permission test, so it is available to
                // onRequestPermissionsResult.
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    // Cancel only closes the dialog; img_flag keeps the tapped slot until the next
                    // tap.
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

    /**
     * No output Uri is given, so the camera app returns only a small bitmap in the "data" extra,
     * which onCaptureImageResult saves to a file itself.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Routes a finished camera or gallery request by request code. Cancelled or failed results are
     * skipped, so the slot keeps its earlier photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is decoded first; the returned Uri is then stored as-is for the slot
                // and read through the content resolver at submit.
                onSelectFromGalleryResult(data);

                //file in Uri
                Uri selectedImageUri = data.getData();

                // Slot 1 for img_flag 1; every other value writes the second slot.
                if (img_flag == 1) {
                    Staticdata.Storage_handling_pic1 = selectedImageUri;
                } else {
                    Staticdata.Storage_handling_pic2 = selectedImageUri;
                }

            } else if (requestCode == REQUEST_CAMERA) {
                // Camera results carry a bitmap instead of a Uri, so this call both saves the file
                // and sets the slot.
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Turns the camera thumbnail into a JPEG file on external storage and points the current slot
     * at it. The Uri is set before writing and reset to null if creating or writing the file
     * fails. A failed save therefore leaves the slot empty while the preview still shows the
     * thumbnail.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 out of 100; the whole JPEG is built in memory before anything is written to
        // disk.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file is named from System.currentTimeMillis plus .jpg and sits at the root of the
        // external storage directory.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        if (img_flag == 1) {
            // A file Uri; at submit, bytearray opens it through the content resolver the same way
            // as gallery content Uris.
            Staticdata.Storage_handling_pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            Staticdata.Storage_handling_pic2 = Uri.fromFile(new File(destination.getPath()));
        }

        FileOutputStream fo;
        try {
            // createNewFile returns false without throwing if the name already exists; the stream
            // below then overwrites that file.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closed in finally, so the file handle is released even when the write throws.
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Clears only the slot that was just set, so the other photo is unaffected.
            if (img_flag == 1) Staticdata.Storage_handling_pic1 = null; else Staticdata.Storage_handling_pic2 = null;
        } catch (IOException e) {
            e.printStackTrace();
            if (img_flag == 1) Staticdata.Storage_handling_pic1 = null; else Staticdata.Storage_handling_pic2 = null;
        }

        // The preview is set whatever the outcome of the file write.
        if (img_flag == 1) {
            iv_storage_handling_img_1.setImageBitmap(thumbnail);
        } else {
            iv_storage_handling_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Decodes the picked image for preview only; onActivityResult stores the Uri itself. If data
     * is null or decoding throws IOException, bm stays null and setImageBitmap(null) clears the
     * slot's preview.
     */
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                // Loads the full-size bitmap through the application's content resolver.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (img_flag == 1) {
            iv_storage_handling_img_1.setImageBitmap(bm);
        } else {
            iv_storage_handling_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Maps a content Uri to the file path in the MediaStore DATA column. Returns the text 'Not
     * found' when the query has no first row or the column holds null, and closes the cursor
     * before returning.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws if the projection lacks the column; here it asked for
            // exactly that column.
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
     * Copies a stream into a byte array in 1024-byte reads until read returns -1. A 2500-byte
     * stream is read as 1024, 1024 and 452 bytes, giving 2500 bytes. The stream is not closed
     * here; bytearray closes it.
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
     * Reads everything behind a content or file Uri into memory through the content resolver.
     * Returns an empty array when the stream cannot be opened, and also when reading throws, since
     * inputData then keeps its initial empty value. Once the stream is opened, it is closed in
     * every case.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // With no stream there is nothing to close, so this returns the empty array at once.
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
        // Logs the stream object's description after it was closed; only its toString is used.
        Log.d("convert", iStream.toString());
        return inputData;
    }

    /**
     * Back starts System_Audit_Home_Activity and finishes this screen instead of the default
     * return. Photos in the static slots stay until a fresh onCreate clears them.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), System_Audit_Home_Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Drops the static reference only if it still points here, so a newer instance created before
     * this one is destroyed stays registered.
     */
    @Override
    protected void onDestroy() {
        if (storage_handling_hazardous_storage == this) {
            storage_handling_hazardous_storage = null;
        }
        super.onDestroy();
    }
}
