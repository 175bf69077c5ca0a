/*
 * Shows one saved emergency-preparedness audit record, read-only. onCreate sets a custom
 * action-bar title, binds every view through initialization, then reads the record at
 * Staticdata.position_detail in Staticdata.System_Audit_Array. The record's answer and reason
 * strings are each split on "####", and the pieces are written in order to nineteen answer and
 * nineteen remark views, so piece N of each string lands in row N+1. The description goes to
 * txt_other_input, and up to two image paths are loaded with Picasso, which reveals ll_img. The
 * shown code only reads the static Staticdata, so Staticdata must be filled before this screen
 * starts.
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

public class Emergency_Preparedness_Detali extends AppCompatActivity {
    /**
     * Title view looked up after the custom action-bar layout is set, and styled in onCreate
     * rather than in initialization.
     */
    TextView txt_action_bar_title;

    /**
     * Answer row N shows piece N-1 of the record's answer string; initialization must bind all
     * nineteen before onCreate fills them.
     */
    Font_TextView txt_ans_1, txt_ans_2,
            txt_ans_3, txt_ans_4, txt_ans_5, txt_ans_6,
            txt_ans_7, txt_ans_8, txt_ans_9, txt_ans_10,
            txt_ans_11, txt_ans_12, txt_ans_13, txt_ans_14, txt_ans_15,
            txt_ans_16, txt_ans_17, txt_ans_18, txt_ans_19;


    /**
     * Remark row N pairs with answer row N by index, so the pairing holds only if both strings
     * list their items in the same order.
     */
    Font_TextView txt_remark_1, txt_remark_2,
            txt_remark_3, txt_remark_4, txt_remark_5,
            txt_remark_6, txt_remark_7,
            txt_remark_8, txt_remark_9, txt_remark_10, txt_remark_11,
            txt_remark_12, txt_remark_13, txt_remark_14,
            txt_remark_15, txt_remark_16, txt_remark_17,
            txt_remark_18, txt_remark_19;


    Font_TextView txt_other_input;


    /**
     * Targets for the record's first and second image paths; ll_img is the container made visible
     * when either path is set.
     */
    ImageView iv_Emergency_img_1, iv_Emergency_img_2;
    LinearLayout ll_img;
    private String str_ok;
    private String str_reason;
    /**
     * Copied from Staticdata.position_detail once in onCreate, so later changes to the static
     * value do not reach this screen.
     */
    int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every layout lookup
        // returns null.
        setContentView(R.layout.activity_emergency__preparedness__detali);

        

        // setDisplayOptions replaces all display options with DISPLAY_SHOW_CUSTOM alone, so the
        // default title and home options are cleared and action_bar_text takes their place.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Emergency_Preparedness));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Runs before any setText so that every field is bound; moving it later would leave the
        // views null.
        initialization();
        // The index must point to an existing entry, or get throws IndexOutOfBoundsException on
        // every read below.
        position=Staticdata.position_detail;

        // answers are stored as one "####"-separated string
        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // split takes a regex, but "####" holds no metacharacters, so it matches literally;
        // trailing empty pieces are kept, so "a####b####" gives 3 elements.
        String[] ans_ok = str_ok.split("####", -1);
        // Nineteen views need at least 18 separators: "Yes####No" yields only 2 pieces, so
        // ans_ok[2] would throw ArrayIndexOutOfBoundsException, while pieces past the 19th are
        // ignored.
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


        str_reason = Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        // Split the same way as the answers; an empty reason string gives one empty piece, so
        // reason[1] onward still need further separators.
        String reason[] = str_reason.split("####", -1);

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

        // The empty case clears the field explicitly, so the view never keeps text from the
        // layout.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()) {
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        } else {
            txt_other_input.setText("");
        }


        // Each image check reveals ll_img on its own, so one image is enough; when both paths are
        // empty, ll_img keeps the visibility set in the layout.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);

            // Picasso fetches the path off the main thread and sets the bitmap into the view when
            // it is ready, so the screen can appear before the image does.
            Picasso.with(Emergency_Preparedness_Detali.this)
                    .load(Staticdata.System_Audit_Array.get(position).getSystem_image())
                    .into(iv_Emergency_img_1);
        }
        // Independent of the first check: a record with only image2 still shows ll_img, and
        // iv_Emergency_img_1 is left as the layout draws it.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(Emergency_Preparedness_Detali.this)
                    .load(Staticdata.System_Audit_Array.get(position).getSystem_image2())
                    .into(iv_Emergency_img_2);
        }
    }

    /**
     * Binds each field to its layout view by id; each cast must match the view type declared in
     * the layout, or a ClassCastException is thrown here.
     */
    private void initialization() {
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_Emergency_img_1 = (ImageView) findViewById(R.id.iv_Emergency_img_1);
        iv_Emergency_img_2 = (ImageView) findViewById(R.id.iv_Emergency_img_2);

        ll_img = (LinearLayout) findViewById(R.id.ll_img);
        // The other audit detail screens reuse these R.id names; each lookup resolves within this
        // activity's own layout.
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



    }
}
