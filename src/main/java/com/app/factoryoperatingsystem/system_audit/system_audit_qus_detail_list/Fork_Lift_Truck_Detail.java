/*
 * Shows one saved forklift-truck audit record, read-only, using the same flow as the other detail
 * screens. A custom action-bar title is set, initialization binds the views, and the record at
 * Staticdata.position_detail in Staticdata.System_Audit_Array is read. Its "####"-separated answer
 * and reason strings fill eleven answer and eleven remark rows by index. The description fills
 * txt_other_input and the location fills txt_area_audited. Up to two image paths are loaded with
 * Picasso into a container that is made visible when needed.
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

public class Fork_Lift_Truck_Detail extends AppCompatActivity {
    TextView txt_action_bar_title;

    /**
     * Eleven answer rows; row N shows piece N-1 of the answer string and pairs with remark row N.
     */
    Font_TextView txt_ans_1, txt_ans_2,
            txt_ans_3, txt_ans_4, txt_ans_5, txt_ans_6,
            txt_ans_7, txt_ans_8, txt_ans_9, txt_ans_10,
            txt_ans_11;


    Font_TextView txt_remark_1, txt_remark_2,
            txt_remark_3, txt_remark_4, txt_remark_5,
            txt_remark_6, txt_remark_7,
            txt_remark_8, txt_remark_9, txt_remark_10, txt_remark_11;


    /**
     * txt_area_audited receives the record's location, which this screen shows and the emergency
     * screen does not.
     */
    Font_TextView txt_other_input,txt_area_audited;

    ImageView iv_fork_img_1, iv_fork_img_2;
    LinearLayout ll_img;
    private String str_ok;
    private String str_reason;
    /**
     * Copied once from the static Staticdata.position_detail; later changes to that value are not
     * seen here.
     */
    int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_fork__lift__truck__detail);


        // Leaves only DISPLAY_SHOW_CUSTOM set, so the action_bar_text layout replaces the default
        // title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_text);

        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.Fork_Lift_Truck));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        // Binds every field before the setText calls that follow.
        initialization();
        // The static index must point to an existing entry in System_Audit_Array, or each get
        // below throws IndexOutOfBoundsException.
        position = Staticdata.position_detail;

        // answers are stored as one "####"-separated string
        str_ok = Staticdata.System_Audit_Array.get(position).getSystem_answer_ok();
        // "####" matches literally despite split taking a regex; the -1 limit keeps trailing
        // empty pieces, so blank final answers still fill their places.
        String[] ans_ok = str_ok.split("####", -1);
        // Eleven views need at least ten separators: "Yes####No####" splits into 3 pieces, the
        // last one empty, so ans_ok[3] would throw ArrayIndexOutOfBoundsException; surplus pieces
        // are ignored.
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




        str_reason = Staticdata.System_Audit_Array.get(position).getSystem_answer_reason();
        // Remark N lines up with answer N only by position, and the reason string also needs at
        // least ten separators.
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


        // The else branch clears the field, so the view never shows text from the layout.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_description().isEmpty()) {
            txt_other_input.setText(Staticdata.System_Audit_Array.get(position).getSystem_description());
        } else {
            txt_other_input.setText("");
        }

        // Location follows the same rule as the description: it fills txt_area_audited when
        // present and clears it otherwise.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_location().isEmpty()) {
            txt_area_audited.setText(Staticdata.System_Audit_Array.get(position).getSystem_location());
        } else {
            txt_area_audited.setText("");
        }

        // Either image alone makes ll_img visible; with both paths empty, ll_img stays as the
        // layout sets it.
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image().equals("")) {
            ll_img.setVisibility(View.VISIBLE);

            // Picasso loads the path asynchronously and sets it into iv_fork_img_1 once it is
            // ready.
            Picasso.with(Fork_Lift_Truck_Detail.this)
                    .load(Staticdata.System_Audit_Array.get(position).getSystem_image())
                    .into(iv_fork_img_1);
        }
        if (!Staticdata.System_Audit_Array.get(position).getSystem_image2().equals("")) {
            ll_img.setVisibility(View.VISIBLE);
            Picasso.with(Fork_Lift_Truck_Detail.this)
                    .load(Staticdata.System_Audit_Array.get(position).getSystem_image2())
                    .into(iv_fork_img_2);
        }

    }

    /**
     * Binds views by id; each cast must match the view type declared in the layout, or a
     * ClassCastException is thrown here.
     */
    private void initialization() {
        txt_area_audited= (Font_TextView) findViewById(R.id.txt_area_audited);
        txt_other_input = (Font_TextView) findViewById(R.id.txt_other_input);
        iv_fork_img_1 = (ImageView) findViewById(R.id.iv_fork_img_1);
        iv_fork_img_2 = (ImageView) findViewById(R.id.iv_fork_img_2);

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



    }
}
