/*
 * Declares the typed binding for activity_add_maintain: four view fields, the bindable view-model
 * slot, and static factories that inflate or bind that layout. The fields are final and set once
 * in the constructor, which ActivityAddMaintainBindingImpl calls with views it mapped from the
 * layout. setViewModel stays abstract so that subclass can also mark bindings dirty and request a
 * rebind. Every inflate overload ends in inflateInternal with this layout id, and the bind
 * overloads in the base bind lookup.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.AddMaintainViewModel;

/**
 * Binding for activity_add_maintain: the maintenance form. The three inputs and the date text are
 * exposed by id because AddMaintainViewModel reads and fills them itself.
 */
public abstract class ActivityAddMaintainBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor, in parameter order, not in slot order.
     */
    @NonNull
    public final EditText maintainCompany;

    @NonNull
    public final TextView maintainTime;

    @NonNull
    public final EditText maintainUserName;

    @NonNull
    public final EditText maintainUserPhone;

    @Bindable
    protected AddMaintainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     * ActivityAddMaintainBindingImpl passes 0.
     */
    protected ActivityAddMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText maintainCompany,
            TextView maintainTime,
            EditText maintainUserName,
            EditText maintainUserPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maintainCompany = maintainCompany;
        this.maintainTime = maintainTime;
        this.maintainUserName = maintainUserName;
        this.maintainUserPhone = maintainUserPhone;
    }

    /**
     * The implementation stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AddMaintainViewModel viewModel);

    @Nullable
    public AddMaintainViewModel getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated root is added to
     * root.
     */
    @NonNull
    public static ActivityAddMaintainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddMaintainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddMaintainBinding>inflateInternal(inflater, R.layout.activity_add_maintain, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, through the component overload below.
     */
    @NonNull
    public static ActivityAddMaintainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddMaintainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityAddMaintainBinding>inflateInternal(inflater, R.layout.activity_add_maintain, null, false, component);
    }

    /**
     * Binds an already inflated view tree instead of inflating a new one.
     */
    public static ActivityAddMaintainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddMaintainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_add_maintain.
        return (ActivityAddMaintainBinding)bind(component, view, R.layout.activity_add_maintain);
    }
}
