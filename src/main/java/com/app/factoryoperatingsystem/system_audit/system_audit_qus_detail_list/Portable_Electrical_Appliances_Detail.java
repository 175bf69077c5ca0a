/*
 * Shows one saved portable electrical appliances audit record, read-only. onCreate sets a custom
 * action bar title, binds the views through initialization, then takes the record at
 * Staticdata.position_detail from the shared Staticdata.System_Audit_Array. It splits the record's
 * answer and reason strings into 22 slots each, fills the paired answer and remark views, copies
 * the description, and loads up to two image URLs with Picasso. Nothing is written back, and the
 * static list and index must already hold the record before this screen starts.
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
 * Keeps only view references and a copied index; every shown value is read from the static list
 * during onCreate, so a recreated activity shows whatever the list holds at that time.
 */
public class Portable_Electrical_Appliances_Detail extends AppCompatActivity {

    /**
     * Answer views in question order: txt_ans_N shows field N-1 of the answer string, so adding a
     * question needs a new field, a layout ID, a binding in initialization and a setText with the
     * next index.
     */
    Font_TextView txt_ans_1, txt_ans_2, txt_ans_3, txt_ans_4, txt_ans_5, txt_ans_6, txt_ans_7,
            txt_ans_8, txt_ans_9, txt_ans_10, txt_ans_11, txt_ans_12, txt_ans_13, txt_ans_14,
            txt_ans_15, txt_ans_16, txt_ans_17, txt_ans_18, txt_ans_19, txt_ans_20, txt_ans_21, txt_ans_22;
    /**
     * Index into Staticdata.System_Audit_Array, copied once in onCreate and reused for every
     * getter call on the record.
     */
    int position;
    /**
     * Raw joined answer and reason strings of the record, kept only long enough to be split in
     * onCreate.
     */
    private String str_ok;
    private String str_reason;
    /**
     * Remark views, paired by number with the answer views: txt_remark_N shows field N-1 of the
     * reason string.
     */
    Font_TextView txt_remark_1, txt_remark_2, txt_remark_3, txt_remark_4, txt_remark_5, txt_remark_6, txt_remark_7,
            txt_remark_8, txt_remark_9, txt_remark_10, txt_remark_11, txt_remark_12, txt_remark_13, txt_remark_14,
            txt_remark_15, txt_remark_16, txt_remark_17, txt_remark_18, txt_remark_19, txt_remark_20, txt_remark_21, txt_remark_22;
    /**
     * Shows the record's free-text description.
     */
    Font_TextView txt_other_input;
    ImageView iv_electrical_img_1, iv_electrical_img_2;
    /**
     * Holds both image views; it is made visible only when at least one image URL is non-empty,
     * and otherwise keeps the visibility set in the layout.
     */
    LinearLayout ll_img;
    TextView txt_action_bar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portable__electrical__appliances__detail);
        // setDisplayOptions with only DISPLAY_SHOW_CUSTOM leaves the custom view as the bar's
        // content, and setCustomView inflates action_bar_text; the title TextView lives in that
        // view, so it can be found only after this call.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Portable_Electrical_Appliances));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Must run before any setText below, because it assigns every view field and they are null
        // until then.
        initialization();

        // Every value on this screen comes from the record at this index, so it must be a valid
        // index into System_Audit_Array.
        position = Staticdata.position_detail;

       //  ANSWER
        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // Answers are stored as one string joined by "####", and field i fills txt_ans_(i+1).
        // The -1 limit keeps trailing empty fields, so "A####B####" gives 3 elements. The stored
        // string needs at least 22 fields, or a later index throws
        // ArrayIndexOutOfBoundsException. Fields past the 22nd are ignored.
        String[] ans_ok = str_ok.split("####", -1);
        // Example: an answer string beginning "Yes####No####" puts Yes in the first view and No in
        // the second.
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

        //   REMARK
        str_reason = Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        // Remarks are split separately from the answers and need at least 22 fields. The limit of
        // -1 keeps trailing empty fields, so blank last remarks still count.
        // reason[i] belongs to the same question as ans_ok[i].
        String[] reason = str_reason.split("####", -1);
        // Leading empty fields are kept too: a reason string beginning "####Loose plug" leaves
        // remark 1 empty and puts "Loose plug" in remark 2.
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

        //Description
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty())
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        else
            txt_other_input.setText("");

        // An empty URL means no image. The two checks are independent, so one image can load while
        // the other view stays as the layout left it, and either non-empty URL reveals ll_img.
        // Picasso fetches in the background and fills the view when the load finishes.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_electrical_img_1);
        }
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_electrical_img_2);
        }
    }

    /**
     * Binds each view field to its ID in activity_portable__electrical__appliances__detail; an ID
     * missing from that layout makes findViewById return null, and the later setText on that field
     * throws NullPointerException.
     */
    private void initialization() {
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_electrical_img_1 = (ImageView) findViewById(R.id.iv_electrical_img_1);
        iv_electrical_img_2 = (ImageView) findViewById(R.id.iv_electrical_img_2);
        ll_img = (LinearLayout) findViewById(R.id.ll_img);


        // These 22 answer IDs must line up with the 22 indexes read in onCreate.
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


        // The 22 remark IDs follow the same numbering as the answer IDs, so remark N sits beside
        // answer N.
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
        txt_remark_22= (Font_TextView) findViewById(R.id.txt_remark_22);
    }

}
