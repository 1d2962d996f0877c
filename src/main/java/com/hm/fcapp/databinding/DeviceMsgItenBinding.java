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
import com.hm.fcapp.ui.model.IndexMsgModel;

/**
 * Row binding for device_msg_iten (one message of a device) that carries one bindable
 * IndexMsgModel. The subclass implements setItem.
 */
public abstract class DeviceMsgItenBinding extends ViewDataBinding {
    @Bindable
    protected IndexMsgModel mItem;

    protected DeviceMsgItenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable IndexMsgModel item);

    @Nullable
    public IndexMsgModel getItem() {
        // The last value given to setItem, or null before the first call.
        return mItem;
    }

    @NonNull
    public static DeviceMsgItenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMsgItenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceMsgItenBinding>inflateInternal(inflater, R.layout.device_msg_iten, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceMsgItenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMsgItenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<DeviceMsgItenBinding>inflateInternal(inflater, R.layout.device_msg_iten, null, false, component);
    }

    public static DeviceMsgItenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceMsgItenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated device_msg_iten.
        return (DeviceMsgItenBinding)bind(component, view, R.layout.device_msg_iten);
    }
}
