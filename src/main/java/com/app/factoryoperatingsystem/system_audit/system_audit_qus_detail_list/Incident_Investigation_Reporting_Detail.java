/*
 * Shows one incident investigation audit record as read-only text and images. onCreate sets a
 * white custom action bar title and binds all views through initialization(). It then takes the
 * record at Staticdata.position_detail in Staticdata.System_Audit_Array. Sixteen answers and
 * sixteen remarks are split on "####" and assigned by position to numbered text views. The
 * location string supplies the gate and incident detail, and up to two image strings are loaded
 * with Picasso into an image row. The static index and list must be set before this activity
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

public class Incident_Investigation_Reporting_Detail extends AppCompatActivity
{
    TextView txt_action_bar_title ;
    int position;

    //ImageView
    ImageView iv_investigation_img_1 ,iv_investigation_img_2 ;

    //LinearLayout
    LinearLayout ll_img ;

    //Font_TextView OK
    Font_TextView txt_ans_1 ,txt_ans_2, txt_ans_3 ,txt_ans_4, txt_ans_5 ,txt_ans_6 ,txt_ans_7 ,txt_ans_8 ,txt_ans_9 ;
    Font_TextView txt_ans_10 ,txt_ans_11 ,txt_ans_12 ,txt_ans_13 ,txt_ans_14 ,txt_ans_15 ,txt_ans_16 ;
    /**
     * Raw "####"-joined answer string, used only inside onCreate.
     */
    private String str_ok ;

    //Font_TextView REMARK
    Font_TextView txt_remark_1 ,txt_remark_2 ,txt_remark_3 ,txt_remark_4 ,txt_remark_5 ,txt_remark_6 ,txt_remark_7 ;
    Font_TextView txt_remark_8 ,txt_remark_9 ,txt_remark_10 ,txt_remark_11 ,txt_remark_12 ,txt_remark_13 ,txt_remark_14 ,txt_remark_15 ,txt_remark_16 ;
    private String str_reason ;

    //OTHER
    Font_TextView txt_gate, txt_incident_detail;
    /**
     * Although named for a location, this record's string carries two "####" fields: gate first,
     * then incident detail.
     */
    private String str_location;

    Font_TextView txt_other_input ;

    @Override
    protected void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // This layout must hold every id bound in initialization(), including all sixteen answer
        // and remark views, plus ll_img and both image views.
        setContentView( R.layout.activity_incident__investigation__reporting__detail );

        // Only the custom view is shown in the action bar, and the title text view belongs to that
        // custom layout, so its lookup must follow setCustomView.
        getSupportActionBar().setDisplayOptions( ActionBar.DISPLAY_SHOW_CUSTOM );
        getSupportActionBar().setCustomView( R.layout.action_bar_text );

        //TextView
        txt_action_bar_title = (TextView) findViewById( R.id.txt_action_bar_title );
        txt_action_bar_title.setTextColor( getResources().getColor( R.color.white ) );

        //StringChange
        txt_action_bar_title.setText( getResources().getString( R.string.Incident_Investigation_Reporting ) );

        //SET FONT TYPEFACE
        txt_action_bar_title.setTypeface( ApplicationClass.TypeFace_navigation_font );

        // Runs before any setText below; until it does, every answer, remark and image field is
        // null.
        initialization();

        // Set by the screen that opened this one; get(position) throws if it is outside
        // System_Audit_Array's range.
        position = Staticdata.position_detail;

        //Answer OK
        str_ok = Staticdata.System_Audit_Array.get( position ).getSystem_answer_ok();
        // Needs sixteen "####"-separated answers. The -1 limit keeps trailing empty fields, so a
        // record whose last answers are blank still yields sixteen elements.
        String[] ans_ok = str_ok.split("####", -1);
        txt_ans_1.setText( ans_ok[0] );
        txt_ans_2.setText( ans_ok[1] );
        txt_ans_3.setText( ans_ok[2] );
        txt_ans_4.setText( ans_ok[3] );
        txt_ans_5.setText( ans_ok[4] );
        txt_ans_6.setText( ans_ok[5] );
        txt_ans_7.setText( ans_ok[6] );
        txt_ans_8.setText( ans_ok[7] );
        txt_ans_9.setText( ans_ok[8] );
        txt_ans_10.setText( ans_ok[9] );
        txt_ans_11.setText( ans_ok[10] );
        txt_ans_12.setText( ans_ok[11] );
        txt_ans_13.setText( ans_ok[12] );
        txt_ans_14.setText( ans_ok[13] );
        txt_ans_15.setText( ans_ok[14] );
        txt_ans_16.setText( ans_ok[15] );

        //Answer REMARK
        str_reason = Staticdata.System_Audit_Array.get( position ).getSystem_answer_reason();
        // Sixteen remarks map field i to txt_remark_(i+1). Fifteen separators give exactly sixteen
        // elements. Fourteen separators give fifteen, so reason[15] throws
        // ArrayIndexOutOfBoundsException.
        String[] reason = str_reason.split("####", -1);
        txt_remark_1.setText( reason[0] );
        txt_remark_2.setText( reason[1] );
        txt_remark_3.setText( reason[2] );
        txt_remark_4.setText( reason[3] );
        txt_remark_5.setText( reason[4] );
        txt_remark_6.setText( reason[5] );
        txt_remark_7.setText( reason[6] );
        txt_remark_8.setText( reason[7] );
        txt_remark_9.setText( reason[8] );
        txt_remark_10.setText( reason[9] );
        txt_remark_11.setText( reason[10] );
        txt_remark_12.setText( reason[11] );
        txt_remark_13.setText( reason[12] );
        txt_remark_14.setText( reason[13] );
        txt_remark_15.setText(reason[14]);
        txt_remark_16.setText( reason[15] );

        //OTHER INPUT
        if( !Staticdata.System_Audit_Array.get( position ).getSystem_description().isEmpty() )
        {
            txt_other_input.setText( Staticdata.System_Audit_Array.get( position ).getSystem_description() );
        }
        else
        {
            txt_other_input.setText( "" );
        }

        //GATE AND INCIDENT DETAIL
        str_location = Staticdata.System_Audit_Array.get( position ).getSystem_location();
        // Needs at least one separator. For example, "Gate 2####Sparks near tank" gives ["Gate 2",
        // "Sparks near tank"], and "Gate 2####" gives ["Gate 2", ""], leaving the incident detail
        // blank. A string with no separator yields a single element, so location[1] throws.
        String[] location = str_location.split("####", -1);
        txt_gate.setText( location[0] );
        txt_incident_detail.setText( location[1] );

        // Any non-empty image string reveals ll_img. The row is never hidden here, so with no
        // images its visibility comes from the layout. Picasso loads each image into its view
        // asynchronously.
        if( !Staticdata.System_Audit_Array.get( position ).getSystem_image().equals( "" ) )
        {
            ll_img.setVisibility( View.VISIBLE );
            Picasso.with(this).load( Staticdata.System_Audit_Array.get( position ).getSystem_image() ).into(iv_investigation_img_1);
        }

        // Tested separately from the first image, so a record with only a second image shows the
        // row with the first image view left unfilled.
        if( !Staticdata.System_Audit_Array.get( position ).getSystem_image2().equals( "" ) )
        {
            ll_img.setVisibility( View.VISIBLE );
            Picasso.with(this).load( Staticdata.System_Audit_Array.get( position ).getSystem_image2() ).into(iv_investigation_img_2);
        }
    }

    /**
     * Looks up each view by id and casts it; a layout whose id has a different view type throws
     * ClassCastException.
     */
    private void initialization()
    {
        // Font_TextView
        txt_gate = (Font_TextView) findViewById( R.id.txt_gate );
        txt_incident_detail = (Font_TextView) findViewById( R.id.txt_incident_detail );

        txt_other_input = (Font_TextView) findViewById( R.id.txt_other_input );

        //ImageView
        iv_investigation_img_1 = (ImageView)findViewById( R.id.iv_investigation_img_1 );
        iv_investigation_img_2 = (ImageView)findViewById( R.id.iv_investigation_img_2 );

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
        txt_ans_9 = (Font_TextView) findViewById( R.id.txt_ans_9 );
        txt_ans_10 = (Font_TextView) findViewById( R.id.txt_ans_10 );
        txt_ans_11 = (Font_TextView) findViewById( R.id.txt_ans_11 );
        txt_ans_12 = (Font_TextView) findViewById( R.id.txt_ans_12 );
        txt_ans_13 = (Font_TextView) findViewById( R.id.txt_ans_13 );
        txt_ans_14 = (Font_TextView) findViewById( R.id.txt_ans_14 );
        txt_ans_15 = (Font_TextView) findViewById( R.id.txt_ans_15 );
        txt_ans_16 = (Font_TextView) findViewById( R.id.txt_ans_16 );

        //Font_TextView REMARK
        txt_remark_1 = (Font_TextView) findViewById( R.id.txt_remark_1 );
        txt_remark_2 = (Font_TextView) findViewById( R.id.txt_remark_2 );
        txt_remark_3 = (Font_TextView) findViewById( R.id.txt_remark_3 );
        txt_remark_4 = (Font_TextView) findViewById( R.id.txt_remark_4 );
        txt_remark_5 = (Font_TextView) findViewById( R.id.txt_remark_5 );
        txt_remark_6= (Font_TextView) findViewById( R.id.txt_remark_6 );
        txt_remark_7 = (Font_TextView) findViewById( R.id.txt_remark_7 );
        txt_remark_8= (Font_TextView) findViewById( R.id.txt_remark_8 );
        txt_remark_9= (Font_TextView) findViewById( R.id.txt_remark_9 );
        txt_remark_10 = (Font_TextView) findViewById( R.id.txt_remark_10 );
        txt_remark_11 = (Font_TextView) findViewById( R.id.txt_remark_11 );
        txt_remark_12 = (Font_TextView) findViewById( R.id.txt_remark_12 );
        txt_remark_13 = (Font_TextView) findViewById( R.id.txt_remark_13 );
        txt_remark_14 = (Font_TextView) findViewById( R.id.txt_remark_14 );
        txt_remark_15 = (Font_TextView) findViewById( R.id.txt_remark_15 );
        txt_remark_16 = (Font_TextView) findViewById( R.id.txt_remark_16 );
    }
}
