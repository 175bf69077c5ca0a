/*
 * Shows the area audit menu, where each button opens the question list for one plant area and then
 * closes this menu. onCreate sets the layout and swaps the action bar title for a custom view with
 * white text, the Area_audit string and a shared navigation typeface, then calls initialization.
 * initialization looks up every area button, gives it the shared "other" typeface and registers
 * this activity as its click listener. onClick is the single handler for all of them: it matches
 * the clicked view's id to an area, starts that area's activity and calls finish(). The layout
 * must be set before initialization runs, because every lookup searches the inflated content view.
 */
package com.app.factoryoperatingsystem.area_audit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A10_Sampling_Plate_form_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A11_Wrapper_Shredding_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A12_Finish_Goods_Warehouse_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A13_Packing_Material_Warehouse_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A14_Raw_Material_Warehouse_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A15_Perfume_Room_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A16_Compressor_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A17_H_P_Boiler_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A18_D_M_Plant_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A19_M_P_Boiler_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A1_Contractor_Shed_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A20_Cooling_Tower;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A21_Ash_Handling_Plant_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A22_Coal_Handling_Plant_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A23_Tank_Farm_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A24_Admin_Office_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A25_DFA_Distillation_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A26_DFA_Splitting_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A27_DFA_Utility_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A28_Sweet_Water_Treatment_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A29_Engg_Work_Shop_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A2_Canteen_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A30_Mixer_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A31_HCL_Storage_Area_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A32_DG_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A33_causic_storage_area_in_NTF_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A3_ETP_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A4_Engg_Stores_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A5_Day_Tank_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A6_PSM_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A7_TLO_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A8_Cas_2_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A9_Cas_3_Activity;
import com.app.factoryoperatingsystem.area_audit.area_audit_qus_list.A9_Cas_4_Activity;
import com.app.factoryoperatingsystem.utils.ApplicationClass;

public class Area_Audit_Home_Activity extends AppCompatActivity implements View.OnClickListener
{

    /**
     * One field per area button on the menu, each assigned in initialization and null before it
     * runs; several hold an identical stored value, so each must be bound to its own id in the
     * layout or lookups and click dispatch would mix up areas.
     */
    Button btn_A1_Contractor_Shed,btn_A10_Sampling_Plate_form,btn_A11_Wrapper_Shredding,btn_A12_Finish_Goods_Warehouse,btn_A13_Packing_Material_Warehouse
            ,btn_A14_Raw_Material_Warehouse,btn_A15_Perfume_Room,btn_A16_Compressor,btn_A17_H_P_Boiler,btn_A18_D_M_Plant,btn_A19_M_P_Boiler
            ,btn_A2_Canteen
            ,btn_A20_Cooling_Tower,btn_A21_Ash_Handling_Plant,btn_A22_Coal_Handling_Plant,btn_A23_Tank_Farm,btn_A24_Admin_Office,btn_A25_DFA_Distillation,
            btn_A26_DFA_Splitting,btn_A27_DFA_Utility,btn_A28_Sweet_Water_Treatment,btn_A29_Engg_Work_Shop,btn_A3_ETP,btn_A30_Mixer,btn_A31_HCL_storage_area,
            btn_A32_DG,btn_A33_causic_storage_area_in_NTF,
            btn_A4_Engg_Stores,btn_A5_Day_Tank,btn_A6_PSM,btn_A7_TLO,btn_A8_Cas_2,btn_A9_Cas_3,btn_A9_Cas_4;

    /**
     * Title label inside the custom action bar layout, not inside activity_area__audit__home_; it
     * can be found only after setCustomView has attached that layout to the window.
     */
    TextView txt_action_bar_title;

