/*
 * Abstract binding for the my_device_group_item layout. Its static inflate and bind helpers create
 * a binding for that layout or attach one to an existing view. The row's item is kept in the
 * bindable mItem field, which a subclass's setItem has to fill.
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

public abstract class MyDeviceGroupItemBinding extends ViewDataBinding {
    @NonNull
    public static MyDeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyDeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyDeviceGroupItemBinding>inflateInternal(inflater, R.layout.my_device_group_item, root, attachToRoot, component);
    }
    @NonNull
    public static MyDeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyDeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<MyDeviceGroupItemBinding>inflateInternal(inflater, R.layout.my_device_group_item, null, false, component);
    }
    public static MyDeviceGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDeviceGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from my_device_group_item.
        return (MyDeviceGroupItemBinding)bind(component, view, R.layout.my_device_group_item);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected MyDeviceGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.hm.fcapp.ui.model.DeviceGroupItem Item);

    @Nullable
    public com.hm.fcapp.ui.model.DeviceGroupItem getItem() {
        // Returns whatever setItem last stored; it is null before the first call or after null is
        // set.
        return mItem;
    }

    @Bindable
    protected com.hm.fcapp.ui.model.DeviceGroupItem mItem;
}
