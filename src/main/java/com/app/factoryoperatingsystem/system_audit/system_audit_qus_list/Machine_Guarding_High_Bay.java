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
 * <h1>Machine_Guarding_High_Bay</h1>
 * The Machine_Guarding_High_Bay Class
 * manages action performed by user on system_audit > machine guarding high bay screen.
 */
public class Machine_Guarding_High_Bay extends AppCompatActivity implements View.OnClickListener{
    /*Machine_Guarding_High_Bay class Declaration with Object initialization*/
    public static Machine_Guarding_High_Bay machine_guarding_high_bay;
    /**
     * Custom action bar title view, looked up in onCreate only after setCustomView has inflated
     * action_bar_text, since before that the id would not be found.
     */
    TextView txt_action_bar_title;
    /**
     * Holds "Take Photo" or "Choose from Library" from the dialog so that
     * onRequestPermissionsResult can resume the same action after a permission prompt; it stays
     * null until the dialog is first used.
     */
    private String userChoosenTask;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell a camera result (0) from a gallery result (1), so the two values must stay distinct.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Two picture slots; tapping one sets img_flag to 1 or 2, and the chosen picture is previewed
     * back in the same view once the result arrives.
     */
    ImageView iv_high_bay_img_1,iv_high_bay_img_2;
    /**
     * edt_reason_N holds the free-text reason for question N and is read at submit only when
     * question N is answered OK or Not OK; edt_other_input is the description that must be
     * non-empty before any other check runs.
     */
    EditText edt_reason_1,edt_reason_2,edt_reason_3,edt_reason_4,edt_reason_5,edt_reason_6,edt_reason_7,edt_reason_8,edt_reason_9,
            edt_reason_10,edt_reason_11,edt_reason_12,edt_reason_13,edt_reason_14,edt_reason_15,edt_reason_16,edt_reason_17,
            edt_reason_18,edt_reason_19,edt_reason_20,edt_other_input;
    /**
     * One group per question, each with three buttons whose ids are matched both in its visibility
     * listener and in the submit switch, so a renamed button id must be changed in both places.
     */
    RadioGroup radiogroup_1,radiogroup_2,radiogroup_3,radiogroup_4,radiogroup_5,radiogroup_6,radiogroup_7,radiogroup_8,
            radiogroup_9,radiogroup_10,radiogroup_11,radiogroup_12,radiogroup_13,radiogroup_14,radiogroup_15,radiogroup_16,
            radiogroup_17,radiogroup_18,radiogroup_19,radiogroup_20;
    /**
     * Row containers whose visibility follows the answer of the radio group with the same number.
     */
    LinearLayout linear_1,linear_2,linear_3,linear_4,linear_5,linear_6,linear_7,linear_8,linear_9,linear_10,linear_11,
            linear_12,linear_13,linear_14,linear_15,linear_16,linear_17,linear_18,linear_19,linear_20,linear_21;
    Button btn_Submit_High_Bay;
    /**
     * Which picture slot the pending camera or gallery result belongs to: 1 for the first image
     * view, 2 for the second. Every branch that reads it treats any value other than 1, including
     * the initial 0, as slot 2.
     */
    int img_flag;
    /*Holder of shared static data*/
    Staticdata staticdata = new Staticdata();
    /*Map to store Machine_Guarding_High_Bay object pair */
    LinkedHashMap<String, String> Machine_Guarding_High_Bay_has = new LinkedHashMap<>();

