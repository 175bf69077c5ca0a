/*
 * Shows one saved contractor-safety audit record as a read-only screen. onCreate sets a custom
 * action-bar title, binds every view through initialization, then takes the record at
 * Staticdata.position_detail from the shared static Staticdata.System_Audit_Array. It splits the
 * record's "####"-joined answer, reason and location strings into twenty answer rows, twenty
 * remark rows, a department and an audit field. It then fills the description and loads up to two
 * images with Picasso. The static index and list must already hold the wanted record before this
 * activity starts, since nothing is passed through the launching Intent.
 */
package com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.commen.Font_TextView;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.squareup.picasso.Picasso;

public class Contractor_Safety_Detail extends AppCompatActivity {
    TextView txt_action_bar_title;
    /**
     * Index into Staticdata.System_Audit_Array, copied once in onCreate; every later read in
     * onCreate uses this same entry.
     */
    int position;
    /**
     * Raw "####"-joined strings taken from the record; they are read and split only inside
     * onCreate.
     */
    private String str_ok, str_reason, str_location;
    /**
     * Answer and remark views pair by number: txt_ans_N shows segment N-1 of the answer string and
     * txt_remark_N shows segment N-1 of the reason string.
     */
    Font_TextView txt_department, txt_Contractor_audit, txt_other_input, txt_ans_1, txt_ans_2, txt_ans_3, txt_ans_4, txt_ans_5, txt_ans_6, txt_ans_7, txt_ans_8, txt_ans_9, txt_ans_10, txt_ans_11, txt_ans_12,
            txt_ans_13, txt_ans_14, txt_ans_15, txt_ans_16, txt_ans_17, txt_ans_18, txt_ans_19, txt_ans_20, txt_remark_1, txt_remark_2, txt_remark_3, txt_remark_4, txt_remark_5, txt_remark_6, txt_remark_7, txt_remark_8, txt_remark_9,
            txt_remark_10, txt_remark_11, txt_remark_12, txt_remark_13, txt_remark_14, txt_remark_15, txt_remark_16, txt_remark_17, txt_remark_18, txt_remark_19, txt_remark_20;
    /**
     * Filled by Picasso from the record's two image values when they are non-empty; ll_img is the
     * container made visible for them.
     */
    ImageView iv_contractor_img_1, iv_contractor_img_2;
    LinearLayout ll_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractor__safety__detail);

        // Showing only the custom view drops the default title, so the text set below is the only
        // title. This assumes the theme supplies an action bar, because getSupportActionBar is
        // dereferenced directly.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        // The title TextView exists only after setCustomView has inflated action_bar_text, so this
        // lookup must come after it.
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Contractors_Safety));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Must follow setContentView and precede all setText calls below; otherwise findViewById
        // finds nothing and the fields stay null.
        initialization();
        position = Staticdata.position_detail;
        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // The answers are stored as one string joined by "####", and exactly 20 segments are read.
        // The -1 limit keeps trailing empty strings, so "a####b####" gives 3 parts. If fewer than
        // 20 are stored, index 19 is out of range and the screen fails to open.
        String[] ans_ok = str_ok.split("####", -1);
        txt_ans_1.setText(ans_ok[0]);
        txt_ans_2.setText(ans_ok[1]);
        txt_ans_3.setText(ans_ok[2]);
        txt_ans_4.setText(ans_ok[3]);
        txt_ans_5.setText(ans_ok[4]);
        txt_ans_6.setText(ans_ok[5]);
        txt_ans_7.setText(ans_ok[6]);
        txt_ans_8.setText(ans_ok[7]);
        txt_ans_9.setText(ans_ok[8]);
        txt_ans_10.setText(ans_ok[9]);
        txt_ans_11.setText(ans_ok[10]);
        txt_ans_12.setText(ans_ok[11]);
        txt_ans_13.setText(ans_ok[12]);
        txt_ans_14.setText(ans_ok[13]);
        txt_ans_15.setText(ans_ok[14]);
        txt_ans_16.setText(ans_ok[15]);
        txt_ans_17.setText(ans_ok[16]);
        txt_ans_18.setText(ans_ok[17]);
        txt_ans_19.setText(ans_ok[18]);
        txt_ans_20.setText(ans_ok[19]);
        // The reason string is split on its own and must also yield at least 20 segments. For
        // example, twenty empty remarks joined by nineteen "####" give 20 empty strings and still
        // display. Extra segments past index 19 are ignored.
        str_reason = Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        String[] reason = str_reason.split("####", -1);
        txt_remark_1.setText(reason[0]);
        txt_remark_2.setText(reason[1]);
        txt_remark_3.setText(reason[2]);
        txt_remark_4.setText(reason[3]);
        txt_remark_5.setText(reason[4]);
        txt_remark_6.setText(reason[5]);
        txt_remark_7.setText(reason[6]);
        txt_remark_8.setText(reason[7]);
        txt_remark_9.setText(reason[8]);
        txt_remark_10.setText(reason[9]);
        txt_remark_11.setText(reason[10]);
        txt_remark_12.setText(reason[11]);
        txt_remark_13.setText(reason[12]);
        txt_remark_14.setText(reason[13]);
        txt_remark_15.setText(reason[14]);
        txt_remark_16.setText(reason[15]);
        txt_remark_17.setText(reason[16]);
        txt_remark_18.setText(reason[17]);
        txt_remark_19.setText(reason[18]);
        txt_remark_20.setText(reason[19]);
        // Both branches end with the stored description on screen, because the else case only runs
        // when it is already empty. A null description would throw here, since isEmpty is called
        // on it.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()) {
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        } else txt_other_input.setText("");
        str_location = Staticdata.System_Audit_Array.get(position).getSystem_location();
        // Location holds department and audit joined by "####". For example, "Stores####Gate"
        // gives ["Stores", "Gate"]. A value with no separator yields one element, and location[1]
        // then throws. Any third segment is ignored.
        String[] location = str_location.split("####", -1);
        txt_department.setText(location[0]);
        txt_Contractor_audit.setText(location[1]);
        // Each image is checked on its own, so either one alone makes ll_img visible. Nothing here
        // hides ll_img, so its hidden state comes from the layout. An empty value skips the
        // Picasso load and leaves that ImageView as inflated.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_contractor_img_1);
        }
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_contractor_img_2);
        }
    }

    /**
     * Binds every view used by onCreate. Each cast to Font_TextView or LinearLayout requires the
     * layout's view under that id to be of that type, or a ClassCastException is thrown when the
     * screen opens.
     */
    private void initialization() {
        txt_department = (Font_TextView) findViewById(R.id.txt_department);
        txt_Contractor_audit = (Font_TextView) findViewById(R.id.txt_Contractor_audit);
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_contractor_img_1 = (ImageView) findViewById(R.id.iv_contractor_img_1);
        iv_contractor_img_2 = (ImageView) findViewById(R.id.iv_contractor_img_2);
        ll_img = (LinearLayout) findViewById(R.id.ll_img);
        txt_ans_1 = (Font_TextView) findViewById(R.id.txt_ans_1);
        txt_ans_2 = (Font_TextView) findViewById(R.id.txt_ans_2);
        txt_ans_3 = (Font_TextView) findViewById(R.id.txt_ans_3);
        txt_ans_4 = (Font_TextView) findViewById(R.id.txt_ans_4);
        txt_ans_5 = (Font_TextView) findViewById(R.id.txt_ans_5);
        txt_ans_6 = (Font_TextView) findViewById(R.id.txt_ans_6);
        txt_ans_7 = (Font_TextView) findViewById(R.id.txt_ans_7);
        txt_ans_8 = (Font_TextView) findViewById(R.id.txt_ans_8);
        txt_ans_9 = (Font_TextView) findViewById(R.id.txt_ans_9);
        txt_ans_10 = (Font_TextView) findViewById(R.id.txt_ans_10);
        txt_ans_11 = (Font_TextView) findViewById(R.id.txt_ans_11);
        txt_ans_12 = (Font_TextView) findViewById(R.id.txt_ans_12);
        txt_ans_13 = (Font_TextView) findViewById(R.id.txt_ans_13);
        txt_ans_14 = (Font_TextView) findViewById(R.id.txt_ans_14);
        txt_ans_15 = (Font_TextView) findViewById(R.id.txt_ans_15);
        txt_ans_16 = (Font_TextView) findViewById(R.id.txt_ans_16);
        txt_ans_17 = (Font_TextView) findViewById(R.id.txt_ans_17);
        txt_ans_18 = (Font_TextView) findViewById(R.id.txt_ans_18);
        txt_ans_19 = (Font_TextView) findViewById(R.id.txt_ans_19);
        txt_ans_20 = (Font_TextView) findViewById(R.id.txt_ans_20);
        txt_remark_1 = (Font_TextView) findViewById(R.id.txt_remark_1);
        txt_remark_2 = (Font_TextView) findViewById(R.id.txt_remark_2);
        txt_remark_3 = (Font_TextView) findViewById(R.id.txt_remark_3);
        txt_remark_4 = (Font_TextView) findViewById(R.id.txt_remark_4);
        txt_remark_5 = (Font_TextView) findViewById(R.id.txt_remark_5);
        txt_remark_6 = (Font_TextView) findViewById(R.id.txt_remark_6);
        txt_remark_7 = (Font_TextView) findViewById(R.id.txt_remark_7);
        txt_remark_8 = (Font_TextView) findViewById(R.id.txt_remark_8);
        txt_remark_9 = (Font_TextView) findViewById(R.id.txt_remark_9);
        txt_remark_10 = (Font_TextView) findViewById(R.id.txt_remark_10);
        txt_remark_11 = (Font_TextView) findViewById(R.id.txt_remark_11);
        txt_remark_12 = (Font_TextView) findViewById(R.id.txt_remark_12);
        txt_remark_13 = (Font_TextView) findViewById(R.id.txt_remark_13);
        txt_remark_14 = (Font_TextView) findViewById(R.id.txt_remark_14);
        txt_remark_15 = (Font_TextView) findViewById(R.id.txt_remark_15);
        txt_remark_16 = (Font_TextView) findViewById(R.id.txt_remark_16);
        txt_remark_17 = (Font_TextView) findViewById(R.id.txt_remark_17);
        txt_remark_18 = (Font_TextView) findViewById(R.id.txt_remark_18);
        txt_remark_19 = (Font_TextView) findViewById(R.id.txt_remark_19);
        txt_remark_20 = (Font_TextView) findViewById(R.id.txt_remark_20);

    }
}