    /**
     * Builds the screen in a fixed order: content layout, then action bar customisation, then the
     * title lookup, then button wiring. Each step depends on views created by an earlier one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflates the menu layout; every findViewById in initialization depends on this call, and
        // without it they return null and the first setTypeface call throws a
        // NullPointerException.
        setContentView(R.layout.activity_area__audit__home_);
        // getSupportActionBar() is dereferenced directly, so the activity's theme must supply an
        // action bar. Passing only DISPLAY_SHOW_CUSTOM replaces the whole option mask, so the
        // default title and home affordances are hidden and only the custom view is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        // The activity's findViewById searches the whole window decor, which now includes the
        // action bar's custom view, so this lookup must come after setCustomView on the previous
        // line.
        txt_action_bar_title=(TextView)findViewById(R.id.txt_action_bar_title);
        // Colour and text both come from resources rather than literals, so the title follows the
        // app's colour and string definitions and any per-locale strings.
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Area_audit));
        // The typeface is a static field on ApplicationClass that is set outside this class; this
        // screen only reads it and assumes it is ready by the time the activity is created.
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Runs last in onCreate because it relies on the content view from setContentView being in
        // place.
        initialization();
    }

    /**
     * Looks up every area button, applies the shared "other" font and attaches this activity as
     * the click listener. A button that is present in the layout but skipped here would show the
     * default font and ignore taps, because onClick is only called for views that were registered.
     */
    private void initialization()
    {

        // Every lookup is followed at once by setTypeface, so the cast to Button must match the
        // widget type declared in the layout or it throws ClassCastException.
        btn_A1_Contractor_Shed=(Button) findViewById(R.id.btn_A1_Contractor_Shed);
        btn_A1_Contractor_Shed.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A2_Canteen=(Button) findViewById(R.id.btn_A2_Canteen);
        btn_A2_Canteen.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A3_ETP=(Button) findViewById(R.id.btn_A3_ETP);
        btn_A3_ETP.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A4_Engg_Stores=(Button) findViewById(R.id.btn_A4_Engg_Stores);
        btn_A4_Engg_Stores.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A5_Day_Tank=(Button) findViewById(R.id.btn_A5_Day_Tank);
        btn_A5_Day_Tank.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A6_PSM=(Button) findViewById(R.id.btn_A6_PSM);
        btn_A6_PSM.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A7_TLO=(Button) findViewById(R.id.btn_A7_TLO);
        btn_A7_TLO.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A8_Cas_2=(Button) findViewById(R.id.btn_A8_Cas_2);
        btn_A8_Cas_2.setTypeface(ApplicationClass.TypeFace_Other_font);
        // Cas_4 is looked up before Cas_3; the order has no effect because each lookup and font
        // call is independent of the others.
        btn_A9_Cas_4=(Button) findViewById(R.id.btn_A9_Cas_4);
        btn_A9_Cas_4.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A9_Cas_3=(Button) findViewById(R.id.btn_A9_Cas_3);
        btn_A9_Cas_3.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A10_Sampling_Plate_form=(Button) findViewById(R.id.btn_A10_Sampling_Plate_form);
        btn_A10_Sampling_Plate_form.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A11_Wrapper_Shredding=(Button) findViewById(R.id.btn_A11_Wrapper_Shredding);
        btn_A11_Wrapper_Shredding.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A12_Finish_Goods_Warehouse=(Button) findViewById(R.id.btn_A12_Finish_Goods_Warehouse);
        btn_A12_Finish_Goods_Warehouse.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A13_Packing_Material_Warehouse=(Button) findViewById(R.id.btn_A13_Packing_Material_Warehouse);
        btn_A13_Packing_Material_Warehouse.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A14_Raw_Material_Warehouse=(Button) findViewById(R.id.btn_A14_Raw_Material_Warehouse);
        btn_A14_Raw_Material_Warehouse.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A15_Perfume_Room=(Button) findViewById(R.id.btn_A15_Perfume_Room);
        btn_A15_Perfume_Room.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A16_Compressor=(Button) findViewById(R.id.btn_A16_Compressor);
        btn_A16_Compressor.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A17_H_P_Boiler=(Button) findViewById(R.id.btn_A17_H_P_Boiler);
        btn_A17_H_P_Boiler.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A18_D_M_Plant=(Button) findViewById(R.id.btn_A18_D_M_Plant);
        btn_A18_D_M_Plant.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A19_M_P_Boiler=(Button) findViewById(R.id.btn_A19_M_P_Boiler);
        btn_A19_M_P_Boiler.setTypeface(ApplicationClass.TypeFace_Other_font);
        // The A20 to A33 block follows the same lookup-then-font pattern; each id must exist in
        // activity_area__audit__home_ or the following setTypeface call throws on a null
        // reference.
        btn_A20_Cooling_Tower=(Button) findViewById(R.id.btn_A20_Cooling_Tower);
        btn_A20_Cooling_Tower.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A21_Ash_Handling_Plant=(Button) findViewById(R.id.btn_A21_Ash_Handling_Plant);
        btn_A21_Ash_Handling_Plant.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A22_Coal_Handling_Plant=(Button) findViewById(R.id.btn_A22_Coal_Handling_Plant);
        btn_A22_Coal_Handling_Plant.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A23_Tank_Farm=(Button) findViewById(R.id.btn_A23_Tank_Farm);
        btn_A23_Tank_Farm.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A24_Admin_Office=(Button) findViewById(R.id.btn_A24_Admin_Office);
        btn_A24_Admin_Office.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A25_DFA_Distillation=(Button) findViewById(R.id.btn_A25_DFA_Distillation);
        btn_A25_DFA_Distillation.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A26_DFA_Splitting=(Button) findViewById(R.id.btn_A26_DFA_Splitting);
        btn_A26_DFA_Splitting.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A27_DFA_Utility=(Button) findViewById(R.id.btn_A27_DFA_Utility);
        btn_A27_DFA_Utility.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A28_Sweet_Water_Treatment=(Button) findViewById(R.id.btn_A28_Sweet_Water_Treatment);
        btn_A28_Sweet_Water_Treatment.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A29_Engg_Work_Shop=(Button) findViewById(R.id.btn_A29_Engg_Work_Shop);
        btn_A29_Engg_Work_Shop.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A30_Mixer=(Button) findViewById(R.id.btn_A30_Mixer);
        btn_A30_Mixer.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A31_HCL_storage_area=(Button) findViewById(R.id.btn_A31_HCL_storage_area);
        btn_A31_HCL_storage_area.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A32_DG=(Button) findViewById(R.id.btn_A32_DG);
        btn_A32_DG.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_A33_causic_storage_area_in_NTF=(Button) findViewById(R.id.btn_A33_causic_storage_area_in_NTF);
        btn_A33_causic_storage_area_in_NTF.setTypeface(ApplicationClass.TypeFace_Other_font);

        // Registers the activity itself as one listener shared by all buttons, rather than one
        // listener object per button. onClick therefore has to tell buttons apart by view id, and
        // each id registered here needs a matching case there.
        btn_A1_Contractor_Shed.setOnClickListener(this);
        btn_A2_Canteen.setOnClickListener(this);
        btn_A3_ETP.setOnClickListener(this);
        btn_A4_Engg_Stores.setOnClickListener(this);
        btn_A5_Day_Tank.setOnClickListener(this);
        btn_A6_PSM.setOnClickListener(this);
        btn_A7_TLO.setOnClickListener(this);
        btn_A8_Cas_2.setOnClickListener(this);
        // Registration order has no effect on behaviour: each button fires only its own click, and
        // onClick reads the id from the view it receives.
        btn_A9_Cas_3.setOnClickListener(this);
        btn_A9_Cas_4.setOnClickListener(this);
        btn_A10_Sampling_Plate_form.setOnClickListener(this);
        btn_A11_Wrapper_Shredding.setOnClickListener(this);
        btn_A12_Finish_Goods_Warehouse.setOnClickListener(this);
        btn_A13_Packing_Material_Warehouse.setOnClickListener(this);
        btn_A14_Raw_Material_Warehouse.setOnClickListener(this);
        btn_A15_Perfume_Room.setOnClickListener(this);
        btn_A16_Compressor.setOnClickListener(this);
        btn_A17_H_P_Boiler.setOnClickListener(this);
        btn_A18_D_M_Plant.setOnClickListener(this);
        btn_A19_M_P_Boiler.setOnClickListener(this);
        btn_A20_Cooling_Tower.setOnClickListener(this);
        btn_A21_Ash_Handling_Plant.setOnClickListener(this);
        btn_A22_Coal_Handling_Plant.setOnClickListener(this);
        btn_A23_Tank_Farm.setOnClickListener(this);
        btn_A24_Admin_Office.setOnClickListener(this);
        btn_A25_DFA_Distillation.setOnClickListener(this);
        btn_A26_DFA_Splitting.setOnClickListener(this);
        btn_A27_DFA_Utility.setOnClickListener(this);
        btn_A28_Sweet_Water_Treatment.setOnClickListener(this);
        btn_A29_Engg_Work_Shop.setOnClickListener(this);
        btn_A30_Mixer.setOnClickListener(this);
        btn_A31_HCL_storage_area.setOnClickListener(this);
        btn_A32_DG.setOnClickListener(this);
        btn_A33_causic_storage_area_in_NTF.setOnClickListener(this);

    }

