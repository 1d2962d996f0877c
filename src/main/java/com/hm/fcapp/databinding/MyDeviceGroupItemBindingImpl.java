/*
 * Binds a device group row to a DeviceGroupItem: a root LinearLayout and two TextViews, one for
 * the group name and one for its device count as an int. setItem, and changes to the item's two
 * ObservableFields, set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears the bits, re-reads only the affected fields, re-registers observers and updates
 * the matching views. The bits are 0x1 count, 0x2 name, 0x4 whole item and 0x8 full invalidation.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;

public class MyDeviceGroupItemBindingImpl extends MyDeviceGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MyDeviceGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root at 0, the name text at 1 and the count text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDeviceGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields, with local ids 0 for deviceNum and 1 for name.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first bind runs with bit 0x8, which is inside both 0xd and 0xe, so both texts get
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are rejected with false.
        if (BR.item == variableId) {
            // A value that is not a DeviceGroupItem fails this cast with ClassCastException
            // instead of returning false.
            setItem((com.hm.fcapp.ui.model.DeviceGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.hm.fcapp.ui.model.DeviceGroupItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is inside both field masks, so a new or null item refreshes both the name
            // and the count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match those passed to updateRegistration (0 deviceNum, 1 name); others report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDeviceNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDeviceNum(androidx.databinding.ObservableField<java.lang.Integer> ItemDeviceNum, int fieldId) {
        // Only BR._all notices, which mark a whole-value change, set bit 0x1 and return true to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        // Same rule for the name field, with bit 0x2.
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
            // Copying and clearing under the lock lets changes that arrive during the pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> itemDeviceNum = null;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        java.lang.Integer itemDeviceNumGet = null;
        // Stays 0 unless the count block runs; the count setter below uses the same mask 0xd, so
        // this default is never shown.
        int androidxDatabindingViewDataBindingSafeUnboxItemDeviceNumGet = 0;
        java.lang.String itemNameGet = null;
        com.hm.fcapp.ui.model.DeviceGroupItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means count, item or full invalidation; for example, a change to deviceNum alone
            // gives 0x1 and updates only mboundView2.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read Item.deviceNum
                        itemDeviceNum = item.deviceNum;
                    }
                    // Follows the current item's deviceNum field; null is passed when item is
                    // null.
                    updateRegistration(0, itemDeviceNum);


                    // A null field or value leaves itemDeviceNumGet null, which safeUnbox turns
                    // into 0.
                    if (itemDeviceNum != null) {
                        // read Item.deviceNum.get()
                        itemDeviceNumGet = itemDeviceNum.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.deviceNum.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemDeviceNumGet = androidx.databinding.ViewDataBinding.safeUnbox(itemDeviceNumGet);
            }
            // 0xe means name, item or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read Item.name
                        itemName = item.name;
                    }
                    updateRegistration(1, itemName);


                    if (itemName != null) {
                        // read Item.name.get()
                        itemNameGet = itemName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setIntText gets 0 when the item, the field or its value is null.
            com.hm.fcapp.ui.adapter.TextViewAttrAdapter.setIntText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemDeviceNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.deviceNum
        flag 1 (0x2L): Item.name
        flag 2 (0x4L): Item
        flag 3 (0x8L): null
    flag mapping end*/
}
