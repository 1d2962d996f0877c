/*
 * Exposes the six value TextViews of activity_create_device and the current CreateDeviceViewModel.
 * The static inflate and bind methods go through ViewDataBinding, which builds the concrete
 * subclass for the layout id. That subclass passes the found views to the protected constructor
 * and implements setViewModel. The overloads without a component fill in DataBindingUtil's default
 * one, so callers choose only the inflater, the parent and the attach flag.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.CreateDeviceViewModel;

/**
 * Binding for activity_create_device. The six value texts are exposed by id; CreateDeviceViewModel
 * writes the chosen values into them.
 */
public abstract class ActivityCreateDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceAddress;

    @NonNull
    public final TextView deviceDeliveryTime;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView deviceOperate;

    @NonNull
    public final TextView deviceOrigin;

    @NonNull
    public final TextView deviceType;

    @Bindable
    protected CreateDeviceViewModel mViewModel;

    /**
     * The views arrive already found in the inflated tree and are kept in final fields for the
     * binding's whole life. _localFieldCount is the number of observable fields the subclass
     * tracks.
     */
    protected ActivityCreateDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deviceAddress,
            TextView deviceDeliveryTime,
            TextView deviceName,
            TextView deviceOperate,
            TextView deviceOrigin,
            TextView deviceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceAddress = deviceAddress;
        this.deviceDeliveryTime = deviceDeliveryTime;
        this.deviceName = deviceName;
        this.deviceOperate = deviceOperate;
        this.deviceOrigin = deviceOrigin;
        this.deviceType = deviceType;
    }

    /**
     * Left to the subclass, which decides which views the new value drives and when they are
     * rebound.
     */
    public abstract void setViewModel(@Nullable CreateDeviceViewModel viewModel);

    @Nullable
    public CreateDeviceViewModel getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters for the returned view.
     */
    @NonNull
    public static ActivityCreateDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateDeviceBinding>inflateInternal(inflater, R.layout.activity_create_device, root, attachToRoot, component);
    }

    /**
     * With no parent, the layout_ attributes on the layout's root element are not turned into
     * layout parameters until the root is added to a container.
     */
    @NonNull
    public static ActivityCreateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityCreateDeviceBinding>inflateInternal(inflater, R.layout.activity_create_device, null, false, component);
    }

    public static ActivityCreateDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_create_device.
        return (ActivityCreateDeviceBinding)bind(component, view, R.layout.activity_create_device);
    }
}
