/*
 * Shows one hot work audit record as read-only text and images. onCreate sets a white custom
 * action bar title and binds every view through initialization(). It then reads the record at
 * Staticdata.position_detail from Staticdata.System_Audit_Array. The record's answer, remark and
 * location strings are each split on "####" and placed into fixed text views by position. The
 * description goes to the other-input field, and up to two image strings are loaded with Picasso.
 * Both the index and the list are static shared state that must be filled before this activity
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

public class Hot_Work_Detail extends AppCompatActivity
{
    ImageView iv_hot_work_img_1 ,iv_hot_work_img_2;
    TextView txt_action_bar_title ;
    int position;

    //LinearLayout
    LinearLayout ll_img ;

    //Font_TextView OK
    Font_TextView txt_ans_1 ,txt_ans_2, txt_ans_3 ,txt_ans_4, txt_ans_5 ,txt_ans_6 ,txt_ans_7 ,txt_ans_8 ,txt_ans_9 ;
    /**
     * Raw "####"-joined answer string from the record, kept only while onCreate splits it.
     */
    private String str_ok ;

    //Font_TextView REMARK
    Font_TextView txt_remark_1 ,txt_remark_2 ,txt_remark_3 ,txt_remark_4 ,txt_remark_5 ,txt_remark_6 ,txt_remark_7 ;
    Font_TextView txt_remark_8 ,txt_remark_9;
    private String str_reason ;

    //OTHER
    Font_TextView txt_area, txt_permit_no, txt_Contractor_Name;
    /**
     * Holds three "####"-joined fields: area, permit number and contractor name.
     */
    private String str_location;

    Font_TextView txt_other_input ;

    @Override
    protected void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_hot__work__detail );

        // With only DISPLAY_SHOW_CUSTOM set, the bar shows the custom layout; txt_action_bar_title
        // lives in that layout, so it can be looked up only after setCustomView.
        getSupportActionBar().setDisplayOptions( ActionBar.DISPLAY_SHOW_CUSTOM );
        getSupportActionBar().setCustomView( R.layout.action_bar_text );

        //TextView
        txt_action_bar_title = (TextView) findViewById( R.id.txt_action_bar_title );
        txt_action_bar_title.setTextColor( getResources().getColor( R.color.white ) );

        //StringChange
        txt_action_bar_title.setText( getResources().getString( R.string.Hot_Work ) );

        //SET FONT TYPEFACE
        txt_action_bar_title.setTypeface( ApplicationClass.TypeFace_navigation_font );

        // Must run before any setText below, since every view field stays null until it binds
        // them.
        initialization();

        // Index chosen by the screen that opened this one; it must be within System_Audit_Array's
        // range or each get(position) throws.
        position = Staticdata.position_detail;

        //Answer OK
        str_ok = Staticdata.System_Audit_Array.get( position ).getSystem_answer_ok();
        // Needs at least nine "####"-separated fields. The -1 limit keeps trailing empty fields,
        // but "Yes####No" gives two elements and ans_ok[2] throws.
        String[] ans_ok = str_ok.split("####", -1);
        txt_ans_1.setText( ans_ok[0] );
        txt_ans_2.setText( ans_ok[1] );
        txt_ans_3.setText( ans_ok[2] );
        txt_ans_4.setText( ans_ok[3] );
        txt_ans_5.setText( ans_ok[4] );
        txt_ans_6.setText( ans_ok[5] );
        txt_ans_7.setText( ans_ok[6] );
        txt_ans_8.setText( ans_ok[7] );
        txt_ans_9.setText(ans_ok[8]);

        //Answer REMARK
        str_reason = Staticdata.System_Audit_Array.get( position ).getSystem_answer_reason();
        // Remarks use the same nine-field layout as the answers, with field i going to
        // txt_remark_(i+1); a string with fewer than eight separators stops at the first missing
        // index.
        String[] reason = str_reason.split("####", -1);
        txt_remark_1.setText( reason[0] );
        txt_remark_2.setText( reason[1] );
        txt_remark_3.setText( reason[2] );
        txt_remark_4.setText( reason[3] );
        txt_remark_5.setText( reason[4] );
        txt_remark_6.setText( reason[5] );
        txt_remark_7.setText( reason[6] );
        txt_remark_8.setText( reason[7] );
        txt_remark_9.setText(reason[8]);

        //OTHER INPUT
        if( !Staticdata.System_Audit_Array.get( position ).getSystem_description().isEmpty() )
        {
            txt_other_input.setText( Staticdata.System_Audit_Array.get( position ).getSystem_description() );
        }
        else
        {
            txt_other_input.setText( "" );
        }

        //AREA
        str_location = Staticdata.System_Audit_Array.get( position ).getSystem_location();
        // Fields are area, permit number and contractor name, in that order. For example, "Bay
        // 3####P-17####" splits with limit -1 into ["Bay 3", "P-17", ""], so the contractor line
        // shows blank.
        String[] location = str_location.split("####", -1);
        txt_area.setText( location[0] );
        txt_permit_no.setText( location[1] );
        txt_Contractor_Name.setText(location[2]);

        // Either non-empty image string makes ll_img visible. Nothing here hides it, so when both
        // strings are empty its visibility is whatever the layout declares. Picasso fetches and
        // sets the image asynchronously.
        if( !Staticdata.System_Audit_Array.get( position ).getSystem_image().equals( "" ) )
        {
            ll_img.setVisibility( View.VISIBLE );
            Picasso.with(this).load( Staticdata.System_Audit_Array.get( position ).getSystem_image() ).into(iv_hot_work_img_1);
        }

        // Checked independently of the first image, so a record with only a second image shows the
        // row with the first view left unfilled.
        if( !Staticdata.System_Audit_Array.get( position ).getSystem_image2().equals( "" ) )
        {
            ll_img.setVisibility( View.VISIBLE );
            Picasso.with(this).load( Staticdata.System_Audit_Array.get( position ).getSystem_image2() ).into(iv_hot_work_img_2);
        }
    }

    /**
     * Binds each view field by id. Each cast assumes the layout declares that id with a matching
     * view type; a mismatch throws ClassCastException here.
     */
    private void initialization()
    {
        // Font_TextView
        txt_area = (Font_TextView) findViewById( R.id.txt_area );
        txt_permit_no = (Font_TextView) findViewById( R.id.txt_permit_no );
        txt_Contractor_Name = (Font_TextView) findViewById(R.id.txt_Contractor_Name);

        txt_other_input = (Font_TextView) findViewById( R.id.txt_other_input );

        //ImageView
        iv_hot_work_img_1 = (ImageView)findViewById( R.id.iv_hot_work_img_1 );
        iv_hot_work_img_2 = (ImageView)findViewById( R.id.iv_hot_work_img_2 );

        //LinearLayout
        ll_img = (LinearLayout) findViewById( R.id.ll_img );

        //Font_TextView OK
        txt_ans_1 = (Font_TextView) findViewById( R.id.txt_ans_1 );
        txt_ans_2 = (Font_TextView) findViewById( R.id.txt_ans_2 );
        txt_ans_3 = (Font_TextView) findViewById( R.id.txt_ans_3 );
        txt_ans_4 = (Font_TextView) findViewById( R.id.txt_ans_4 );
        txt_ans_5 = (Font_TextView) findViewById( R.id.txt_ans_5 );
        txt_ans_6 = (Font_TextView) findViewById( R.id.txt_ans_6 );
        txt_ans_7 = (Font_TextView) findViewById( R.id.txt_ans_7 );
        txt_ans_8 = (Font_TextView) findViewById( R.id.txt_ans_8 );
        txt_ans_9 = (Font_TextView) findViewById(R.id.txt_ans_9);

        //Font_TextView REMARK
        txt_remark_1 = (Font_TextView) findViewById( R.id.txt_remark_1 );
        txt_remark_2 = (Font_TextView) findViewById( R.id.txt_remark_2 );
        txt_remark_3 = (Font_TextView) findViewById( R.id.txt_remark_3 );
        txt_remark_4 = (Font_TextView) findViewById( R.id.txt_remark_4 );
        txt_remark_5 = (Font_TextView) findViewById( R.id.txt_remark_5 );
        txt_remark_6 = (Font_TextView) findViewById( R.id.txt_remark_6 );
        txt_remark_7 = (Font_TextView) findViewById( R.id.txt_remark_7 );
        txt_remark_8= (Font_TextView) findViewById( R.id.txt_remark_8 );
        txt_remark_9= (Font_TextView) findViewById( R.id.txt_remark_9 );
    }
}
