/*
 * Runs a hot-work audit form with nine OK / Not OK / N/A questions, where each radio choice shows
 * or hides that question's reason row. The form also takes a plant, a permit number, a contractor
 * name, free text and up to two photos. Photos come from the camera or gallery through selectImage
 * and onActivityResult, and their Uris are kept in the static Staticdata.hot_work_pic1 and
 * hot_work_pic2 slots; img_flag records which slot the pending pick will fill. On submit the
 * fields are validated and packed into the Hot_Work_has map as "####"-joined strings, then passed
 * with the photo bytes to Image_Upload_System_Audit.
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
 * Serves as the click listener for both photo image views and the submit button, and onClick tells
 * them apart by view id.
 */
public class Hot_Work extends AppCompatActivity implements View.OnClickListener {
    TextView txt_action_bar_title;
    Button btn_Submit_Hot_work;
    Spinner spinner_plant;
    private ArrayAdapter<String> plant_adapter;
    private String userChoosenTask;
    LinearLayout linear_1;
    LinearLayout linear_2;
    LinearLayout linear_3;
    LinearLayout linear_4;
    LinearLayout linear_5;
    LinearLayout linear_6;
    LinearLayout linear_7;
    LinearLayout linear_8;
    LinearLayout linear_9;
    EditText edt_reason_1;
    EditText edt_reason_2;
    EditText edt_reason_3;
    EditText edt_reason_4;
    EditText edt_reason_5;
    EditText edt_reason_6;
    EditText edt_reason_7;
    EditText edt_reason_8;
    EditText edt_reason_9;
    EditText edt_permit_no;
    EditText edt_Contractor_Name;
    RadioGroup radiogroup1;
    RadioGroup radiogroup_2;
    RadioGroup radiogroup_3;
    RadioGroup radiogroup_4;
    RadioGroup radiogroup_5;
    RadioGroup radiogroup_6;
    RadioGroup radiogroup_7;
    RadioGroup radiogroup_8;
    RadioGroup radiogroup_9;
    ImageView iv_hot_work_img_1;
    ImageView iv_hot_work_img_2;
    EditText edt_other_input;
    /**
     * Holds the request fields in insertion order. It is a field, not a local, so a second submit
     * overwrites the same keys instead of adding new ones.
     */
    LinkedHashMap<String, String> Hot_Work_has = new LinkedHashMap<String, String>();
    /**
     * Points at the live instance so other code can reach it. It is set in onCreate and cleared in
     * onDestroy.
     */
    public static Hot_Work hot_work;
    /**
     * These request codes let onActivityResult tell a gallery pick (1) from a camera capture (0).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Set to 1 or 2 by the tapped image view. Any value other than 1, including the initial 0,
     * routes a result to the second photo slot.
     */
    int img_flag;
    Staticdata staticdata=new Staticdata();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start empties both static photo slots, so photos from an earlier audit are not
        // submitted again. On recreation the slots are left alone, so photos picked before a
        // rotation survive it.
        if (savedInstanceState == null) {
            Staticdata.hot_work_pic1 = Staticdata.hot_work_pic2 = null;
        } else {
            // Restores which slot a pending camera or gallery result belongs to, because the
            // activity may be recreated while the other app is in front.
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_hot__work);

