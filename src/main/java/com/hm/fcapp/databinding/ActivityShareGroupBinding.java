/*
 * Declares the typed base binding for the share-group list layout: it keeps the recycler and
 * swipe-refresh views handed in by the concrete binding, plus the view model that setViewModel
 * stores. All inflate overloads pass R.layout.activity_share_group to
 * ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. Where no component
 * is given, DataBindingUtil.getDefaultComponent() fills it in.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.ShareGroupViewModel;

/**
 * Binding for activity_share_group, the share-group list. It exposes the recycler and the refresh
 * layout that ShareGroupViewModel drives.
 */
public abstract class ActivityShareGroupBinding extends ViewDataBinding {
    /**
     * Assigned once from the constructor argument; the concrete class decides which mapped view it
     * passes.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Written by the concrete setViewModel and returned by getViewModel; Bindable so a property
     * change can be raised for it.
     */
    @Bindable
    protected ShareGroupViewModel mViewModel;

    /**
     * Parameter order matters: callers must pass the recycler before the refresh layout or the
     * casts in the concrete class put views in the wrong fields.
     */
    protected ActivityShareGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    /**
     * An implementation is expected to record the value and request a rebind instead of touching
     * views directly.
     */
    public abstract void setViewModel(@Nullable ShareGroupViewModel viewModel);

    @Nullable
    public ShareGroupViewModel getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout params and the caller attaches
        // the view.
        return ViewDataBinding.<ActivityShareGroupBinding>inflateInternal(inflater, R.layout.activity_share_group, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityShareGroupBinding>inflateInternal(inflater, R.layout.activity_share_group, null, false, component);
    }

    public static ActivityShareGroupBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_share_group.
        return (ActivityShareGroupBinding)bind(component, view, R.layout.activity_share_group);
    }
}
