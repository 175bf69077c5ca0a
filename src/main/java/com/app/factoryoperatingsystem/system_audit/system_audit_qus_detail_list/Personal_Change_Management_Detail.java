/*
 * Shows one saved audit record as read-only text and images, with nine answer and remark pairs.
 * onCreate reads the index from Staticdata.position_detail, fetches that entry from
 * Staticdata.System_Audit_Array, and splits its answer and reason strings on "####" into the
 * numbered views. The description and the location are shown whole in txt_other_input and
 * txt_area. Up to two image URLs are loaded with Picasso, and the image row becomes visible when
 * either URL is present. initialization() has to bind the views before onCreate fills them.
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

public class Personal_Change_Management_Detail extends AppCompatActivity {

    /**
     * Answer view k and remark view k take part k-1 of the answer and reason strings, for k from 1
     * to 9.
     */
    Font_TextView txt_area,txt_other_input, txt_ans_1, txt_ans_2, txt_ans_3, txt_ans_4, txt_ans_5, txt_ans_6, txt_ans_7, txt_ans_8,
            txt_ans_9,txt_remark_1, txt_remark_2, txt_remark_3, txt_remark_4,
            txt_remark_5, txt_remark_6, txt_remark_7, txt_remark_8, txt_remark_9;
    TextView txt_action_bar_title;
    private String str_ok, str_reason;
    /**
     * Copied once from Staticdata.position_detail, so every read in onCreate uses the same list
     * entry.
     */
    int position;
    LinearLayout ll_img;
    /**
     * Targets for the two image URLs; their container ll_img is shown only when at least one URL
     * is non-empty.
     */
    ImageView iv_personal_change_img_1,iv_personal_change_img_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal__change__management__detail);

        // Installs the custom action_bar_text layout as the title; getSupportActionBar() returns
        // null when the theme gives no action bar, so this line needs one.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Personnel_change));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Must come before the setText calls, since the view fields are null until this binds
        // them.
        initialization();

        // Precondition: Staticdata.position_detail must be a valid index into
        // Staticdata.System_Audit_Array when this activity is created.
        position = Staticdata.position_detail;

        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // Must split into at least 9 parts. The -1 limit keeps trailing empty answers, so blank
        // last answers still count.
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
        /* remark Reason data */
        str_reason = Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        // Needs at least 9 parts as well, which means at least 8 separators; "a####b" gives only 2
        // parts, and reason[2] then throws ArrayIndexOutOfBoundsException.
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

        // isEmpty() is called on the description, so it must be non-null; an empty one leaves the
        // field blank.
        if (! Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()) {
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        }else
        {
            txt_other_input.setText("");
        }

        // The location is shown as one value and is not split, so any "####" inside it appears as
        // plain text.
        if (! Staticdata.System_Audit_Array.get(position).getSystem_location().isEmpty()) {
            txt_area.setText(Staticdata.System_Audit_Array.get(position).getSystem_location());
        }else
        {
            txt_area.setText("");
        }


        // Each URL is checked on its own, and either non-empty one makes the row visible. If both
        // are empty, the row keeps its layout visibility. Picasso fills the view asynchronously.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {

            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load(Staticdata.System_Audit_Array.get(position).getSystem_image())
                    .into(iv_personal_change_img_1);
        }
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {

            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load(Staticdata.System_Audit_Array.get(position).getSystem_image2())
                    .into(iv_personal_change_img_2);
        }
    }

    /**
     * Binds each view field by id from the content layout; an id missing there leaves its field
     * null, and the later setText on it fails.
     */
    private void initialization() {

        txt_area = (Font_TextView) findViewById(R.id.txt_area);
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_personal_change_img_1 = (ImageView) findViewById(R.id.iv_personal_change_img_1);
        iv_personal_change_img_2 = (ImageView) findViewById(R.id.iv_personal_change_img_2);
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
        txt_remark_1 = (Font_TextView) findViewById(R.id.txt_remark_1);
        txt_remark_2 = (Font_TextView) findViewById(R.id.txt_remark_2);
        txt_remark_3 = (Font_TextView) findViewById(R.id.txt_remark_3);
        txt_remark_4 = (Font_TextView) findViewById(R.id.txt_remark_4);
        txt_remark_5 = (Font_TextView) findViewById(R.id.txt_remark_5);
        txt_remark_6 = (Font_TextView) findViewById(R.id.txt_remark_6);
        txt_remark_7 = (Font_TextView) findViewById(R.id.txt_remark_7);
        txt_remark_8 = (Font_TextView) findViewById(R.id.txt_remark_8);
        txt_remark_9 = (Font_TextView) findViewById(R.id.txt_remark_9);
    }
}
