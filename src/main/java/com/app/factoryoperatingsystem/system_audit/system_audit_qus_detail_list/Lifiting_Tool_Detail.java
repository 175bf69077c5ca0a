/*
 * Shows one saved lifting-tools audit record for reading only. onCreate inflates the layout, sets
 * a custom action bar title, binds views through initialization(), then reads the record at
 * Staticdata.position_detail in Staticdata.System_Audit_Array. The joined answer and reason
 * strings are split on "####", and their first 23 parts fill 23 answer and 23 remark views in
 * order. Description and location fill their own fields. Up to two image URLs load through Picasso
 * into a container shown when either URL is non-empty. Nothing is written back, and the static
 * list and index must be filled before this screen opens.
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

public class Lifiting_Tool_Detail extends AppCompatActivity {

    /**
     * Index into Staticdata.System_Audit_Array. It is copied once in onCreate, so a later change
     * to Staticdata.position_detail does not change what this screen shows.
     */
    int position;
    TextView txt_action_bar_title;
    /**
     * The answer views are numbered 1 to 23 to match the split order: txt_ans_n shows part n-1 of
     * the stored answer string.
     */
    Font_TextView txt_ans_1,txt_ans_2,txt_ans_3,txt_ans_4,txt_ans_5,txt_ans_6,txt_ans_7,txt_ans_8,txt_ans_9,txt_ans_10,txt_ans_11,txt_ans_12,txt_ans_13,txt_ans_14,txt_ans_15,txt_ans_16,txt_ans_17,txt_ans_18,txt_ans_19,txt_ans_20,txt_ans_21,txt_ans_22,txt_ans_23;
    ImageView iv_lifting_img_1, iv_lifting_img_2;
    /**
     * Same numbering as the answer views: txt_remark_n shows part n-1 of the reason string.
     * txt_other_input and txt_area hold the record's description and location.
     */
    Font_TextView txt_other_input,txt_remark_1,txt_remark_2,txt_remark_3,txt_remark_4,txt_remark_5,txt_remark_6,txt_remark_7,txt_remark_8,txt_remark_9,txt_remark_10,txt_remark_11,txt_remark_12,txt_remark_13,txt_remark_14,txt_remark_15,txt_remark_16,txt_remark_17,txt_remark_18,txt_remark_19,txt_remark_20,txt_remark_21,txt_remark_22,txt_remark_23,txt_area;
    /**
     * Raw "####"-joined answer and reason strings, kept only while onCreate splits them.
     */
    private String str_ok, str_reason;
    /**
     * Holds both image views and is made visible only when at least one image URL is non-empty. If
     * both URLs are empty, it keeps whatever visibility the layout gives it.
     */
    LinearLayout ll_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lifiting__tool__detail);

        // Assumes the theme supplies a support action bar. Showing only the custom view hides the
        // default title, and setting the custom view first makes txt_action_bar_title exist before
        // it is looked up.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Lifting_Tools));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Must follow setContentView, because findViewById only finds views in the inflated
        // layout.
        initialization();

        // The index must be valid for System_Audit_Array; get() fails on an index outside 0 to
        // size-1.
        position = Staticdata.position_detail;

        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // Answers are stored as one string joined by "####", and part i fills txt_ans_(i+1), so
        // the stored order must match the layout order. At least 23 parts are needed. The -1 limit
        // keeps trailing empty parts: "Yes####No########" gives 4 parts.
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
        txt_ans_22.setText(ans_ok[21]);
        txt_ans_23.setText(ans_ok[22]);

        // Reasons follow the same rule as answers. They must split into at least 23 parts, and the
        // -1 limit keeps empty trailing remarks, so a blank last remark still fills txt_remark_23
        // with "".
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
        txt_remark_22.setText(reason[21]);
        txt_remark_23.setText(reason[22]);


        // An empty description gives the field an empty string, so it always shows text from this
        // record.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()) {
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        } else  {
            txt_other_input.setText("");
        }

        // The location goes into txt_area by the same empty-or-value rule as the description.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_location().isEmpty()) {
            txt_area.setText(Staticdata.System_Audit_Array.get(position).getSystem_location());
        } else  {
            txt_area.setText("");
        }

        // Picasso loads the URL asynchronously, so the image can appear after onCreate returns.
        // The container is shown right away, even before the download finishes.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_lifting_img_1);
        }
        // The second image is checked on its own. Either image alone is enough to show the
        // container, and an empty URL leaves its image view unloaded.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_lifting_img_2);
        }


    }

    /**
     * Binds all 48 views the screen writes to: the area, the description, two images, the
     * container, 23 answers and 23 remarks. Each cast assumes the layout declares that id with the
     * matching view type.
     */
    private void initialization() {
        txt_area = (Font_TextView) findViewById(R.id.txt_area);
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_lifting_img_1 = (ImageView) findViewById(R.id.iv_lifting_img_1);
        iv_lifting_img_2 = (ImageView) findViewById(R.id.iv_lifting_img_2);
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
        txt_ans_21 = (Font_TextView) findViewById(R.id.txt_ans_21);
        txt_ans_22 = (Font_TextView) findViewById(R.id.txt_ans_22);
        txt_ans_23 = (Font_TextView) findViewById(R.id.txt_ans_23);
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
        txt_remark_22 = (Font_TextView) findViewById(R.id.txt_remark_22);
        txt_remark_23 = (Font_TextView) findViewById(R.id.txt_remark_23);
    }
}
