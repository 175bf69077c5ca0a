/*
 * Shows one saved area audit record as a read-only page of questions with their answers and
 * remarks. onCreate reads the area type from the intent, and Has_Map_Data copies that area's
 * question groups from the Staticdata object into Data_Has and sets the bar title. onCreate then
 * takes the record at staticdata.Area_Audit_Position, splits its answer and remark strings, and
 * fills the description and up to two images. Dynamic_Layout runs last and builds one header and
 * one block of question rows per group. reason_index is shared across every group, so the split
 * arrays are read in one flat sequence in the map's iteration order.
 */
package com.app.factoryoperatingsystem.area_audit;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Area_Audit_Qus_Detail_Activity extends AppCompatActivity {

    /**
     * Supplies the audit record list, the selected record index and the per-area question maps
     * read by onCreate and Has_Map_Data.
     */
    Staticdata staticdata = new Staticdata();

    /**
     * Index of the record to show in Area_Audit_Array, copied once from
     * staticdata.Area_Audit_Position so every later lookup uses the same record.
     */
    int position;

    LinearLayout mLinearMain, ll_img;

    TextView txt_action_bar_title;

    /**
     * Answers of the shown record, one entry per question, in the order Dynamic_Layout visits the
     * groups and then the questions inside each group.
     */
    String[] answer_ok;

    ImageView iv_area_audit_img_1, iv_area_audit_img_2;

    Font_TextView txt_other_input;

    /**
     * Remarks of the shown record, matched index for index with answer_ok so one reason_index
     * reads both.
     */
    String[] reason;
    // Data Structure for Storing the Area Wise Data...
    LinkedHashMap<String, ArrayList<String>> Data_Has = new LinkedHashMap<String, ArrayList<String>>();

    /**
     * Joined answer string of the record before it is split into answer_ok.
     */
    private String answer_data;

    /**
     * Area type from the "Area_Type" intent extra; Has_Map_Data compares it to each label ignoring
     * case.
     */
    String Area_name;

    private String reason_data;

    /**
     * Running position into answer_ok and reason that is not reset between groups. For example,
     * groups of 3 and 2 questions read indexes 0–2 and then 3–4. It only grows inside
     * Dynamic_Layout, so the shown flow relies on its start value of zero.
     */
    int reason_index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area__audit__qus__detail_);
        // The custom bar layout replaces the default title, so txt_action_bar_title can only be
        // found after setCustomView has inflated it.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        Area_name = getIntent().getStringExtra("Area_Type");
        Log.e("Area Name", Area_name);

        // Binds the views that the description, image and Dynamic_Layout steps below write into,
        // so it must run before them.
        initialization();

        // Has_Map_Data must fill Data_Has before Dynamic_Layout iterates over it. If Area_name
        // matches no label, the map stays empty and no question groups are drawn, but the
        // description and images are still shown.
        Has_Map_Data();

        position = staticdata.Area_Audit_Position;

        // Answers and remarks are stored as single strings joined by "####" and are split in the
        // lines below.
        answer_data = staticdata.Area_Audit_Array.get(position).
                getArea_answer_ok();

        reason_data = staticdata.Area_Audit_Array.get(position).
                getArea_answer_reason();

        // A split limit of -1 keeps trailing empty strings, so "Yes####No####" gives ["Yes", "No", ""].
        // Both arrays need at least as many entries as there are questions across all groups.
        // Otherwise the lookups in Dynamic_Layout throw ArrayIndexOutOfBoundsException.
        answer_ok = answer_data.split("####", -1);
        reason = reason_data.split("####", -1);

        // The description is written only when it is non-empty; otherwise the text view keeps
        // whatever the layout gives it.
        if (!staticdata.Area_Audit_Array.get(position).
                getArea_description().isEmpty()) {

            txt_other_input.setText(staticdata.Area_Audit_Array.get(position).
                    getArea_description());
        }

        // Either non-empty image path makes the image row visible, so one image alone is enough to
        // show it, and the other image view stays blank. Picasso loads the image into the view
        // after onCreate returns.
        if (!staticdata.Area_Audit_Array.get(position).
                getArea_image().equals("")) {


            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load(staticdata.Area_Audit_Array.get(position).
                            getArea_image()).into(iv_area_audit_img_1);
        }

        if (!staticdata.Area_Audit_Array.get(position).
                getArea_image2().equals("")) {

            ll_img.setVisibility(View.VISIBLE);

            Picasso.with(this)
                    .load(staticdata.Area_Audit_Array.get(position).
                            getArea_image2()).into(iv_area_audit_img_2);
        }

        // Runs after Data_Has is filled and both arrays are split, because it reads all three.
        Dynamic_Layout();
    }

    /**
     * Looks up the views from the layout set in onCreate, so it has to run after setContentView.
     */
    private void initialization() {
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        ll_img = (LinearLayout) findViewById(R.id.ll_img);
        iv_area_audit_img_1 = (ImageView) findViewById(R.id.iv_area_audit_img_1);
        iv_area_audit_img_2 = (ImageView) findViewById(R.id.iv_area_audit_img_2);
    }

    /**
     * For each entry of Data_Has, adds a green header with the group name and then a vertical
     * block. For every question, the block holds a numbered question line, an answer row and a
     * remark row, each row pairing a bold label with its value.
     */
    public void Dynamic_Layout() {

        // Converts the sdp dimension resources to pixels once, and all of them feed the shared
        // layout params below.
        int sdp_5 = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int sdp_30 = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int sdp_7 = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int sdp_3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int sdp_10 = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int sdp_40 = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int sdp_12 = getResources().getDimensionPixelSize(R.dimen._12sdp);

        // Each params object is one instance reused by many views, so changing a field on it after
        // views are added affects all of them.
        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, sdp_30);
        txt_header_params.setMargins(0, sdp_5, 0, 0);

        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        txt_qus_params.setMargins(0, sdp_10, 0, 0);

        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1;

        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Label params have zero width and weight 0.2, and value params have zero width and weight
        // 0.8. So in each row the label takes one fifth of the width and the value takes four
        // fifths.
        LinearLayout.LayoutParams txt_ans_params = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);

        txt_ans_params.setMargins(0, sdp_3, 0, 0);

        LinearLayout.LayoutParams txt_remark_reason_params = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);

        txt_remark_reason_params.setMargins(0, sdp_3, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, sdp_40);

        edt_lin_params.setMargins(sdp_5, sdp_5, sdp_5, sdp_5);

        // Data_Has keeps insertion order, so groups appear in the order the source map handed its
        // entries to putAll, and that order is also the order answers are consumed in.
        for (String key_value : Data_Has.keySet()) {

            final TextView txt_header = new TextView(this);
            txt_header.setLayoutParams(txt_header_params);
            txt_header.setGravity(Gravity.CENTER_VERTICAL);
            txt_header.setTextSize(20);
            txt_header.setSingleLine();
            txt_header.setPadding(sdp_5, 0, 0, 0);
            txt_header.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_header.setTextColor(getResources().getColor(R.color.white));
            txt_header.setBackgroundColor(getResources().getColor(R.color.light_green));
            txt_header.setText(key_value);
            mLinearMain.addView(txt_header);

            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(sdp_10, 0, sdp_10, sdp_10);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            // The question number comes from i and restarts at 1 in each group, while reason_index
            // keeps counting across groups.
            ArrayList<String> Qus_Array = new ArrayList<String>();

            Qus_Array.addAll(Data_Has.get(key_value));

            for (int i = 0; i < Qus_Array.size(); i++) {

                TextView txt_ques = new TextView(this);
                txt_ques.setLayoutParams(txt_qus_params);
                txt_ques.setGravity(Gravity.CENTER_VERTICAL);
                txt_ques.setTextSize(16);
                txt_ques.setPadding(0, 0, 0, 0);
                txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
                txt_ques.setTextColor(getResources().getColor(R.color.black));
                // For the third question of a group, the text reads "Qus:3) " followed by the
                // question.
                txt_ques.setText("Qus:" + (i + 1) + ") " + Qus_Array.get(i));
                Sub_parent.addView(txt_ques);

                LinearLayout Inner_linear = new LinearLayout(this);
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
                // The answer for this question is the flat entry at reason_index, and an index
                // past the end of answer_ok throws.
                txt_ans_value.setText(answer_ok[reason_index]);
                Log.e("Answer", String.valueOf(answer_ok[reason_index]));

                Inner_linear.addView(txt_ans);
                Inner_linear.addView(txt_ans_value);

                Sub_parent.addView(Inner_linear);

                LinearLayout Inner_linear_remark = new LinearLayout(this);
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
                // Uses the same index as the answer above, so both rows of one question read
                // matching entries.
                txt_remark_value.setText(reason[reason_index]);
                Log.e("Reason", String.valueOf(reason[reason_index]));

                Inner_linear_remark.addView(txt_remark);
                Inner_linear_remark.addView(txt_remark_value);

                Sub_parent.addView(Inner_linear_remark);
                // Advances only after both rows are built, which keeps answer_ok and reason in
                // step question by question.
                reason_index++;

            }
            // The block is added after its header, so each group's questions sit directly under
            // its name.
            mLinearMain.addView(Sub_parent);

        }
    }

    /**
     * Copies the question map of the matching area into Data_Has and puts the area's display name
     * in the bar title. Matching is case-insensitive but needs the whole label, including spaces
     * and "#". When no branch matches, Data_Has stays empty and the title keeps its layout value.
     * From the A12 label onward, the map and string numbers are one less than the label prefix,
     * for example "A12-Wrapper Shredding" uses A11_Data_Has. Each label must stay paired with its
     * own map and string when editing.
     */
    public void Has_Map_Data() {

        if (Area_name.equalsIgnoreCase("A1-Contractor Shed")) {

            Data_Has.putAll(staticdata.A1_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A1_Contractor_Shed));

        } else if (Area_name.equalsIgnoreCase("A2-Canteen")) {

            Data_Has.putAll(staticdata.A2_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A2_Canteen));

        } else if (Area_name.equalsIgnoreCase("A3-ETP")) {

            Data_Has.putAll(staticdata.A3_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A3_ETP));

        } else if (Area_name.equalsIgnoreCase("A4-Engg Stores")) {

            Data_Has.putAll(staticdata.A4_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A4_Engg_Stores));

        } else if (Area_name.equalsIgnoreCase("A5-Day Tank")) {

            Data_Has.putAll(staticdata.A5_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A5_Day_Tank));

        } else if (Area_name.equalsIgnoreCase("A6-PSM")) {

            Data_Has.putAll(staticdata.A6_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A6_PSM));

        } else if (Area_name.equalsIgnoreCase("A7-Cas# 1")) {

            // The "A7-Cas# 1" label takes its title from the A7_TLO string rather than a Cas-named
            // one.
            Data_Has.putAll(staticdata.A7_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A7_TLO));

        } else if (Area_name.equalsIgnoreCase("A8-Cas# 2")) {

            Data_Has.putAll(staticdata.A8_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A8_Cas_2));

        } else if (Area_name.equalsIgnoreCase("A9-Cas# 3")) {

            Data_Has.putAll(staticdata.A9_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A9_Cas_3));

        } else if (Area_name.equalsIgnoreCase("A9-Cas# 4")) {

            // The second A9 label, "A9-Cas# 4", reads its own map A9_4_Data_Has, so the two A9
            // labels do not share questions.
            Data_Has.putAll(staticdata.A9_4_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A9_Cas_4));

        } else if (Area_name.equalsIgnoreCase("A12-Wrapper Shredding")) {

            // From here on, each label's map and title string carry the number one below the label
            // prefix.
            Data_Has.putAll(staticdata.A11_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A11_Wrapper_Shredding));

        } else if (Area_name.equalsIgnoreCase("A16-Perfume Room")) {

            Data_Has.putAll(staticdata.A15_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A15_Perfume_Room));

        } else if (Area_name.equalsIgnoreCase("A17-Compressor")) {

            Data_Has.putAll(staticdata.A16_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A16_Compressor));

        } else if (Area_name.equalsIgnoreCase("A18-H P Boiler")) {

            Data_Has.putAll(staticdata.A17_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A17_H_P_Boiler));

        } else if (Area_name.equalsIgnoreCase("A19-D M Plant")) {

            Data_Has.putAll(staticdata.A18_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A18_D_M_Plant));

        } else if (Area_name.equalsIgnoreCase("A20-M P Boiler")) {

            Data_Has.putAll(staticdata.A19_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A19_M_P_Boiler));

        } else if (Area_name.equalsIgnoreCase("A21-Cooling Tower")) {

            Data_Has.putAll(staticdata.A20_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A20_Cooling_Tower));

        } else if (Area_name.equalsIgnoreCase("A22-Ash Handling Plant")) {

            Data_Has.putAll(staticdata.A21_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A21_Ash_Handling_Plant));

        } else if (Area_name.equalsIgnoreCase("A23-Coal Handling Plant")) {

            Data_Has.putAll(staticdata.A22_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A22_Coal_Handling_Plant));

        } else if (Area_name.equalsIgnoreCase("A24-Tank Farm")) {

            Data_Has.putAll(staticdata.A23_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A23_Tank_Farm));

        } else if (Area_name.equalsIgnoreCase("A25-Admin Office")) {

            Data_Has.putAll(staticdata.A24_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A24_Admin_Office));

        } else if (Area_name.equalsIgnoreCase("A26-DFA Distillation")) {

            Data_Has.putAll(staticdata.A25_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A25_DFA_Distillation));

        } else if (Area_name.equalsIgnoreCase("A27-DFA Splitting")) {

            Data_Has.putAll(staticdata.A26_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A26_DFA_Splitting));

        } else if (Area_name.equalsIgnoreCase("A28-DFA Utility")) {

            Data_Has.putAll(staticdata.A27_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A27_DFA_Utility));

        } else if (Area_name.equalsIgnoreCase("A29-Sweet Water Treatment")) {

            Data_Has.putAll(staticdata.A28_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A28_Sweet_Water_Treatment));

        } else if (Area_name.equalsIgnoreCase("A30-Engg Work Shop")) {

            Data_Has.putAll(staticdata.A29_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A29_Engg_Work_Shop));

        } else if (Area_name.equalsIgnoreCase("A31-Mixer")) {

            Data_Has.putAll(staticdata.A30_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A30_Mixer));

        } else if (Area_name.equalsIgnoreCase("A32-HCL storage area")) {

            Data_Has.putAll(staticdata.A31_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A31_HCL_storage_area));

        } else if (Area_name.equalsIgnoreCase("A33-DG")) {

            Data_Has.putAll(staticdata.A32_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A32_DG));

        } else if (Area_name.equalsIgnoreCase("A34-Causic storage area in NTF")) {

            // This is the last label checked, and any other value falls through with no map
            // copied.
            Data_Has.putAll(staticdata.A33_Data_Has);
            txt_action_bar_title.setText(getResources().getString(R.string.A33_causic_storage_area_in_NTF));

        }
    }
}
