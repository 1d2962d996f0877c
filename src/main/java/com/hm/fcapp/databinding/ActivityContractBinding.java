/*
 * Declares the typed binding for activity_contract: two view fields, the bindable view-model slot,
 * and static factories. The views are final and set only by the constructor, from views the
 * concrete subclass maps out of the layout. setViewModel is abstract, so storing a view model also
 * goes through that subclass's dirty-flag handling. All inflate overloads end in inflateInternal
 * with R.layout.activity_contract. Both bind overloads end in the base bind call for the same
 * layout, so they suit only a view tree inflated from it.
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
import com.hm.fcapp.ui.viewmodel.ContractViewModel;

/**
 * Binding for activity_contract, the emergency-contact list. It exposes the refresh layout and the
 * recycler that ContractViewModel fills.
 */
public abstract class ActivityContractBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; read directly by the view model, not through layout
     * expressions.
     */
    @NonNull
    public final RecyclerView recyclerContractView;

    @NonNull
    public final SwipeRefreshLayout swipeContractLayout;

    @Bindable
    protected ContractViewModel mViewModel;

    /**
     * Passes _localFieldCount through to ViewDataBinding and stores the two mapped views.
     */
    protected ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerContractView,
            SwipeRefreshLayout swipeContractLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerContractView = recyclerContractView;
        this.swipeContractLayout = swipeContractLayout;
    }

    /**
     * The subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ContractViewModel viewModel);

    @Nullable
    public ContractViewModel getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    /**
     * Same as the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, null, false, component);
    }

    /**
     * Wraps an existing view rather than inflating, using the default component.
     */
    public static ActivityContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_contract.
        return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
    }
}
