// Stand-in for the Kongzue DialogV3 library (com.kongzue.dialog), which is not served here.
package com.kongzue.dialog.interfaces;

/** Called with the chosen menu item's text and position. */
public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
