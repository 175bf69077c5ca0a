/*
 * Holds stateless checks over form widgets and strings, and each check returns a boolean for the
 * caller to act on. Nothing is stored between calls, so one shared instance serves every screen.
 */
package com.app.factoryoperatingsystem.utils;

import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;

public class FieldValidation {


    public boolean isEditTextNull(EditText edt) {
        // True when the field holds any character, spaces included, so "   " passes.
        if (edt.getText().length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isEmailValid(EditText email) {
        return Patterns.EMAIL_ADDRESS.matcher(email.getText().toString().trim()).matches();
    }

    public boolean isPasswordConfirm(EditText pass, EditText conpass) {

        // Both sides are trimmed, so "abc " and "abc" count as equal.
        if (pass.getText().toString().trim().equals(conpass.getText().toString().trim())) {
            return true;

        } else {
            return false;
        }
    }

    public boolean checkMaxchar_pass(EditText pass) {

        // Length is counted before trimming: "abc   " has six characters and passes.
        if (pass.getText().toString().length() >= 6) {
            return true;
        }
        return false;
    }

    public boolean checkbox_validator(CheckBox check) {
        if (check.isChecked()) {
            return true;
        }
        return false;
    }

    public boolean String_validator(String gender) {
        // Null and "" fail, while a whitespace-only string such as " " passes.
        if (gender != null && !gender.isEmpty()) {
            return true;
        }
        return false;
    }


    // Returns true only when the text contains none of the listed special characters
    public boolean containsSpecialCharacter(EditText edittext) {
        String s = edittext.getText().toString();
        final String special_char = "^#/;:=%[]!&{}\ufffd?.<>~\\()";
        // Scans the listed characters one by one and stops at the first one found in the text. An
        // empty text contains none of them and passes.
        for (char c : special_char.toCharArray()) {
            if (s.indexOf(c) != -1) {
                return false;
            }
        }
        return true;
    }

    public boolean ischeck_space(EditText edittext) {

        String s = edittext.getText().toString();
        // Only the ordinary space character counts, so a tab or newline returns false.
        if (s.contains(" ")) {
            return true;
        }
        return false;

    }
}
