/*
 * Shows a menu of 21 system-audit topic buttons and opens the matching question-list screen when
 * one is tapped. onCreate inflates the layout and replaces the action bar title with a custom view
 * styled with a font held in a static field on ApplicationClass. It then calls initialization,
 * which looks up every button, gives it a shared font and registers the activity as its one click
 * listener. onClick maps the tapped view's id to a target activity class, starts that activity and
 * finishes this screen. Apart from the view references, no state is kept between taps.
 */
package com.app.factoryoperatingsystem.system_audit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Access_Control;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Confined_Space_Entry;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Contractor_Safety;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Effluent_Handling;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Emergency_Preparedness;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Fork_Lift_Truck;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Hazardous_Waste_Handling;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Hot_Work;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Incident_Investigation_Reporting;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Lifting_Tool;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Loto_Activity;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Machine_Guarding;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Machine_Guarding_High_Bay;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Management_Technology_Subtle_Change;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Personal_Change_Management;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Portable_Electrical_Appliances;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Ptw;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Storage_handling_hazardous_storage;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Vehicle_Safety_Bolero;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Vehicle_Safety_Bus;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_list.Working_at_Height;
import com.app.factoryoperatingsystem.utils.ApplicationClass;

/**
 * Because the activity is its own View.OnClickListener, the single onClick method serves all 21
 * buttons and tells them apart by view id, not by separate listener objects.
 */
