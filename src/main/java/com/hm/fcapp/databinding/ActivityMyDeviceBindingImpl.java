/*
 * Binds a MyDeviceViewModel and two observable lists to the device screen. Five views get click
 * listeners from the model, one container gets a top margin, and two BindRecyclerViews get
 * adapters through RecyclerViewBinding.setAdapter. The dirty bits are 0x1 for groupList, 0x2 for
 * deviceList, 0x4 for viewModel and 0x8 for invalidateAll. The lists are registered as local
 * fields 0 and 1, so their changes arrive through onFieldChange. Item clicks in each list go
 * through a callback object carrying source id 1 or 2 into _internalCallbackOnRecyclerItemClick,
 * which forwards the item to viewModel.itemClick.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.adapter.RecyclerViewBinding;
import com.hm.fcapp.ui.adapter.ViewAttrAdapter;
import com.hm.fcapp.ui.model.DeviceGroupItem;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.viewmodel.MyDeviceViewModel;
import com.hm.fcapp.widget.BindRecyclerView;

/**
 * Implementing Listener lets the generated callback objects call back into this binding with their
 * source id.
 */
public class ActivityMyDeviceBindingImpl extends ActivityMyDeviceBinding  implements com.hm.fcapp.generated.callback.OnRecyclerItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final BindRecyclerView mboundView7;
    @NonNull
    private final BindRecyclerView mboundView8;
    // listeners
    @Nullable
    private final com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener mCallback7;
    /**
     * Source id 1 is the group-list click callback.
     */
    @Nullable
    private final com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener mCallback6;

    /**
     * Starting at -1 sets all four bits, so everything counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 3, 5 and 6 go to the base class fields and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the observable lists, matching the registration ids 0
        // and 1 used in the setters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.addGroupView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (BindRecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (BindRecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.myDeviceBtn.setTag(null);
        this.myShareGroupBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.hm.fcapp.generated.callback.OnRecyclerItemClickListener(this, 2);
        mCallback6 = new com.hm.fcapp.generated.callback.OnRecyclerItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x8, so a full invalidate refreshes every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.groupList == variableId) {
            setGroupList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceGroupItem>) variable);
        }
        else if (BR.deviceList == variableId) {
            setDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MyDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupList(@Nullable ObservableList<DeviceGroupItem> groupList) {
        // Registering under local field 0 swaps the change listener from the old list to the new
        // one, and case 0 in onFieldChange receives its notifications.
        updateRegistration(0, groupList);
        this.mGroupList = groupList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupList);
        super.requestRebind();
    }
    public void setDeviceList(@Nullable ObservableList<DeviceModel> deviceList) {
        // Local field 1 ties this list's notifications to case 1 in onFieldChange.
        updateRegistration(1, deviceList);
        this.mDeviceList = deviceList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceList);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MyDeviceViewModel ViewModel) {
        // The view model is not registered as an observable, so changes inside it are only picked
        // up on the next setViewModel or invalidate.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case values are the local field ids passed to updateRegistration in the setters.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceGroupItem>) object, fieldId);
            case 1 :
                return onChangeDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupList(ObservableList<DeviceGroupItem> GroupList, int fieldId) {
        // Only a BR._all notification marks the list dirty; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceList(ObservableList<DeviceModel> DeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means changes during this pass set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceGroupItem> groupList = mGroupList;
        androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> deviceList = mDeviceList;
        com.hm.fcapp.ui.viewmodel.MyDeviceViewModel viewModel = mViewModel;
        int viewModelLayoutId2 = 0;
        int viewModelMarginTop = 0;
        int viewModelLayoutId = 0;
        android.view.View.OnClickListener viewModelAddGroupClick = null;
        android.view.View.OnClickListener viewModelMyDeviceBackClick = null;
        android.view.View.OnClickListener viewModelGoSearchClick = null;
        android.view.View.OnClickListener viewModelMyDeviceClick = null;
        android.view.View.OnClickListener viewModelMyShareGroupClick = null;

        // 0xc is viewModel or invalidate, so a list change alone does not rewire the click
        // listeners or margin.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::addGroupClick
                    viewModelAddGroupClick = viewModel.addGroupClick;
                    // read viewModel::myDeviceBackClick
                    viewModelMyDeviceBackClick = viewModel.myDeviceBackClick;
                    // read viewModel::goSearchClick
                    viewModelGoSearchClick = viewModel.goSearchClick;
                    // read viewModel::myDeviceClick
                    viewModelMyDeviceClick = viewModel.myDeviceClick;
                    // read viewModel::myShareGroupClick
                    viewModelMyShareGroupClick = viewModel.myShareGroupClick;
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                }
        }
        // 0xd is groupList, viewModel or invalidate. Example: a group list change sets 0x1; 0x1 &
        // 0xd = 1, so the group adapter is rebuilt, while 0x1 & 0xe = 0 leaves the device list
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
        }
        // 0xe is deviceList, viewModel or invalidate, so layoutId2 is re-read only when the device
        // adapter will be reset.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutId2
                    viewModelLayoutId2 = viewModel.getLayoutId2();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.addGroupView.setOnClickListener(viewModelAddGroupClick);
            ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelMyDeviceBackClick);
            this.mboundView4.setOnClickListener(viewModelGoSearchClick);
            this.myDeviceBtn.setOnClickListener(viewModelMyDeviceClick);
            this.myShareGroupBtn.setOnClickListener(viewModelMyShareGroupClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The group list uses the my_device_group_item row layout and mCallback6 for clicks,
            // passes no long-click listener, and forwards the model's layoutId.
            RecyclerViewBinding.setAdapter(this.mboundView7, R.layout.my_device_group_item, groupList, mCallback6, (com.hm.fcapp.ui.adapter.OnRecyclerItemLongClickListener) null, viewModelLayoutId);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The device list uses the maintain_list_item row layout with mCallback7 and the
            // model's layoutId2.
            RecyclerViewBinding.setAdapter(this.mboundView8, R.layout.maintain_list_item, deviceList, mCallback7, (com.hm.fcapp.ui.adapter.OnRecyclerItemLongClickListener) null, viewModelLayoutId2);
        }
    }

    @Override
    public final void _internalCallbackOnRecyclerItemClick(int sourceId , Object callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.hm.fcapp.ui.viewmodel.MyDeviceViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The cast assumes items from the device list are DeviceModel; with no view
                    // model the click is dropped.
                    viewModel.itemClick(((com.hm.fcapp.ui.model.DeviceModel) (callbackArg_0)));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.hm.fcapp.ui.viewmodel.MyDeviceViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Group-list clicks reach the DeviceGroupItem overload of itemClick.
                    viewModel.itemClick(((com.hm.fcapp.ui.model.DeviceGroupItem) (callbackArg_0)));
                }
                break;
            }
        }
    }
}
