/*
 * Binds one DeviceModel to a row holding two TextViews, showing the model's deviceName and
 * deviceTypeName and following later changes to those two observable fields. setItem and the field
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears the
 * bits under the object's lock, re-reads and re-registers only the fields whose bits are set, and
 * writes the matching text. Bit 0x1 stands for deviceTypeName, 0x2 for deviceName, 0x4 for the
 * item itself and 0x8 for a full refresh.
 */
package com.hm.fcapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hm.fcapp.BR;

public class MaintainListItemBindingImpl extends MaintainListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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

    public MaintainListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: index 0 is the root LinearLayout, and indices 1 and 2 are the
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MaintainListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for deviceTypeName and 1 for deviceName.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both texts, which are null when no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both masks, 0xd and 0xe, so both TextViews are rewritten; any
                // earlier pending bits are replaced rather than kept.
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
        // Other ids return false.
        if (BR.item == variableId) {
            setItem((com.hm.fcapp.ui.model.DeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.hm.fcapp.ui.model.DeviceModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new item refreshes the name and the type together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDeviceTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDeviceTypeName(androidx.databinding.ObservableField<java.lang.String> ItemDeviceTypeName, int fieldId) {
        // Only a BR._all notice marks bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDeviceName(androidx.databinding.ObservableField<java.lang.String> ItemDeviceName, int fieldId) {
        // Same rule, marking bit 0x2 for deviceName.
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
            // The copy and the clear happen together under the lock, so a change arriving during
            // the writes sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeviceTypeNameGet = null;
        com.hm.fcapp.ui.model.DeviceModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemDeviceName = null;
        androidx.databinding.ObservableField<java.lang.String> itemDeviceTypeName = null;
        java.lang.String itemDeviceNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a deviceName change sets 0x2: 0x2 & 0xd is zero and
            // 0x2 & 0xe is 0x2, so only mboundView1 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read Item.deviceTypeName
                        itemDeviceTypeName = item.deviceTypeName;
                    }
                    // Called even with a null field, so slot 0 stops following the previous item's
                    // deviceTypeName.
                    updateRegistration(0, itemDeviceTypeName);


                    if (itemDeviceTypeName != null) {
                        // read Item.deviceTypeName.get()
                        itemDeviceTypeNameGet = itemDeviceTypeName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read Item.deviceName
                        itemDeviceName = item.deviceName;
                    }
                    updateRegistration(1, itemDeviceName);


                    if (itemDeviceName != null) {
                        // read Item.deviceName.get()
                        itemDeviceNameGet = itemDeviceName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 shows deviceName and mboundView2 shows deviceTypeName, and each write is
            // guarded by the mask of its own read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeviceNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDeviceTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.deviceTypeName
        flag 1 (0x2L): Item.deviceName
        flag 2 (0x4L): Item
        flag 3 (0x8L): null
    flag mapping end*/
}
