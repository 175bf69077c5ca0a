/*
 * Builds a planned safety-inspection questionnaire at runtime and submits the answers together
 * with up to two optional photos. onCreate fills seven fixed question lists and maps each category
 * title to its list; Dynamic_Layout then turns that map into headers, numbered questions, radio
 * groups and hidden remark boxes inside mLinearMain. Photos come from the camera or the gallery,
 * and img_flag decides which of the two static Uri slots in Staticdata and which preview ImageView
 * each result goes to. On submit, the description, radio answers, remarks and spinner area go into
 * Planned_has, which is handed to Image_Upload_Planned_work with the photo bytes.
 */
package com.app.factoryoperatingsystem.planned_inspection;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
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
import com.app.factoryoperatingsystem.commen.Font_EditText;
import com.app.factoryoperatingsystem.commen.Font_Radio_Button;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.commen.Utility;
import com.app.factoryoperatingsystem.image_upload.Image_Upload_Planned_work;
import com.app.factoryoperatingsystem.utils.ApplicationClass;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The activity is its own click listener for both photo ImageViews and the submit button; onClick
 * tells them apart by view id, so any new clickable view needs its own case there.
 */
public class Planned_Inspection_Que_Activity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout mLinearMain;
    Button btn_planned_inspection;
    EditText edt_other_input;
    Spinner spinner_plant;
    /**
     * Static handle to the running instance, set near the end of onCreate and cleared in onDestroy
     * only while it still points at that same instance, so destroying an older instance never
     * clears a newer one's reference.
     */
    public static Planned_Inspection_Que_Activity planned_inspection_que_activity;
    TextView txt_action_bar_title;
    ImageView iv_planned_inspection_img_1, iv_planned_inspection_img_2;
    private ArrayAdapter<String> plant_adapter;
    /**
     * Remembers the dialog choice by its exact item text ("Take Photo" or "Choose from Library")
     * so onRequestPermissionsResult can launch the same intent after permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request codes handed to startActivityForResult and matched again in onActivityResult: 0 for
     * the camera, 1 for the gallery.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Photo slot for the next picked image: 1 targets the first slot and first preview, and any
     * other value targets the second. It is saved and restored across recreation because the
     * activity can be rebuilt while the camera or gallery is in front.
     */
    int img_flag;

    /**
     * Category title to question list. LinkedHashMap keeps insertion order, so Dynamic_Layout
     * shows the categories in the order they are put in onCreate.
     */
    LinkedHashMap<String, ArrayList<String>> Data_Has = new LinkedHashMap<>();

    ArrayList<String> Planned_Header_Array = new ArrayList<>();
    ArrayList<String> Planned_Lighting_Ques_Array = new ArrayList<>();
    ArrayList<String> Planned_Machine_Ques_Array = new ArrayList<>();
    ArrayList<String> Planned_Housekeeping_Ques_Array = new ArrayList<>();
    ArrayList<String> Planned_Buildings_Ques_Array = new ArrayList<>();
    ArrayList<String> Planned_Personal_Ques_Array = new ArrayList<>();
    ArrayList<String> Planned_Material_Ques_Array = new ArrayList<>();
    ArrayList<String> Planned_Offices_Ques_Array = new ArrayList<>();
    /**
     * Form fields for one submission. The map is a field, so a second submit overwrites the same
     * five keys rather than starting from an empty map.
     */
    LinkedHashMap<String, String> Planned_has = new LinkedHashMap<>();
    String planned__answer_ok = "", planned__answer_reason = "";

    /**
     * Counter used as the tag of each category container: it starts at 0 and goes up by one per
     * category, so the seven containers are tagged 0 to 6.
     */
    int tag_id = 0;
    /**
     * Instance used for the Staticdata methods called on an object; the static members (photo
     * slots, area list, progress dialog) are reached through the class.
     */
    Staticdata staticdata = new Staticdata();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears both static photo slots so photos from an earlier screen are not
        // submitted again. On recreation the slots are kept and only img_flag is restored, so a
        // pending camera or gallery result still lands in the right slot.
        if (savedInstanceState == null) {
            Staticdata.Planned_Ins_Pic1 = Staticdata.Planned_Ins_Pic2 = null;
        } else {
            img_flag = savedInstanceState.getInt("img_flag");
        }
        setContentView(R.layout.activity_planned__inspection__que_);
        // Replaces the default title with a custom view; txt_action_bar_title is looked up from
        // that layout just below, so this order must stay.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Planned_inspection));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        Planned_Header_Array.add("Lighting, Dust/Fume and Noise");
        Planned_Header_Array.add("Machine Guards");
        Planned_Header_Array.add("Housekeeping, Walkways, Stairs and Platforms");
        Planned_Header_Array.add("Buildings and Structures");
        Planned_Header_Array.add("Personal Protective Equipment and Clothing");
        Planned_Header_Array.add("Material Handling and Storage");
        Planned_Header_Array.add("Offices / Rest Rooms / Canteen / Roads");

        // Order within each list sets the question numbers shown on screen, because Dynamic_Layout
        // numbers them by index.
        Planned_Lighting_Ques_Array.add("Is the level of illumination appears adequate and there are no unsafe dark spots?");
        Planned_Lighting_Ques_Array.add("Has emergency lights been provided and are in working condition?");
        Planned_Lighting_Ques_Array.add("Does dust / fumes control appear to be adequate?");
        Planned_Lighting_Ques_Array.add("Is noise level within limits? (It could be considered high if 2 people standing within a meter of each other have to speak loudly)");

        Planned_Machine_Ques_Array.add("Are all dangerous machinery parts adequately guarded?");
        Planned_Machine_Ques_Array.add("Are guards robustly bolted?");
        Planned_Machine_Ques_Array.add("Are guards which are not bolted as they are required to be opened frequently protected by interlocks / limit switches?");
        Planned_Machine_Ques_Array.add("If rotating parts are protected with wire–mesh guards the wire mesh openings are not larger than ½ inch?");
        Planned_Machine_Ques_Array.add("Do guards cover all nip points - 360 deg guarding (it may be necessary to guard drives from both sides)?");
        Planned_Machine_Ques_Array.add("Are all pulleys and belts properly guarded?");
        Planned_Machine_Ques_Array.add("Are all moving chains and gears properly guarded?");
        Planned_Machine_Ques_Array.add("Are methods provided to protect operators from hazards created at point of operation e.g. from nip points, rotating / moving parts, flying chips /  sparks, exposure to chemicals and dust/fumes.");
        Planned_Machine_Ques_Array.add("Is sufficient space provided between machines to allow safe operation (minimum 1 meter)?");
        Planned_Machine_Ques_Array.add("Is there power shutoff switch within reach of operator of a machine?");

        Planned_Machine_Ques_Array.add("If hand tools are used for placing and removing material, do they protect the operators?");
        Planned_Machine_Ques_Array.add("Is there a system in place to regularly check the guards and interlocks? (Check records)");

        Planned_Housekeeping_Ques_Array.add("Are work areas clean and orderly?");
        Planned_Housekeeping_Ques_Array.add("Are floors free from protruding mauls, splinters, holes and loose tiles?");
        Planned_Housekeeping_Ques_Array.add("Are aisles and passageways kept clear of obstruction?");
        Planned_Housekeeping_Ques_Array.add("Are aisles and passageways marked?");
        Planned_Housekeeping_Ques_Array.add("Is there a clear demarcation for vehicle and man movement inside and outside shopfloor? ");
        Planned_Housekeeping_Ques_Array.add("Is there a clear marking of pedestrian ways and crossing available in the shopfloor and roads?");
        Planned_Housekeeping_Ques_Array.add("Are there any area where man-machine collision is possible inside and outside shopfloors?");
        Planned_Housekeeping_Ques_Array.add("Are wet surfaces covered with non-slip materials?");
        Planned_Housekeeping_Ques_Array.add("Are spilled material cleaned immediately?");
        Planned_Housekeeping_Ques_Array.add("Is adequate head room provided on all walkways / platform?");
        Planned_Housekeeping_Ques_Array.add("Are adequate covers or guard rails provided over drains inside the plant?");
        Planned_Housekeeping_Ques_Array.add("Are standard guardrails and toe guards provided on platforms and staircases?");
        Planned_Housekeeping_Ques_Array.add("Are staircases comfortable to use and not slippery?");
        Planned_Housekeeping_Ques_Array.add("Are floor openings / wells provided adequate railing with toe guard?");
        Planned_Housekeeping_Ques_Array.add("Are monkey ladder provided with adequate safety cage in case more than 2 M high?");
        Planned_Housekeeping_Ques_Array.add("Do all structures (platforms / staircases / railings / ladders / covers etc.) appear in good condition?");
        Planned_Housekeeping_Ques_Array.add("Is access to fragile roofs / hazardous locations restricted?");

        Planned_Housekeeping_Ques_Array.add("Are all employees educated to keep the aisle way free from materials?");
        Planned_Housekeeping_Ques_Array.add("Are aisle ways of minimum of 1-meter width?");
        Planned_Housekeeping_Ques_Array.add("Whether Operators of pallet truck are trained on adherence to the usage of aisle ways?");
        Planned_Housekeeping_Ques_Array.add("Whether Aisle way leading to emergency exit is ensured that it is not blocked under any circumstances?");
        Planned_Housekeeping_Ques_Array.add("Are all blind corneres in the plant identified?");
        Planned_Housekeeping_Ques_Array.add("Whether all blind corners are provided with convex mirrors or other suitable warning device?");


        Planned_Buildings_Ques_Array.add("Is there a maintenance plan for buildings and structures?");
        Planned_Buildings_Ques_Array.add("Is the maintenance plan adhered to?");
        Planned_Buildings_Ques_Array.add("Are there any visible cracks/damages in the building/structures?");
        Planned_Buildings_Ques_Array.add("Is there adequate ventilation provided in all shopfloors? (minimum 15% of total floor area should be as door and window openings)");
        Planned_Buildings_Ques_Array.add("Are all floors indicated with load bearing capacity?");
        Planned_Buildings_Ques_Array.add("Are all racks/storage platforms indicated with load bearing capacity?");
        Planned_Buildings_Ques_Array.add("Is condition of all false ceiling appear to be good and firm?");
        Planned_Buildings_Ques_Array.add("Are there any visible damages to load bearing pillars/colums due to external factors like machine movement, excess material storage etc?");
        Planned_Buildings_Ques_Array.add("Are there any broken window/door glass panes?");
        Planned_Buildings_Ques_Array.add("Whether buildings and structures are built to withstand earthquakes?");
        Planned_Buildings_Ques_Array.add("Is there any visible corrosion in steel structures?");
        Planned_Buildings_Ques_Array.add("Is there any exposed steel reinforcement in buildings which is in bad condition? ");
        Planned_Buildings_Ques_Array.add("Are floors of the building possess adequate grip (anti slippery)?");
        Planned_Buildings_Ques_Array.add("Are there any visible damages in the floors which might affect vehicle, man and material movement?");
        Planned_Buildings_Ques_Array.add("Are all floors of the building provided with emergency exits? (other than normal entrance/exit)");


        Planned_Personal_Ques_Array.add("Is there a list of PPE required for different tasks?");
        Planned_Personal_Ques_Array.add("Are employees provided necessary PPE e.g. (a) safety shoe where necessary (b) Hearing protection in high noise area (c) dust mask in dusty area (d) Head / eye / face / body protection based on tasks (e) Safety belts for work at height?");
        Planned_Personal_Ques_Array.add("Is PPE use compliance good as seen during plant round?");
        Planned_Personal_Ques_Array.add("Are PPE in good condition and of standard make?");
        Planned_Personal_Ques_Array.add("Are employees aware of PPE need and do they use them properly?");
        Planned_Personal_Ques_Array.add("Are adequate warning signs regarding PPE use displayed?");
        Planned_Personal_Ques_Array.add("Do employees wear only tight fitting clothing?");
        Planned_Personal_Ques_Array.add("Are employees provided tight fitting winter wear?");
        Planned_Personal_Ques_Array.add("Have safety shower / eye wash facilities been provided where corrosive / hot materials are handled and these are in working condition?");

        Planned_Material_Ques_Array.add("Are storage areas for products / intermediates / raw material identified? ");
        Planned_Material_Ques_Array.add("Is stored material stable and secure?");
        Planned_Material_Ques_Array.add("Are racks and platforms used for material storage in good condition?");
        Planned_Material_Ques_Array.add("Are test dates and loading limit painted on the lifting tools & tackles?");
        Planned_Material_Ques_Array.add("Are areas under hoists properly barricaded? ");
        Planned_Material_Ques_Array.add("Are lifts provided adequate interlocks with access doors?");
        Planned_Material_Ques_Array.add("Are combustible material segregated and safely stored with adequate warning signs (in local language / pictorial)? ");
        Planned_Material_Ques_Array.add("Are procedures for handling hazardous material defined and displayed? (In local language)");
        Planned_Material_Ques_Array.add("Operators are aware of material hazards and handling procedures? (Interview operators)");
        Planned_Material_Ques_Array.add("Are bulk storage tanks in good conditions and with dykes around them?");
        Planned_Material_Ques_Array.add("Are underground tanks / pits adequately covered with railing to barricade access?");
        Planned_Material_Ques_Array.add("Have independent walkways provided over underground pits or on tank roofs wherever access is required?");

        Planned_Offices_Ques_Array.add("Does electrical wiring and fittings appear in good condition?");
        Planned_Offices_Ques_Array.add("Have ELCB provided on all plug sockets and lighting circuits?");
        Planned_Offices_Ques_Array.add("Is there place for keeping clothes in rest rooms?");
        Planned_Offices_Ques_Array.add("If LPG is used, are connecting pipes and tubes in good condition?");
        Planned_Offices_Ques_Array.add("Are roads in good condition and vehicle movement is controlled to avoid collisions?");


        // Header text on screen comes from these keys, and the put order is the on-screen order.
        // Adding a category needs both a new list and a put here.
        Data_Has.put("Lighting, Dust/Fume and Noise", Planned_Lighting_Ques_Array);
        Data_Has.put("Machine Guards", Planned_Machine_Ques_Array);
        Data_Has.put("Housekeeping, Walkways, Stairs and Platforms", Planned_Housekeeping_Ques_Array);
        Data_Has.put("Buildings and Structures", Planned_Buildings_Ques_Array);
        Data_Has.put("Personal Protective Equipment and Clothing", Planned_Personal_Ques_Array);
        Data_Has.put("Material Handling and Storage", Planned_Material_Ques_Array);
        Data_Has.put("Offices / Rest Rooms / Canteen / Roads", Planned_Offices_Ques_Array);

        // Must run after setContentView and before the adapter and Dynamic_Layout, which use
        // spinner_plant and mLinearMain found here.
        initialization();
        Staticdata staticdata = this.staticdata;
        // The spinner shows Staticdata.Area_ArrayList, and submit reads the area from that same
        // static list by selected position, so both must see the same list contents.
        ArrayList<String> list = staticdata.Area_ArrayList;
        plant_adapter = new ArrayAdapter<String>(Planned_Inspection_Que_Activity.this, R.layout.spinner_text_layout, list);
        plant_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plant.setAdapter(plant_adapter);
        planned_inspection_que_activity = this;

        Dynamic_Layout();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the photo slot choice across recreation; it is read back in onCreate when
        // savedInstanceState is not null.
        outState.putInt("img_flag", img_flag);
    }

    private void initialization() {
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
        iv_planned_inspection_img_1 = (ImageView) findViewById(R.id.iv_planned_inspection_img_1);
        iv_planned_inspection_img_2 = (ImageView) findViewById(R.id.iv_planned_inspection_img_2);
        iv_planned_inspection_img_1.setOnClickListener(this);
        iv_planned_inspection_img_2.setOnClickListener(this);
        btn_planned_inspection = (Button) findViewById(R.id.btn_planned_inspection);
        btn_planned_inspection.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_planned_inspection.setOnClickListener(this);
        spinner_plant = (Spinner) findViewById(R.id.spinner_plant);
        edt_other_input = (EditText) findViewById(R.id.edt_other_input);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_planned_inspection_img_1:
                // The slot is set before the dialog opens, so every later path (camera, gallery,
                // permission result) writes to the slot the user tapped.
                img_flag = 1;
                selectImage();
                break;
            case R.id.iv_planned_inspection_img_2:
                img_flag = 2;
                selectImage();
                break;

            case R.id.btn_planned_inspection:
                // The free-text description is checked first; when it is empty the radio and
                // remark checks are skipped and only the "Please enter other input" toast appears.
                if (!edt_other_input.getText().toString().isEmpty()) {
                // A local that hides the field of the same name; it finds the same container built
                // by Dynamic_Layout.
                LinearLayout mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
                // Both the remark check and the radio check run, and the submission goes ahead
                // only when both return true; otherwise the select_all_options toast is shown.
                boolean isEdit_Text = Staticdata.Edit_Text_Validation(mLinearMain);
                boolean isRadioChecked = staticdata.validateAllRadioGroups(mLinearMain);

                if (isRadioChecked && isEdit_Text) {


                        Log.d("Data string-====", staticdata.Get_Reson_string(mLinearMain));
                        Log.d("Data 1-====", staticdata.Get_radio_string(mLinearMain));

                        try {
                            // The five values sent with the upload; planned_answer_ok and
                            // planned_answer_reason are built from the generated radio groups and
                            // remark fields in mLinearMain.
                            Planned_has.put("user_id", ApplicationClass.preference.get_user_id());
                            Planned_has.put("planned_description", edt_other_input.getText().toString());
                            Planned_has.put("planned_answer_ok", String.valueOf(Staticdata.Get_radio_string(mLinearMain)));
                            // The area is looked up by spinner position in the same list that
                            // backs the adapter, so position 2 gives the third entry of
                            // Area_ArrayList.
                            Planned_has.put("planned_area", Staticdata.Area_ArrayList.get(spinner_plant.getSelectedItemPosition()));
                            Planned_has.put("planned_answer_reason", String.valueOf(staticdata.Get_Reson_string(mLinearMain)));


                            // The progress dialog opens before the upload starts. The catch below
                            // is the only place in this activity that cancels it.
                            Staticdata.isProgressShow(Planned_Inspection_Que_Activity.this, getResources().getString(R.string.please_wait));
                            // The four branches pass bytes for each filled slot and null for each
                            // empty one; for example, only a second photo gives (null, bytes of
                            // Pic2), and no photos give (null, null).
                            if (Staticdata.Planned_Ins_Pic1 != null && Staticdata.Planned_Ins_Pic2 != null) {
                                Image_Upload_Planned_work image_upload = new Image_Upload_Planned_work(Planned_Inspection_Que_Activity.this, bytearray(Staticdata.Planned_Ins_Pic1), bytearray(Staticdata.Planned_Ins_Pic2), Planned_has);
                                image_upload.imageupload();
                            } else if (Staticdata.Planned_Ins_Pic1 == null && Staticdata.Planned_Ins_Pic2 != null) {
                                Image_Upload_Planned_work image_upload = new Image_Upload_Planned_work(Planned_Inspection_Que_Activity.this, null, bytearray(Staticdata.Planned_Ins_Pic2), Planned_has);
                                image_upload.imageupload();
                            } else if (Staticdata.Planned_Ins_Pic1 != null && Staticdata.Planned_Ins_Pic2 == null) {
                                Image_Upload_Planned_work image_upload = new Image_Upload_Planned_work(Planned_Inspection_Que_Activity.this, bytearray(Staticdata.Planned_Ins_Pic1), null, Planned_has);
                                image_upload.imageupload();
                            } else {
                                Image_Upload_Planned_work image_upload = new Image_Upload_Planned_work(Planned_Inspection_Que_Activity.this, null, null, Planned_has);
                                image_upload.imageupload();
                            }
                        } catch (Exception e) {
                            // Any exception while building the map or starting the upload cancels
                            // the progress dialog and asks the user to try again.
                            e.printStackTrace();
                            Staticdata.isProgressCancle();
                            ApplicationClass.toast.ShowMsg("Unable to submit, please try again");
                        }

                        Log.e("Planned_has ===>", String.valueOf(Planned_has));
                    }
                    else{
                        ApplicationClass.toast.ShowMsg(getResources().getString(R.string.select_all_options));
                    }
                }

                else{
                    ApplicationClass.toast.ShowMsg("Please enter other input");
                }
                break;

        }
    }
    /**
     * Called once from onCreate. For each category it adds a header to mLinearMain and then a
     * vertical container holding, for each question, its text, a horizontal RadioGroup with one
     * button per entry of R.array.rb_array, and a remark panel that starts hidden. A second call
     * would append another full copy and keep counting tag_id up from 7.
     */
    public void Dynamic_Layout() {

        LinearLayout.LayoutParams txt_header_params, width_match_params, txt_qus_params, common_params, txt_remark_params, edt_lin_params;
        LinearLayout.LayoutParams radio_group_params;
        RadioGroup.LayoutParams radio_params;
        int _5sdp, _30sdp, _7sdp, _3sdp, _10sdp, _40sdp, _12sdp;

        // Dimension resources are read once as pixel sizes and reused by every LayoutParams below.
        _5sdp = getResources().getDimensionPixelSize(R.dimen._5sdp);
        _30sdp = getResources().getDimensionPixelSize(R.dimen._30sdp);
        _7sdp = getResources().getDimensionPixelSize(R.dimen._7sdp);
        _3sdp = getResources().getDimensionPixelSize(R.dimen._3sdp);
        _10sdp = getResources().getDimensionPixelSize(R.dimen._10sdp);
        _40sdp = getResources().getDimensionPixelSize(R.dimen._40sdp);
        _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);

        // Each LayoutParams object is shared by every view of its kind across all categories, so
        // changing one changes them all.
        txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _30sdp);
        txt_header_params.setMargins(0, _5sdp, 0, 0);

        width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, _10sdp, 0, 0);

        radio_group_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Width 0 with weight 1 splits the row equally among the radio buttons; with three entries
        // in rb_array each gets a third of the width.
        radio_params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1;

        common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        txt_remark_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_remark_params.setMargins(_7sdp, _3sdp, 0, 0);

        edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _40sdp);
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);

        // Runs in the map's insertion order, so categories appear exactly as put in onCreate.
        for (final String key : Data_Has.keySet()) {

            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine();
            txt_header.setPadding(_5sdp, 0, 0, 0);

            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);

            mLinearMain.addView(txt_header);

            final LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            // Tag equals the category's position: 0 for the first category, 6 for the last.
            Sub_parent.setTag(tag_id);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();

            // Works on a copy, so the layout loop does not touch the list stored in Data_Has.
            Qus_Array.addAll(Data_Has.get(key));

            for (int i = 0; i < Qus_Array.size(); i++) {

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);

                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Numbering restarts at 1 in each category; the second machine-guard question
                // shows as "Qus:2) Are guards robustly bolted?".
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                // Declared final before the radio group so the check listener below can show or
                // hide it; it is added to Sub_parent only after the group, so it appears under the
                // buttons.
                final LinearLayout Inner_linear = new LinearLayout(getApplicationContext());

                // Button labels come from a string array resource, so the number of buttons per
                // question follows its length.
                String[] rb_button = getResources().getStringArray(R.array.rb_array);
                RadioGroup rg = new RadioGroup(this);
                rg.setLayoutParams(radio_group_params);
                rg.setOrientation(RadioGroup.HORIZONTAL);


                for (int j = 0; j < rb_button.length; j++) {
                    Font_Radio_Button radioButton = new Font_Radio_Button(this);
                    radioButton.setLayoutParams(radio_params);
                    radioButton.setText(rb_button[j]);
                    // Button ids are their indexes 0, 1, 2 and repeat in every group; the
                    // listener's switch depends on these indexes, not on generated ids.
                    radioButton.setId(j);
                    rg.addView(radioButton);
                    // The listener is set on each pass of the button loop, and each call replaces
                    // the last, so every group ends with one listener tied to its own
                    // Inner_linear.
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checked_id) {
                            // Index 0 or 1 shows the remark panel and index 2 hides it. Any other
                            // id, such as -1 with nothing checked or a fourth array entry, leaves
                            // the panel as it was.
                            switch (radioGroup.getCheckedRadioButtonId()) {
                                case 0:
                                    Inner_linear.setVisibility(View.VISIBLE);

                                    break;
                                case 1:
                                    Inner_linear.setVisibility(View.VISIBLE);

                                    break;
                                case 2:
                                    Inner_linear.setVisibility(View.GONE);

                                    break;

                            }
                        }
                    });

                }

                Sub_parent.addView(rg);

                Inner_linear.setLayoutParams(common_params);
                // Hidden until the user checks index 0 or 1 in this question's group.
                Inner_linear.setVisibility(View.GONE);
                Inner_linear.setBackgroundColor(getResources().getColor(R.color.light_green));
                Inner_linear.setOrientation(LinearLayout.VERTICAL);

                TextView txt_remark = new TextView(this);
                txt_remark.setLayoutParams(txt_remark_params);
                txt_remark.setTextSize(16);

                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_remark.setTextColor(getResources().getColor(R.color.white));
                txt_remark.setText(getResources().getText(R.string.remark));

                Inner_linear.addView(txt_remark);

                LinearLayout edt_linear = new LinearLayout(getApplicationContext());
                edt_linear.setLayoutParams(edt_lin_params);
                edt_linear.setGravity(Gravity.CENTER_VERTICAL);
                // A bordered box of the height set in edt_lin_params, wrapping the reason field.
                edt_linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                edt_linear.setOrientation(LinearLayout.VERTICAL);

                // One reason field per question inside its remark panel; these sit in mLinearMain
                // alongside the radio groups that the submit checks look through.
                Font_EditText edt_reason = new Font_EditText(this);
                edt_reason.setLayoutParams(common_params);
                edt_reason.setHint("Enter Reason");

                edt_reason.setTextColor(getResources().getColor(R.color.black));
                // Allows up to six lines inside the fixed-height box set by edt_lin_params.
                edt_reason.setMaxLines(6);
                edt_reason.setTextSize(16);
                edt_reason.setPadding(_12sdp, 0, _5sdp, 0);

                edt_reason.setHintTextColor(getResources().getColor(R.color.black));
                edt_reason.setBackgroundColor(Color.TRANSPARENT);

                edt_linear.addView(edt_reason);
                Inner_linear.addView(edt_linear);

                Sub_parent.addView(Inner_linear);
            }


            // The category container is attached only after all its questions are built, and the
            // counter then moves on to the next tag.
            mLinearMain.addView(Sub_parent);
            tag_id++;
        }
    }

