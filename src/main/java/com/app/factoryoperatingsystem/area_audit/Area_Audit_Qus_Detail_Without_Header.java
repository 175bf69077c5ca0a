/*
 * Shows a read-only summary of one stored area-audit entry: its question list, the recorded answer
 * and remark for each question, a free-text description and up to two images. The entry is picked
 * through shared static state, with Staticdata.Area_Audit_Position indexing
 * Staticdata.Area_Audit_Array, while the "Area_Type" intent extra picks which shared question list
 * and title apply. onCreate fills Qus_Array through Has_Map_Data, splits the stored answer and
 * remark strings into arrays, then hands off to Dynamic_Layout, which builds one row block per
 * question inside mLinearMain.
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

public class Area_Audit_Qus_Detail_Without_Header extends AppCompatActivity {

    Staticdata staticdata = new Staticdata();

    LinearLayout mLinearMain,ll_img;
    TextView txt_action_bar_title;

    /**
     * Filled only by Has_Map_Data from one of the shared Staticdata question lists; its size sets
     * how many question blocks Dynamic_Layout builds.
     */
    ArrayList<String> Qus_Array = new ArrayList<>();

    int position;
    Font_TextView txt_other_input;

    String Area_name;
    /**
     * Index into answer_ok and reason. It starts at 0 and advances once per question block, so it
     * always equals the loop counter q during a single Dynamic_Layout pass.
     */
    int reason_index = 0;
    /**
     * Per-question answer and remark values, split from the stored strings so that entry i belongs
     * to question i.
     */
    String[] reason, answer_ok;
    private String reason_data, answer_data;

    ImageView iv_area_audit_img_1, iv_area_audit_img_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area__audit__qus__detail__without__header);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        initialization();

        // The extra must hold one of the exact area labels tested in Has_Map_Data. Has_Map_Data
        // must run before Dynamic_Layout, because the row loop iterates over Qus_Array.
        Area_name = getIntent().getStringExtra("Area_Type");
        Log.e("Area Name",Area_name);
        Has_Map_Data();

        // Set elsewhere before this screen opens; every Area_Audit_Array lookup below uses this
        // one index, so it must be within the list's bounds.
        position = Staticdata.Area_Audit_Position;

        answer_data = Staticdata.Area_Audit_Array.get(position).getArea_answer_ok();

        reason_data = Staticdata.Area_Audit_Array.get(position).getArea_answer_reason();
        // Answers and remarks are stored as "####"-separated lists, one entry per question
        answer_ok = answer_data.split("####", -1);
        // The -1 limit keeps trailing empty entries, so "OK####" gives length 2. Each array
        // needs at least as many entries as Qus_Array has questions, or the row loop throws
        // ArrayIndexOutOfBoundsException.
        reason = reason_data.split("####", -1);

        // The description is shown only when non-empty; otherwise txt_other_input keeps whatever
        // text the layout gives it.
        if(!Staticdata.Area_Audit_Array.get(position).getArea_description().isEmpty()) {
            txt_other_input.setText(Staticdata.Area_Audit_Array.get(position).getArea_description());
        }

        // Either image being non-empty reveals the image strip. Picasso loads the stored string
        // asynchronously into the matching ImageView, so the picture may appear after the screen
        // is drawn.
        if (!Staticdata.Area_Audit_Array.get(position).getArea_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.Area_Audit_Array.get(position).getArea_image()).into(iv_area_audit_img_1);
        }

        if (!Staticdata.Area_Audit_Array.get(position).getArea_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.Area_Audit_Array.get(position).getArea_image2()).into(iv_area_audit_img_2);
        }

        // Runs last because it reads Qus_Array, answer_ok and reason, all of which are prepared
        // above.
        Dynamic_Layout();
    }

    private void initialization() {
        mLinearMain = (LinearLayout) findViewById(R.id.mLinearMain);
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        ll_img = (LinearLayout) findViewById(R.id.ll_img);
        iv_area_audit_img_1 = (ImageView) findViewById(R.id.iv_area_audit_img_1);
        iv_area_audit_img_2 = (ImageView) findViewById(R.id.iv_area_audit_img_2);
    }

    /**
     * Builds the question blocks in code rather than XML, because the number of questions depends
     * on the selected area. Dimension resources are converted to pixels once, and the LayoutParams
     * objects are created once and shared by every block.
     */
    public void Dynamic_Layout() {

        int _5sdp = getResources().getDimensionPixelSize(R.dimen._5sdp);
        int _30sdp = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int _7sdp = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int _3sdp = getResources().getDimensionPixelSize(R.dimen._3sdp);
        int _10sdp = getResources().getDimensionPixelSize(R.dimen._10sdp);
        int _40sdp = getResources().getDimensionPixelSize(R.dimen._40sdp);
        int _12sdp = getResources().getDimensionPixelSize(R.dimen._12sdp);

        LinearLayout.LayoutParams txt_header_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _30sdp);
        txt_header_params.setMargins(0, _5sdp, 0, 0);
        LinearLayout.LayoutParams width_match_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams txt_qus_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_qus_params.setMargins(0, _10sdp, 0, 0);
        RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        radio_params.weight = 1;
        LinearLayout.LayoutParams common_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // With zero widths, the label and value split each row by weight, 0.2 to 0.8. On a
        // 1000px-wide row, before margins and padding, "Ans" gets 200px and its value gets 800px.
        LinearLayout.LayoutParams txt_ans_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        txt_ans_params.setMargins(0, _3sdp, 0, 0);
        LinearLayout.LayoutParams txt_remark_reason_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f);
        txt_remark_reason_params.setMargins(0, _3sdp, 0, 0);

        LinearLayout.LayoutParams edt_lin_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _40sdp);
        edt_lin_params.setMargins(_5sdp, _5sdp, _5sdp, _5sdp);

        // ************************************************************************************
        // Dynamic Data
        // ************************************************************************************
        for (int q = 0; q < Qus_Array.size(); q++) {

            // Each question gets its own vertical container holding the question line, then an
            // answer row, then a remark row, and that container is appended to mLinearMain.
            LinearLayout Sub_parent = new LinearLayout(getApplicationContext());
            Sub_parent.setLayoutParams(width_match_params);
            Sub_parent.setPadding(_10sdp, 0, _10sdp, _10sdp);
            Sub_parent.setOrientation(LinearLayout.VERTICAL);

            TextView txt_ques = new TextView(this);
            txt_ques.setLayoutParams(txt_qus_params);
            txt_ques.setGravity(Gravity.CENTER_VERTICAL);
            txt_ques.setTextSize(16);
            txt_ques.setPadding(0, 0, 0, 0);
            txt_ques.setTypeface(ApplicationClass.TypeFace_Other_font, Typeface.BOLD);
            txt_ques.setTextColor(getResources().getColor(R.color.black));
            // Numbering is 1-based for display: q = 0 renders as "Qus:1) " followed by the
            // question text.
            txt_ques.setText("Qus:" + (q + 1) + ") " + Qus_Array.get(q));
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
            txt_ans_value.setTypeface(ApplicationClass.TypeFace_Other_font);
            // Row q shows answer_ok[q]. For example, a stored value of "OK####Not OK" with two
            // questions gives "OK" on row 1 and "Not OK" on row 2.
            txt_ans_value.setText(answer_ok[reason_index]);
            Log.e("Answer",String.valueOf(answer_ok[reason_index]));

            Inner_linear.addView(txt_ans);
            Inner_linear.addView(txt_ans_value);

            Sub_parent.addView(Inner_linear);

            //Remark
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
            txt_remark_value.setTypeface(ApplicationClass.TypeFace_Other_font);
            // The remark uses the same index as the answer, so answers and remarks stay paired by
            // question position.
            txt_remark_value.setText(reason[reason_index]);
            Log.e("Reason",String.valueOf(reason[q]));

            Inner_linear_remark.addView(txt_remark);
            Inner_linear_remark.addView(txt_remark_value);

            Sub_parent.addView(Inner_linear_remark);

            // Advancing after both lookups keeps answer and remark on the same entry for each
            // block.
            reason_index++;

            mLinearMain.addView(Sub_parent);
        }
    }

    /**
     * Maps the area label from the intent to a shared question list and a title string. The match
     * is case-insensitive but otherwise exact. If no label matches, Qus_Array stays empty, no
     * question blocks are built, and the title is left unset.
     */
    public void Has_Map_Data() {
        // The label text is the only key, so changing a label here or in the caller, or rebinding
        // a Staticdata list, must be done in step with the other.
        if (Area_name.equalsIgnoreCase("A11-Sampling Plate form")) {
            Qus_Array.addAll(Staticdata.A10_Sampling_Qus_Array);
            txt_action_bar_title.setText(getResources().getString(R.string.A10_Sampling_Plate_form));

        } else if (Area_name.equalsIgnoreCase("A13-Finish Goods Warehouse")) {
            Qus_Array.addAll(Staticdata.A12_Finish_Goods_Qus_Array);
            txt_action_bar_title.setText(getResources().getString(R.string.A12_Finish_Goods_Warehouse));

        } else if (Area_name.equalsIgnoreCase("A14-Packing Material Warehouse")) {
            Qus_Array.addAll(Staticdata.A13_Packing_Material_Qus_Array);
            txt_action_bar_title.setText(getResources().getString(R.string.A13_Packing_Material_Warehouse));

        } else if (Area_name.equalsIgnoreCase("A15-Raw Material Warehouse")) {
            Qus_Array.addAll(Staticdata.A14_Raw_Material_Qus_Array);
            txt_action_bar_title.setText(getResources().getString(R.string.A14_Raw_Material_Warehouse));
        }
    }
}
