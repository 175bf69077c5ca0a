package com.app.factoryoperatingsystem.commen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.factoryoperatingsystem.utils.ApplicationClass;

/**
 * A TextView drawn in the app's text font, which ApplicationClass loads at start.
 */
public class Font_TextView extends TextView {

    public Font_TextView(Context context) {
        super(context);
        setTypeface(ApplicationClass.TypeFace_Other_font);
    }

    public Font_TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ApplicationClass.TypeFace_Other_font);
    }
}
