// Stand-in for the Kongzue DialogV3 library (com.kongzue.dialog), which is not served here.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/** Dialog with a title, message and one text field; shown by show(), listeners may be set after. */
public class InputDialog extends BaseDialog {
    private final EditText editText;
    private OnInputDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;

    private InputDialog(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setSingleLine();
    }

    public static InputDialog show(Context context, String title, String message, String okButton, String cancelButton) {
        InputDialog dialog = new InputDialog(context);
        dialog.title = title;
        dialog.message = message;
        dialog.showDialog(dialog.editText, okButton, cancelButton, null);
        return dialog;
    }

    public InputDialog setInputText(String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
        return this;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    public InputDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        cancelListener = listener;
        return this;
    }

    @Override
    protected boolean onButton(int which, View v) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            return okListener != null && okListener.onClick(this, v, editText.getText().toString());
        }
        return cancelListener != null && cancelListener.onClick(this, v);
    }
}