public class System_Audit_Home_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Heading view inside the custom action bar; it is assigned in onCreate and used only there.
     */
    TextView txt_action_bar_title;
    /**
     * One field per topic button, 21 in all, assigned in initialization; they stay null until
     * then, so nothing may use them before onCreate has run.
     */
    Button btn_Access_Control, btn_Confined_Space_Entry, btn_Contractors_Safety, btn_Emergency_Preparedness, btn_Fork_Lift_Truck, btn_Hot_Work, btn_Incident_Investigation_Reporting, btn_Lifting_Tools,
            btn_Machine_Guarding, btn_Machine_Guarding_High_Bay, btn_Manegement_Technology_Subtle_Changes, btn_Personnel_change, btn_Portable_Electrical_Appliances, PTW,
            btn_Storage_handling_Hazardous_Chemicals, btn_Vehicle_Safety_Bolero, btn_Vehicle_Safety_Bus, btn_Work_at_height, btn_EffluentHandling, btn_Hazardous_Waste_Handling, btn_loto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws if an activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // The content layout must be set before any findViewById in initialization. Otherwise
        // every lookup returns null and the first setTypeface call throws.
        setContentView(R.layout.activity_system__audit__home_);
        // With only DISPLAY_SHOW_CUSTOM set, the bar's default title and home elements are hidden.
        // The layout set on the next line becomes the bar's only visible content.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        // The lookup runs after both the content layout and the custom bar layout are attached, so
        // the id can be found in either of them.
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        // This is the older getColor(int) overload on Resources; it is deprecated from API 23 but
        // still works.
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.system_audit));
        // The font comes from a static field on ApplicationClass. The field must already be set
        // when this screen opens for the custom face to appear.
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Buttons are wired last, once the content layout exists to look them up in.
        initialization();
    }

    //Initilization
    private void initialization() {
        //1.Access Control
        btn_Access_Control = (Button) findViewById(R.id.btn_Access_Control);
        // Every topic button repeats this pair of steps: find it by id, then apply the shared
        // TypeFace_Other_font so all topic labels look the same.
        btn_Access_Control.setTypeface(ApplicationClass.TypeFace_Other_font);
        //2.Confined Space Entry
        btn_Confined_Space_Entry = (Button) findViewById(R.id.btn_Confined_Space_Entry);
        btn_Confined_Space_Entry.setTypeface(ApplicationClass.TypeFace_Other_font);
        //3.Contractors_Safety
        btn_Contractors_Safety = (Button) findViewById(R.id.btn_Contractors_Safety);
        btn_Contractors_Safety.setTypeface(ApplicationClass.TypeFace_Other_font);
        //4.Emergency_Preparedness
        btn_Emergency_Preparedness = (Button) findViewById(R.id.btn_Emergency_Preparedness);
        btn_Emergency_Preparedness.setTypeface(ApplicationClass.TypeFace_Other_font);
        //5.Fork Lift_Truck
        btn_Fork_Lift_Truck = (Button) findViewById(R.id.btn_Fork_Lift_Truck);
        btn_Fork_Lift_Truck.setTypeface(ApplicationClass.TypeFace_Other_font);
        //6.Hot Work
        btn_Hot_Work = (Button) findViewById(R.id.btn_Hot_Work);
        btn_Hot_Work.setTypeface(ApplicationClass.TypeFace_Other_font);
        //7.Incident Investigation and Reporting
        btn_Incident_Investigation_Reporting = (Button) findViewById(R.id.btn_Incident_Investigation_Reporting);
        btn_Incident_Investigation_Reporting.setTypeface(ApplicationClass.TypeFace_Other_font);
        //8.Lifting Tools
        btn_Lifting_Tools = (Button) findViewById(R.id.btn_Lifting_Tools);
        btn_Lifting_Tools.setTypeface(ApplicationClass.TypeFace_Other_font);
        //9.Machine Guarding
        btn_Machine_Guarding = (Button) findViewById(R.id.btn_Machine_Guarding);
        btn_Machine_Guarding.setTypeface(ApplicationClass.TypeFace_Other_font);
        //10.Machine Guarding High Bay
        btn_Machine_Guarding_High_Bay = (Button) findViewById(R.id.btn_Machine_Guarding_High_Bay);
        btn_Machine_Guarding_High_Bay.setTypeface(ApplicationClass.TypeFace_Other_font);
        //11.Manegement Technology Subtle Changes
        btn_Manegement_Technology_Subtle_Changes = (Button) findViewById(R.id.btn_Manegement_Technology_Subtle_Changes);
        btn_Manegement_Technology_Subtle_Changes.setTypeface(ApplicationClass.TypeFace_Other_font);
        //12.Personnel change
        btn_Personnel_change = (Button) findViewById(R.id.btn_Personnel_change);
        btn_Personnel_change.setTypeface(ApplicationClass.TypeFace_Other_font);
        //13.Portable Electrical Appliances
        btn_Portable_Electrical_Appliances = (Button) findViewById(R.id.btn_Portable_Electrical_Appliances);
        btn_Portable_Electrical_Appliances.setTypeface(ApplicationClass.TypeFace_Other_font);
        //14.PTW
        PTW = (Button) findViewById(R.id.PTW);
        // Unlike the other buttons, this field and its id have no btn_ prefix. Both names must
        // stay in step with the layout and with the R.id.PTW case in onClick.
        PTW.setTypeface(ApplicationClass.TypeFace_Other_font);
        //15.Storage Handling Hazardous
        btn_Storage_handling_Hazardous_Chemicals = (Button) findViewById(R.id.btn_Storage_handling_Hazardous_Chemicals);
        btn_Storage_handling_Hazardous_Chemicals.setTypeface(ApplicationClass.TypeFace_Other_font);
        //16.Vehicle Safety Bolero
        btn_Vehicle_Safety_Bolero = (Button) findViewById(R.id.btn_Vehicle_Safety_Bolero);
        btn_Vehicle_Safety_Bolero.setTypeface(ApplicationClass.TypeFace_Other_font);
        //17.Vehicle Safety Bus
        btn_Vehicle_Safety_Bus = (Button) findViewById(R.id.btn_Vehicle_Safety_Bus);
        btn_Vehicle_Safety_Bus.setTypeface(ApplicationClass.TypeFace_Other_font);
        //18.Work at height
        btn_Work_at_height = (Button) findViewById(R.id.btn_Work_at_height);
        btn_Work_at_height.setTypeface(ApplicationClass.TypeFace_Other_font);
        //19.Effluent Handling
        btn_EffluentHandling = (Button) findViewById(R.id.btn_EffluentHandling);
        btn_EffluentHandling.setTypeface(ApplicationClass.TypeFace_Other_font);
        //20.Hazardous Waste Handling
        btn_Hazardous_Waste_Handling = (Button) findViewById(R.id.btn_Hazardous_Waste_Handling);
        btn_Hazardous_Waste_Handling.setTypeface(ApplicationClass.TypeFace_Other_font);
        //21.LOTO
        btn_loto = (Button) findViewById(R.id.btn_loto);
        // This is the last lookup. All 21 buttons now hold views, so the listener calls below
        // cannot hit a null field.
        btn_loto.setTypeface(ApplicationClass.TypeFace_Other_font);


        // Every button registered here needs a matching case in onClick. A button registered
        // without one falls to default, and tapping it does nothing.
        btn_Access_Control.setOnClickListener(this);
        btn_Confined_Space_Entry.setOnClickListener(this);
        btn_Contractors_Safety.setOnClickListener(this);
        btn_Emergency_Preparedness.setOnClickListener(this);
        btn_Fork_Lift_Truck.setOnClickListener(this);
        btn_Hot_Work.setOnClickListener(this);
        btn_Incident_Investigation_Reporting.setOnClickListener(this);
        btn_Lifting_Tools.setOnClickListener(this);
        btn_Machine_Guarding.setOnClickListener(this);
        btn_Machine_Guarding_High_Bay.setOnClickListener(this);
        btn_Manegement_Technology_Subtle_Changes.setOnClickListener(this);
        btn_Personnel_change.setOnClickListener(this);
        btn_Portable_Electrical_Appliances.setOnClickListener(this);
        PTW.setOnClickListener(this);
        btn_Storage_handling_Hazardous_Chemicals.setOnClickListener(this);
        btn_Vehicle_Safety_Bolero.setOnClickListener(this);
        btn_Vehicle_Safety_Bus.setOnClickListener(this);
        btn_Work_at_height.setOnClickListener(this);
        btn_EffluentHandling.setOnClickListener(this);
        btn_Hazardous_Waste_Handling.setOnClickListener(this);
        btn_loto.setOnClickListener(this);


    }

    //Click
    @Override
    public void onClick(View view) {
        // The switch dispatches on the tapped view's resource id. Each case builds an explicit
        // Intent for one class, starts it and finishes this activity. No extras are passed, so
        // each topic screen starts with nothing from this menu.
        switch (view.getId()) {
           // Example: tapping the LOTO button gives view.getId() == R.id.btn_loto. The code builds
           // an Intent for Loto_Activity, starts it, finishes this menu and breaks out of the
           // switch.
           case R.id.btn_loto:
                // The intent is built from the application context and targets an activity class
                // directly.
                startActivity(new Intent(getApplicationContext(), Loto_Activity.class));
                // Calling finish after startActivity removes this menu from the back stack.
                // Pressing Back in the opened screen therefore does not return to this instance.
                finish();
                // Without the break, control would fall into the Access_Control case and start a
                // second activity on a single tap.
                break;
            case R.id.btn_Access_Control:
                startActivity(new Intent(getApplicationContext(), Access_Control.class));
                finish();
                break;
            case R.id.btn_Confined_Space_Entry:
                startActivity(new Intent(getApplicationContext(), Confined_Space_Entry.class));
                finish();
                break;
            case R.id.btn_Contractors_Safety:
                // The id says Contractors while the class is Contractor_Safety. Each pairing is
                // fixed by its case, not by matching names.
                startActivity(new Intent(getApplicationContext(), Contractor_Safety.class));
                finish();
                break;
            case R.id.btn_Emergency_Preparedness:
                startActivity(new Intent(getApplicationContext(), Emergency_Preparedness.class));
                finish();
                break;
            case R.id.btn_Fork_Lift_Truck:
                startActivity(new Intent(getApplicationContext(), Fork_Lift_Truck.class));
                finish();
                break;
            case R.id.btn_Hot_Work:
                startActivity(new Intent(getApplicationContext(), Hot_Work.class));
                finish();
                break;
            case R.id.btn_Incident_Investigation_Reporting:
                startActivity(new Intent(getApplicationContext(), Incident_Investigation_Reporting.class));
                finish();
                break;
            case R.id.btn_Lifting_Tools:
                // Here too the id is plural (Lifting_Tools) and the class singular (Lifting_Tool).
                // When renaming either one, edit this case by hand.
                startActivity(new Intent(getApplicationContext(), Lifting_Tool.class));
                finish();
                break;
            case R.id.btn_Machine_Guarding:
                startActivity(new Intent(getApplicationContext(), Machine_Guarding.class));
                finish();
                break;
            case R.id.btn_Machine_Guarding_High_Bay:
                startActivity(new Intent(getApplicationContext(), Machine_Guarding_High_Bay.class));
                finish();
                break;
            case R.id.btn_Manegement_Technology_Subtle_Changes:
                // The id keeps the spelling Manegement while the class is
                // Management_Technology_Subtle_Change. Both spellings must stay as they are unless
                // the layout and the class are renamed together.
                startActivity(new Intent(getApplicationContext(), Management_Technology_Subtle_Change.class));
                finish();
                break;
            case R.id.btn_Personnel_change:
                // The id reads Personnel_change, but the target class is
                // Personal_Change_Management.
                startActivity(new Intent(getApplicationContext(), Personal_Change_Management.class));
                finish();
                break;
            case R.id.btn_Portable_Electrical_Appliances:
                startActivity(new Intent(getApplicationContext(), Portable_Electrical_Appliances.class));
                finish();
                break;
            case R.id.PTW:
                // This case matches the unprefixed R.id.PTW and opens the Ptw class.
                startActivity(new Intent(getApplicationContext(), Ptw.class));
                finish();
                break;
            case R.id.btn_Storage_handling_Hazardous_Chemicals:
                // The button id ends in Hazardous_Chemicals, but the class opened is
                // Storage_handling_hazardous_storage.
                startActivity(new Intent(getApplicationContext(), Storage_handling_hazardous_storage.class));
                finish();
                break;
            case R.id.btn_Vehicle_Safety_Bolero:
                startActivity(new Intent(getApplicationContext(), Vehicle_Safety_Bolero.class));
                finish();
                break;
            case R.id.btn_Vehicle_Safety_Bus:
                startActivity(new Intent(getApplicationContext(), Vehicle_Safety_Bus.class));
                finish();
                break;
            case R.id.btn_Work_at_height:
                // The id says Work_at_height and the class is Working_at_Height. As with the other
                // topics, the case alone defines the link.
                startActivity(new Intent(getApplicationContext(), Working_at_Height.class));
                finish();
                break;
            case R.id.btn_EffluentHandling:
                startActivity(new Intent(getApplicationContext(), Effluent_Handling.class));
                finish();
                break;
            case R.id.btn_Hazardous_Waste_Handling:
                startActivity(new Intent(getApplicationContext(), Hazardous_Waste_Handling.class));
                finish();
                break;
            // Each of the 21 ids registered in initialization has its own case, so the default
            // branch is reached only if onClick receives some other view. It then does nothing and
            // leaves this screen open.
            default:
                break;
        }
    }
}
