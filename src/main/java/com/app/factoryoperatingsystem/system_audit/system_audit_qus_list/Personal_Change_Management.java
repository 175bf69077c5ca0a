/*
 * Runs a nine-question checklist form in which each question is a radio group: an Ok or Not Ok
 * choice shows that question's reason row, and an N/A choice hides it. Up to two photos are taken
 * with the camera or picked from the gallery through a dialog. img_flag records which of the two
 * slots the pending result fills, and the chosen Uris live in static Staticdata fields so they
 * outlive the activity instance. On submit the form is validated, the answers are flattened into
 * '####'-separated strings in Personal_Change_has, and the photos are read into byte arrays and
 * passed with that map to Image_Upload_System_Audit.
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
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Personal_Change_Management extends AppCompatActivity implements View.OnClickListener {
    Button btn_Submit_Personal;
    /**
     * Reason inputs, one per question, paired by number with radio groups and rows;
     * edt_other_input is checked separately and sent as the description.
     */
    EditText edt_reason_1, edt_reason_2, edt_reason_3, edt_reason_4, edt_reason_5, edt_reason_6, edt_reason_7, edt_reason_8,
            edt_reason_9, edt_other_input;
    ImageView iv_personal_change_img_1, iv_personal_change_img_2;
    /**
     * Rows holding each question's reason input; the radio listeners toggle their visibility.
     */
    LinearLayout linear_1, linear_2, linear_3, linear_4, linear_5, linear_6, linear_7, linear_8, linear_9;
    /**
     * The nine answer groups; submit reads each one's checked id to build the answer strings.
     */
    RadioGroup radiogroup1, radiogroup_2, radiogroup_3, radiogroup_4, radiogroup_5, radiogroup_6, radiogroup_7, radiogroup_8, radiogroup_9;
    TextView txt_action_bar_title;
    Spinner spinner_plant;
    /**
     * Backed by staticdata.Area_ArrayList; the selected item becomes the "system_location" value.
     */
    private ArrayAdapter<String> plant_adapter;
    /**
     * Remembers the dialog choice so onRequestPermissionsResult can launch the same action after a
     * permission prompt; it must hold exactly the strings compared there.
     */
    private String userChoosenTask;
    /**
     * Request codes that let onActivityResult tell a camera result (0) from a gallery result (1).
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    /**
     * Photo slot targeted by the next camera or gallery result: 1 means the first slot, and any
     * other value is treated as the second.
     */
    int img_flag;
    /**
     * Submit payload; LinkedHashMap keeps the keys in insertion order, and because the map is a
     * field, a later submit overwrites the same keys.
     */
    LinkedHashMap<String, String> Personal_Change_has = new LinkedHashMap<>();
    /**
     * Static handle to the live instance; set in onCreate and cleared in onDestroy only while it
     * still points here.
     */
    public static Personal_Change_Management personal_change_management;
    /**
     * Instance used only to reach Area_ArrayList for the spinner.
     */
    Staticdata staticdata = new Staticdata();

    /**
     * On a fresh start, both static photo slots are cleared so photos from an earlier form are not
     * resubmitted. On recreation the slots are kept and img_flag is restored, so a camera or
     * gallery result that arrives after recreation still lands in the right slot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Staticdata.Peronal_change_Pic1 = Staticdata.Peronal_change_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        // The layout must be set before the custom action bar view and the findViewById calls
        // below can resolve.
        setContentView(R.layout.activity_personal__change__management);

        /*--Custom Action Bar--*/
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Personnel_change));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Must run before the adapter is attached, because it is what assigns spinner_plant.
        initialization();

        personal_change_management = this;
        // The plant spinner lists the same entries as Area_ArrayList, in its order.
        ArrayList Area_ArrayList = staticdata.Area_ArrayList;
        plant_adapter = new ArrayAdapter<String>(this, R.layout.spinner_text_layout, Area_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);
    }

    /**
     * Saves img_flag because the activity may be destroyed while the camera or gallery is in
     * front, and the restored value picks the slot in onActivityResult.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("img_flag", img_flag);
    }

    /**
     * Binds every view and wires the click listeners for both photo views and the submit button.
     * It also gives each radio group a listener that shows its reason row for Ok or Not Ok and
     * hides it for N/A.
     */
    private void initialization() {
        iv_personal_change_img_1 = (ImageView) findViewById(R.id.iv_personal_change_img_1);
        iv_personal_change_img_2 = (ImageView) findViewById(R.id.iv_personal_change_img_2);
        iv_personal_change_img_1.setOnClickListener(this);
        iv_personal_change_img_2.setOnClickListener(this);

        btn_Submit_Personal = (Button) findViewById(R.id.btn_Submit_Personal);
        btn_Submit_Personal.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Personal.setOnClickListener(this);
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

        edt_reason_1 = (EditText) findViewById(R.id.edt_reason_1);
        edt_reason_2 = (EditText) findViewById(R.id.edt_reason_2);
        edt_reason_3 = (EditText) findViewById(R.id.edt_reason_3);
        edt_reason_4 = (EditText) findViewById(R.id.edt_reason_4);
        edt_reason_5 = (EditText) findViewById(R.id.edt_reason_5);
        edt_reason_6 = (EditText) findViewById(R.id.edt_reason_6);
        edt_reason_7 = (EditText) findViewById(R.id.edt_reason_7);
        edt_reason_8 = (EditText) findViewById(R.id.edt_reason_8);
        edt_reason_9 = (EditText) findViewById(R.id.edt_reason_9);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // Ok and Not Ok both reveal the reason row, so a reason can be entered either way. N/A
        // hides it, and submit then sends Staticdata.NA instead of the field text. The eight
        // listeners below follow the same pattern.
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                if (checkId == R.id.radio_btn_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);

                } else if (checkId == R.id.radio_btn_not_ok_1) {
                    linear_1.setVisibility(View.VISIBLE);

                } else if (checkId == R.id.radio_btn_N_A_1) {
                    linear_1.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                if (checkId == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);

                } else if (checkId == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);

                } else if (checkId == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_3 = (RadioGroup) findViewById(R.id.radiogroup_3);
        radiogroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                if (checkId == R.id.radio_btn_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);

                } else if (checkId == R.id.radio_btn_not_ok_3) {
                    linear_3.setVisibility(View.VISIBLE);

                } else if (checkId == R.id.radio_btn_N_A_3) {
                    linear_3.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_4 = (RadioGroup) findViewById(R.id.radiogroup_4);
        radiogroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                if (checkId == R.id.radio_btn_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.radio_btn_not_ok_4) {
                    linear_4.setVisibility(View.VISIBLE);

                } else if (checkId == R.id.radio_btn_N_A_4) {
                    linear_4.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_5 = (RadioGroup) findViewById(R.id.radiogroup_5);
        radiogroup_5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                if (checkId == R.id.radio_btn_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);

                } else if (checkId == R.id.radio_btn_not_ok_5) {
                    linear_5.setVisibility(View.VISIBLE);

                } else if (checkId == R.id.radio_btn_N_A_5) {
                    linear_5.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_6 = (RadioGroup) findViewById(R.id.radiogroup_6);
        radiogroup_6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                if (checkId == R.id.radio_btn_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.radio_btn_not_ok_6) {
                    linear_6.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.radio_btn_N_A_6) {
                    linear_6.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_7 = (RadioGroup) findViewById(R.id.radiogroup_7);
        radiogroup_7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                if (checkId == R.id.radio_btn_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.radio_btn_not_ok_7) {
                    linear_7.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.radio_btn_N_A_7) {
                    linear_7.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_8 = (RadioGroup) findViewById(R.id.radiogroup_8);
        radiogroup_8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                if (checkId == R.id.radio_btn_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.radio_btn_not_ok_8) {
                    linear_8.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.radio_btn_N_A_8) {
                    linear_8.setVisibility(View.GONE);
                }
            }
        });

        radiogroup_9 = (RadioGroup) findViewById(R.id.radiogroup_9);
        radiogroup_9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                if (checkId == R.id.radio_btn_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.radio_btn_not_ok_9) {
                    linear_9.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.radio_btn_N_A_9) {
                    linear_9.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles three sources. Each photo view sets img_flag to its slot and then opens the picker
     * dialog. The submit button validates the form and builds and sends the payload.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_change_img_1:
                // img_flag must be set before selectImage, because the result callback reads it
                // later to choose the slot and the preview view.
                img_flag = 1;
                selectImage();
                break;

            case R.id.iv_personal_change_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_Submit_Personal:
                // The description field is checked first, with its own message, before the general
                // validations run.
                if(edt_other_input.getText().toString().isEmpty()) {
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                    return;
                }
                // Both helpers are called before the result is tested, so each one runs on
                // mLinearMain whatever the other returns; submission goes ahead only when both
                // return true.
                LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                if (isRadioChecked && isEdit_Text) {
                    try {
                        // Fixed keys first: the user id, the form type taken from the title
                        // string, the selected plant and the free-text description.
                        Personal_Change_has.put("user_id", ApplicationClass.preference.get_user_id());
                        Personal_Change_has.put("system_type", getResources().getString(R.string.Personnel_change));
                        // getSelectedItem is cast to String because the adapter was built over
                        // Area_ArrayList with String as its type.
                        String Spinner_plant = (String) spinner_plant.getSelectedItem();
                        Personal_Change_has.put("system_location", Spinner_plant);
                        Personal_Change_has.put("system_description", edt_other_input.getText().toString());

                        // radio Button check state
                        String system_answer_ok = "";
                        // Each of the nine groups below appends exactly one token plus "####" to
                        // both strings, in question order. For example, question 1 Ok with reason
                        // "leak" and question 2 N/A start the strings as Ok####NA#### and
                        // leak####NA####, so position n in one string matches position n in the
                        // other. If a group had no selection, getCheckedRadioButtonId returns -1,
                        // no case matches, and that question adds nothing.
                        String system_answer_reason = "";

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
                        // The Ok id for question 2 is spelled radio_btn_OK_2, unlike the other
                        // groups, so it must match the layout id exactly.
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
                        // Both strings end with a trailing "####", because every token carries its
                        // own separator.
                        Personal_Change_has.put("system_answer_ok", system_answer_ok);
                        Personal_Change_has.put("system_answer_reason", system_answer_reason);

                        /*---------Upload Image---------*/
                        Staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                        // The four branches pass null for whichever slot is empty, so the uploader
                        // always gets the map and zero, one or two image arrays. The progress
                        // dialog is shown first, and this method dismisses it only in the catch
                        // block.
                        if (Staticdata.Peronal_change_Pic1 != null && Staticdata.Peronal_change_Pic2 != null) {
                            /*-------Image1 & Image2 not null--------*/
                            byte[] Image1 = bytearray(Staticdata.Peronal_change_Pic1);
                            byte[] Image2 = bytearray(Staticdata.Peronal_change_Pic2);
                            Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, Image1, Image2, Personal_Change_has);
                            image_upload.imageupload();

                        } else if (Staticdata.Peronal_change_Pic1 == null && Staticdata.Peronal_change_Pic2 != null) {
                            /*-------Image2 not null--------*/
                            byte[] Image2 = bytearray(Staticdata.Peronal_change_Pic2);
                            Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, null, Image2, Personal_Change_has);
                            image_upload.imageupload();

                        } else if (Staticdata.Peronal_change_Pic1 != null && Staticdata.Peronal_change_Pic2 == null) {
                            /*-------Image1 not null--------*/
                            byte[] Image1 = bytearray(Staticdata.Peronal_change_Pic1);
                            Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, Image1, null, Personal_Change_has);
                            image_upload.imageupload();
                        } else {
                            /*-------Image1 & Image2 null--------*/
                            Image_Upload_System_Audit image_upload = new Image_Upload_System_Audit(this, null, null, Personal_Change_has);
                            image_upload.imageupload();
                        }
                        Log.e("Personal_Change_has", String.valueOf(Personal_Change_has));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while building or starting the upload dismisses the
                        // progress dialog opened above and shows a retry message.
                        Staticdata.isProgressCancle();
                        ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                    }
                } else {
                    ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                }
                break;
        }
    }

    /**
     * Only request code 123 is handled. When the first result is granted, the action stored in
     * userChoosenTask is launched, resuming the choice that was blocked when
     * Utility.checkPermission returned false. A denied or empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if ("Take Photo".equals(userChoosenTask)) {
                        cameraIntent();
                    } else if ("Choose from Library".equals(userChoosenTask)) {
                        galleryIntent();
                    }
                }
                break;
        }
    }

    /**
     * Shows a three-item dialog; taking a photo or choosing from the library records the choice,
     * then launches the matching intent only if the permission check passed.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission is checked on every click, including Cancel, before the choice is
                // examined.
                boolean result = Utility.checkPermission(Personal_Change_Management.this);
                // Items are matched by their text, so renaming an item also means updating the
                // literals here and in onRequestPermissionsResult.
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
     * Opens a chooser for any image type; the result returns with request code SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output Uri is supplied, so the camera app returns a small bitmap in the "data" extra,
     * which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera or gallery leaves the current slot
     * and preview unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // For the gallery, the preview is decoded first, and then the returned Uri is stored
            // in the slot chosen by img_flag.
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    Staticdata.Peronal_change_Pic1 = selectedImageUri;
                } else {
                    Staticdata.Peronal_change_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Compresses the returned thumbnail to JPEG and writes it to a file named after the current
     * time. It stores that file's Uri in the current slot and shows the thumbnail in the matching
     * view.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 90 of 100; the bytes are held in memory until the file is written below.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The timestamp name gives each capture its own file, for example 1700000000000.jpg, in
        // the external storage root.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        // The Uri is stored before the file exists, so the slot is set first and cleared again if
        // writing fails.
        if (img_flag == 1) {
            Staticdata.Peronal_change_Pic1 = Uri.fromFile(new File(destination.getPath()));
        } else {
            Staticdata.Peronal_change_Pic2 = Uri.fromFile(new File(destination.getPath()));
        }
        // createNewFile's return value is ignored; FileOutputStream then creates or truncates the
        // file, and the finally block closes it even when write throws.
        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On failure the slot goes back to null, so submit takes the path without this image
            // and bytearray is never asked to read a missing file.
            clearCurrentPictureSlot();
        } catch (IOException e) {
            e.printStackTrace();
            clearCurrentPictureSlot();
        }
        // The preview is set whether or not the file write succeeded.
        if (img_flag == 1) {
            iv_personal_change_img_1.setImageBitmap(thumbnail);
        } else {
            iv_personal_change_img_2.setImageBitmap(thumbnail);
        }
    }

    /**
     * Resets only the slot that img_flag points at, leaving the other photo untouched.
     */
    private void clearCurrentPictureSlot() {
        if (img_flag == 1) {
            Staticdata.Peronal_change_Pic1 = null;
        } else {
            Staticdata.Peronal_change_Pic2 = null;
        }
    }

    /**
     * Decodes the picked image from the content resolver for display only; the upload later
     * rereads the Uri through bytearray.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        // With null data or a decode failure, bm stays null, and setImageBitmap(null) clears that
        // slot's preview.
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (img_flag == 1) {
            iv_personal_change_img_1.setImageBitmap(bm);
        } else {
            iv_personal_change_img_2.setImageBitmap(bm);
        }
    }

    /*-----Get Image Correct Path------*/
    public static String getPath(Context context, Uri uri) {
        // Looks up the file path column for a media Uri and returns the first row's value, or the
        // literal "Not found" when there is no row or the value is null.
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
     * Copies the stream into memory in 1024-byte chunks until read returns -1, so a 2500-byte
     * stream arrives as 1024, 1024 and 452 bytes. The caller keeps ownership of the stream and
     * must close it.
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

    /*---------Selected Image Convert to Byte--------*/
    public byte[] bytearray(Uri uri) {
        // Returns an empty array when the Uri cannot be opened and also when reading fails,
        // because inputData is replaced only after getBytes finishes. The stream is closed in the
        // finally block on both the success and error paths.
        InputStream iStream = null;
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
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
        Log.d("convert", (iStream.toString()));

        return inputData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static handle, so it is cleared only if
        // it still refers to this instance.
        if (personal_change_management == this) {
            personal_change_management = null;
        }
    }

    /**
     * Back always opens System_Audit_Home_Activity and finishes this form instead of returning to
     * the previous screen; the static photo slots are left as they are and are reset only on the
     * next fresh onCreate.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
        finish();
    }
}
