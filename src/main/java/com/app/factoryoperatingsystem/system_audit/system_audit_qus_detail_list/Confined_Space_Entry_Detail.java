/*
 * Shows one stored audit record, read-only, under the Confined_Space_Entry title. The record is
 * the item of Staticdata.System_Audit_Array chosen by the shared static index
 * Staticdata.position_detail. onCreate inflates the layout, installs a custom action bar title,
 * binds the views in initialization, and then copies the record into them. This covers 21 answers
 * and 21 remarks split from "####"-joined strings, a description, a location and up to two images.
 * Nothing comes from the Intent and nothing is saved, so the caller has to set the static index
 * before launching this screen.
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

/**
 * Keeps no data of its own beyond view references and values copied from the static list during
 * onCreate.
 */
public class Confined_Space_Entry_Detail extends AppCompatActivity {

    /**
     * Title view inside the action bar's custom layout; it exists only once setCustomView has
     * attached that layout.
     */
    TextView txt_action_bar_title;
    /**
     * Position in Staticdata.System_Audit_Array, read once in onCreate; if the static changes
     * later, an open screen is not updated.
     */
    int position;
    /**
     * txt_other_input receives getSystem_description() and txt_area receives getSystem_location()
     * of the chosen record.
     */
    Font_TextView txt_other_input,txt_area;
    /**
     * Receive getSystem_image() and getSystem_image2(); each one is loaded only when its path is
     * non-empty.
     */
    ImageView iv_confined_img_1,iv_confined_img_2;
    /**
     * Parent of both image views; it is made VISIBLE when at least one image path is non-empty,
     * and this code never hides it again.
     */
    LinearLayout ll_img;
    /**
     * Raw answer and remark strings of the record, each with 21 or more "####"-separated segments.
     */
    private String str_ok,str_reason;
    /**
     * Answer views for questions 1 to 21; txt_ans_n is bound to R.id.txt_ans_n and shows answer
     * segment n-1.
     */
    Font_TextView txt_ans_1,txt_ans_2,txt_ans_3,txt_ans_4,txt_ans_5,txt_ans_6,
            txt_ans_7,txt_ans_8,txt_ans_9,txt_ans_10,txt_ans_11,txt_ans_12,
            txt_ans_13,txt_ans_14,txt_ans_15,txt_ans_16,txt_ans_17,txt_ans_18,txt_ans_19,txt_ans_20
            ,txt_ans_21;
    /**
     * Remark views numbered like the answers, so txt_remark_n shows remark segment n-1 for
     * question n.
     */
    Font_TextView txt_remark_1,txt_remark_2,txt_remark_3,txt_remark_4,txt_remark_5,txt_remark_6,
            txt_remark_7,txt_remark_8,txt_remark_9,txt_remark_10,txt_remark_11,txt_remark_12,
            txt_remark_13,txt_remark_14,txt_remark_15,txt_remark_16,txt_remark_17,txt_remark_18,
            txt_remark_19,txt_remark_20,txt_remark_21;

