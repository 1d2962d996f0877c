// Stand-in for the Kongzue DialogV3 library (com.kongzue.dialog), which is not served here.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

/** Menu dialog listing the adapter's rows; a tap reports the row's text and index and closes it. */
public class BottomMenu extends BaseDialog {

    private BottomMenu(Context context) {
        super(context);
    }

    public static BottomMenu show(Context context, ArrayAdapter<?> adapter, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(context);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            menu.alertDialog.dismiss();
            if (listener != null) {
                listener.onClick(String.valueOf(adapter.getItem(position)), position);
            }
        });
        menu.showDialog(listView, null, "取消", null);
        return menu;
    }

    @Override
    protected boolean onButton(int which, View v) {
        return false;
    }
}
