/*
 * Shows short toasts from a stored context, and each ShowMsg call creates and displays a new
 * Toast.
 */
package com.app.factoryoperatingsystem.utils;

import android.content.Context;
import android.widget.Toast;

public class ShowToast extends Toast {

    Context ctx;

    public ShowToast(Context context) {
        super(context);
        ctx = context;
    }

    public void ShowMsg(String msg) {
        Toast.makeText(ctx, msg, LENGTH_SHORT).show();
    }
}
