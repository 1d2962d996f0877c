/*
 * Adds two listener slots to a plain RecyclerView; layout, adapter and scrolling behave as in the
 * parent. Each slot is null until set, and a new set replaces the previous listener.
 */
package com.hm.fcapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener;
import com.hm.fcapp.ui.adapter.OnRecyclerItemLongClickListener;

/**
 * A RecyclerView filled by RecyclerViewBinding. It keeps the item listeners, which BindAdapter
 * calls with the item of the clicked row.
 */
public class BindRecyclerView extends RecyclerView {

    /**
     * May be null; code reading it through the getter must check before calling it.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener;
    private OnRecyclerItemLongClickListener onRecyclerItemLongClickListener;

    public BindRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from an XML layout.
     */
    public BindRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnRecyclerItemClickListener getOnRecyclerItemClickListener() {
        return onRecyclerItemClickListener;
    }

    /**
     * Passing null clears the slot; the long-click setter works the same way.
     */
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public OnRecyclerItemLongClickListener getOnRecyclerItemLongClickListener() {
        return onRecyclerItemLongClickListener;
    }

    public void setOnRecyclerItemLongClickListener(OnRecyclerItemLongClickListener onRecyclerItemLongClickListener) {
        this.onRecyclerItemLongClickListener = onRecyclerItemLongClickListener;
    }
}
