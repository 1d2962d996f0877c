/*
 * Static helper that attaches a generic BindAdapter to a BindRecyclerView for an ObservableList,
 * choosing a layout manager only when the view has none. It reuses an existing adapter when that
 * adapter already observes the same list and builds a new one otherwise, then installs any
 * non-null click and long-click listeners on the view.
 */
package com.hm.fcapp.ui.adapter;

import android.util.Log;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hm.fcapp.widget.BindRecyclerView;


public class RecyclerViewBinding {

    public static  <T> void setAdapter(BindRecyclerView recyclerView,
                                       final int layoutId,
                                       ObservableList<T> datas,
                                       OnRecyclerItemClickListener onRecyclerItemClickListener,
                                       OnRecyclerItemLongClickListener onRecyclerItemLongClickListener,
                                       int isVertical ) {
        // A null list returns before anything is set, leaving the view's adapter, layout manager
        // and listeners as they were.
        if(datas == null) return;
        // An existing layout manager is kept, so isVertical only counts while none is set: 0 gives
        // a vertical list, 1 a horizontal list, 2 a two-column grid, and any other value leaves
        // the view without a layout manager.
        if(recyclerView.getLayoutManager() == null ){
            Log.e("TAG","is vertical :"+isVertical);
            if(isVertical == 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
            }else if(isVertical == 1){
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
            }else if(isVertical == 2){
                GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(),2);
                recyclerView.setLayoutManager(layoutManager);
            }
        }

        // Unchecked cast: if this view's adapter is not a BindAdapter, this line throws
        // ClassCastException.
        BindAdapter<T> adapter = (BindAdapter<T>) recyclerView.getAdapter();
        // The adapter is reused only while it still holds the same list instance. A different list,
        // even one with equal contents, gets a fresh adapter that observes it.
        if(adapter == null || adapter.getObservableList() != datas) {
            // The anonymous subclass only supplies the row layout id captured from this call.
            adapter = new BindAdapter<T>(recyclerView,datas) {
                @Override
                public int onCreateViewHolderLayoutId() {
                    return layoutId;
                }
            };
        }
        recyclerView.setAdapter(adapter);
        // Listeners are set only when non-null, so passing null keeps any listener installed by an
        // earlier call.
        if (onRecyclerItemClickListener != null )recyclerView.setOnRecyclerItemClickListener(onRecyclerItemClickListener);
        if (onRecyclerItemLongClickListener != null )recyclerView.setOnRecyclerItemLongClickListener(onRecyclerItemLongClickListener);
    }
}
