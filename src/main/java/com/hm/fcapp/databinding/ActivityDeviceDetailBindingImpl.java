/*
 * Binds a device-detail screen. A ReceiveDevice supplies the text of thirteen TextViews, and a
 * DeviceDetailViewModel supplies five click listeners and a top margin. Setting either variable
 * ORs its own bit into mDirtyFlags (device 0x1, view model 0x2) and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings then takes and clears those bits under the lock and
 * applies only the groups whose bits are set, so a device change never re-assigns listeners and a
 * view-model change never rewrites text. No observables are registered, so later changes inside an
 * already-set object appear only after the variable is set again or invalidateAll runs.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.viewmodel.DeviceDetailViewModel;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps the two views found only by id to slots 20 and 21 of the bindings array; the
        // constructor hands exactly those slots to the superclass as its public views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_name_show, 20);
        sViewsWithIds.put(R.id.device_group_name, 21);
    }
    // views
    @NonNull
    private final LinearLayout layout0;
    /**
     * Root child whose layout params receive the view model's marginTop on every view-model
     * rebind.
     */
    @NonNull
    private final LinearLayout layout1;
    /**
     * Each mboundViewN holds slot N of the bindings array; slots 5 to 17 receive device text and
     * slots 2, 3, 4, 18 and 19 receive view-model listeners in executeBindings.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final Button mboundView18;
    @NonNull
    private final Button mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageButton mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root and fills a 22-slot array (indices 0 to 21); every index read
     * below must stay under that count.
     */
    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and clears the tag that marked the view for binding, then
     * links the root to this binding.
     */
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.layout0 = (android.widget.LinearLayout) bindings[0];
        this.layout0.setTag(null);
        this.layout1 = (android.widget.LinearLayout) bindings[1];
        this.layout1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no view would be filled until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone still matches both masks 0x5 and 0x6 in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id leaves state untouched and returns false, while a
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((ReceiveDevice) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DeviceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable ReceiveDevice Device) {
        // The new object is stored before its bit is set, so the pass triggered by that bit reads
        // this object, not an older one.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        // notifyPropertyChanged tells listeners of BR.device; requestRebind then schedules
        // executeBindings to apply the bit.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeviceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0 went to super), so no callback ever marks bits
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared atomically; a setter running during the pass sets its bit
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceCreateTime = null;
        int viewModelMarginTop = 0;
        java.lang.String deviceImsi = null;
        // Variables are read into locals once, after the bits are cleared, so every view in this
        // pass uses the same object.
        com.hm.fcapp.ui.model.ReceiveDevice device = mDevice;
        java.lang.String deviceOperatorStr = null;
        java.lang.String deviceNo = null;
        java.lang.String deviceIccid = null;
        java.lang.String deviceLastMaintainDate = null;
        java.lang.String deviceMaintainCompany = null;
        java.lang.String deviceInputPosition = null;
        java.lang.String deviceTypeStr = null;
        java.lang.String deviceMaintainPerson = null;
        java.lang.String deviceMaintainPhone = null;
        java.lang.String deviceArea = null;
        android.view.View.OnClickListener viewModelUnBindDevice = null;
        android.view.View.OnClickListener viewModelSaveOnClick = null;
        android.view.View.OnClickListener viewModelBackOnClick = null;
        android.view.View.OnClickListener viewModelUpdateGroupNameClick = null;
        android.view.View.OnClickListener viewModelSelectGroupOnClick = null;
        com.hm.fcapp.ui.viewmodel.DeviceDetailViewModel viewModel = mViewModel;

        // Example: after only setDevice, flags are 0x1; 0x1 & 0x5 is non-zero, so text is read,
        // while 0x1 & 0x6 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null device leaves every string null, so each TextView below is set to null
                // text.
                if (device != null) {
                    // read device.createTime
                    deviceCreateTime = device.getCreateTime();
                    // read device.imsi
                    deviceImsi = device.getImsi();
                    // read device.operatorStr
                    deviceOperatorStr = device.getOperatorStr();
                    // read device.no
                    deviceNo = device.getNo();
                    // read device.iccid
                    deviceIccid = device.getIccid();
                    // read device.lastMaintainDate
                    deviceLastMaintainDate = device.getLastMaintainDate();
                    // read device.maintainCompany
                    deviceMaintainCompany = device.getMaintainCompany();
                    // read device.inputPosition
                    deviceInputPosition = device.getInputPosition();
                    // read device.typeStr
                    deviceTypeStr = device.getTypeStr();
                    // read device.maintainPerson
                    deviceMaintainPerson = device.getMaintainPerson();
                    // read device.maintainPhone
                    deviceMaintainPhone = device.getMaintainPhone();
                    // read device.area
                    deviceArea = device.getArea();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves all listeners null, which removes click handling from
                // those views, and passes a margin of 0.
                if (viewModel != null) {
                    // read viewModel click listeners
                    viewModelUnBindDevice = viewModel.unBindDevice;
                    viewModelSelectGroupOnClick = viewModel.selectGroupOnClick;
                    viewModelBackOnClick = viewModel.backOnClick;
                    viewModelSaveOnClick = viewModel.saveOnClick;
                    viewModelUpdateGroupNameClick = viewModel.updateGroupNameClick;
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Same mask as the read block, so listeners and margin are applied only when they were
            // just read.
            com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.layout1, viewModelMarginTop);
            this.mboundView18.setOnClickListener(viewModelUnBindDevice);
            this.mboundView19.setOnClickListener(viewModelSaveOnClick);
            this.mboundView2.setOnClickListener(viewModelBackOnClick);
            this.mboundView3.setOnClickListener(viewModelUpdateGroupNameClick);
            this.mboundView4.setOnClickListener(viewModelSelectGroupOnClick);
        }
        // Device text is written only when the device or a full invalidation changed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, deviceInputPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, deviceCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, deviceArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, deviceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, deviceLastMaintainDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, deviceMaintainPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, deviceMaintainPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, deviceMaintainCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deviceOperatorStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, deviceIccid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, deviceImsi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, deviceIccid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
