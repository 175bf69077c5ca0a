package com.app.factoryoperatingsystem.commen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.factoryoperatingsystem.utils.ApplicationClass;

/**
 * A EditText drawn in the app's text font, which ApplicationClass loads at start.
 */
public class Font_EditText extends EditText {

    public Font_EditText(Context context) {
        super(context);
        setTypeface(ApplicationClass.TypeFace_Other_font);
    }

    public Font_EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ApplicationClass.TypeFace_Other_font);
    }
}
