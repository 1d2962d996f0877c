/*
 * Keeps the device-group screen's views in step with a GroupDeviceViewModel, a group item and two
 * observable lists, and routes list-item clicks back to the view model. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. Observable changes arrive through
 * onFieldChange and set bits the same way. executeBindings takes and clears the bits, then updates
 * only the views whose masks intersect them. The three callback objects made in the constructor
 * carry source ids 1 to 3, which the two _internalCallback methods switch on to choose the
 * view-model method.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;

/**
 * Implements both callback Listener interfaces so the click objects given to the recycler adapters
 * can call back into this binding with their source id.
 */
public class ActivityMyDeviceGroupBindingImpl extends ActivityMyDeviceGroupBinding implements com.hm.fcapp.generated.callback.OnRecyclerItemClickListener.Listener, com.hm.fcapp.generated.callback.OnRecyclerItemLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 10 lies past the ten tagged views 0 to 9. mapBindings therefore stores the view
        // with id swipe_layout_group at bindings[10], which the constructor hands to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout_group, 10);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    /**
     * Shows the group list with items from my_device_group_item; mboundView7 below shows the
     * device list.
     */
    @NonNull
    private final com.hm.fcapp.widget.BindRecyclerView mboundView6;
    @NonNull
    private final com.hm.fcapp.widget.BindRecyclerView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener mCallback4;
    private final com.hm.fcapp.ui.adapter.OnRecyclerItemLongClickListener mCallback5;
    private final com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener mCallback3;

    public ActivityMyDeviceGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total view count: ten tagged views plus the swipe layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyDeviceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the registration slots 0 groupList, 1 deviceList and 2
        // groupItem.name used by updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        // Each tagged view has its tag cleared once it has been mapped, so the views keep no
        // binding markers.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.hm.fcapp.widget.BindRecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.hm.fcapp.widget.BindRecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view so that later lookups from it return this binding.
        setRootTag(root);
        // listeners
        mCallback4 = new com.hm.fcapp.generated.callback.OnRecyclerItemClickListener(this, 2);
        mCallback5 = new com.hm.fcapp.generated.callback.OnRecyclerItemLongClickListener(this, 3);
        mCallback3 = new com.hm.fcapp.generated.callback.OnRecyclerItemClickListener(this, 1);
        // Schedules the first full bind now that every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so this
                // single bit updates all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x20, counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged ids used by the setters. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (BR.groupList == variableId) {
            setGroupList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceGroupItem>) variable);
        }
        else if (BR.groupItem == variableId) {
            setGroupItem((com.hm.fcapp.ui.model.DeviceGroupItem) variable);
        }
        else if (BR.deviceList == variableId) {
            setDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.hm.fcapp.ui.viewmodel.GroupDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupList(@Nullable androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceGroupItem> GroupList) {
        // Slot 0 moves the change listener from the previous list to this one, so later content
        // changes set bit 0x1. Passing null only removes the old registration.
        updateRegistration(0, GroupList);
        this.mGroupList = GroupList;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x31, so just the group RecyclerView adapter is reset,
            // not the device list or the name text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself. This is separate from the view refresh
        // that requestRebind schedules.
        notifyPropertyChanged(BR.groupList);
        super.requestRebind();
    }
    @Override
    public void setGroupItem(@Nullable com.hm.fcapp.ui.model.DeviceGroupItem GroupItem) {
        // No registration here because the item itself is not observed. Its name field is
        // registered in executeBindings under slot 2 whenever mask 0x2c matches.
        this.mGroupItem = GroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.groupItem);
        super.requestRebind();
    }
    @Override
    public void setDeviceList(@Nullable androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> DeviceList) {
        // Slot 1 tracks the device list, so its content changes set bit 0x2.
        updateRegistration(1, DeviceList);
        this.mDeviceList = DeviceList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceList);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.GroupDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30, 0x31 and 0x32, so a new view model refreshes the margin,
            // all click listeners and both RecyclerView adapters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids are those given to updateRegistration. A true result makes the base class
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceGroupItem>) object, fieldId);
            case 1 :
                return onChangeDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) object, fieldId);
            case 2 :
                return onChangeGroupItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupList(androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceGroupItem> GroupList, int fieldId) {
        // Only the whole-object id BR._all sets the bit. Any other field id is ignored and
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceList(androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> DeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the current group item's name field changes, so a rename updates the title without
     * a new setGroupItem call.
     */
    private boolean onChangeGroupItemName(androidx.databinding.ObservableField<java.lang.String> GroupItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same
        // values.
        androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceGroupItem> groupList = mGroupList;
        com.hm.fcapp.ui.model.DeviceGroupItem groupItem = mGroupItem;
        java.lang.String groupItemNameGet = null;
        androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> deviceList = mDeviceList;
        android.view.View.OnClickListener viewModelUpdateGroupNameClick = null;
        com.hm.fcapp.ui.viewmodel.GroupDeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> groupItemName = null;
        int viewModelMarginTop = 0;
        android.view.View.OnClickListener viewModelMyDeviceGroupClick = null;
        android.view.View.OnClickListener viewModelAddGroup = null;
        int viewModelGroupLayoutType = 0;
        android.view.View.OnClickListener viewModelLinkDeviceClick = null;
        android.view.View.OnClickListener viewModelDeleteGroupClick = null;
        int viewModelLayoutId = 0;

        // Mask 0x2c covers bits 0x20, 0x8 and 0x4: a full refresh, a new group item or a name
        // change. For example, after only setGroupItem, dirtyFlags is 0x8. Then 0x8 & 0x2c is 0x8,
        // so this block runs while the 0x30 block is skipped.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (groupItem != null) {
                    // read groupItem.name
                    groupItemName = groupItem.name;
                }
                // Re-registers slot 2 on the current item's name field and drops the previous
                // item's field. With a null item the slot is cleared and the title text becomes
                // null.
                updateRegistration(2, groupItemName);


                if (groupItemName != null) {
                    // read groupItem.name.get()
                    groupItemNameGet = groupItemName.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                }
        }
        // Masks 0x31 and 0x32 add bit 0x1 or 0x2 to the view-model bits. Each RecyclerView is
        // therefore rebuilt only when its own list or the view model changes.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupLayoutType
                    viewModelGroupLayoutType = viewModel.getGroupLayoutType();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
        }
        // Without a view model, all five listeners stay null and the margin stays 0. The calls
        // below then remove any earlier click handlers.
        if ((dirtyFlags & 0x30L) != 0) {

            if (viewModel != null) {
                // read viewModel.updateGroupNameClick
                viewModelUpdateGroupNameClick = viewModel.updateGroupNameClick;
                // read viewModel.myDeviceGroupClick
                viewModelMyDeviceGroupClick = viewModel.myDeviceGroupClick;
                // read viewModel.addGroup
                viewModelAddGroup = viewModel.addGroup;
                // read viewModel.linkDeviceClick
                viewModelLinkDeviceClick = viewModel.linkDeviceClick;
                // read viewModel.deleteGroupClick
                viewModelDeleteGroupClick = viewModel.deleteGroupClick;
            }

            com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelMyDeviceGroupClick);
            this.mboundView3.setOnClickListener(viewModelAddGroup);
            this.mboundView5.setOnClickListener(viewModelUpdateGroupNameClick);
            this.mboundView8.setOnClickListener(viewModelDeleteGroupClick);
            this.mboundView9.setOnClickListener(viewModelLinkDeviceClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupItemNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The group list gets no long-click listener. Its item clicks reach itemGroupClick
            // through mCallback3 with source id 1.
            com.hm.fcapp.ui.adapter.RecyclerViewBinding.setAdapter(this.mboundView6, R.layout.my_device_group_item, groupList, mCallback3, null, viewModelGroupLayoutType);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The device list gets both listeners, so its items handle a click (source 2) and a
            // long click (source 3).
            com.hm.fcapp.ui.adapter.RecyclerViewBinding.setAdapter(this.mboundView7, R.layout.maintain_list_item, deviceList, mCallback4, mCallback5, viewModelLayoutId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRecyclerItemClick(int sourceId , Object callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.hm.fcapp.ui.viewmodel.GroupDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model, no case calls anything and the click is dropped.
        switch(sourceId) {
            // Source 2 comes from the device list, so the item argument is cast to DeviceModel.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.itemClick((com.hm.fcapp.ui.model.DeviceModel) callbackArg_0);
                }
                break;
            }
            // Source 1 comes from the group list, whose items are cast to DeviceGroupItem.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.itemGroupClick(
((com.hm.fcapp.ui.model.DeviceGroupItem) callbackArg_0));
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRecyclerItemLongClick(int sourceId , Object callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.hm.fcapp.ui.viewmodel.GroupDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one long-click listener exists (source 3), so sourceId is not checked. A null view
        // model drops the long click.
        if (viewModelJavaLangObjectNull) {




            viewModel.itemLongClick(
(com.hm.fcapp.ui.model.DeviceModel) callbackArg_0);
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): groupList
        flag 1 (0x2L): deviceList
        flag 2 (0x4L): groupItemName
        flag 3 (0x8L): groupItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
