/*
 * Declares the binding for the activity_my_device layout. It exposes the add-group container, the
 * my-device and share-group buttons, and three bindable variables: an observable list of
 * DeviceGroupItem, an observable list of DeviceModel and a MyDeviceViewModel. The setters are
 * abstract, so the subclass stores each value, listens to the lists and schedules rebinding. The
 * static inflate and bind factories pass the layout id to ViewDataBinding to build the
 * implementation.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceGroupItem;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.viewmodel.MyDeviceViewModel;

public abstract class ActivityMyDeviceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addGroupView;
    @NonNull
    public final Button myDeviceBtn;
    @NonNull
    public final Button myShareGroupBtn;

    @Bindable
    protected ObservableList<DeviceGroupItem> mGroupList;
    @Bindable
    protected ObservableList<DeviceModel> mDeviceList;
    @Bindable
    protected MyDeviceViewModel mViewModel;

    /**
     * The subclass passes these three views from its binding array, so the public fields are final
     * and non-null.
     */
    protected ActivityMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addGroupView, Button myDeviceBtn, Button myShareGroupBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addGroupView = addGroupView;
        this.myDeviceBtn = myDeviceBtn;
        this.myShareGroupBtn = myShareGroupBtn;
    }

    /**
     * The implementation also registers the list for change callbacks, so item changes in the list
     * trigger a rebind.
     */
    public abstract void setGroupList(@Nullable ObservableList<DeviceGroupItem> groupList);

    @Nullable
    public ObservableList<DeviceGroupItem> getGroupList() {
        return mGroupList;
    }

    public abstract void setDeviceList(@Nullable ObservableList<DeviceModel> deviceList);

    @Nullable
    public ObservableList<DeviceModel> getDeviceList() {
        return mDeviceList;
    }

    public abstract void setViewModel(@Nullable MyDeviceViewModel viewModel);

    @Nullable
    public MyDeviceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the four-argument form is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result type holds only because activity_my_device is bound to this class.
        return ViewDataBinding.<ActivityMyDeviceBinding>inflateInternal(inflater, R.layout.activity_my_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view tree.
        return ViewDataBinding.<ActivityMyDeviceBinding>inflateInternal(inflater, R.layout.activity_my_device, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of an activity_my_device layout.
        return (ActivityMyDeviceBinding)bind(bindingComponent, view, R.layout.activity_my_device);
    }
}
