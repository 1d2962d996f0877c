// Stand-in for the Kongzue DialogV3 library (com.kongzue.dialog), which is not served here.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/** Message dialog with ok, cancel and other buttons; build() then setters then show(). */
public class MessageDialog extends BaseDialog {
    private String okText;
    private String cancelText;
    private String otherText;
    private OnDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;
    private OnDialogButtonClickListener otherListener;

    private MessageDialog(Context context) {
        super(context);
    }

    public static MessageDialog build(Context context) {
        return new MessageDialog(context);
    }

    public static MessageDialog show(Context context, String title, String message, String okButton, String cancelButton) {
        MessageDialog dialog = build(context).setTitle(title).setMessage(message)
                .setOkButton(okButton, null).setCancelButton(cancelButton, null);
        return dialog.show();
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(String text, OnDialogButtonClickListener listener) {
        okText = text;
        okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(String text, OnDialogButtonClickListener listener) {
        cancelText = text;
        cancelListener = listener;
        return this;
    }

    public MessageDialog setOtherButton(String text, OnDialogButtonClickListener listener) {
        otherText = text;
        otherListener = listener;
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    /** Accepted for the caller's sake; the platform dialog lays its buttons out itself. */
    public MessageDialog setButtonOrientation(int orientation) {
        return this;
    }

    public MessageDialog show() {
        showDialog(null, okText, cancelText, otherText);
        return this;
    }

    @Override
    protected boolean onButton(int which, View v) {
        OnDialogButtonClickListener listener = which == DialogInterface.BUTTON_POSITIVE ? okListener
                : which == DialogInterface.BUTTON_NEGATIVE ? cancelListener : otherListener;
        return listener != null && listener.onClick(this, v);
    }
}
