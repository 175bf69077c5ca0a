/*
 * Shows one saved machine guarding audit record as a read-only screen. onCreate sets a custom
 * action bar title, binds every view through initialization, then reads the record at
 * Staticdata.position_detail from the shared list Staticdata.System_Audit_Array. Answers, remarks
 * and plant/location are each stored as one "####"-joined string and split into fixed slots: 21
 * answer rows, 21 remark rows, and a plant and location pair. The free-text description goes into
 * its own view, and up to two image paths are loaded with Picasso, which reveals the image
 * container. Nothing is written back, so the static index and list must be filled before this
 * screen starts.
 */
package com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list;

import android.os.Bundle;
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

public class Machine_Guarding_Detail extends AppCompatActivity {

    TextView txt_action_bar_title;
    /**
     * Index into Staticdata.System_Audit_Array, copied from Staticdata.position_detail in
     * onCreate, so that static value must already point at the wanted record.
     */
    int position;
    /**
     * The views are bound in initialization, where txt_ans_n and txt_remark_n show the answer and
     * the remark for question n.
     */
    Font_TextView txt_ans_1, txt_remark_1,txt_plant,txt_location,txt_other_input,
            txt_ans_2, txt_remark_2,
            txt_ans_3, txt_remark_3,
            txt_ans_4, txt_remark_4,
            txt_ans_5, txt_remark_5,
            txt_ans_6, txt_remark_6,
            txt_ans_7, txt_remark_7,
            txt_ans_8, txt_remark_8,
            txt_ans_9, txt_remark_9,
            txt_ans_10, txt_remark_10,
            txt_ans_11, txt_remark_11,
            txt_ans_12, txt_remark_12,
            txt_ans_13, txt_remark_13,
            txt_ans_14, txt_remark_14,
            txt_ans_15, txt_remark_15,
            txt_ans_16, txt_remark_16,
            txt_ans_17, txt_remark_17,
            txt_ans_18, txt_remark_18,
            txt_ans_19, txt_remark_19,
            txt_ans_20, txt_remark_20,
            txt_ans_21, txt_remark_21;

    /**
     * These fields keep the raw joined strings from the record before they are split.
     */
    private String str_ok,str_reason,str_location;
    /**
     * The two image views receive the record's first and second image, and ll_img is the container
     * made visible when either one is present.
     */
    ImageView iv_machine_img_1,iv_machine_img_2;
    LinearLayout ll_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine__guarding__detail);

        // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so only
        // the custom view below is shown. This assumes the theme provides a support action bar;
        // otherwise the call throws NullPointerException.
        getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        // The title view exists only after setCustomView has inflated action_bar_text, so this
        // lookup must come after the two action bar calls.
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Machine_Guarding));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Every view field is null until this runs, so it must precede all the setText calls
        // below.
        initialization();

        position = Staticdata.position_detail;

        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // Answers are stored as one string joined by "####", one field per question in order.
        // The -1 limit keeps trailing empty fields, and the string must yield at least 21 parts.
        // For example, "Yes####No" gives 2 parts and ans_ok[2] throws; "Yes####No####" gives 3.
        // Parts past the 21st are ignored.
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
        txt_ans_21.setText(ans_ok[20]);



        // Remarks use the same "####" format as answers but are split on their own. This string
        // also needs at least 21 parts, whatever the answer count.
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
        txt_remark_21.setText(reason[20]);

        // A null description throws here because isEmpty is called on it. An empty one leaves the
        // view blank.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty())
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        else
            txt_other_input.setText("");

        // Location holds plant and location as two "####" parts. For example, "Plant A####Bay 3"
        // shows "Plant A" and "Bay 3", while "Plant A" alone throws at location[1].
        str_location = Staticdata.System_Audit_Array.get(position).getSystem_location();
        String[] location = str_location.split("####", -1);
        txt_plant.setText(location[0]);
        txt_location.setText(location[1]);

        // An empty image path skips loading. A null path throws on equals, so the getter must
        // return "" when there is no image.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            // Both image blocks set the container visible, so either image alone is enough to show
            // it. If both are empty, it keeps the visibility set in the layout.
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image())
                    .into(iv_machine_img_1);
        }

        // The second image follows the same rule, independent of the first, so a record can show
        // only iv_machine_img_2.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2())
                    .into(iv_machine_img_2);
        }
    }

    /**
     * Looks up each view by id in the layout set in onCreate. It must run after setContentView,
     * because before that findViewById returns null and the later setText calls would throw.
     */
    private void initialization() {
        txt_plant = (Font_TextView) findViewById(R.id.txt_plant);
        txt_location = (Font_TextView) findViewById(R.id.txt_location);
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);

        iv_machine_img_1 = (ImageView) findViewById(R.id.iv_machine_img_1);
        iv_machine_img_2 = (ImageView) findViewById(R.id.iv_machine_img_2);
        ll_img = (LinearLayout) findViewById(R.id.ll_img);
        /*Answers*/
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
        txt_ans_21 = (Font_TextView) findViewById(R.id.txt_ans_21);

        /*Remarks*/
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
        txt_remark_21 = (Font_TextView) findViewById(R.id.txt_remark_21);
    }
}