    /**
     * Override method to set up screen.
     * @param savedInstanceState one for connecting the views of layout.
     **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Bundle means a fresh start rather than a recreation, so both picture URIs are
        // cleared and a submit only sends pictures picked during this visit. On recreation the
        // URIs are left alone and img_flag is read back, so a camera or gallery result that
        // arrives after the activity was rebuilt still lands in the slot the user tapped.
        if (savedInstanceState == null) {
            staticdata.High_Bay_pic1 = staticdata.High_Bay_pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // The layout must be set before initialization runs, since every findViewById call there,
        // and the title lookup below, depends on it.
        setContentView(R.layout.activity_machine__guarding__high__bay);
        /*setting layout action bar*/
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // With DISPLAY_SHOW_CUSTOM as the only display option the default title is hidden and the
        // inflated action_bar_text view is shown instead; txt_action_bar_title is looked up from
        // it right after.
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView)findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        // The same string resource is sent as system_type at submit, so the visible title and the
        // stored audit type are always the same text.
        txt_action_bar_title.setText(getResources().getString(R.string.Machine_Guarding_High_Bay));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        /*Action bar code finish*/
        machine_guarding_high_bay = this;
        /*All widgets initialization*/
        initialization();
    }

    /**
     * Saves img_flag because the camera or gallery app runs in front of this activity and the
     * system may destroy and recreate the activity before the result comes back; onCreate reads it
     * back under the same "img_flag" key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }
    /*All widgets initialization*/
    private void initialization() {
        /*Button Click listener added with initialization*/
        btn_Submit_High_Bay = (Button) findViewById(R.id.btn_Submit_High_Bay);
        // The submit button and both image views share this activity as their click listener;
        // onClick tells them apart by view id.
        btn_Submit_High_Bay.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_High_Bay.setOnClickListener(this);
        /*All Imageviews initialization*/
        iv_high_bay_img_1 = (ImageView) findViewById(R.id.iv_high_bay_img_1);
        iv_high_bay_img_2 = (ImageView) findViewById(R.id.iv_high_bay_img_2);
        /*Imageviews Click listener added with initialization*/
        iv_high_bay_img_1.setOnClickListener(this);
        // Without these listeners the picker could never start, since onClick is the only place
        // that sets img_flag and calls selectImage.
        iv_high_bay_img_2.setOnClickListener(this);
        /*Linear initialization*/
        linear_1 = (LinearLayout)findViewById(R.id.linear_1);
        // Each linear_N is tied to radio group N by the listeners below, so every id from linear_1
        // to linear_20 has to exist in the layout; a missing one leaves a null field and the first
        // answer change for that group would throw.
        linear_2 = (LinearLayout)findViewById(R.id.linear_2);
        linear_3 = (LinearLayout)findViewById(R.id.linear_3);
        linear_4 = (LinearLayout)findViewById(R.id.linear_4);
        linear_5 = (LinearLayout)findViewById(R.id.linear_5);
        linear_6 = (LinearLayout)findViewById(R.id.linear_6);
        linear_7 = (LinearLayout)findViewById(R.id.linear_7);
        linear_8 = (LinearLayout)findViewById(R.id.linear_8);
        linear_9 = (LinearLayout)findViewById(R.id.linear_9);
        linear_10 = (LinearLayout)findViewById(R.id.linear_10);
        linear_11 = (LinearLayout)findViewById(R.id.linear_11);
        linear_12 = (LinearLayout)findViewById(R.id.linear_12);
        linear_13 = (LinearLayout)findViewById(R.id.linear_13);
        linear_14 = (LinearLayout)findViewById(R.id.linear_14);
        linear_15 = (LinearLayout)findViewById(R.id.linear_15);
        linear_16 = (LinearLayout)findViewById(R.id.linear_16);
        linear_17 = (LinearLayout)findViewById(R.id.linear_17);
        linear_18 = (LinearLayout)findViewById(R.id.linear_18);
        linear_19 = (LinearLayout)findViewById(R.id.linear_19);
        linear_20 = (LinearLayout)findViewById(R.id.linear_20);
        /*Edittext initialization*/
        edt_reason_1 = (EditText)findViewById(R.id.edt_reason_1);
        // These fields are never checked one by one here; at submit the whole mLinearMain
        // container is handed to Staticdata.Edit_Text_Validation, and these references are only
        // used to read the typed text into the reason string.
        edt_reason_2 = (EditText)findViewById(R.id.edt_reason_2);
        edt_reason_3 = (EditText)findViewById(R.id.edt_reason_3);
        edt_reason_4 = (EditText)findViewById(R.id.edt_reason_4);
        edt_reason_5 = (EditText)findViewById(R.id.edt_reason_5);
        edt_reason_6 = (EditText)findViewById(R.id.edt_reason_6);
        edt_reason_7 = (EditText)findViewById(R.id.edt_reason_7);
        edt_reason_8 = (EditText)findViewById(R.id.edt_reason_8);
        edt_reason_9 = (EditText)findViewById(R.id.edt_reason_9);
        edt_reason_10 = (EditText)findViewById(R.id.edt_reason_10);
        edt_reason_11 = (EditText)findViewById(R.id.edt_reason_11);
        edt_reason_12 = (EditText)findViewById(R.id.edt_reason_12);
        edt_reason_13 = (EditText)findViewById(R.id.edt_reason_13);
        edt_reason_14 = (EditText)findViewById(R.id.edt_reason_14);
        edt_reason_15 = (EditText)findViewById(R.id.edt_reason_15);
        edt_reason_16 = (EditText)findViewById(R.id.edt_reason_16);
        edt_reason_17 = (EditText)findViewById(R.id.edt_reason_17);
        edt_reason_18 = (EditText)findViewById(R.id.edt_reason_18);
        edt_reason_19 = (EditText)findViewById(R.id.edt_reason_19);
        edt_reason_20 = (EditText)findViewById(R.id.edt_reason_20);
        edt_other_input = (EditText)findViewById(R.id.edt_other_input);
        /*Radio Groups field initialization*/
        radiogroup_1 = (RadioGroup)findViewById(R.id.radiogroup1); // RadioGroup instance
        // Each listener maps OK and Not OK to VISIBLE and N/A to GONE for its own row; for example
        // checking radio_btn_N_A_1 hides linear_1, and switching back to radio_btn_not_ok_1 shows
        // it again. The listener only fires on a change, so each row keeps the visibility the
        // layout gives it until its group is first answered.
        radiogroup_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // OK and Not OK get the same treatment here just as at submit, where both read
                // edt_reason_1 while N/A stores Staticdata.NA instead.
                if(checkedId==R.id.radio_btn_ok_1){
                    linear_1.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_1){
                    linear_1.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_1){
                    // An id matching none of the three branches leaves the row as it is;
                    // RadioGroup.clearCheck reports -1, which falls through all branches here.
                    linear_1.setVisibility(View.GONE);
                }
            }
        });
        // Group 1 is found by the id radiogroup1, while this and every later group use
        // radiogroup_N; the ids must match the layout exactly as written, so copying a block to
        // add a question means checking each id by hand.
        radiogroup_2 = (RadioGroup)findViewById(R.id.radiogroup_2); // RadioGroup instance
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Group 2's OK button id is in upper case, radio_btn_OK_2, unlike every other
                // group; the submit switch uses the same spelling.
                if(checkedId==R.id.radio_btn_OK_2){
                    linear_2.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_2){
                    linear_2.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_2){
                    linear_2.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_3 = (RadioGroup)findViewById(R.id.radiogroup_3); // RadioGroup instance
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_3){
                    linear_3.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_3){
                    linear_3.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_3){
                    linear_3.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_4 = (RadioGroup)findViewById(R.id.radiogroup_4); // RadioGroup instance
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_4){
                    linear_4.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_4){
                    linear_4.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_4){
                    linear_4.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_5 = (RadioGroup)findViewById(R.id.radiogroup_5); // RadioGroup instance
        radiogroup_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_5){
                    linear_5.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_5){
                    linear_5.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_5){
                    linear_5.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_6 = (RadioGroup)findViewById(R.id.radiogroup_6); // RadioGroup instance
        radiogroup_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_6){
                    linear_6.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_6){
                    linear_6.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_6){
                    linear_6.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_7 = (RadioGroup)findViewById(R.id.radiogroup_7); // RadioGroup instance
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_7){
                    linear_7.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_7){
                    linear_7.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_7){
                    linear_7.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_8 = (RadioGroup)findViewById(R.id.radiogroup_8); // RadioGroup instance
        radiogroup_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_8){
                    linear_8.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_8){
                    linear_8.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_8){
                    linear_8.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_9 = (RadioGroup)findViewById(R.id.radiogroup_9); // RadioGroup instance
        radiogroup_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_9){
                    linear_9.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_9){
                    linear_9.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_9){
                    linear_9.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_10 = (RadioGroup)findViewById(R.id.radiogroup_10); // RadioGroup instance
        radiogroup_10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_10){
                    linear_10.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_10){
                    linear_10.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_10){
                    linear_10.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_11 = (RadioGroup)findViewById(R.id.radiogroup_11); // RadioGroup instance
        radiogroup_11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_11){
                    linear_11.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_11){
                    linear_11.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_11){
                    linear_11.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_12 = (RadioGroup)findViewById(R.id.radiogroup_12); // RadioGroup instance
        radiogroup_12.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_12){
                    linear_12.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_12){
                    linear_12.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_12){
                    linear_12.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_13 = (RadioGroup)findViewById(R.id.radiogroup_13); // RadioGroup instance
        radiogroup_13.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_13){
                    linear_13.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_13){
                    linear_13.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_13){
                    linear_13.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_14 = (RadioGroup)findViewById(R.id.radiogroup_14); // RadioGroup instance
        radiogroup_14.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_14){
                    linear_14.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_14){
                    linear_14.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_14){
                    linear_14.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_15 = (RadioGroup)findViewById(R.id.radiogroup_15); // RadioGroup instance
        radiogroup_15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_15){
                    linear_15.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_15){
                    linear_15.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_15){
                    linear_15.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_16 = (RadioGroup)findViewById(R.id.radiogroup_16); // RadioGroup instance
        radiogroup_16.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_16){
                    linear_16.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_16){
                    linear_16.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_16){
                    linear_16.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_17 = (RadioGroup)findViewById(R.id.radiogroup_17); // RadioGroup instance
        radiogroup_17.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_17){
                    linear_17.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_17){
                    linear_17.setVisibility(View.VISIBLE
                    );
                }else if(checkedId==R.id.radio_btn_N_A_17){
                    linear_17.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_18 = (RadioGroup)findViewById(R.id.radiogroup_18); // RadioGroup instance
        radiogroup_18.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_18){
                    linear_18.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_18){
                    linear_18.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_18){
                    linear_18.setVisibility(View.GONE);
                }
            }
        });
        radiogroup_19 = (RadioGroup)findViewById(R.id.radiogroup_19); // RadioGroup instance
        radiogroup_19.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_19){
                    linear_19.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_19){
                    linear_19.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_19){
                    linear_19.setVisibility(View.GONE);
                }
            }
        });
        // Group 20 is the last question; adding another one needs a new listener here, a new
        // switch in onClick so the answer strings gain a position, and matching ids in the layout.
        radiogroup_20 = (RadioGroup)findViewById(R.id.radiogroup_20); // RadioGroup instance
        radiogroup_20.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(checkedId==R.id.radio_btn_ok_20){
                    linear_20.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_not_ok_20){
                    linear_20.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.radio_btn_N_A_20){
                    linear_20.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles clicks on the image views and the submit button.
     * @param v the clicked view.
     **/
    @Override
    public void onClick(View v) {
        // The view id selects the action; the two image cases only record which slot is being
        // filled and open the picker, while the picture itself is stored later in
        // onActivityResult.
        switch (v.getId()) {
            case R.id.iv_high_bay_img_1:
                // img_flag must be set before selectImage, since the picker result arrives later
                // and is routed by this value alone.
                img_flag=1;
                selectImage();
                break;
            case R.id.iv_high_bay_img_2:
                img_flag=2;
                selectImage();
                break;
            // Submission passes three gates in order: a non-empty description, then both
            // layout-wide checks, then building and uploading the map; failing a gate shows a
            // toast and sends nothing.
            case R.id.btn_Submit_High_Bay:
            /*Check all validation*/
                if(!edt_other_input.getText().toString().isEmpty()) {
                    // mLinearMain is the container passed to both Staticdata checks, so which
                    // inputs they cover depends on what the layout nests under it.
                    LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                    // Both checks are called and stored before being combined, so each runs even
                    // when the other fails.
                    boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                    boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                    if (isRadioChecked && isEdit_Text) {
                        try {
                            // Both strings are built fresh on each submit by appending one token
                            // plus "####" per question in order 1 to 20; with all twenty answered
                            // each string holds twenty tokens and ends in a trailing "####". For
                            // example, question 1 Not OK with reason "worn" and question 2 N/A
                            // start system_answer_ok as Not_Ok, "####", NA, "####" and
                            // system_answer_reason as "worn####" followed by NA and "####", using
                            // the Staticdata constant values.
                            String system_answer_ok = "", system_answer_reason = "";
                            // The map is a field, so repeated submits overwrite the same five keys
                            // rather than adding new ones; LinkedHashMap keeps them in insertion
                            // order: user_id, system_type, system_description, system_answer_ok,
                            // system_answer_reason.
                            Machine_Guarding_High_Bay_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Machine_Guarding_High_Bay_has.put("system_type", getResources().getString(R.string.Machine_Guarding_High_Bay));
                            Machine_Guarding_High_Bay_has.put("system_description", edt_other_input.getText().toString());
                            /*Radio_groups 1 Check*/
                            switch (radiogroup_1.getCheckedRadioButtonId()) {
                                // A group with no checked button returns -1 from
                                // getCheckedRadioButtonId, matches no case and appends nothing, so
                                // every later answer would move one position earlier in both
                                // strings; positions line up with question numbers only when all
                                // twenty groups are answered.
                                case R.id.radio_btn_ok_1:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    // Reason text is appended as typed, without escaping, so a
                                    // reason that itself contains "####" adds extra delimiters to
                                    // the string.
                                    system_answer_reason = system_answer_reason + (edt_reason_1).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_1:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_1).getText().toString() + "####";
                                    break;
                                // N/A ignores anything typed in edt_reason_1 and puts
                                // Staticdata.NA in both strings, so both strings still gain one
                                // token at the same position for this question.
                                case R.id.radio_btn_N_A_1:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_2.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_OK_2:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_2).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_2:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_2).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_2:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_3.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_3:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_3).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_3:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_3).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_3:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_4.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_4:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_4).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_4:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_4).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_4:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_5.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_5:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_5).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_5:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_5).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_5:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_6.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_6:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_6).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_6:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_6).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_6:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_7.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_7:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_7).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_7:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_7).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_7:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_8.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_8:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_8).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_8:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_8).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_8:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_9.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_9:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_9).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_9:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_9).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_9:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_10.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_10:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_10).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_10:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_10).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_10:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_11.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_11:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_11).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_11:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_11).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_11:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_12.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_12:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_12).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_12:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_12).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_12:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_13.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_13:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_13).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_13:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_13).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_13:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_14.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_14:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_14).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_14:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_14).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_14:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_15.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_15:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_15).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_15:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_15).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_15:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    // The extra parentheses give the same result as every other
                                    // N/A branch: Staticdata.NA followed by "####".
                                    system_answer_reason = system_answer_reason + (Staticdata.NA + "####");
                                    break;
                            }
                            switch (radiogroup_16.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_16:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_16).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_16:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_16).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_16:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_17.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_17:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_17).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_17:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_17).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_17:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_18.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_18:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_18).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_18:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_18).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_18:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            switch (radiogroup_19.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_19:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_19).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_19:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_19).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_19:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }

                            // After this last switch both strings are complete; nothing later in
                            // onClick appends to them.
                            switch (radiogroup_20.getCheckedRadioButtonId()) {
                                case R.id.radio_btn_ok_20:
                                    system_answer_ok = system_answer_ok + Staticdata.Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_20).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_not_ok_20:
                                    system_answer_ok = system_answer_ok + Staticdata.Not_Ok + "####";
                                    system_answer_reason = system_answer_reason + (edt_reason_20).getText().toString() + "####";
                                    break;
                                case R.id.radio_btn_N_A_20:
                                    system_answer_ok = system_answer_ok + Staticdata.NA + "####";
                                    system_answer_reason = system_answer_reason + Staticdata.NA + "####";
                                    break;
                            }
                            /*Radio_groups Check finish*/
                            Machine_Guarding_High_Bay_has.put("system_answer_ok", system_answer_ok);
                            // The answer strings are put after the three fixed keys, so they come
                            // last in the map's iteration order.
                            Machine_Guarding_High_Bay_has.put("system_answer_reason", system_answer_reason);


                                 /*upload image pic on server*/
                            staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                            // The four branches cover every combination of the two picture URIs;
                            // each present URI is read into bytes and a missing one is passed as
                            // null, so Image_Upload_System_Audit always receives the first picture
                            // in the first position and the second picture in the second.
                            if (staticdata.High_Bay_pic1 != null && staticdata.High_Bay_pic2 != null) {
                                // bytearray returns an empty array rather than null when the URI
                                // cannot be opened or read, so a deleted or unreadable picture
                                // reaches the upload as zero bytes, not as null.
                                byte[] isimg1 = bytearray(staticdata.High_Bay_pic1);
                                byte[] isimg2 = bytearray(staticdata.High_Bay_pic2);

                                Image_Upload_System_Audit upload = new Image_Upload_System_Audit(this,  isimg1, isimg2, Machine_Guarding_High_Bay_has);
                                upload.imageupload();
                            } else if (staticdata.High_Bay_pic1 == null && staticdata.High_Bay_pic2 != null) {
                                // The slot order is kept even when only the second picture exists:
                                // null goes in the first position.
                                byte[] isimg2 = bytearray(staticdata.High_Bay_pic2);
                                Image_Upload_System_Audit upload = new Image_Upload_System_Audit(this,  null, isimg2, Machine_Guarding_High_Bay_has);
                                upload.imageupload();
                            } else if (staticdata.High_Bay_pic1 != null && staticdata.High_Bay_pic2 == null) {
                                byte[] isimg1 = bytearray(staticdata.High_Bay_pic1);
                                Image_Upload_System_Audit upload = new Image_Upload_System_Audit(this,  isimg1, null, Machine_Guarding_High_Bay_has);
                                upload.imageupload();
                            } else {

                                // With no pictures the map is still submitted through the same
                                // upload class, with null in both picture positions.
                                Image_Upload_System_Audit upload = new Image_Upload_System_Audit(this,  null, null, Machine_Guarding_High_Bay_has);
                                upload.imageupload();
                            }
                            // Logs the whole map, including user_id and every reason text, at
                            // error level.
                            Log.e("Access_control_has", String.valueOf(Machine_Guarding_High_Bay_has));
                        } catch (Exception ex) {
                            // Any exception from building the map, reading the pictures or
                            // starting the upload lands here; the progress indicator is cancelled
                            // so it is not left showing, and the user is asked to try again.
                            ex.printStackTrace();
                            staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }
                    }
                    else {
                        // Shown when either layout-wide check fails; the map is not touched in
                        // that case.
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }else{
                    // The description is checked first, so an empty description hides any other
                    // missing answers until it is filled in.
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;
        }
    }

    /**
     * Continues the chosen image action (camera or gallery) once the permission is granted.
     * @param requestCode permission request code
     * @param permissions requested permissions
     * @param grantResults grant results of the requested permissions
     **/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled, and only the first grant result is checked; a denial
        // or any other code does nothing, leaving userChoosenTask set for the next attempt.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes the action chosen in selectImage, whose dialog did not start it
                    // because Utility.checkPermission returned false at that time.
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
    }
    }
    /**
     * Shows a three-item dialog; picking an item stores the choice, then starts the camera or
     * gallery only if Utility.checkPermission returns true, otherwise starting it is left to
     * onRequestPermissionsResult.
     */
    private void selectImage() {
        // The item labels double as the keys compared in onRequestPermissionsResult, so renaming
        // one here means changing the matching string literal there as well.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(Machine_Guarding_High_Bay.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // checkPermission runs for every item, Cancel included, before the choice is
                // examined.
                boolean result = Utility.checkPermission(Machine_Guarding_High_Bay.this);
                if (items[item].equals("Take Photo")) {
                    // Recorded before the permission result is known, so a later grant can restart
                    // this exact action.
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    // Cancel only closes the dialog; img_flag keeps the slot just tapped, and it
                    // is overwritten on the next image view click.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    /**
     * Opens a chooser for any image type; the picked content Uri arrives in onActivityResult under
     * SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }
    private void cameraIntent() {
        // No output location is passed, so the camera app returns only a small bitmap in the
        // "data" extra, which onCaptureImageResult reads.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, REQUEST_CAMERA);
    }

    /**
     * Handles the result of choosing a picture from the camera or the gallery.
     * @param requestCode request code of the started image action.
     * @param resultCode result code of the activity.
     * @param data returned intent holding the image.
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the camera or the chooser, leave
        // both picture URIs and both previews unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE){
                // The preview is decoded first, then the same returned Uri is stored in the slot
                // chosen by img_flag.
                onSelectFromGalleryResult(data);
                // The gallery Uri itself is stored, not the bytes; they are read from it only at
                // submit, so the picked content has to still be readable then.
                final Uri imageUri = data.getData();
                if(img_flag==1) {
                    staticdata.High_Bay_pic1 = imageUri;
                } else{
                    staticdata.High_Bay_pic2 = imageUri;
                }
            }else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }
    /**
     * Saves the camera thumbnail to external storage and shows it in the selected image view.
     * @param data intent returned by the camera.
     **/
    private void onCaptureImageResult(Intent data) {
        // The thumbnail is compressed to JPEG at quality 90 into memory, then written to a new
        // file at the external storage root named with the current millisecond count and ".jpg",
        // so each capture gets its own file.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);


        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        // The slot's URI is set to the file path before the file is written; if creating or
        // writing the file fails, the catch blocks reset that slot to null so submit does not
        // point at a missing file.
        if(img_flag==1) {
            staticdata.High_Bay_pic1 = Uri.fromFile(new File(destination.getPath()));
        }else{
            staticdata.High_Bay_pic2 = Uri.fromFile(new File(destination.getPath()));
        }     FileOutputStream fo;
        // close runs in finally so the stream is released even when write fails; createNewFile's
        // return value is not checked, and FileOutputStream would overwrite a file that already
        // existed.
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
            if(img_flag==1) { staticdata.High_Bay_pic1 = null; } else { staticdata.High_Bay_pic2 = null; }
        } catch (IOException e) {
            e.printStackTrace();
            if(img_flag==1) { staticdata.High_Bay_pic1 = null; } else { staticdata.High_Bay_pic2 = null; }
        }

        // The preview comes from the in-memory thumbnail, independent of whether the file write
        // above succeeded.
        if(img_flag==1) {
            iv_high_bay_img_1.setImageBitmap(thumbnail);
        }else{
            iv_high_bay_img_2.setImageBitmap(thumbnail);
        }
    }
    /**
     * Decodes the picked image at full size through MediaStore.Images.Media.getBitmap, which is
     * deprecated, hence the suppression; null data or a read failure leaves the bitmap null.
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
        // A null bitmap clears the preview in the chosen slot instead of keeping an earlier
        // picture.
        if(img_flag==1) {
            iv_high_bay_img_1.setImageBitmap(bm);
        }else{
            iv_high_bay_img_2.setImageBitmap(bm);
        }
    }
    /**
     * Queries the DATA column for the given Uri and returns the first row's value; an empty result
     * or a null value gives the literal "Not found" rather than null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // moveToFirst returns false on an empty result, which leaves result null and leads to the
        // "Not found" value below.
        if ( cursor.moveToFirst() ) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        }
        cursor.close();
        if(result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Drains the stream into memory 1024 bytes at a time and returns everything read; the stream
     * is not closed here, so the caller owns closing it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        // read returns how many bytes it filled, possibly fewer than 1024, and -1 at end of
        // stream; writing only len bytes keeps stale buffer contents out. For a 2500-byte file
        // read in full chunks the loop writes 1024, 1024, then 452 bytes.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Reads a picture URI into a byte array through the content resolver, which accepts both the
     * file URIs from the camera path and the content URIs from the gallery; it returns an empty
     * array, never null, when the stream cannot be opened or a read fails.
     */
    public byte[] bytearray(Uri selectedImageUri) {
        InputStream iStream = null;
        // Starting from an empty array means an IOException inside getBytes leaves this empty
        // value as the result.
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(selectedImageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // openInputStream can return null as well as throw, so both lead to the same empty result
        // here.
        if (iStream == null) {
            return inputData;
        }
        try {
            inputData = getBytes(iStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing sits in finally so the stream is released whether or not getBytes threw.
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Logs the stream object's string form, not its contents; the stream is already closed at
        // this point.
        Log.d("convert", iStream.toString());

        return inputData;
    }

    /**
     * Override method to set up finish sceeen while clicking on back button/navigating on diff screen
     **/
    @Override
    public void onBackPressed() {
        // Back always starts System_Audit_Home_Activity and finishes this screen, so answers not
        // yet submitted are dropped.
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points at this instance, so a newer
        // instance that has already replaced it is not wiped out.
        if (machine_guarding_high_bay == this) {
            machine_guarding_high_bay = null;
        }
        super.onDestroy();
    }
}
