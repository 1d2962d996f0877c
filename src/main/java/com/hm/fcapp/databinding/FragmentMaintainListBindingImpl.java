/*
 * Backs the maintenance list layout with a single root LinearLayout and one variable, a
 * DeviceModel list. setDeviceList only stores the list: it neither registers the list nor sets a
 * dirty bit. executeBindings has no bound expressions, so it only clears the flags. A list
 * registered in slot 0 would set bit 0x1 through onChangeDeviceList.
 */
package com.hm.fcapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;

public class FragmentMaintainListBindingImpl extends FragmentMaintainListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id entries, the one-slot bindings array holds only the root at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaintainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the bindings array size: just the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMaintainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, the full-update bit, and schedules a pass; hasPendingBindings reports true
        // until that pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false.
        if (BR.deviceList == variableId) {
            setDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceList(@Nullable androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> DeviceList) {
        // Only stores the reference for getDeviceList; no rebind is requested and executeBindings
        // never reads it.
        this.mDeviceList = DeviceList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceList(androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> DeviceList, int fieldId) {
        // Runs for a list registered in slot 0; returning true on BR._all makes the parent request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable here, so the pass only clears every pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceList
        flag 1 (0x2L): null
    flag mapping end*/
}
