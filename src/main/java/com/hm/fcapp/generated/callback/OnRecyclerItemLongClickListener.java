/*
 * Forwards long clicks from the adapter package's long-click callback to one shared Listener,
 * adding the source id fixed at construction so a single receiver can tell which binding fired.
 */
package com.hm.fcapp.generated.callback;

public final class OnRecyclerItemLongClickListener implements com.hm.fcapp.ui.adapter.OnRecyclerItemLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnRecyclerItemLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRecyclerItemLongClick(Object item) {
        // The item is passed on as is, with no null check or cast.
        mListener._internalCallbackOnRecyclerItemLongClick(mSourceId, item);
    }

    public interface Listener {
        void _internalCallbackOnRecyclerItemLongClick(int sourceId , Object item);
    }
}
