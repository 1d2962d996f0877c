/*
 * Declares the typed binding for the device-code input layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_input_code, and every bind overload casts
 * what ViewDataBinding.bind builds for that layout. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The view model lives in mViewModel, which
 * ActivityInputCodeBindingImpl.setViewModel writes before it flags a rebind.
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
import com.hm.fcapp.ui.viewmodel.InputDeviceCodeViewModel;

/**
 * Binding for activity_input_code. The code input is two-way bound to the view model's deviceCode.
 */
public abstract class ActivityInputCodeBinding extends ViewDataBinding {
    @Bindable
    protected InputDeviceCodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses;
     * ActivityInputCodeBindingImpl passes 1, for deviceCode.
     */
    protected ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ActivityInputCodeBindingImpl stores the value, sets dirty bit 0x2 and requests a rebind, so
     * the views change on the next binding pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable InputDeviceCodeViewModel viewModel);

    @Nullable
    public InputDeviceCodeViewModel getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout params for the inflated
        // view; with true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, null, false, component);
    }

    public static ActivityInputCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_input_code.
        return (ActivityInputCodeBinding)bind(component, view, R.layout.activity_input_code);
    }
}
