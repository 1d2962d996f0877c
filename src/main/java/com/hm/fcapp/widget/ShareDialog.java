/*
 * Builds a bottom sheet dialog entirely in code: a white vertical panel holds a centred title, a
 * grey centred message and a button that dismisses the dialog. The window is pinned to the bottom
 * of the screen at full width, and a touch outside the panel also closes it.
 */
package com.hm.fcapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "share with friends" sheet of the settings screen: a title, a line of text and a close
 * button at the bottom of the screen. Its views are built in code.
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        // One padding value, converted once from 16 dp, serves both for the panel's four sides and
        // for the gap above and below the message.
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("分享给好友");
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView content = new TextView(context);
        content.setText("邀请好友下载本应用，一起守护消防安全");
        content.setTextColor(Color.parseColor("#666666"));
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, padding, 0, padding);
        root.addView(content);

        Button closeButton = new Button(context);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(v -> dismiss());
        root.addView(closeButton);

        setContentView(root);
        // Besides the close button, a touch outside the panel also cancels the dialog.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Dialog.getWindow can return null; the guard then skips placing and sizing the sheet.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width with wrapped height makes the sheet span the screen and grow only as tall
            // as its three views.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Multiplies by the display density and casts, which truncates rather than rounds: 16 at
     * density 1.33 gives 21.28, so 21.
     */
    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }
}