    /**
     * Steps must run in this order: layout first, then the view lookups in initialization, then
     * the position and the text fills, because every view field is null until it is bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confined__space__entry__detail);

        // set title to action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        // The activity's findViewById can reach the title because the custom action bar view is
        // part of the activity window.
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Confined_Space_Entry));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);


        initialization();

        // Has to be a valid index into the list, since each get(position) below throws
        // IndexOutOfBoundsException otherwise.
        position = Staticdata.position_detail;

       // ok answer
        str_ok=Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // Needs at least 21 segments joined by "####"; txt_ans_n shows segment n-1, and any
        // segment past the 21st is ignored. The -1 limit keeps trailing empty segments, so
        // "a####b####" gives ["a", "b", ""].
        String[] ans_ok = str_ok.split("####", -1);
        // Example: "Yes####Yes####No…" gives txt_ans_1 "Yes", txt_ans_2 "Yes" and txt_ans_3 "No";
        // segment 20 goes into txt_ans_21.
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

        // not ok reason
        str_reason=Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();

        // Same format as the answers: at least 21 "####"-separated remarks, txt_remark_n taking
        // segment n-1. Trailing empty segments are kept, since ok questions have empty remarks.
        String[] reason = str_reason.split("####", -1);
        // Uses the same index as the answer at that position, so each remark sits beside its own
        // question.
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

        // other input
        if(!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty())
        {
            // A non-empty description is shown as it is stored.
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        }
        else
        {
            // An empty description leaves the view blank and replaces any default text from the
            // layout.
            txt_other_input.setText("");
        }

        // area
        if(!Staticdata.System_Audit_Array.get(position).getSystem_location().isEmpty())
        {
            // The record's location is shown unchanged in the area field.
            txt_area.setText(Staticdata.System_Audit_Array.get(position).getSystem_location());
        }
        else
        {
            txt_area.setText("");
        }



        // Both paths are checked separately, so any mix of the two images can show; a view whose
        // path is empty is left as the layout set it.
        if(!Staticdata.System_Audit_Array.get(position).getSystem_image().equals(""))
        {
            ll_img.setVisibility(View.VISIBLE);
            // Picasso fetches the path in the background and fills the view when the load
            // finishes, after onCreate has already returned.
            Picasso.with(Confined_Space_Entry_Detail.this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_confined_img_1);
        }

        if(!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals(""))
        {
            // If the first image already made the container visible, this call has no further
            // effect.
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(Confined_Space_Entry_Detail.this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_confined_img_2);
        }

    }

    /**
     * Finds each view by id and casts it; the layout must declare every id with a matching view
     * class.
     */
    private void initialization() {
        txt_area= (Font_TextView) findViewById(R.id.txt_area);
        txt_other_input= (Font_TextView) findViewById(R.id.txt_other_input);
        iv_confined_img_1= (ImageView) findViewById(R.id.iv_confined_img_1);
        iv_confined_img_2= (ImageView) findViewById(R.id.iv_confined_img_2);


        ll_img= (LinearLayout) findViewById(R.id.ll_img);

        // Each id mirrors its field name: 21 answer views, then 21 remark views, in the same order
        // the indices are used in onCreate.
        txt_ans_1= (Font_TextView) findViewById(R.id.txt_ans_1);
        txt_ans_2= (Font_TextView) findViewById(R.id.txt_ans_2);
        txt_ans_3= (Font_TextView) findViewById(R.id.txt_ans_3);
        txt_ans_4= (Font_TextView) findViewById(R.id.txt_ans_4);
        txt_ans_5= (Font_TextView) findViewById(R.id.txt_ans_5);
        txt_ans_6= (Font_TextView) findViewById(R.id.txt_ans_6);
        txt_ans_7= (Font_TextView) findViewById(R.id.txt_ans_7);
        txt_ans_8= (Font_TextView) findViewById(R.id.txt_ans_8);
        txt_ans_9= (Font_TextView) findViewById(R.id.txt_ans_9);
        txt_ans_10= (Font_TextView) findViewById(R.id.txt_ans_10);
        txt_ans_11= (Font_TextView) findViewById(R.id.txt_ans_11);
        txt_ans_12= (Font_TextView) findViewById(R.id.txt_ans_12);
        txt_ans_13= (Font_TextView) findViewById(R.id.txt_ans_13);
        txt_ans_14= (Font_TextView) findViewById(R.id.txt_ans_14);
        txt_ans_15= (Font_TextView) findViewById(R.id.txt_ans_15);
        txt_ans_16= (Font_TextView) findViewById(R.id.txt_ans_16);
        txt_ans_17= (Font_TextView) findViewById(R.id.txt_ans_17);
        txt_ans_18= (Font_TextView) findViewById(R.id.txt_ans_18);
        txt_ans_19= (Font_TextView) findViewById(R.id.txt_ans_19);
        txt_ans_20= (Font_TextView) findViewById(R.id.txt_ans_20);
        txt_ans_21= (Font_TextView) findViewById(R.id.txt_ans_21);

        txt_remark_1= (Font_TextView) findViewById(R.id.txt_remark_1);
        txt_remark_2= (Font_TextView) findViewById(R.id.txt_remark_2);
        txt_remark_3= (Font_TextView) findViewById(R.id.txt_remark_3);
        txt_remark_4= (Font_TextView) findViewById(R.id.txt_remark_4);
        txt_remark_5= (Font_TextView) findViewById(R.id.txt_remark_5);
        txt_remark_6= (Font_TextView) findViewById(R.id.txt_remark_6);
        txt_remark_7= (Font_TextView) findViewById(R.id.txt_remark_7);
        txt_remark_8= (Font_TextView) findViewById(R.id.txt_remark_8);
        txt_remark_9= (Font_TextView) findViewById(R.id.txt_remark_9);
        txt_remark_10= (Font_TextView) findViewById(R.id.txt_remark_10);
        txt_remark_11= (Font_TextView) findViewById(R.id.txt_remark_11);
        txt_remark_12= (Font_TextView) findViewById(R.id.txt_remark_12);
        txt_remark_13= (Font_TextView) findViewById(R.id.txt_remark_13);
        txt_remark_14= (Font_TextView) findViewById(R.id.txt_remark_14);
        txt_remark_15= (Font_TextView) findViewById(R.id.txt_remark_15);
        txt_remark_16= (Font_TextView) findViewById(R.id.txt_remark_16);
        txt_remark_17= (Font_TextView) findViewById(R.id.txt_remark_17);
        txt_remark_18= (Font_TextView) findViewById(R.id.txt_remark_18);
        txt_remark_19= (Font_TextView) findViewById(R.id.txt_remark_19);
        txt_remark_20= (Font_TextView) findViewById(R.id.txt_remark_20);
        txt_remark_21= (Font_TextView) findViewById(R.id.txt_remark_21);


    }
}
