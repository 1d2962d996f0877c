// Stand-in for the Kongzue DialogV3 library (com.kongzue.dialog), which is not served here.
package com.kongzue.dialog.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/**
 * Common base of the dialogs, built on the platform AlertDialog. A button click goes to
 * onButton; the dialog closes unless that returns true (the library's "keep open" answer).
 */
public abstract class BaseDialog {
    protected final Context context;
    protected String title;
    protected String message;
    protected AlertDialog alertDialog;

    protected BaseDialog(Context context) {
        this.context = context;
    }

    /** Builds and shows the dialog; a null button text leaves that button out. */
    protected void showDialog(View content, String ok, String cancel, String other) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (content != null) {
            builder.setView(content);
        }
        if (ok != null) {
            builder.setPositiveButton(ok, null);
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel, null);
        }
        if (other != null) {
            builder.setNeutralButton(other, null);
        }
        alertDialog = builder.create();
        alertDialog.show();
        // Replacing the buttons' click listeners stops AlertDialog's automatic dismiss.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int which : buttons) {
            Button button = alertDialog.getButton(which);
            if (button != null) {
                button.setOnClickListener(v -> {
                    if (!onButton(which, v)) {
                        alertDialog.dismiss();
                    }
                });
            }
        }
    }

    /** Runs the clicked button's listener; true keeps the dialog open. */
    protected abstract boolean onButton(int which, View v);
}
