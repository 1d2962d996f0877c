/*
 * Data binding adapters that set a view's background from a drawable resource id and its top
 * margin from an integer.
 */
package com.hm.fcapp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

public class ViewAttrAdapter {
    @BindingAdapter("android:background")
    public static void setBackGround(View view, int id) {
        // id must be a drawable resource id; the drawable is resolved through the view's own
        // context.
        view.setBackground(view.getContext().getDrawable(id));
    }

    /**
     * The cast requires the view's parent to be a LinearLayout, and the value is applied as
     * pixels.
     */
    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutParams(View view, int value) {
        //让后取原始margin的参数
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        //修改margin的某一个方向的值
        layoutParams.topMargin = value;
        // Setting the params back makes the view lay out again with the new margin.
        view.setLayoutParams(layoutParams);
    }

}