    /**
     * Single dispatch point for every area button. It reads the clicked view's id, starts the
     * matching area activity and finishes this menu. For example, tapping btn_A5_Day_Tank produces
     * id R.id.btn_A5_Day_Tank, which selects the case that launches A5_Day_Tank_Activity and then
     * calls finish().
     */
    @Override
    public void onClick(View v)
    {
        // The switch keys on resource ids, and each id is distinct, so at most one case matches a
        // click and the order of cases has no effect.
        switch(v.getId())
        {
            // Cas_3 comes first in the switch while Cas_4 comes later; the position does not
            // matter because matching is by id alone.
            case R.id.btn_A9_Cas_3:
            {
                // The Intent names the target class explicitly, so it always resolves inside this
                // app. The application context only supplies the package for that lookup. The
                // launch itself goes through the activity's startActivity, so no new-task flag is
                // needed.
                startActivity(new Intent(getApplicationContext(),A9_Cas_3_Activity.class));
                // Finishing right after the launch removes this menu from the back stack, so
                // pressing Back in the area screen does not return to this instance of the menu.
                finish();
                // Each case ends with break, so one click starts exactly one activity. Without the
                // break, control would fall through and launch the next area as well.
                break;
            }
            case R.id.btn_A1_Contractor_Shed:
            {
                startActivity(new Intent(getApplicationContext(),A1_Contractor_Shed_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A2_Canteen:
            {
                startActivity(new Intent(getApplicationContext(),A2_Canteen_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A3_ETP:
            {
                startActivity(new Intent(getApplicationContext(),A3_ETP_Activity.class));
                finish();
                break;
            }

            // Each remaining case repeats the same three steps: start the area activity, finish
            // the menu, break. A new area needs a field, a lookup and registration in
            // initialization, and a case here.
            case R.id.btn_A4_Engg_Stores:
            {
                startActivity(new Intent(getApplicationContext(),A4_Engg_Stores_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A5_Day_Tank:
            {
                startActivity(new Intent(getApplicationContext(),A5_Day_Tank_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A6_PSM:
            {
                startActivity(new Intent(getApplicationContext(),A6_PSM_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A7_TLO:
            {
                startActivity(new Intent(getApplicationContext(),A7_TLO_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A8_Cas_2:
            {
                startActivity(new Intent(getApplicationContext(),A8_Cas_2_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A9_Cas_4:
            {
                startActivity(new Intent(getApplicationContext(),A9_Cas_4_Activity.class));
                finish();
                break;
            }
            // The case for the tenth area follows the numbered cases; its target class comes from
            // area_audit_qus_list like all the others.
            case R.id.btn_A10_Sampling_Plate_form:
            {
                startActivity(new Intent(getApplicationContext(),A10_Sampling_Plate_form_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A11_Wrapper_Shredding:
            {
                startActivity(new Intent(getApplicationContext(),A11_Wrapper_Shredding_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A12_Finish_Goods_Warehouse:
            {
                startActivity(new Intent(getApplicationContext(),A12_Finish_Goods_Warehouse_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A13_Packing_Material_Warehouse:
            {
                startActivity(new Intent(getApplicationContext(),A13_Packing_Material_Warehouse_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A14_Raw_Material_Warehouse:
            {
                startActivity(new Intent(getApplicationContext(),A14_Raw_Material_Warehouse_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A15_Perfume_Room:
            {
                startActivity(new Intent(getApplicationContext(),A15_Perfume_Room_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A16_Compressor:
            {
                startActivity(new Intent(getApplicationContext(),A16_Compressor_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A17_H_P_Boiler:
            {
                startActivity(new Intent(getApplicationContext(),A17_H_P_Boiler_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A18_D_M_Plant:
            {
                startActivity(new Intent(getApplicationContext(),A18_D_M_Plant_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A19_M_P_Boiler:
            {
                startActivity(new Intent(getApplicationContext(),A19_M_P_Boiler_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A20_Cooling_Tower:
            {
                // The target class name for this area has no Activity suffix; it is launched
                // exactly like the others, so it must be declared as an activity for startActivity
                // to succeed.
                startActivity(new Intent(getApplicationContext(),A20_Cooling_Tower.class));
                finish();
                break;
            }
            case R.id.btn_A21_Ash_Handling_Plant:
            {
                startActivity(new Intent(getApplicationContext(),A21_Ash_Handling_Plant_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A22_Coal_Handling_Plant:
            {
                startActivity(new Intent(getApplicationContext(),A22_Coal_Handling_Plant_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A23_Tank_Farm:
            {
                startActivity(new Intent(getApplicationContext(),A23_Tank_Farm_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A24_Admin_Office:
            {
                startActivity(new Intent(getApplicationContext(),A24_Admin_Office_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A25_DFA_Distillation:
            {
                startActivity(new Intent(getApplicationContext(),A25_DFA_Distillation_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A26_DFA_Splitting:
            {
                startActivity(new Intent(getApplicationContext(),A26_DFA_Splitting_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A27_DFA_Utility:
            {
                startActivity(new Intent(getApplicationContext(),A27_DFA_Utility_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A28_Sweet_Water_Treatment:
            {
                startActivity(new Intent(getApplicationContext(),A28_Sweet_Water_Treatment_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A29_Engg_Work_Shop:
            {
                startActivity(new Intent(getApplicationContext(),A29_Engg_Work_Shop_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A30_Mixer:
            {
                startActivity(new Intent(getApplicationContext(),A30_Mixer_Activity.class));
                finish();
                break;
            }

            // The button id here uses lowercase storage_area, while the target class uses
            // Storage_Area; the two names are matched only through this case.
            case R.id.btn_A31_HCL_storage_area:
            {
                startActivity(new Intent(getApplicationContext(),A31_HCL_Storage_Area_Activity.class));
                finish();
                break;
            }
            case R.id.btn_A32_DG:
            {
                startActivity(new Intent(getApplicationContext(),A32_DG_Activity.class));
                finish();
                break;
            }
            // The last area case links btn_A33_causic_storage_area_in_NTF to its activity; its id
            // spelling must stay the same as in the layout and in initialization.
            case R.id.btn_A33_causic_storage_area_in_NTF:
            {
                startActivity(new Intent(getApplicationContext(),A33_causic_storage_area_in_NTF_Activity.class));
                finish();
                break;
            }


            // Reached only when a view that is not one of the listed buttons is passed to this
            // listener; nothing is launched and the menu stays open.
            default:
                break;

        }

    }
}
