/*
 * Builds the app-wide helpers once at process start and publishes them through static fields that
 * other code reads directly. It also loads two typefaces from bundled assets.
 */
package com.app.factoryoperatingsystem.utils;

import android.app.Application;
import android.graphics.Typeface;

public class ApplicationClass extends Application {

    public static Prefrences preference;
    public static ShowToast toast;
    public static FieldValidation validation;

    public static String Navigation_font;
    public static String Other_font;

    public static Typeface TypeFace_navigation_font, TypeFace_Other_font;


    @Override
    public void onCreate() {
        super.onCreate();

        validation = new FieldValidation();
        toast = new ShowToast(getApplicationContext());
        preference = new Prefrences(getApplicationContext());


        Navigation_font = "fonts/Avenir_35_light.ttf";
        Other_font = "fonts/Avenir_45_book.ttf";


        // Both path fields must be set before this line. A missing asset file makes
        // createFromAsset throw here, during startup.
        TypeFace_navigation_font = Typeface.createFromAsset(getAssets(), Navigation_font);
        TypeFace_Other_font = Typeface.createFromAsset(getAssets(), Other_font);

    }
}
