/*
 * Shows a read-only view of one saved working-at-height audit entry. onCreate styles a custom
 * action bar title, binds views through initialization, then reads the record at index
 * Staticdata.position_detail of the shared Staticdata.System_Audit_Array. Nineteen answers and
 * nineteen remarks are unpacked from '####'-joined strings into numbered text views. A location
 * string, split the same way, supplies both the location and the permit number. The description
 * and up to two image URLs fill the remaining views.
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
 * Keeps only view references, the record index and the three raw joined strings read in onCreate.
 */
public class Working_at_Height_Datail extends AppCompatActivity {

    TextView txt_action_bar_title;

    /**
     * Both are filled from the single location string: segment 0 goes to txt_location and segment
     * 1 to txt_number_permit.
     */
    Font_TextView txt_number_permit,txt_location;
    /**
     * Answer views 1 to 19 span two declarations; view n takes segment n-1 of the answer string.
     */
    Font_TextView txt_ans_1,txt_ans_2,txt_ans_3,txt_ans_4,txt_ans_5,txt_ans_6,txt_ans_7,txt_ans_8,txt_ans_9,txt_ans_10;
    Font_TextView txt_ans_11,txt_ans_12,txt_ans_13,txt_ans_14,txt_ans_15,txt_ans_16,txt_ans_17,txt_ans_18,txt_ans_19;
    /**
     * Remark views 1 to 19, also split over two declarations and matched by position to the answer
     * views.
     */
    Font_TextView txt_remark_1,txt_remark_2,txt_remark_3,txt_remark_4,txt_remark_5,txt_remark_6,txt_remark_7,txt_remark_8,txt_remark_9,txt_remark_10;
    Font_TextView txt_remark_11,txt_remark_12,txt_remark_13,txt_remark_14,txt_remark_15,txt_remark_16,txt_remark_17,txt_remark_18,txt_remark_19;
    Font_TextView txt_other_input;

    /**
     * Image targets for getSystem_image and getSystem_image2 respectively, both held inside
     * ll_img.
     */
    ImageView iv_work_height_img_1,iv_work_height_img_2;

    LinearLayout ll_img;

    /**
     * Copied from Staticdata.position_detail at creation; an out-of-range value makes each get
     * call on the list throw.
     */
    int position;

