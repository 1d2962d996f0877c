/*
 * Data binding adapters that apply integer values for android:textColor, android:visibility and
 * android:text to a TextView.
 */
package com.hm.fcapp.ui.adapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewAttrAdapter {
    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(TextView textView, int visibility) {
        textView.setVisibility(visibility);
    }

    /**
     * Converts the number to a String first, because TextView.setText(int) would treat it as a
     * string resource id.
     */
    @BindingAdapter("android:text")
    public static void setIntText(TextView textView, int number) {
        textView.setText(String.valueOf(number));
    }
}
