package com.app.factoryoperatingsystem.commen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.app.factoryoperatingsystem.utils.ApplicationClass;

/**
 * A RadioButton drawn in the app's text font, which ApplicationClass loads at start.
 */
public class Font_Radio_Button extends RadioButton {

    public Font_Radio_Button(Context context) {
        super(context);
        setTypeface(ApplicationClass.TypeFace_Other_font);
    }

    public Font_Radio_Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ApplicationClass.TypeFace_Other_font);
    }
}
