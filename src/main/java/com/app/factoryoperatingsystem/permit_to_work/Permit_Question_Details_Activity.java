/*
 * Shows the full details of one permit record picked on the list screen: fifteen answers, fifteen
 * remarks, a free-text description and up to two images. onCreate sets a custom action bar, binds
 * the views, then reads the record at Staticdata.Position_Permit from
 * Staticdata.Permit_Work_array, the shared list and index the list screen fills and sets before
 * opening this screen. The answer and reason strings are split on "####" and piece i goes to the
 * i-th text view. Back does not return through the stack; it starts the list screen again, which
 * reloads the list from the server.
 */
package com.app.factoryoperatingsystem.permit_to_work;

import android.content.Intent;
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

public class Permit_Question_Details_Activity extends AppCompatActivity {

    /**
     * Image row; the code only ever makes it visible, once at least one image URL is non-empty,
     * and never hides it again.
     */
    LinearLayout ll_img;
    Font_TextView txt_1, txt_2, txt_3, txt_4, txt_5, txt_remark_1, txt_remark_2, txt_remark_3, txt_remark_4, txt_remark_5,
            txt_6, txt_7, txt_8, txt_9, txt_10, txt_remark_6, txt_remark_7, txt_remark_8, txt_remark_9, txt_remark_10,
            txt_11, txt_12, txt_13, txt_14, txt_15, txt_remark_11, txt_remark_12, txt_remark_13, txt_remark_14, txt_remark_15,
            txt_other_input;
    ImageView iv_permit_work_img_1, iv_permit_work_img_2;
    TextView txt_action_bar_title;
    /**
     * Index into the shared permit list, copied once in onCreate; later changes to the static
     * index do not affect this screen.
     */
    int position;

    /**
     * Raw "####"-joined answer and reason strings of the selected record, kept before splitting.
     */
    private String answer_data, reason_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permit__question__details_);

        // Swapping in a custom action bar view is what lets findViewById below locate
        // txt_action_bar_title in that bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.permit_work));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        //for initialization widget
        initialization();

        // The list screen sets this static index when a row is tapped, which ties the two screens
        // together through shared state.
        position = Staticdata.Position_Permit;

        answer_data = (Staticdata.Permit_Work_array.get(position).getPermit_answer_ok());
        reason_data = (Staticdata.Permit_Work_array.get(position).getPermit_answer_reason());

        // Each field must split into at least fifteen pieces, or the reads below throw.
        // The -1 limit keeps trailing empty strings, so "a####b####" gives ["a","b",""].
        String[] answer_ok = answer_data.split("####", -1);
        String[] reason = reason_data.split("####", -1);

        // Piece i fills the (i+1)-th answer view; pieces after the fifteenth are ignored, so a
        // string with 16 pieces shows only the first 15.
        txt_1.setText(answer_ok[0]);
        txt_2.setText(answer_ok[1]);
        txt_3.setText(answer_ok[2]);
        txt_4.setText(answer_ok[3]);
        txt_5.setText(answer_ok[4]);
        txt_6.setText(answer_ok[5]);
        txt_7.setText(answer_ok[6]);
        txt_8.setText(answer_ok[7]);
        txt_9.setText(answer_ok[8]);
        txt_10.setText(answer_ok[9]);
        txt_11.setText(answer_ok[10]);
        txt_12.setText(answer_ok[11]);
        txt_13.setText(answer_ok[12]);
        txt_14.setText(answer_ok[13]);
        txt_15.setText(answer_ok[14]);

        // Remarks map the same way: reason[0] goes to txt_remark_1 and reason[14] to
        // txt_remark_15.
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

        // With an empty description nothing is set, so the view keeps whatever text the layout
        // gives it.
        if (!Staticdata.Permit_Work_array.get(position).getPermit_description().isEmpty()) {
            txt_other_input.setText(Staticdata.Permit_Work_array.get(position).getPermit_description());
        }

        // Each image is checked and loaded on its own; Picasso fetches it in the background and
        // fills the view when done, so one URL with the other blank still shows the row.
        if (!Staticdata.Permit_Work_array.get(position).getPermit_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.Permit_Work_array.get(position).getPermit_image()).into(iv_permit_work_img_1);
        }
        if (!Staticdata.Permit_Work_array.get(position).getPermit_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Staticdata.Permit_Work_array.get(position).getPermit_image2()).into(iv_permit_work_img_2);

        }

    }

    /**
     * Must run after setContentView and before any setText call, or the view fields are still null
     * when onCreate fills them.
     */
    private void initialization() {

        ll_img=(LinearLayout)findViewById(R.id.ll_img);
        txt_1 = (Font_TextView) findViewById(R.id.txt_1);
        txt_2 = (Font_TextView) findViewById(R.id.txt_2);
        txt_3 = (Font_TextView) findViewById(R.id.txt_3);
        txt_4 = (Font_TextView) findViewById(R.id.txt_4);
        txt_5 = (Font_TextView) findViewById(R.id.txt_5);
        txt_6 = (Font_TextView) findViewById(R.id.txt_6);
        txt_7 = (Font_TextView) findViewById(R.id.txt_7);
        txt_8 = (Font_TextView) findViewById(R.id.txt_8);
        txt_9 = (Font_TextView) findViewById(R.id.txt_9);
        txt_10 = (Font_TextView) findViewById(R.id.txt_10);
        txt_11 = (Font_TextView) findViewById(R.id.txt_11);
        txt_12 = (Font_TextView) findViewById(R.id.txt_12);
        txt_13 = (Font_TextView) findViewById(R.id.txt_13);
        txt_14 = (Font_TextView) findViewById(R.id.txt_14);
        txt_15 = (Font_TextView) findViewById(R.id.txt_15);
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
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_permit_work_img_1 = (ImageView) findViewById(R.id.iv_permit_work_img_1);
        iv_permit_work_img_2 = (ImageView) findViewById(R.id.iv_permit_work_img_2);
    }

    /**
     * Starts the list screen anew and finishes this one, so the list activity runs onCreate again
     * and reloads its data.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Permit_To_Work_All_Data_Activity.class));
        finish();
    }

}
