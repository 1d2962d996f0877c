// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served here.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the three chosen positions when the options picker is confirmed. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
