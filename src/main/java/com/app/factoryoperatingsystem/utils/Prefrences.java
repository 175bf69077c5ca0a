/*
 * Persists the signed-in user's profile strings and a push token in one private SharedPreferences
 * file, one key per value. Each store method opens a fresh editor, writes a single key and commits
 * synchronously, so the value is on disk when the method returns. Each getter reads its key back
 * and yields "" when nothing was stored. The key constants are public, so other code can address
 * the same entries.
 */
package com.app.factoryoperatingsystem.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefrences {


    SharedPreferences pref;
    Context context;
    SharedPreferences.Editor editor;

    /**
     * Zero is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "USEAT";

    public final static String uid = "User_id";
    public final static String F_name = "F_Name";
    public final static String E_Mail = "E-Mail";
    public final static String EMP_ID = "Emp-Id";
    public final static String User_Role = "User_Role";

    public static final String Gcm_device_token = "GCM_device_token";

    public Prefrences(Context contx) {
        context = contx;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    }

    public void store_user_id(String user_id) {

        // The editor field is replaced on every store call and carries no state between calls.
        editor = pref.edit();
        editor.putString(uid, user_id);
        // commit blocks the calling thread until the write finishes and returns whether it
        // succeeded; that result is discarded here.
        editor.commit();

    }


    public String get_user_id() {
        String userid = pref.getString(uid, "");
        return userid;
    }


    public void store_name(String Name) {

        editor = pref.edit();
        editor.putString(F_name, Name);
        editor.commit();
    }

    public String get_Name() {
        String name = pref.getString(F_name, "");
        return name;
    }

    public void store_E_Mail(String L_Name) {
        editor = pref.edit();
        editor.putString(E_Mail, L_Name);
        editor.commit();
    }


    public String get_E_Mail() {
        String lname = pref.getString(E_Mail, "");
        return lname;
    }


    public void store_Emp_id(String Emp_id) {
        editor = pref.edit();
        editor.putString(EMP_ID, Emp_id);
        editor.commit();
    }

    public String get_Emp_id() {
        String emp_id = pref.getString(EMP_ID, "");
        return emp_id;
    }


    public void store_User_Role(String user_role) {
        editor = pref.edit();
        editor.putString(User_Role, user_role);
        editor.commit();
    }

    public String get_User_Role() {
        String user_role = pref.getString(User_Role, "");
        return user_role;
    }



    public void store_gcm_devicetoken(String token) {

        editor = pref.edit();
        editor.putString(Gcm_device_token, token);
        editor.commit();
    }

    public String get_Gcmdevice_token() {
        String token = pref.getString(Gcm_device_token, "");
        return token;
    }

}
