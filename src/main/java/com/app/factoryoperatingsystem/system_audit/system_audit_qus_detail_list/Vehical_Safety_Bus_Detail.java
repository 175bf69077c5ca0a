/*
 * Shows one stored system-audit entry for bus vehicle safety as a display-only screen, with the
 * same flow as Storage_handling_hazardous_storage_Detail. onCreate sets a custom action-bar title,
 * binds views in initialization, then reads the entry at Staticdata.position_detail from
 * Staticdata.System_Audit_Array. The entry's "####"-joined answers and reasons fill 10 answer and
 * 10 remark views, its description fills one text field, and up to two images are loaded through
 * Picasso.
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

public class Vehical_Safety_Bus_Detail extends AppCompatActivity {
    TextView txt_action_bar_title;
    Font_TextView txt_ans_1,txt_ans_2,txt_ans_3,txt_ans_4,txt_ans_5,txt_ans_6,txt_ans_7,txt_ans_8;
    Font_TextView txt_ans_9,txt_ans_10;
    Font_TextView txt_remark_1,txt_remark_2,txt_remark_3,txt_remark_4,txt_remark_5,txt_remark_6,txt_remark_7,txt_remark_8,txt_remark_9,txt_remark_10;
    /**
     * Only a description field is bound here; the entry's location is not shown on this screen.
     */
    Font_TextView txt_other_input;
    ImageView iv_Bus_img_1,iv_Bus_img_2;
    LinearLayout ll_img;
    private String str_ok, str_reason;
    /**
     * Index copied once from Staticdata.position_detail in onCreate and used for every getter
     * call.
     */
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical__safety__bus__detail);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        //LINKING ACTION BAR ID AND SETTING FONT
        txt_action_bar_title = (TextView)findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Vehicle_Safety_Bus));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);
        // Must follow setContentView and come before the setText calls, or the view fields are
        // still null.
        initialization();
        position=Staticdata.position_detail;

        str_ok=Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // At least 10 "####"-separated entries are needed. split keeps trailing empty ones, so
        // blank final answers still fill their slots. Extra entries are
        // ignored.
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

        // Remarks also need at least 10 entries; reason[n-1] goes to txt_remark_n and only the
        // first 10 are used. Example: ten remarks with a blank last one end in "####", and the -1
        // limit keeps that final "" so reason[9] exists.
        str_reason=Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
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
        // The description getter must return a non-null string, because isEmpty is called on it;
        // an empty value clears the field.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()){
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        }else {
            txt_other_input.setText("");
        }
        // ll_img is only ever made visible here, so with both paths empty it keeps its layout
        // visibility. Either path alone shows it, and Picasso fills the matching image view in the
        // background.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_Bus_img_1);
        }
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_Bus_img_2);
        }
    }
    // METHOD FOR LINKING XML IDS
    private void initialization(){
        // Each cast assumes the layout id holds that view type; this layout names its images
        // iv_Bus_img_1 and iv_Bus_img_2.
        txt_other_input=(Font_TextView)findViewById(R.id.txt_other_input);
        iv_Bus_img_1=(ImageView)findViewById(R.id.iv_Bus_img_1);
        iv_Bus_img_2=(ImageView)findViewById(R.id.iv_Bus_img_2);
        ll_img=(LinearLayout)findViewById(R.id.ll_img);
        // Ten answer ids and ten remark ids, one for each entry read from each split string.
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
    }
}
