/*
 * Shows a read-only view of one saved Bolero vehicle safety audit entry. onCreate sets up a custom
 * action bar title, binds the views through initialization, then reads the record at index
 * Staticdata.position_detail of the shared Staticdata.System_Audit_Array, which must already be
 * filled before this screen opens. Ten answers and ten remarks are unpacked from '####'-joined
 * strings into numbered text views in order. The free-text description and up to two image URLs
 * fill the rest.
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
 * Keeps only view references, the record index and the two raw joined strings read in onCreate.
 */
public class Vehicle_Safety_Bolero_Detail extends AppCompatActivity {

    TextView txt_action_bar_title;

    /**
     * Answer views 1 to 10; view n takes segment n-1 of the joined answer string.
     */
    Font_TextView txt_ans_1,txt_ans_2,txt_ans_3,txt_ans_4,txt_ans_5,txt_ans_6,txt_ans_7,txt_ans_8,txt_ans_9,txt_ans_10;
    /**
     * Remark views 1 to 10, matched to the answer views by position.
     */
    Font_TextView txt_remark_1,txt_remark_2,txt_remark_3,txt_remark_4,txt_remark_5,txt_remark_6,txt_remark_7,txt_remark_8,txt_remark_9,txt_remark_10;
    Font_TextView txt_other_input;

    /**
     * Targets for getSystem_image and getSystem_image2 in that order, both inside ll_img.
     */
    ImageView iv_Bolero_img_1,iv_Bolero_img_2;

    LinearLayout ll_img;

    /**
     * Copied from Staticdata.position_detail; an index outside the list makes every get call below
     * throw.
     */
    int position;

    private String str_ok,str_reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle__safety__bolero__detail);

        // Replaces the default title with the action_bar_text layout; setCustomView must run
        // before findViewById so txt_action_bar_title exists to be styled.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Vehicle_Safety_Bolero));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Must come after setContentView because the lookups search the inflated layout, and
        // before any setText below, which would otherwise hit null fields.
        initialization();

        position= Staticdata.position_detail;

        // limit -1 keeps trailing empty answers so every index exists
        str_ok=Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // The string needs at least ten segments, so nine separators: 'Yes####No####' yields only
        // three elements, and reading ans_ok[3] throws ArrayIndexOutOfBoundsException. Segments
        // past the tenth are ignored.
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

        str_reason=Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        // The same ten-segment requirement applies; remark n pairs with answer n by index.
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

        // The description must be non-null because isEmpty is called on it; the else branch writes
        // an empty string explicitly, so the view ends up showing the description in both cases.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()) {
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        } else {
            txt_other_input.setText("");
        }

        // An empty URL skips loading. The container is made visible when either image is present
        // and keeps its layout-defined visibility when both are empty. Picasso fetches and sets
        // the bitmap asynchronously, after onCreate has returned.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image()).into(iv_Bolero_img_1);
        }
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.System_Audit_Array.get(position).getSystem_image2()).into(iv_Bolero_img_2);
        }


    }

    /**
     * Looks up each view by id and casts it; an id missing from the layout leaves that field null,
     * and the cast fails if the view there is not the declared type.
     */
    private void initialization() {

        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_Bolero_img_1 = (ImageView) findViewById(R.id.iv_Bolero_img_1);
        iv_Bolero_img_2 = (ImageView) findViewById(R.id.iv_Bolero_img_2);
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
    }

}
