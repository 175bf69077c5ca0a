/*
 * Shows one saved planned inspection as a read-only report. onCreate reads the record at
 * Staticdata.Position_Permit from Staticdata.Permit_Work_array, splits its joined answer and
 * remark strings, fills in the description, area and up to two images, then calls Dynamic_Layout.
 * prepare_data must run before that, because it fills Data_Has, the ordered map from section title
 * to question list that Dynamic_Layout walks. For each question, Dynamic_Layout adds the question
 * text, an answer row and a remark row, and pairs them with stored values through the field
 * reason_index, which counts across all sections instead of restarting.
 */
package com.app.factoryoperatingsystem.planned_inspection;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.commen.Font_TextView;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Planned_Question_Details_Activity extends AppCompatActivity {

    /**
     * mLinearMain receives every generated section at runtime. ll_img wraps both image views and
     * is switched to visible here only when the record carries at least one image URL.
     */
    LinearLayout mLinearMain,ll_img;
    Font_TextView txt_other_input,txt_plant;
    TextView txt_action_bar_title;
    /**
     * position indexes Staticdata.Permit_Work_array. reason_index is the flattened question
     * counter shared by answer_ok and reason; it starts at 0 and advances once per rendered
     * question, so with the sections defined here it ends at 80 after one layout pass.
     */
    int position,reason_index = 0;
    ImageView iv_planned_inspection_img_1,iv_planned_inspection_img_2;
    private String answer_data;
    private String reason_data;
    /**
     * Both arrays are read with the same index, so the segment order in each stored string must
     * follow the section-then-question order of Data_Has.
     */
    String[] answer_ok,reason;

    /**
     * Insertion order matters: Dynamic_Layout iterates the key set and consumes answers in
     * sequence, so an unordered map would pair answers with the wrong questions.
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

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_planned__question__details_);

        // Setting only DISPLAY_SHOW_CUSTOM hides the default title so the custom view inflated
        // next is shown instead. This needs a theme that supplies an action bar, since
        // getSupportActionBar returns null otherwise.
        getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        // View lookups need the layout from setContentView, and the text and image views must be
        // bound before the record is written into them below.
        initialization();
        txt_action_bar_title = (TextView)findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Planned_inspection));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Must run before Dynamic_Layout, which iterates Data_Has. Calling it a second time would
        // append every question again to the same lists.
        prepare_data();
        // Position_Permit must already hold a valid index into Permit_Work_array, otherwise get
        // throws IndexOutOfBoundsException.
        position = Staticdata.Position_Permit;
        answer_data = Staticdata.Permit_Work_array.get(position).getPermit_answer_ok();
        reason_data = Staticdata.Permit_Work_array.get(position).getPermit_answer_reason();
        // Answers and remarks are stored as one string each, joined with "####", one segment per
        // question in the flattened question order. A negative split limit keeps trailing empty
        // segments, so blank final answers still give one element per question.
        answer_ok=answer_data.split("####", -1);
        reason=reason_data.split("####", -1);
        // An empty description or area leaves whatever text the layout defines; only a non-empty
        // value overwrites it.
        if(!Staticdata.Permit_Work_array.get(position).getPermit_description().isEmpty())
            txt_other_input.setText(Staticdata.Permit_Work_array.get(position).getPermit_description());
        if(!Staticdata.Permit_Work_array.get(position).getPlanned_area().isEmpty())
            txt_plant.setText(Staticdata.Permit_Work_array.get(position).getPlanned_area());
        // Each image slot is checked on its own, so a record with only the second URL still shows
        // the container and leaves the first view unloaded. When both URLs are empty, ll_img keeps
        // its layout-defined visibility. Picasso loads asynchronously into the target view.
        if(!Staticdata.Permit_Work_array.get(position).getPermit_image().equals("")){
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.Permit_Work_array.get(position).getPermit_image()).into(iv_planned_inspection_img_1);
        }
        if(!Staticdata.Permit_Work_array.get(position).getPermit_image2().equals("")){
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.Permit_Work_array.get(position).getPermit_image2()).into(iv_planned_inspection_img_2);
        }

        // Runs last so that answer_ok and reason are already split when the views that index them
        // are built.
        Dynamic_Layout();
    }

    /**
     * Binds only the statically inflated views that onCreate fills; the generated question rows
     * have no ids and are never looked up.
     */
    private void initialization() {
        mLinearMain = (LinearLayout)findViewById(R.id.mLinearMain);
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        txt_plant = (Font_TextView) findViewById(R.id.txt_plant);
        ll_img = (LinearLayout) findViewById(R.id.ll_img);
        iv_planned_inspection_img_1 = (ImageView)findViewById(R.id.iv_planned_inspection_img_1);
        iv_planned_inspection_img_2 = (ImageView)findViewById(R.id.iv_planned_inspection_img_2);
    }

    /**
     * Builds the whole report under mLinearMain in one pass. reason_index is a field and is not
     * reset here, so the method assumes it starts at 0 and runs once per activity instance. Each
     * split array must hold at least as many segments as there are questions in Data_Has (80
     * here), or indexing throws ArrayIndexOutOfBoundsException.
     */
    public void Dynamic_Layout()
    {
        LinearLayout.LayoutParams txt_header_params,width_match_params,txt_qus_params,common_params,edt_lin_params,
                txt_ans_params,txt_remark_reason_params;
        RadioGroup.LayoutParams radio_params;
        // Dimensions are resolved to pixels once from the sdp resources and then reused by the
        // layout parameter objects below.
        int sdp_5 = this.getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = this.getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = this.getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = this.getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = this.getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = this.getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = this.getResources().getDimensionPixelSize(R.dimen._12sdp);

        // One params object is built per role and attached to every view of that role.
        // setLayoutParams keeps the reference, so changing one of these objects would affect all
        // views that share it.
        txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                sdp_30 );txt_header_params.setMargins(0,sdp_5,0,0);

        width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);txt_qus_params.setMargins(0, sdp_10, 0, 0);

        radio_params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1.0f;

        common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Width 0 with weights splits each row: the label gets 0.2 and the value 0.8 of the space.
        // For example, a 400 px row gives 80 px to the label and 320 px to the text.
        txt_ans_params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT,0.2f);txt_ans_params.setMargins(0,sdp_3,0,0);

        txt_remark_reason_params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT,0.8f);txt_remark_reason_params.setMargins(0, sdp_3, 0, 0);

        edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                sdp_40);edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);

        // Iterates in insertion order: lighting, machine guards, housekeeping, buildings,
        // protective equipment, material handling, offices.
        for (String key : Data_Has.keySet())
        {
            // The header is a fixed sdp_30 high single-line bar, so a long section title is cut to
            // one line rather than wrapping.
            TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine();
            txt_header.setPadding(sdp_5,0,0,0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key);
            mLinearMain.addView(txt_header);

            // Each section's questions go into their own vertical container with side and bottom
            // padding. The container is added to mLinearMain only after all its rows are built.
            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> Qus_Array = new ArrayList<>();
            Qus_Array.addAll(Data_Has.get(key));

            // i restarts at 0 in every section and drives only the displayed number, while
            // reason_index keeps counting across sections.
            for (int i = 0; i < Qus_Array.size(); i++)
            {
                // Question texts wrap their content and take a top margin of sdp_10, which
                // separates them from the previous question's remark row.
                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // Example: the first Machine Guards question is labelled "Qus:1)", but after the 4
                // lighting questions it is paired with answer_ok[4] and reason[4].
                txt_ques.setText("Qus:"+(i+1)+") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                @SuppressLint("ResourceType") LinearLayout Inner_linear = new LinearLayout(this);
                Inner_linear.setLayoutParams(common_params);
                Inner_linear.setOrientation(LinearLayout.HORIZONTAL);

                TextView txt_ans = new TextView(this);
                txt_ans.setLayoutParams(txt_ans_params);
                txt_ans.setTextSize(16);
                txt_ans.setTextColor(getResources().getColor(R.color.black));
                txt_ans.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ans.setText(getResources().getText(R.string.ans));

                TextView txt_ans_value = new TextView(this);
                txt_ans_value.setLayoutParams(txt_remark_reason_params);
                txt_ans_value.setTextSize(16);
                txt_header.setGravity(Gravity.CENTER_VERTICAL);
                txt_ans_value.setTypeface(ApplicationClass.TypeFace_Other_font);
                // The stored segment is shown verbatim, with no mapping from a stored value to a
                // display label.
                txt_ans_value.setText(answer_ok[reason_index]);
                Log.e("Answer", String.valueOf(answer_ok[reason_index]));
                Inner_linear.addView(txt_ans);
                Inner_linear.addView(txt_ans_value);
                Sub_parent.addView(Inner_linear);

                // The remark row reuses the same 0.2/0.8 split, so labels and values line up in
                // columns with the answer row above.
                @SuppressLint("ResourceType") LinearLayout Inner_linear_remark = new LinearLayout(this);
                Inner_linear_remark.setLayoutParams(common_params);
                Inner_linear_remark.setOrientation(LinearLayout.HORIZONTAL);


                TextView txt_remark = new TextView(this);
                txt_remark.setLayoutParams(txt_ans_params);
                txt_remark.setTextSize(16);
                txt_remark.setTextColor(getResources().getColor(R.color.black));
                txt_remark.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_remark.setText(getResources().getText(R.string.remark));


                TextView txt_remark_value = new TextView(this);
                txt_remark_value.setLayoutParams(txt_remark_reason_params);
                txt_remark_value.setTextSize(16);
                txt_header.setGravity(Gravity.CENTER_VERTICAL);
                txt_remark_value.setTypeface(ApplicationClass.TypeFace_Other_font);
                // Uses the same index as the answer, so the remark string must keep exactly the
                // same segment order as the answer string.
                txt_remark_value.setText(reason[reason_index]);
                Log.e("Reason", String.valueOf(reason[reason_index]));
                Inner_linear_remark.addView(txt_remark);
                Inner_linear_remark.addView(txt_remark_value);
                Sub_parent.addView(Inner_linear_remark);

                // Advancing only after both rows keeps the answer and the remark on the same slot
                // for each question.
                reason_index++;
            }
            // The container is attached right after its header, so each header sits directly above
            // its own questions.
            mLinearMain.addView(Sub_parent);
        }
    }

    /**
     * Fills the per-section question lists and maps each section title to its list in Data_Has.
     * The number and order of questions here fix how many segments a record must contain: 4, 12,
     * 23, 15, 9, 12 and 5, for 80 in total.
     */
    private void prepare_data() {
        // Section titles in display order. These strings match the Data_Has keys put at the end of
        // this method.
        Planned_Header_Array.add("Lighting, Dust/Fume and Noise");
        Planned_Header_Array.add("Machine Guards");
        Planned_Header_Array.add("Housekeeping, Walkways, Stairs and Platforms");
        Planned_Header_Array.add("Buildings and Structures");
        Planned_Header_Array.add("Personal Protective Equipment and Clothing");
        Planned_Header_Array.add("Material Handling and Storage");
        Planned_Header_Array.add("Offices / Rest Rooms / Canteen / Roads");


        // Each list position is bound to one answer slot. Adding, removing or reordering a
        // question shifts every later slot, so stored records would then be paired with the wrong
        // questions.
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

        // The put order sets both the section order of the report and the order in which answers
        // are consumed. Putting an existing key again would replace its list but keep the key's
        // original position.
        Data_Has.put("Lighting, Dust/Fume and Noise", Planned_Lighting_Ques_Array);
        Data_Has.put("Machine Guards", Planned_Machine_Ques_Array);
        Data_Has.put("Housekeeping, Walkways, Stairs and Platforms", Planned_Housekeeping_Ques_Array);
        Data_Has.put("Buildings and Structures", Planned_Buildings_Ques_Array);
        Data_Has.put("Personal Protective Equipment and Clothing", Planned_Personal_Ques_Array);
        Data_Has.put("Material Handling and Storage", Planned_Material_Ques_Array);
        Data_Has.put("Offices / Rest Rooms / Canteen / Roads", Planned_Offices_Ques_Array);
    }
}