    private String str_location,str_ok,str_reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_at__height__datail);

        // The custom view must be set before the title lookup, since txt_action_bar_title lives in
        // action_bar_text rather than in the content layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Work_height));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Runs after setContentView so the lookups find the inflated views, and before any setText
        // below.
        initialization();

        position= Staticdata.position_detail;


        // limit -1 keeps trailing empty answers so every index exists
        str_ok=Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // Nineteen segments are required, so eighteen separators. With fewer, the first missing
        // index throws ArrayIndexOutOfBoundsException before any remark is set, and segments past
        // the nineteenth are dropped. For 'Yes####No' the array has length 2, so ans_ok[2] fails.
        String[] ans_ok=str_ok.split("####", -1);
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

        str_reason=Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        // The same nineteen-segment requirement applies; remark n pairs with answer n by index.
        String[] reason=str_reason.split("####", -1);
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

        // The description must be non-null for isEmpty; both branches leave the view showing the
        // description, empty or not.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()) {
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        } else {
            txt_other_input.setText("");
        }

        str_location=Staticdata.System_Audit_Array.get(position).getSystem_location();
        String[] location=str_location.split("####", -1);
        txt_location.setText(location[0]);
        txt_number_permit.setText(location[1]);

        // Loading is skipped for an empty URL. The container is shown when either image is present
        // and otherwise keeps its layout default. Picasso loads each image asynchronously into its
        // own view.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_work_height_img_1);
        }
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_work_height_img_2);
        }

    }

    /**
     * Binds every field by id with a cast; a missing id leaves the field null, and a view of
     * another type makes the cast throw ClassCastException.
     */
    private void initialization() {

        txt_number_permit = (Font_TextView) findViewById(R.id.txt_number_permit);
        txt_location = (Font_TextView) findViewById(R.id.txt_location);
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_work_height_img_1 = (ImageView) findViewById(R.id.iv_work_height_img_1);
        iv_work_height_img_2 = (ImageView) findViewById(R.id.iv_work_height_img_2);
        ll_img = (LinearLayout) findViewById(R.id.ll_img);

        txt_ans_1 = (Font_TextView)findViewById(R.id.txt_ans_1);
        txt_ans_2 = (Font_TextView)findViewById(R.id.txt_ans_2);
        txt_ans_3 = (Font_TextView)findViewById(R.id.txt_ans_3);
        txt_ans_4 = (Font_TextView)findViewById(R.id.txt_ans_4);
        txt_ans_5 = (Font_TextView)findViewById(R.id.txt_ans_5);
        txt_ans_6 = (Font_TextView)findViewById(R.id.txt_ans_6);
        txt_ans_7 = (Font_TextView)findViewById(R.id.txt_ans_7);
        txt_ans_8 = (Font_TextView)findViewById(R.id.txt_ans_8);
        txt_ans_9 = (Font_TextView)findViewById(R.id.txt_ans_9);
        txt_ans_10 = (Font_TextView)findViewById(R.id.txt_ans_10);
        txt_ans_11 = (Font_TextView)findViewById(R.id.txt_ans_11);
        txt_ans_12 = (Font_TextView)findViewById(R.id.txt_ans_12);
        txt_ans_13 = (Font_TextView)findViewById(R.id.txt_ans_13);
        txt_ans_14 = (Font_TextView)findViewById(R.id.txt_ans_14);
        txt_ans_15 = (Font_TextView)findViewById(R.id.txt_ans_15);
        txt_ans_16 = (Font_TextView)findViewById(R.id.txt_ans_16);
        txt_ans_17 = (Font_TextView)findViewById(R.id.txt_ans_17);
        txt_ans_18 = (Font_TextView)findViewById(R.id.txt_ans_18);
        txt_ans_19 = (Font_TextView)findViewById(R.id.txt_ans_19);

        txt_remark_1 = (Font_TextView)findViewById(R.id.txt_remark_1);
        txt_remark_2 = (Font_TextView)findViewById(R.id.txt_remark_2);
        txt_remark_3 = (Font_TextView)findViewById(R.id.txt_remark_3);
        txt_remark_4 = (Font_TextView)findViewById(R.id.txt_remark_4);
        txt_remark_5 = (Font_TextView)findViewById(R.id.txt_remark_5);
        txt_remark_6 = (Font_TextView)findViewById(R.id.txt_remark_6);
        txt_remark_7 = (Font_TextView)findViewById(R.id.txt_remark_7);
        txt_remark_8 = (Font_TextView)findViewById(R.id.txt_remark_8);
        txt_remark_9 = (Font_TextView)findViewById(R.id.txt_remark_9);
        txt_remark_10 = (Font_TextView)findViewById(R.id.txt_remark_10);
        txt_remark_11 = (Font_TextView)findViewById(R.id.txt_remark_11);
        txt_remark_12 = (Font_TextView)findViewById(R.id.txt_remark_12);
        txt_remark_13 = (Font_TextView)findViewById(R.id.txt_remark_13);
        txt_remark_14 = (Font_TextView)findViewById(R.id.txt_remark_14);
        txt_remark_15 = (Font_TextView)findViewById(R.id.txt_remark_15);
        txt_remark_16 = (Font_TextView)findViewById(R.id.txt_remark_16);
        txt_remark_17 = (Font_TextView)findViewById(R.id.txt_remark_17);
        txt_remark_18 = (Font_TextView)findViewById(R.id.txt_remark_18);
        txt_remark_19 = (Font_TextView)findViewById(R.id.txt_remark_19);
    }

}
