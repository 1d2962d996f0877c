package com.hm.fcapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.BR;
import com.hm.fcapp.widget.BindRecyclerView;

/**
 * Shows an observable list in a BindRecyclerView, one data-binding row layout per item. The item
 * goes into the row's "item" variable. Changes of the list are passed on to the RecyclerView
 * while this adapter is attached to it.
 */
public abstract class BindAdapter<T> extends RecyclerView.Adapter<BindAdapter.BindViewHolder> {

    private final BindRecyclerView recyclerView;
    private final ObservableList<T> observableList;
    private final ObservableList.OnListChangedCallback<ObservableList<T>> listChangedCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    public BindAdapter(BindRecyclerView recyclerView, ObservableList<T> observableList) {
        this.recyclerView = recyclerView;
        this.observableList = observableList;
    }

    /**
     * The row layout; it must be a data-binding layout with an "item" variable.
     */
    public abstract int onCreateViewHolderLayoutId();

    public ObservableList<T> getObservableList() {
        return observableList;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        observableList.addOnListChangedCallback(listChangedCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        observableList.removeOnListChangedCallback(listChangedCallback);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                onCreateViewHolderLayoutId(), parent, false);
        return new BindViewHolder(binding);
    }

    /**
     * Rows whose layout has an itemOneClickListener variable get the click listener too, but no
     * row layout hands it to a view, so a click on the row itself calls the listener. The
     * listeners are read from the RecyclerView at click time, so they may be set after the
     * adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull BindViewHolder holder, int position) {
        final T item = observableList.get(position);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.itemOneClickListener, recyclerView.getOnRecyclerItemClickListener());
        binding.getRoot().setOnClickListener(v -> {
            OnRecyclerItemClickListener listener = recyclerView.getOnRecyclerItemClickListener();
            if (listener != null) {
                listener.onRecyclerItemClick(item);
            }
        });
        binding.getRoot().setOnLongClickListener(v -> {
            OnRecyclerItemLongClickListener listener = recyclerView.getOnRecyclerItemLongClickListener();
            if (listener == null) {
                return false;
            }
            listener.onRecyclerItemLongClick(item);
            return true;
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return observableList.size();
    }

    public static class BindViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
