/*
 * Shows one saved LOTO audit record for reading only. It follows the lifting-tools screen: after
 * the layout, custom title and view binding, it reads the record at Staticdata.position_detail in
 * Staticdata.System_Audit_Array. Its "####"-joined answers and reasons fill 10 answer and 10
 * remark views in order. The description fills one field, and up to two image URLs load through
 * Picasso. There is no location field here, and nothing is written back to the shared static list.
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

public class Loto_Activity_Detail extends AppCompatActivity {

    /**
     * Copied once from Staticdata.position_detail in onCreate. It must be a valid index into
     * System_Audit_Array.
     */
    int position;
    TextView txt_action_bar_title;
    Font_TextView txt_ans_1,txt_ans_2,txt_ans_3,txt_ans_4,txt_ans_5,txt_ans_6,txt_ans_7,txt_ans_8,txt_ans_9,txt_ans_10;
    ImageView iv_loto_img_1, iv_loto_img_2;
    /**
     * txt_remark_n shows part n-1 of the reason string, matching the answer numbering.
     */
    Font_TextView txt_other_input,txt_remark_1,txt_remark_2,txt_remark_3,txt_remark_4,txt_remark_5,txt_remark_6,txt_remark_7,txt_remark_8,txt_remark_9,txt_remark_10;
    private String str_ok, str_reason;
    /**
     * Made visible when either image URL is non-empty. Otherwise its visibility stays as the
     * layout sets it.
     */
    LinearLayout ll_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loto___detail);

        // Assumes the theme provides a support action bar. The custom view is set before its title
        // view is looked up.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.loto));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        initialization();

        position = Staticdata.position_detail;

        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // The stored answers must split on "####" into at least 10 parts, and part i fills
        // txt_ans_(i+1). The -1 limit keeps trailing empty answers, so "A####B####" yields 3
        // parts.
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

        // Reasons must also split into at least 10 parts. With the -1 limit, an empty trailing
        // reason still fills txt_remark_10 with "".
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

        // An empty description gives the field an empty string rather than leaving it unset.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()) {
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        } else  {
            txt_other_input.setText("");
        }
        // Each URL is checked on its own, and either one shows the container. Picasso fetches the
        // image asynchronously, so it may appear after onCreate returns.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_loto_img_1);
        }
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_loto_img_2);
        }


    }

    /**
     * Binds the 24 views this screen fills. Each cast assumes the layout declares the id with that
     * view type, and this must run after setContentView.
     */
    private void initialization() {
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_loto_img_1 = (ImageView) findViewById(R.id.iv_loto_img_1);
        iv_loto_img_2 = (ImageView) findViewById(R.id.iv_loto_img_2);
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
    }
}
