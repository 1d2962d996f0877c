/*
 * Base binding for the maintain_list_item2 row layout; it exposes four of the layout's views as
 * public final fields and declares no data variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.maintain_list_item2, and both bind overloads cast
 * the binding found for an existing view. Callers thus get typed access to changeMaintainState,
 * deviceName, deviceType and gameOverState without looking each one up.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;

public abstract class MaintainListItem2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeMaintainState;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceType;
    @NonNull
    public final LinearLayout gameOverState;

    protected MaintainListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout changeMaintainState, TextView deviceName, TextView deviceType,
            LinearLayout gameOverState) {
        super(_bindingComponent, _root, _localFieldCount);
        // The four view references are set only here and, being final, never change afterwards.
        this.changeMaintainState = changeMaintainState;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.gameOverState = gameOverState;
    }

    @NonNull
    public static MaintainListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent. root and attachToRoot follow LayoutInflater's
        // rules, so with attachToRoot false the root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaintainListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MaintainListItem2Binding>inflateInternal(inflater, R.layout.maintain_list_item2, root, attachToRoot, component);
    }

    @NonNull
    public static MaintainListItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the row has no parent layout params until
        // it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaintainListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MaintainListItem2Binding>inflateInternal(inflater, R.layout.maintain_list_item2, null, false, component);
    }

    public static MaintainListItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaintainListItem2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from maintain_list_item2.
        return (MaintainListItem2Binding)bind(component, view, R.layout.maintain_list_item2);
    }
}
