/*
 * Base binding for the maintain_list_item_by_adapter row layout. It exposes two TextViews,
 * maintainListName and maintainListType, and declares no data variables. All inflate overloads
 * funnel into ViewDataBinding.inflateInternal with this layout, and the bind overloads attach to a
 * view that is already inflated; both use the default DataBindingComponent unless one is passed.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;

public abstract class MaintainListItemByAdapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView maintainListName;
    @NonNull
    public final TextView maintainListType;

    protected MaintainListItemByAdapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView maintainListName, TextView maintainListType) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both view references are stored once here; the fields are final and marked non-null.
        this.maintainListName = maintainListName;
        this.maintainListType = maintainListType;
    }

    @NonNull
    public static MaintainListItemByAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaintainListItemByAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MaintainListItemByAdapterBinding>inflateInternal(inflater, R.layout.maintain_list_item_by_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static MaintainListItemByAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaintainListItemByAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the returned root view is detached until a
        // container adds it.
        return ViewDataBinding.<MaintainListItemByAdapterBinding>inflateInternal(inflater, R.layout.maintain_list_item_by_adapter, null, false, component);
    }

    public static MaintainListItemByAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaintainListItemByAdapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from maintain_list_item_by_adapter.
        return (MaintainListItemByAdapterBinding)bind(component, view, R.layout.maintain_list_item_by_adapter);
    }
}
