/*
 * Shows one saved audit record as read-only text and images. onCreate takes the index in
 * Staticdata.position_detail and fetches that entry from Staticdata.System_Audit_Array. The answer
 * and reason strings are each split on "####", and their first 22 parts fill the numbered answer
 * and remark views. The location string splits into a plant value and a value shown in
 * txt_Mod_note_No, and the description goes to txt_other_input as is. Up to two image URLs are
 * loaded with Picasso, and the image row is shown when either URL is non-empty. initialization()
 * must bind every view before any of this runs.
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
 * Keeps no data of its own beyond view references, and every value shown is copied from the shared
 * audit list when onCreate runs, so a later change to that list does not refresh this screen.
 */
public class Management_Technology_Subtle_Change_Detail extends AppCompatActivity {

    /**
     * Answer view k and remark view k show part k-1 of the answer and reason strings, for k from 1
     * to 22.
     */
    Font_TextView txt_plant, txt_Mod_note_No,txt_other_input, txt_ans_1, txt_ans_2, txt_ans_3, txt_ans_4, txt_ans_5, txt_ans_6, txt_ans_7, txt_ans_8,
            txt_ans_9, txt_ans_10, txt_ans_11, txt_ans_12, txt_ans_13, txt_ans_14, txt_ans_15, txt_ans_16, txt_ans_17,txt_ans_18,txt_ans_19,
            txt_ans_20,txt_ans_21,txt_ans_22, txt_remark_1, txt_remark_2, txt_remark_3, txt_remark_4,
            txt_remark_5, txt_remark_6, txt_remark_7, txt_remark_8, txt_remark_9, txt_remark_10, txt_remark_11, txt_remark_12, txt_remark_13,
            txt_remark_14, txt_remark_15, txt_remark_16, txt_remark_17,txt_remark_18,txt_remark_19,txt_remark_20,txt_remark_21,txt_remark_22;
    TextView txt_action_bar_title;
    /**
     * Raw "####"-joined strings taken from the selected record; they are read only in onCreate.
     */
    private String str_ok, str_reason,str_location;
    /**
     * Index into Staticdata.System_Audit_Array, copied once from Staticdata.position_detail; every
     * read in onCreate uses this one value.
     */
    int position;
    /**
     * Container for both image views, made visible in onCreate only when at least one image URL is
     * non-empty.
     */
    LinearLayout ll_img;
    ImageView iv_subtle_change_img_1,iv_subtle_change_img_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management__technology__subtle__change__detail);

        // Replaces the standard title with the custom action_bar_text layout;
        // getSupportActionBar() returns null when the theme gives no action bar, so this line
        // needs one.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Manegement_f_Technology_Subtle_Changes));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Must run before the setText calls below, because the view fields stay null until it
        // binds them.
        initialization();

        // Precondition: Staticdata.position_detail must already hold a valid index into
        // Staticdata.System_Audit_Array when this activity is created.
        position = Staticdata.position_detail;

        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // Answers are stored as one "####"-joined string, with part i going to txt_ans_(i+1). It
        // must split into at least 22 parts. The -1 limit keeps trailing empty parts, so
        // "Yes####No####" gives 3 parts. A shorter array throws
        // ArrayIndexOutOfBoundsException at the first missing index. Parts beyond 22 are ignored.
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
        /* remark Reason data */
        str_reason = Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        // Same layout as the answers: at least 22 parts, with remark k taking part k-1, so a
        // reason string of just "a####b" splits into 2 parts and reason[2] throws
        // ArrayIndexOutOfBoundsException.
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

        // isEmpty() is called on the description, so the getter must return a non-null string; an
        // empty description leaves the field blank.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()) {
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        } else {
            txt_other_input.setText("");
        }
        str_location = Staticdata.System_Audit_Array.get(position).getSystem_location();
        // Part 0 goes to txt_plant and part 1 to txt_Mod_note_No, so "P1####M7" gives ["P1",
        // "M7"]. A location without "####", including an empty one, splits into a single part, and
        // location[1] then throws ArrayIndexOutOfBoundsException.
        String[] location = str_location.split("####", -1);
        txt_plant.setText(location[0]);
        txt_Mod_note_No.setText(location[1]);


        // Each image is checked on its own. Either non-empty URL makes the row visible, and if
        // both are empty the row keeps the visibility set in the layout. Picasso loads the URL
        // asynchronously into the target view.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {

            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load(Staticdata.System_Audit_Array.get(position).getSystem_image())
                    .into(iv_subtle_change_img_1);
        }
        // Uses the same rule for the second URL; setting VISIBLE again after the first image
        // already did has no further effect.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {

            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load(Staticdata.System_Audit_Array.get(position).getSystem_image2())
                    .into(iv_subtle_change_img_2);
        }
    }

    /**
     * Binds every view field by id from the content layout; findViewById returns null for an id
     * that layout lacks, and the later setText on that field then fails.
     */
    private void initialization() {

        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        txt_plant = (Font_TextView) findViewById(R.id.txt_plant);
        txt_Mod_note_No = (Font_TextView) findViewById(R.id.txt_Mod_note_No);
        iv_subtle_change_img_1 = (ImageView) findViewById(R.id.iv_subtle_change_img_1);
        iv_subtle_change_img_2 = (ImageView) findViewById(R.id.iv_subtle_change_img_2);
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
    }
}
