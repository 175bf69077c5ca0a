/*
 * Shows one stored system-audit entry for hazardous-chemical storage and handling as a
 * display-only screen. onCreate sets a custom action-bar title and binds every view through
 * initialization. It then reads the entry at Staticdata.position_detail from
 * Staticdata.System_Audit_Array. That entry's answer and reason strings are split on "####" into
 * 32 answer and 32 remark views, its description and location fill two text fields, and up to two
 * image paths are loaded with Picasso. Both the index and the list are shared static state that
 * must be filled before this activity starts, and nothing in this class writes back to them.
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

public class Storage_handling_hazardous_storage_Detail extends AppCompatActivity {
    TextView txt_action_bar_title;
    /**
     * Answer views txt_ans_1 to txt_ans_32; each takes the split answer entry one index below its
     * number.
     */
    Font_TextView txt_ans_1,txt_ans_2,txt_ans_3,txt_ans_4,txt_ans_5,txt_ans_6,txt_ans_7,txt_ans_8;
    Font_TextView txt_ans_9,txt_ans_10,txt_ans_11,txt_ans_12,txt_ans_13,txt_ans_14,txt_ans_15,txt_ans_16;
    Font_TextView txt_ans_17,txt_ans_18,txt_ans_19,txt_ans_20,txt_ans_21,txt_ans_22,txt_ans_23,txt_ans_24;
    Font_TextView txt_ans_25,txt_ans_26,txt_ans_27,txt_ans_28,txt_ans_29,txt_ans_30,txt_ans_31,txt_ans_32;
    /**
     * Remark views paired one-to-one with the answer views, filled from the split reason string at
     * the same offset.
     */
    Font_TextView txt_remark_1,txt_remark_2,txt_remark_3,txt_remark_4,txt_remark_5,txt_remark_6,txt_remark_7,txt_remark_8;
    Font_TextView txt_remark_9,txt_remark_10,txt_remark_11,txt_remark_12,txt_remark_13,txt_remark_14,txt_remark_15,txt_remark_16;
    Font_TextView txt_remark_17,txt_remark_18,txt_remark_19,txt_remark_20,txt_remark_21,txt_remark_22,txt_remark_23,txt_remark_24;
    Font_TextView txt_remark_25,txt_remark_26,txt_remark_27,txt_remark_28,txt_remark_29,txt_remark_30,txt_remark_31,txt_remark_32;
    /**
     * Location and free-text description fields; each shows the entry's value, or is cleared when
     * that value is empty.
     */
    Font_TextView txt_location,txt_other_input;
    /**
     * Targets for the entry's first and second image; ll_img is made visible whenever either image
     * path is non-empty.
     */
    ImageView iv_storage_handling_img_1,iv_storage_handling_img_2;
    LinearLayout ll_img;
    /**
     * Raw "####"-joined answer and reason strings of the selected entry, kept as fields though
     * only onCreate reads them.
     */
    private String str_ok, str_reason;
    /**
     * Index into Staticdata.System_Audit_Array, copied from Staticdata.position_detail; every
     * getter below reads the same entry through it.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialization, because findViewById only finds ids in the
        // inflated content.
        setContentView(R.layout.activity_storage_handling_hazardous_storage__detail);
        // DISPLAY_SHOW_CUSTOM replaces the display flags, so the bar shows only the custom view
        // set next and not the default title. getSupportActionBar needs a theme that supplies an
        // action bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Inflates the layout holding txt_action_bar_title, so the lookup just below works only
        // because it comes after this call.
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        //LINKING ACTION BAR ID AND SETTING FONT
        txt_action_bar_title = (TextView)findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Storage_handling_Hazardous_Chemicals));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // initialization has to run before any setText below; until it does, every view field is
        // null.
        initialization();
        // The index is read once here, so a later change to Staticdata.position_detail does not
        // change what this screen shows.
        position=Staticdata.position_detail;

        // The getter result is split directly, so it must be a non-null string.
        str_ok=Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // Answers come as one string with "####" between entries, and entry i goes to
        // txt_ans_(i+1). At least 32 entries are needed. The -1 limit keeps trailing empty
        // entries, so blank final answers still fill their places. Entries past the 32nd are not
        // shown.
        String[] ans_ok = str_ok.split("####", -1);
        // Example: "Yes####No####" splits into ["Yes","No",""], so txt_ans_1 gets "Yes", txt_ans_2
        // gets "No" and txt_ans_3 is blank. That string has only 3 entries, short of the 32
        // required, and ans_ok[3] would be out of bounds.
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
        txt_ans_24.setText(ans_ok[23]);
        txt_ans_25.setText(ans_ok[24]);
        txt_ans_26.setText(ans_ok[25]);
        txt_ans_27.setText(ans_ok[26]);
        txt_ans_28.setText(ans_ok[27]);
        txt_ans_29.setText(ans_ok[28]);
        txt_ans_30.setText(ans_ok[29]);
        txt_ans_31.setText(ans_ok[30]);
        txt_ans_32.setText(ans_ok[31]);

        // Read from the same entry as str_ok, so answer slot n and remark slot n belong together.
        str_reason=Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        // Remarks follow the same rule as the answers: at least 32 "####"-separated entries, with
        // reason[n-1] going to txt_remark_n. Trailing blank remarks are kept in the same way.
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
        txt_remark_24.setText(reason[23]);
        txt_remark_25.setText(reason[24]);
        txt_remark_26.setText(reason[25]);
        txt_remark_27.setText(reason[26]);
        txt_remark_28.setText(reason[27]);
        txt_remark_29.setText(reason[28]);
        txt_remark_30.setText(reason[29]);
        txt_remark_31.setText(reason[30]);
        txt_remark_32.setText(reason[31]);
        // isEmpty is called on the getter result directly, so the description must be non-null. An
        // empty value writes "", which clears any text the layout gave the field.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()){
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        }else {
            txt_other_input.setText("");
        }
        // The location follows the same rule as the description and must also be non-null.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_location().isEmpty()){
            txt_location.setText(Staticdata.System_Audit_Array.get(position).getSystem_location());
        }else {
            txt_location.setText("");
        }
        // ll_img is only ever set to VISIBLE here and never hidden, so with both paths empty it
        // keeps its layout visibility. Example: an empty first path and a set second path show
        // ll_img with only iv_storage_handling_img_2 loaded.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            // Picasso loads the path in the background and puts the bitmap into the view when it
            // is ready, so onCreate returns before the image appears.
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_storage_handling_img_1);
        }
        // Checked independently of the first image, so each image view is filled only from its own
        // path.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_storage_handling_img_2);
        }
    }
    // METHOD FOR LINKING XML IDS
    private void initialization(){
        // Each cast assumes the layout id holds that view type (Font_TextView, ImageView or
        // LinearLayout); any other type throws ClassCastException here.
        txt_location=(Font_TextView)findViewById(R.id.txt_location);
        txt_other_input=(Font_TextView)findViewById(R.id.txt_other_input);
        iv_storage_handling_img_1=(ImageView)findViewById(R.id.iv_storage_handling_img_1);
        iv_storage_handling_img_2=(ImageView)findViewById(R.id.iv_storage_handling_img_2);
        ll_img=(LinearLayout)findViewById(R.id.ll_img);
        // Answer and remark ids use the same numbering as the fields, so txt_ans_n and
        // txt_remark_n show the split entry at index n-1.
        txt_ans_1=(Font_TextView)findViewById(R.id.txt_ans_1);
        txt_ans_2=(Font_TextView)findViewById(R.id.txt_ans_2);
        txt_ans_3=(Font_TextView)findViewById(R.id.txt_ans_3);
        txt_ans_4=(Font_TextView)findViewById(R.id.txt_ans_4);
        txt_ans_5=(Font_TextView)findViewById(R.id.txt_ans_5);
        txt_ans_6=(Font_TextView)findViewById(R.id.txt_ans_6);
        txt_ans_7=(Font_TextView)findViewById(R.id.txt_ans_7);
        txt_ans_8=(Font_TextView)findViewById(R.id.txt_ans_8);
        txt_ans_9=(Font_TextView)findViewById(R.id.txt_ans_9);
        txt_ans_10=(Font_TextView)findViewById(R.id.txt_ans_10);
        txt_ans_11=(Font_TextView)findViewById(R.id.txt_ans_11);
        txt_ans_12=(Font_TextView)findViewById(R.id.txt_ans_12);
        txt_ans_13=(Font_TextView)findViewById(R.id.txt_ans_13);
        txt_ans_14=(Font_TextView)findViewById(R.id.txt_ans_14);
        txt_ans_15=(Font_TextView)findViewById(R.id.txt_ans_15);
        txt_ans_16=(Font_TextView)findViewById(R.id.txt_ans_16);
        txt_ans_17=(Font_TextView)findViewById(R.id.txt_ans_17);
        txt_ans_18=(Font_TextView)findViewById(R.id.txt_ans_18);
        txt_ans_19=(Font_TextView)findViewById(R.id.txt_ans_19);
        txt_ans_20=(Font_TextView)findViewById(R.id.txt_ans_20);
        txt_ans_21=(Font_TextView)findViewById(R.id.txt_ans_21);
        txt_ans_22=(Font_TextView)findViewById(R.id.txt_ans_22);
        txt_ans_23=(Font_TextView)findViewById(R.id.txt_ans_23);
        txt_ans_24=(Font_TextView)findViewById(R.id.txt_ans_24);
        txt_ans_25=(Font_TextView)findViewById(R.id.txt_ans_25);
        txt_ans_26=(Font_TextView)findViewById(R.id.txt_ans_26);
        txt_ans_27=(Font_TextView)findViewById(R.id.txt_ans_27);
        txt_ans_28=(Font_TextView)findViewById(R.id.txt_ans_28);
        txt_ans_29=(Font_TextView)findViewById(R.id.txt_ans_29);
        txt_ans_30=(Font_TextView)findViewById(R.id.txt_ans_30);
        txt_ans_31=(Font_TextView)findViewById(R.id.txt_ans_31);
        txt_ans_32=(Font_TextView)findViewById(R.id.txt_ans_32);
        txt_remark_1=(Font_TextView)findViewById(R.id.txt_remark_1);
        txt_remark_2=(Font_TextView)findViewById(R.id.txt_remark_2);
        txt_remark_3=(Font_TextView)findViewById(R.id.txt_remark_3);
        txt_remark_4=(Font_TextView)findViewById(R.id.txt_remark_4);
        txt_remark_5=(Font_TextView)findViewById(R.id.txt_remark_5);
        txt_remark_6=(Font_TextView)findViewById(R.id.txt_remark_6);
        txt_remark_7=(Font_TextView)findViewById(R.id.txt_remark_7);
        txt_remark_8=(Font_TextView)findViewById(R.id.txt_remark_8);
        txt_remark_9=(Font_TextView)findViewById(R.id.txt_remark_9);
        txt_remark_10=(Font_TextView)findViewById(R.id.txt_remark_10);
        txt_remark_11=(Font_TextView)findViewById(R.id.txt_remark_11);
        txt_remark_12=(Font_TextView)findViewById(R.id.txt_remark_12);
        txt_remark_13=(Font_TextView)findViewById(R.id.txt_remark_13);
        txt_remark_14=(Font_TextView)findViewById(R.id.txt_remark_14);
        txt_remark_15=(Font_TextView)findViewById(R.id.txt_remark_15);
        txt_remark_16=(Font_TextView)findViewById(R.id.txt_remark_16);
        txt_remark_17=(Font_TextView)findViewById(R.id.txt_remark_17);
        txt_remark_18=(Font_TextView)findViewById(R.id.txt_remark_18);
        txt_remark_19=(Font_TextView)findViewById(R.id.txt_remark_19);
        txt_remark_20=(Font_TextView)findViewById(R.id.txt_remark_20);
        txt_remark_21=(Font_TextView)findViewById(R.id.txt_remark_21);
        txt_remark_22=(Font_TextView)findViewById(R.id.txt_remark_22);
        txt_remark_23=(Font_TextView)findViewById(R.id.txt_remark_23);
        txt_remark_24=(Font_TextView)findViewById(R.id.txt_remark_24);
        txt_remark_25=(Font_TextView)findViewById(R.id.txt_remark_25);
        txt_remark_26=(Font_TextView)findViewById(R.id.txt_remark_26);
        txt_remark_27=(Font_TextView)findViewById(R.id.txt_remark_27);
        txt_remark_28=(Font_TextView)findViewById(R.id.txt_remark_28);
        txt_remark_29=(Font_TextView)findViewById(R.id.txt_remark_29);
        txt_remark_30=(Font_TextView)findViewById(R.id.txt_remark_30);
        txt_remark_31=(Font_TextView)findViewById(R.id.txt_remark_31);
        txt_remark_32=(Font_TextView)findViewById(R.id.txt_remark_32);
    }
}
