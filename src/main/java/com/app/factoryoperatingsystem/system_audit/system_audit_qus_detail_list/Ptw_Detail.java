/*
 * Shows one saved permit-to-work audit record, read-only. onCreate sets a custom action bar title,
 * binds the views through initialization, and reads the record at Staticdata.position_detail from
 * the shared Staticdata.System_Audit_Array. It splits the record's answer and reason strings into
 * 18 paired slots each, splits the location string into area, live permit and close permit, copies
 * the description, and loads up to two image URLs with Picasso. Nothing is written back to the
 * record or the list.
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

/**
 * Keeps only view references and a copied index; all shown data is read from the static list
 * during onCreate.
 */
public class Ptw_Detail extends AppCompatActivity {

    /**
     * Answer views in question order: txt_ans_N shows field N-1 of the answer string, for 18
     * questions.
     */
    Font_TextView txt_ans_1, txt_ans_2, txt_ans_3, txt_ans_4, txt_ans_5, txt_ans_6, txt_ans_7, txt_ans_8,
            txt_ans_9, txt_ans_10, txt_ans_11, txt_ans_12, txt_ans_13, txt_ans_14, txt_ans_15, txt_ans_16, txt_ans_17, txt_ans_18;
    /**
     * Index into Staticdata.System_Audit_Array, copied once in onCreate; it must point at an
     * existing record.
     */
    int position;
    private String str_ok;
    private String str_reason;
    /**
     * Remark views paired by number with the answer views, each showing the same-numbered field of
     * the reason string.
     */
    Font_TextView txt_remark_1, txt_remark_2, txt_remark_3, txt_remark_4, txt_remark_5, txt_remark_6,
            txt_remark_7, txt_remark_8, txt_remark_9, txt_remark_10, txt_remark_11, txt_remark_12, txt_remark_13, txt_remark_14,
            txt_remark_15, txt_remark_16, txt_remark_17, txt_remark_18;
    Font_TextView txt_other_input;
    /**
     * Views for the three location fields; in onCreate the second field fills txt_live_permit and
     * the third fills txt_close_permit, not the order of this declaration.
     */
    Font_TextView txt_area, txt_close_permit, txt_live_permit;
    /**
     * Up to two image views, filled from the record's two image URLs.
     */
    ImageView iv_ptw_img_1, iv_ptw_img_2;
    /**
     * Hidden or shown per the layout until an image URL is non-empty.
     */
    LinearLayout ll_img;
    /**
     * Raw joined location string of the record, kept only to be split in onCreate.
     */
    private String str_location;
    TextView txt_action_bar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptw__detail);
        // Only DISPLAY_SHOW_CUSTOM is set, so the bar shows the inflated action_bar_text view, and
        // the title TextView can be found only after setCustomView has inflated it.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.PTW));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Must run before any setText below, since every view field stays null until it is
        // assigned there.
        initialization();

        position = Staticdata.position_detail;

       //For OK Answers
        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // "####"-joined answers, where field i fills txt_ans_(i+1). The -1 limit keeps trailing
        // empty fields ("A####B####" gives 3 elements); the string needs at least 18 fields, or a
        // later index throws.
        String[] ans_ok = str_ok.split("####", -1);
        // Example: "Yes########No" gives answer 1 Yes, answer 2 empty and answer 3 No.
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


        // For Reasons
        str_reason = Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        // Remarks need 18 fields and are indexed in step with the answers. The -1 limit keeps
        // trailing empty fields, so an empty last remark still counts.
        String[] reason = str_reason.split("####", -1);
        // Remark N is shown beside answer N, so reason fields must keep the same order as the
        // answer fields.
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


        //Description
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty())
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        else
            txt_other_input.setText("");

        //Location
        str_location = Staticdata.System_Audit_Array.get(position).getSystem_location();
        // The location packs three "####"-joined fields. The -1 limit keeps trailing empty
        // fields, so an empty close-permit value still yields three elements.
        String[] location = str_location.split("####", -1);
        // Example: "Boiler room####P-12####P-09" shows area "Boiler room", live permit "P-12" and
        // close permit "P-09"; the string needs at least three fields.
        txt_area.setText(location[0]);
        txt_live_permit.setText(location[1]);
        txt_close_permit.setText(location[2]);

        //Image
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_ptw_img_1);
        }
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_ptw_img_2);
        }
    }

    /**
     * Binds each view field to its ID in activity_ptw__detail; an ID missing from that layout
     * leaves the field null, and its later setText throws NullPointerException.
     */
    private void initialization() {
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        txt_area = (Font_TextView) findViewById(R.id.txt_area);
        txt_close_permit = (Font_TextView) findViewById(R.id.txt_close_permit);
        txt_live_permit = (Font_TextView) findViewById(R.id.txt_live_permit);
        iv_ptw_img_1 = (ImageView) findViewById(R.id.iv_ptw_img_1);
        iv_ptw_img_2 = (ImageView) findViewById(R.id.iv_ptw_img_2);
        ll_img = (LinearLayout) findViewById(R.id.ll_img);


        // These 18 answer IDs must match the 18 indexes read in onCreate.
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


        // Remark IDs use the same numbering as the answer IDs, so remark N pairs with answer N.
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

    }

}