//&&&&&&&&&&&&&&  Run time Permission dailog box  &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled. When the first permission is granted, the choice
        // stored in userChoosenTask is resumed; a denial or another code does nothing.
        switch (requestCode) {
            case 123:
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

    /**
     * Shows a three-item dialog. Picking a photo source records the choice first and launches at
     * once only if the permission check passes; otherwise onRequestPermissionsResult can launch it
     * later from the stored choice.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(Planned_Inspection_Que_Activity.this);
        builder.setTitle("Add Photo!");

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, Cancel included, before the item is
                // known.
                boolean result = Utility.checkPermission(Planned_Inspection_Que_Activity.this);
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

    private void galleryIntent() {

        Intent intent = new Intent();
        // Any image type through a system chooser; the result comes back under SELECT_FILE.
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output Uri is supplied, so the camera returns only a small bitmap in the "data"
        // extra, which onCaptureImageResult saves to a file.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves both slots and previews unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // The preview is set first, then the gallery content Uri is stored in slot 1 when
                // img_flag is 1 and in slot 2 for any other value.
                onSelectFromGalleryResult(data);
                Uri selectedImageUri = data.getData();
                if (img_flag == 1) {
                    Staticdata.Planned_Ins_Pic1 = selectedImageUri;
                } else {
                    Staticdata.Planned_Ins_Pic2 = selectedImageUri;
                }
            } else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);


        }

    }


    private void onCaptureImageResult(Intent data) {
        // The returned thumbnail is compressed to JPEG at quality 90 in memory, then written to a
        // file named with the current time in milliseconds plus ".jpg" in the external storage
        // root.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);


        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // The slot Uri is set only after the file has been written.
            if (img_flag == 1) {
                // A file Uri is stored so bytearray can later read it back through the
                // ContentResolver at submit time.
                Staticdata.Planned_Ins_Pic1 = Uri.fromFile(new File(destination.getPath()));
            } else {
                Staticdata.Planned_Ins_Pic2 = Uri.fromFile(new File(destination.getPath()));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The preview is updated with the thumbnail whether or not the file was saved.
        if (img_flag == 1) {
            iv_planned_inspection_img_1.setImageBitmap(thumbnail);
        } else {
            iv_planned_inspection_img_2.setImageBitmap(thumbnail);
        }

    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        // Stays null when no data came back or loading fails, and setImageBitmap(null) then clears
        // the chosen preview.
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(this.getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        if (img_flag == 1) {
            iv_planned_inspection_img_1.setImageBitmap(bm);
        } else {
            iv_planned_inspection_img_2.setImageBitmap(bm);
        }
    }

    /**
     * Looks up the DATA column for the Uri and returns its value from the first row, or "Not
     * found" when there is no row or the value is null.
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
     * Reads in 1024-byte chunks until read returns -1; a 2500-byte stream takes reads of 1024,
     * 1024 and 452. The stream is left open for the caller to close.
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
     * Returns the full contents of the Uri, or an empty array when the stream cannot be opened or
     * reading fails, because inputData is reassigned only after getBytes finishes. The stream is
     * closed in the finally block.
     */
    public byte[] bytearray(Uri uri){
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

        Log.d("convert",iStream.toString());
        return inputData;
    }


    @Override
    public void onBackPressed() {

        // Back always opens the inspection list screen and finishes this one, rather than
        // returning to whatever screen came before.
        startActivity(new Intent(getApplicationContext(), Planned_inspection_All_Data_Activity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only when it still refers to this instance, so a newer instance
        // keeps its reference.
        if (planned_inspection_que_activity == this) {
            planned_inspection_que_activity = null;
        }
        super.onDestroy();
    }
}
