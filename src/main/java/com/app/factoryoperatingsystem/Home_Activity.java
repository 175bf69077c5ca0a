/*
 * Presents the home menu after login: five tiles, four of which open a section's list screen and
 * close this one, and one that logs the user out. onCreate builds a custom action-bar title, binds
 * the tiles through initialazation, greets the stored user by name, and plays a bounce animation
 * only while the shared Staticdata.anim_flag is false. Logout posts the user id and push token to
 * the server. On a success status it wipes the stored profile, drops the Firebase instance id on a
 * background thread and returns to the login screen. Confirming exit through the back dialog
 * resets the animation flag for the next launch.
 */
package com.app.factoryoperatingsystem;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.factoryoperatingsystem.area_audit.Area_Audit_All_Data_Activity;
import com.app.factoryoperatingsystem.commen.Responce_listner;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.permit_to_work.Permit_To_Work_All_Data_Activity;
import com.app.factoryoperatingsystem.planned_inspection.Planned_inspection_All_Data_Activity;
import com.app.factoryoperatingsystem.system_audit.System_Audit_All_Data_Activity;
import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.app.factoryoperatingsystem.utils.Config;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Home_Activity extends AppCompatActivity implements View.OnClickListener {
 /**
  * Bound in initialazation; all five share this activity as their click listener and are told
  * apart by view id in onClick.
  */
 RelativeLayout rl_Planned_Inspection, rl_permit_to_work, rl_system_audit, rl_area_audit, rl_logout;

    /**
     * One bounce animation instance, started on all five tiles by set_animation.
     */
    Animation anim;
    TextView txt_action_bar_title;
    TextView txt_full_name;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        // The title view belongs to the action_bar_text layout, so it can only be found after
        // setCustomView has inflated it.
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.appname));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        anim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // Must run before the greeting and set_animation, which both use the views it binds.
        initialazation();

        txt_full_name.setText("Welcome, "+ApplicationClass.preference.get_Name());

        // The flag is static, so it outlives this activity: once it is set after the first bounce,
        // any later Home_Activity in the same process skips the animation until the exit dialog
        // clears it.
        if (!Staticdata.anim_flag) {

            set_animation();
           Staticdata.anim_flag = true;
        }
    }

    /**
     * Needs setContentView to have run first, since every lookup here searches the inflated home
     * layout.
     */
    private void initialazation() {
        rl_Planned_Inspection = (RelativeLayout) findViewById(R.id.rl_Planned_Inspection);
        rl_permit_to_work = (RelativeLayout) findViewById(R.id.rl_permit_to_work);
        rl_system_audit = (RelativeLayout) findViewById(R.id.rl_system_audit);
        rl_area_audit = (RelativeLayout) findViewById(R.id.rl_area_audit);
        rl_logout= (RelativeLayout) findViewById(R.id.rl_logout);
        txt_full_name= (TextView) findViewById(R.id.txt_full_name);


        rl_system_audit.setOnClickListener(this);
        rl_area_audit.setOnClickListener(this);
        rl_permit_to_work.setOnClickListener(this);
        rl_Planned_Inspection.setOnClickListener(this);
        rl_logout.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_area_audit:
                startActivity(new Intent(getApplicationContext(), Area_Audit_All_Data_Activity.class));
                // Finishing here keeps the home screen off the back stack beneath the section
                // screen.
                finish();
                break;
            case R.id.rl_system_audit:
                startActivity(new Intent(getApplicationContext(), System_Audit_All_Data_Activity.class));
                finish();
                break;
            case R.id.rl_permit_to_work:
                startActivity(new Intent(getApplicationContext(), Permit_To_Work_All_Data_Activity.class));
                finish();
                break;
            case R.id.rl_Planned_Inspection:
                startActivity(new Intent(getApplicationContext(), Planned_inspection_All_Data_Activity.class));
                finish();
                break;
            case R.id.rl_logout:
                // Logout leaves this screen open until the server answers; all navigation happens
                // in the response callback.
                LogOut_api();
                break;
        }
    }
    /**
     * Sends the user id, a fixed device type and the stored push token to the logout endpoint; a
     * progress dialog is shown just before the request and cancelled when a response arrives.
     */
    public void LogOut_api(){
        final HashMap<String, String> logouthas = new HashMap<>();
        logouthas.put("user_id",ApplicationClass.preference.get_user_id());
        logouthas.put("device_type","android");
        logouthas.put("device_token", ApplicationClass.preference.get_Gcmdevice_token());
        Staticdata.isProgressShow(Home_Activity.this, getResources().getString(R.string.please_wait));
        Staticdata.Postparam(Home_Activity.this, logouthas, Config.Lou_Out, new Responce_listner() {
            @Override
            public Void OnGetResponce(String Responce) {
                Staticdata.isProgressCancle();
                Log.e("login", Responce.toString());
                try {
                    JSONObject jsonObject = new JSONObject(Responce);
                    // Only a status of "success", in any letter case, logs the user out locally;
                    // any other status shows the server's message and keeps the session. A missing
                    // status key throws JSONException, caught below, so nothing is cleared.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                        // Clearing the employee id matters beyond this screen: Splash_Screen
                        // routes to the login screen whenever that stored value is empty.
                        ApplicationClass.preference.store_User_Role("");
                        ApplicationClass.preference.store_Emp_id("");
                        ApplicationClass.preference.store_name("");
                        ApplicationClass.preference.store_E_Mail("");
                        ApplicationClass.preference.store_gcm_devicetoken("");
                        // Token deletion runs on its own thread, so it may still be in progress
                        // when the login screen opens.
                        delete_token();
                        startActivity(new Intent(getApplicationContext(),Login_Activity.class));
                        finish();
                    } else
                    {
                        ApplicationClass.toast.ShowMsg(jsonObject.getString("message"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }
            @Override
            public Void OnErrorResponce(String Error) {
                // A transport error only shows its text; stored profile data stays as it was.
                ApplicationClass.toast.ShowMsg(Error);
                return null;
            }
        });
    }

    /**
     * deleteInstanceId is a blocking network call that Firebase does not allow on the main thread,
     * so both calls run on a new thread. The getToken call that follows prompts Firebase to create
     * a fresh id and token, and its return value is ignored.
     */
    public void delete_token() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                    FirebaseInstanceId.getInstance().getToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The listener attached here does nothing at any stage; the tiles simply play the bounce once.
     */
    public void set_animation() {
        rl_Planned_Inspection.startAnimation(anim);
        rl_permit_to_work.startAnimation(anim);
        rl_system_audit.startAnimation(anim);
        rl_area_audit.startAnimation(anim);
        rl_logout.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }
            public void onAnimationRepeat(Animation animation) {
            }
            public void onAnimationEnd(Animation animation) {

            }
        });
    }

    /**
     * Replaces the default back action with a confirmation dialog that cannot be dismissed by
     * tapping outside it.
     */
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Home_Activity.this);
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        // Resetting the static flag makes the next Home_Activity bounce its tiles
                        // again.
                        Staticdata.anim_flag = false;
                        Home_Activity.this.finish();

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }
}
