/*
 * Callback receiving a long-clicked list item as an untyped Object.
 */
package com.hm.fcapp.ui.adapter;

public interface OnRecyclerItemLongClickListener {
    void onRecyclerItemLongClick(Object item);
}
