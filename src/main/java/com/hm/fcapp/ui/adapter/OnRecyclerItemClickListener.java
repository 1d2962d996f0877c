/*
 * Callback receiving a clicked list item as an untyped Object.
 */
package com.hm.fcapp.ui.adapter;

public interface OnRecyclerItemClickListener {
    void onRecyclerItemClick(Object item);
}
