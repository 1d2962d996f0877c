/*
 * Forwards clicks from the adapter package's item-click callback to one shared Listener, tagging
 * each with the fixed source id given at construction so the receiver can tell sources apart.
 */
package com.hm.fcapp.generated.callback;

public final class OnRecyclerItemClickListener implements com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnRecyclerItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRecyclerItemClick(Object item) {
        // The item passes through untouched, with no null check or cast, so the receiver gets
        // exactly what the adapter reported.
        mListener._internalCallbackOnRecyclerItemClick(mSourceId, item);
    }

    public interface Listener {
        void _internalCallbackOnRecyclerItemClick(int sourceId , Object item);
    }
}
