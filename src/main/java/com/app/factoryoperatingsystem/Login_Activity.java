/*
 * Collects an email and password, posts them with the stored push token to the login endpoint, and
 * on a success status saves the returned profile to preferences and opens the home screen.
 * onCreate builds the custom title, binds the views, creates one broadcast receiver for Firebase
 * registration and push events, and starts the entrance animations. onResume registers that
 * receiver for two local actions and clears shown notifications, and onPause unregisters it. The
 * request parameters live in the Login_Has field, which onClick fills and Login_api sends.
 */
package com.app.factoryoperatingsystem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.factoryoperatingsystem.commen.Responce_listner;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.firebase.util.NotificationUtils;
import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.app.factoryoperatingsystem.utils.Config;
import com.google.firebase.messaging.FirebaseMessaging;

import info.hoang8f.widget.FButton;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Login_Activity extends AppCompatActivity implements View.OnClickListener {
    FButton btn_login;

    EditText edt_password, edt_username;
    ImageView iv_logo;
    TextView txt_1;
    Animation anim, anim_bottom;
    TextInputLayout txt_pass, txt_emp;
    /**
     * Shared between onClick, which fills it, and Login_api, which sends it. It persists across
     * attempts, so each put overwrites the previous value for that key.
     */
    final HashMap<String, String> Login_Has = new HashMap<>();
    TextView txt_action_bar_title;
    // Broadcast receiver to receive the FCM notification
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private static final String TAG = Login_Activity.class.getSimpleName();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.action_bar_text);
        txt_action_bar_title = (TextView) findViewById(R.id.txt_action_bar_title);
        txt_action_bar_title.setTextColor(getResources().getColor(R.color.white));
        txt_action_bar_title.setText(getResources().getString(R.string.appname));
        txt_action_bar_title.setTypeface(ApplicationClass.TypeFace_navigation_font);

        initialization();
        // A single receiver serves both actions and tells them apart with getAction. It only
        // receives events while registered, between onResume and onPause.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // now subscribe to `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global");

                    // Only logs the stored token; it neither fetches nor saves one.
                    displayFirebaseRegId();

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    String message = intent.getStringExtra("message");

                    Toast.makeText(getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();

                    Log.e(TAG, "Firebase message: " + message);
                }
            }
        };

        // Logs whatever token is stored at startup, which may still be empty.
        displayFirebaseRegId();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);

        anim_bottom = AnimationUtils.loadAnimation(this, R.anim.translate_bottom);
        // Both animations must be loaded before this call, because set_animation starts them
        // immediately.
        set_animation();
    }

    /**
     * Only the login button gets a click listener; its font and colour are set here rather than in
     * the layout.
     */
    private void initialization() {
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        btn_login = (FButton) findViewById(R.id.btn_login);
        btn_login.setTypeface(ApplicationClass.TypeFace_Other_font);
        btn_login.setButtonColor(getResources().getColor(R.color.button_color));

        txt_pass = (TextInputLayout) findViewById(R.id.txt_pass);
        txt_emp = (TextInputLayout) findViewById(R.id.txt_emp);

        txt_1 = (TextView) findViewById(R.id.txt_1);
        edt_password = (EditText) findViewById(R.id.edt_password);
        edt_username = (EditText) findViewById(R.id.edt_username);

        btn_login.setOnClickListener(this);
    }

    private void displayFirebaseRegId() {
        final String regId = ApplicationClass.preference.get_Gcmdevice_token();
        Log.e(TAG, "Firebase reg id: " + regId);

        // TextUtils.isEmpty treats both null and "" as empty, so either case logs the not-received
        // message.
        if (!TextUtils.isEmpty(regId))
            Log.e(TAG, "Firebase Reg Id: " + regId);
        else
            Log.e(TAG, "Firebase Reg Id is not received yet!");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // register registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    @Override
    protected void onPause() {
        // unregisterReceiver removes the receiver from both filters at once, so this one call
        // balances the two registrations made in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                Log.v(TAG, "Firebase Login Token : " + ApplicationClass.preference.get_Gcmdevice_token());


                // The checks run in order, email first and then password, so at most one error
                // appears per tap. Input made only of spaces passes these checks and is sent
                // trimmed, as an empty string.
                if (edt_username.getText().toString().isEmpty()) {
                    edt_username.setError("Email is compulsory");
                } else if (edt_password.getText().toString().isEmpty()) {
                    edt_password.setError("Password is compulsory");
                } else {

                    Login_Has.put("email", edt_username.getText().toString().trim());
                    Login_Has.put("password", edt_password.getText().toString().trim());
                    // The device token and device type are put only when a push token is stored;
                    // with an empty token, neither key is set on this attempt.
                    if (!ApplicationClass.preference.get_Gcmdevice_token().equals("")) {
                        Login_Has.put("device_token", ApplicationClass.preference.get_Gcmdevice_token());
                        Login_Has.put("device_type", "android");
                    }
                    Login_api();
                }
                break;
        }
    }

    /**
     * The logo and text slide in with anim, while the button and both input layouts slide with
     * anim_bottom; the listener on anim does nothing.
     */
    public void set_animation() {
        iv_logo.startAnimation(anim);
        txt_1.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {


            }
        });

        btn_login.startAnimation(anim_bottom);
        txt_pass.startAnimation(anim_bottom);
        txt_emp.startAnimation(anim_bottom);
    }

    public void Login_api() {
        Log.e("Login_Api", "Login");
        Staticdata.isProgressShow(Login_Activity.this, getResources().getString(R.string.please_wait));
        // The progress dialog shown above is dismissed in OnGetResponce, or by Postparam on failure.
        Staticdata.Postparam(Login_Activity.this, Login_Has, Config.Login, new Responce_listner() {
            @Override
            public Void OnGetResponce(String Responce) {
                Staticdata.isProgressCancle();
                Log.e("login", Responce.toString());
                try {
                    JSONObject jsonObject = new JSONObject(Responce);
                    // On success the profile is the first object of the "Root" array. For example,
                    // a reply of {"status":"success","Root":[{...}]} stores name, email,
                    // employee_id, user_role and user_id in that order, then opens the home screen
                    // and finishes this one. If a key is missing, JSONException stops the
                    // remaining stores, keeps the ones already saved and leaves this screen open.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                        JSONObject jsonObj_record = jsonObject.getJSONArray("Root").getJSONObject(0);
                        ApplicationClass.preference.store_name(jsonObj_record.getString("name"));
                        ApplicationClass.preference.store_E_Mail(jsonObj_record.getString("email"));
                        // This stored employee id is what Splash_Screen checks on the next launch
                        // to decide whether to skip login.
                        ApplicationClass.preference.store_Emp_id(jsonObj_record.getString("employee_id"));
                        ApplicationClass.preference.store_User_Role(jsonObj_record.getString("user_role"));
                        ApplicationClass.preference.store_user_id(jsonObj_record.getString("user_id"));
                        startActivity(new Intent(Login_Activity.this, Home_Activity.class));
                        finish();
                    } else
                    {
                        // Any non-success status shows the server's message and keeps this screen
                        // open for another try.
                        ApplicationClass.toast.ShowMsg(jsonObject.getString("message"));
                    }
                    // only the parameter names are logged, never the password
                    Log.e("Login_Has", String.valueOf(Login_Has.keySet()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("Login", Responce.toString());
                return null;
            }

            @Override
            public Void OnErrorResponce(String Error) {
                // The error text passed in is not shown; the user always sees this fixed message.
                ApplicationClass.toast.ShowMsg("Login failed, please try again");
                return null;
            }
        });
    }
}