        /*action bar settings*/
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Hot_Work));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        initialization();
        // The static reference is published only after initialization, so every view field is
        // already bound when other code reaches it.
        hot_work=this;

        /* spinner for plant_data*/
        plant_adapter = new ArrayAdapter<String>(this,R.layout.spinner_text_layout,Staticdata.Area_ArrayList);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved alongside the static Uris so the next onActivityResult writes to the right slot
        // after recreation.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        iv_hot_work_img_1 = (ImageView) findViewById(R.id.iv_hot_work_img_1);
        iv_hot_work_img_2 = (ImageView) findViewById(R.id.iv_hot_work_img_2);
        iv_hot_work_img_1.setOnClickListener(this);
        iv_hot_work_img_2.setOnClickListener(this);
        btn_Submit_Hot_work = (Button) findViewById(R.id.btn_Submit_Hot_work);
        btn_Submit_Hot_work.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_Submit_Hot_work.setOnClickListener(this);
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

        edt_permit_no = (EditText) findViewById(R.id.edt_permit_no);
        edt_Contractor_Name = (EditText) findViewById(R.id.edt_Contractor_Name);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);

        radiogroup1 = (RadioGroup) findViewById(R.id.radiogroup1);
        // OK and Not OK both show linear_1 so a reason can be typed, while N/A hides it because
        // its reason is sent as Staticdata.NA. The same three-way rule repeats for groups 2 to 9
        // with their own rows.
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

        radiogroup_2 = (RadioGroup) findViewById(R.id.radiogroup_2);
        radiogroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The OK button in this group has the id radio_btn_OK_2, with capitals, and the
                // submit switch uses the same id.
                if (checkedId == R.id.radio_btn_OK_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_not_ok_2) {
                    linear_2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_btn_N_A_2) {
                    linear_2.setVisibility(View.GONE);
                }
            }
        });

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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hot_work_img_1:
                // Remembers the target slot before the chooser opens, because the result arrives
                // later in onActivityResult.
                img_flag=1;
                selectImage();
                break;
            case R.id.iv_hot_work_img_2:
                img_flag=2;
                selectImage();
                break;
            case R.id.btn_Submit_Hot_work:
                // These three fields are checked first, and the same "other input" message is
                // shown whichever of them is empty.
                if(!edt_other_input.getText().toString().isEmpty() && !edt_Contractor_Name.getText().toString().isEmpty()&&!edt_permit_no.getText().toString().isEmpty()){
                LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                // Both helpers inspect the whole mLinearMain layout. The request is built only
                // when both return true, otherwise the select_all_options message is shown.
                boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                boolean isRadioChecked = Staticdata.validateAllRadioGroups(mLinearMain);
                if (isRadioChecked && isEdit_Text) {
                    try {
                        Hot_Work_has.put("user_id", ApplicationClass.preference.get_user_id());
                        Hot_Work_has.put("system_type", getResources().getString(R.string.Hot_Work));
                        // Permit number and contractor name have no keys of their own; they travel
                        // inside system_location.
                        String Spinner_plant =(String) spinner_plant.getSelectedItem();
                       // For example, plant "Area A", permit "P17" and contractor "C1" give "Area
                       // A####P17####C1".
                       Hot_Work_has.put("system_location", Spinner_plant+"####"+edt_permit_no.getText().toString()+"####"+edt_Contractor_Name.getText().toString());
                        Hot_Work_has.put("system_description", edt_other_input.getText().toString());
                        // Both strings collect one segment per question in order 1 to 9, each
                        // followed by "####".
                        String system_answer_ok = "";
                        String system_answer_reason = "";

                        // Example: if group 1 is OK with reason "done" and group 2 is N/A,
                        // system_answer_ok starts with Staticdata.Ok + "####" + Staticdata.NA +
                        // "####" and system_answer_reason with "done####" + Staticdata.NA +
                        // "####".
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
                            // Nothing is added when no button is checked, which would leave that
                            // question without a segment in either string.
                            default:
                                // if nothing is selected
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
                            default:
                                // if nothing is selected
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
                            default:
                                // if nothing is selected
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
                                // if nothing is selected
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
                                // if nothing is selected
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
                                // if nothing is selected
                                break;
                        }

                        switch (radiogroup_7.getCheckedRadioButtonId()) {
                            case R.id.radio_btn_ok_7:
                                system_answer_ok += Staticdata.Ok+ "####";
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
                                // if nothing is selected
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
                                // if nothing is selected
                                break;
                        }

                        switch (radiogroup_9.getCheckedRadioButtonId()) {
                            case R.id.radio_btn_ok_9:
                                system_answer_ok += Staticdata.Ok + "####";
                                system_answer_reason += edt_reason_9.getText().toString() + "####";
                                break;
                            case R.id.radio_btn_not_ok_9:
                                system_answer_ok  += Staticdata.Not_Ok+ "####";
                                system_answer_reason += edt_reason_9.getText().toString() + "####";
                                break;
                            case R.id.radio_btn_N_A_9:
                                system_answer_ok += Staticdata.NA + "####";
                                system_answer_reason +=Staticdata.NA + "####";
                                break;
                            default:
                                // if nothing is selected
                                break;
                        }
                        // Both answer strings are stored only after all nine switches have run, so
                        // their segments line up by question index.
                        Hot_Work_has.put("system_answer_ok", system_answer_ok);
                        Hot_Work_has.put("system_answer_reason", system_answer_reason);
                        // The progress dialog is shown before the upload starts; if an exception
                        // is thrown, the catch block cancels it.
                        Staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
                        // The four branches differ only in which photo arguments are byte arrays
                        // and which are null. A null slot passes null, and a set slot is read
                        // fully through bytearray.
                        if ((Staticdata.hot_work_pic1 != null) && (Staticdata.hot_work_pic2 != null)) {
                            Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Hot_Work.this, bytearray(Staticdata.hot_work_pic1), bytearray(Staticdata.hot_work_pic2), Hot_Work_has);
                            image_upload_system_audit.imageupload();
                        } else if ((Staticdata.hot_work_pic1 != null) && (Staticdata.hot_work_pic2 == null)) {
                            Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Hot_Work.this, bytearray(Staticdata.hot_work_pic1), null, Hot_Work_has);
                            image_upload_system_audit.imageupload();
                        } else if ((Staticdata.hot_work_pic1 == null) && (Staticdata.hot_work_pic2 != null)) {
                            Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Hot_Work.this, null, bytearray(Staticdata.hot_work_pic2), Hot_Work_has);
                            image_upload_system_audit.imageupload();
                        } else {
                            Image_Upload_System_Audit image_upload_system_audit = new Image_Upload_System_Audit(Hot_Work.this, null, null, Hot_Work_has);
                            image_upload_system_audit.imageupload();
                        }

                        // Logs the map as submitted, after the upload call has been made.
                        Log.e("Hot_Work_has", String.valueOf(Hot_Work_has));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception thrown while building the request or starting the upload
                        // dismisses the progress dialog and shows a retry message.
                        Staticdata.isProgressCancle();
                        ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                    }
                } else {
                    ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                }
            }else{
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
            // The submit case has no break, so it falls through to here, where it only breaks.
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 123 is handled. If the first permission was granted, it resumes the
        // action chosen in selectImage, which is stored in userChoosenTask; a denial does nothing.
        switch (requestCode) {
            case 123:
            {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if ("Take Photo".equals(userChoosenTask))
                        cameraIntent();
                    else if ("Choose from Library".equals(userChoosenTask))
                        galleryIntent();
                }
                break;
            }
        }
    }

    /* Get image*/


    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(Hot_Work.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Utility.checkPermission runs for every item, Cancel included. When it returns
                // false, only userChoosenTask is recorded, and the intent is started later from
                // onRequestPermissionsResult.
                boolean result = Utility.checkPermission(Hot_Work.this);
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
     * Opens the system chooser for any image type. The picked content Uri comes back in
     * onActivityResult under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output Uri is passed, so the camera app returns its picture as a Bitmap under the
        // "data" extra, which onCaptureImageResult reads.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps whatever Uri it held before.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // Shows the preview first; the Uri itself is stored in the static slot afterwards.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                // A gallery pick stores the content Uri directly, with no local copy, so bytearray
                // later reads it back through the ContentResolver.
                if(img_flag==1){
                    Staticdata.hot_work_pic1=selectedImageUri;
                }else{
                    Staticdata.hot_work_pic2=selectedImageUri;
                }
            }
            else if (requestCode == REQUEST_CAMERA)

                onCaptureImageResult(data);
        }


    }
    private void onCaptureImageResult(Intent data) {
        // The Bitmap comes from the result extras rather than from a file, and it is compressed to
        // JPEG at quality 90 into an in-memory buffer.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The file is named by the current time in milliseconds in the external storage root, for
        // example 1700000000000.jpg.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // The slot's Uri is stored before the file is written and is cleared again when the write
        // below fails.
        if(img_flag==1){
            Staticdata.hot_work_pic1=Uri.fromFile(new File(destination.getPath()));
        }else{
            Staticdata.hot_work_pic2=Uri.fromFile(new File(destination.getPath()));
        }
        FileOutputStream fo;
        try {
            // createNewFile and the write share one try block, and the stream is closed in finally
            // even if the write throws.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if(img_flag==1){
                Staticdata.hot_work_pic1=null;
            }else{
                Staticdata.hot_work_pic2=null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            if(img_flag==1){
                Staticdata.hot_work_pic1=null;
            }else{
                Staticdata.hot_work_pic2=null;
            }
        }
        // The preview is set from the in-memory Bitmap whether or not the file write succeeded.
        if(img_flag==1){
            iv_hot_work_img_1.setImageBitmap(thumbnail);
        }else{
            iv_hot_work_img_2.setImageBitmap(thumbnail);
        }

    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        // If data is null or the bitmap cannot be loaded, bm stays null and the preview is
        // cleared.
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Like the other slot choices, any flag other than 1 updates the second image view.
        if(img_flag==1){
            iv_hot_work_img_1.setImageBitmap(bm);
        }else{
            iv_hot_work_img_2.setImageBitmap(bm);
        }

    }

    @SuppressWarnings("deprecation")
    public static String getPath(Context context, Uri uri ) {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver( ).query( uri, proj, null, null, null );
        // Only the first row is read, and the cursor is closed whether or not a row was found.
        if ( cursor.moveToFirst( ) ) {
            int column_index = cursor.getColumnIndexOrThrow( MediaStore.Images.Media.DATA );
            result = cursor.getString( column_index );
        }
        cursor.close( );
        if(result == null) {
            result = "Not found";
        }
        return result;
    }

    /*Convert image*/
    public byte[] getBytes(InputStream inputStream) throws IOException {
        // Copies the whole stream into memory, up to 1024 bytes per read, until read returns -1;
        // for example, a 2500-byte stream needs at least three reads.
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
     * Reads all bytes behind a content or file Uri. Both camera file Uris and gallery content Uris
     * pass through this before upload.
     */
    public byte[] bytearray(Uri uri) {
        InputStream iStream = null;
        // Starts as an empty array, which is what is returned if opening or reading the stream
        // fails.
        byte[] inputData = new byte[0];
        try {
            iStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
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
        Log.d("convert", iStream.toString());
        return inputData;
    }
    @Override
    protected void onDestroy() {
        // Cleared only if it still points at this instance, so an older instance destroyed after a
        // newer one was created does not wipe the newer reference.
        if (hot_work == this) {
            hot_work = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always opens System_Audit_Home_Activity and then finishes this screen, instead of
        // the default back behaviour.
        Intent intent =new Intent(getApplicationContext(), System_Audit_Home_Activity.class);
        startActivity(intent);
        finish();
    }
}
