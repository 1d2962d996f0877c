/*
 * Base binding for the maintain_list_item row layout, carrying one DeviceModel variable named
 * item. Subclasses implement setItem, and getItem just returns the stored field. The static
 * inflate and bind overloads create a binding for R.layout.maintain_list_item or attach one to an
 * existing view; the overloads without a component pass the default one to those that take it.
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

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceModel;

public abstract class MaintainListItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected DeviceModel mItem;

    protected MaintainListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable DeviceModel Item);
    @Nullable
    public DeviceModel getItem() {
        // Returns the last item stored, which may be null.
        return mItem;
    }

    @NonNull
    public static MaintainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaintainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MaintainListItemBinding>inflateInternal(inflater, R.layout.maintain_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MaintainListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaintainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MaintainListItemBinding>inflateInternal(inflater, R.layout.maintain_list_item, null, false, component);
    }

    public static MaintainListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaintainListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(component, view, layoutId) returns a ViewDataBinding, and this cast narrows it to
        // this class.
        return (MaintainListItemBinding)bind(component, view, R.layout.maintain_list_item);
    }
}
