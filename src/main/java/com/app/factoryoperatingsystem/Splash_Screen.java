/*
 * Shows a full-screen splash with the logo sliding in, then, after a fixed delay, routes by the
 * stored employee id. An empty id goes to the login screen and any other value goes to the home
 * screen. The delayed post is scheduled in onCreate before the views are bound, because the
 * routing depends only on preferences.
 */
package com.app.factoryoperatingsystem;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.app.factoryoperatingsystem.utils.ApplicationClass;

public class Splash_Screen extends AppCompatActivity implements View.OnClickListener {
    LinearLayout linear_logo;
    Animation anim, anim_bottom;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);
        // The fullscreen flag hides the status bar, and the action bar is hidden separately below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        set_splshscreen();
        getSupportActionBar().hide();
        initialization();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim_bottom = AnimationUtils.loadAnimation(this, R.anim.translate_bottom);
        set_animation();
    }

    private void initialization() {
        linear_logo = (LinearLayout) findViewById(R.id.linear_logo);
    }

    @Override
    public void onClick(View view) {
    }

    public void set_animation() {
        linear_logo.startAnimation(anim);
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
     * The Handler is created on the main thread, so the routing runs on the UI thread 3000 ms
     * after onCreate.
     */
    public void set_splshscreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // A length of 0 means no employee id is stored, which is the state after a first
                // install or after Home_Activity's logout clears the value. Any non-empty id goes
                // straight to the home screen.
                int user_id_length = ApplicationClass.preference.get_Emp_id().length();
                Log.e("Emp_id", ApplicationClass.preference.get_Emp_id());
                if (user_id_length == 0) {

                    startActivity(new Intent(getApplicationContext(), Login_Activity.class));
                    finish();
                    finish();
                } else {

                    Intent home_intent = new Intent(Splash_Screen.this, Home_Activity.class);
                    startActivity(home_intent);
                    finish();

                }

            }
        }, 3000);
    }
}
