/*
 * Declares the binding for the activity_my_account_set layout. It exposes the passMsg TextView and
 * an AccountViewModel variable. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds the implementation. setViewModel is abstract, so storing the model
 * and scheduling a rebind is left to the subclass.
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
import com.hm.fcapp.ui.viewmodel.AccountViewModel;

public abstract class ActivityMyAccountSetBinding extends ViewDataBinding {
    @NonNull
    public final TextView passMsg;

    @Bindable
    protected AccountViewModel mViewModel;

    /**
     * The subclass passes in the passMsg view it has already found in the inflated layout, so this
     * field is final and never null.
     */
    protected ActivityMyAccountSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView passMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passMsg = passMsg;
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyAccountSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads only fill in the default DataBindingComponent before
        // delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAccountSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result type holds only because activity_my_account_set is bound to this class.
        return ViewDataBinding.<ActivityMyAccountSetBinding>inflateInternal(inflater, R.layout.activity_my_account_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAccountSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view is returned detached and the
        // caller must add it to a parent.
        return ViewDataBinding.<ActivityMyAccountSetBinding>inflateInternal(inflater, R.layout.activity_my_account_set, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyAccountSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAccountSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of an activity_my_account_set layout.
        return (ActivityMyAccountSetBinding)bind(bindingComponent, view, R.layout.activity_my_account_set);
    }
}
