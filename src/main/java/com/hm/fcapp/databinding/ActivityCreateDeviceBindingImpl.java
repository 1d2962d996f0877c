/*
 * Connects the create-device layout to a CreateDeviceViewModel. The constructor maps the inflated
 * view tree into a 16-slot array, keeps the tagged containers and the button as fields, and hands
 * the six id-only text views to the superclass. Setting the view model or invalidating raises a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads the view model's click listeners and top margin, and pushes them
 * onto the bound views. The flag word is the only state shared between the setters and the binding
 * pass.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;

public class ActivityCreateDeviceBindingImpl extends ActivityCreateDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 10 to 15 follow the
        // tagged views in slots 0 to 9, which is why the array length passed below is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_name, 10);
        sViewsWithIds.put(R.id.device_type, 11);
        sViewsWithIds.put(R.id.device_operate, 12);
        sViewsWithIds.put(R.id.device_origin, 13);
        sViewsWithIds.put(R.id.device_address, 14);
        sViewsWithIds.put(R.id.device_delivery_time, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final Button mboundView9;

    public ActivityCreateDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-element array by tag and by the id map above; the
        // private constructor then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. The text views go to the
        // superclass positionally as slots 14, 15, 10, 12, 13 and 11, which the id map gives as
        // address, delivery time, name, operate, origin and type, so changing an index hands a
        // different view to that parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag once mapBindings has used it to locate the view; each tagged view from
        // slot 0 to 9 gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Comes last so every field is assigned before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones starting value. The 0x2 bit
                // alone falls inside the 0x3 mask tested in executeBindings, so every view is
                // rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, 0x1 from setViewModel or 0x2 from invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller knows this
        // binding has no such variable. A value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.hm.fcapp.ui.viewmodel.CreateDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.CreateDeviceViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass triggered by requestRebind
        // reads the new view model. Null is accepted and later clears every listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no change
        // notification leads to a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock so that a setter running during this pass
        // raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMarginTop = 0;
        com.hm.fcapp.ui.viewmodel.CreateDeviceViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCreateDeviceClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDeviceOperateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBackOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDeviceOriginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDeviceTypeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDateSelectorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDeviceAddressClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDeviceNameClickAndroidViewViewOnClickListener = null;

        // Either bit passes the 0x3 test; for example, setViewModel leaves 0x1, and 0x1 & 0x3 = 1.
        // With a null view model the defaults stay, so each listener below is set to null and the
        // margin argument is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.createDeviceClick
                    viewModelCreateDeviceClickAndroidViewViewOnClickListener = viewModel.createDeviceClick;
                    // read viewModel.deviceOperateClick
                    viewModelDeviceOperateClickAndroidViewViewOnClickListener = viewModel.deviceOperateClick;
                    // read viewModel.backOnClick
                    viewModelBackOnClickAndroidViewViewOnClickListener = viewModel.backOnClick;
                    // read viewModel.deviceOriginClick
                    viewModelDeviceOriginClickAndroidViewViewOnClickListener = viewModel.deviceOriginClick;
                    // read viewModel.getMarginTop()
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.deviceTypeClick
                    viewModelDeviceTypeClickAndroidViewViewOnClickListener = viewModel.deviceTypeClick;
                    // read viewModel.dateSelector
                    viewModelDateSelectorAndroidViewViewOnClickListener = viewModel.dateSelector;
                    // read viewModel.deviceAddressClick
                    viewModelDeviceAddressClickAndroidViewViewOnClickListener = viewModel.deviceAddressClick;
                    // read viewModel.deviceNameClick
                    viewModelDeviceNameClickAndroidViewViewOnClickListener = viewModel.deviceNameClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 takes the view model's top margin through ViewAttrAdapter; mboundView2
            // to mboundView8 and the button mboundView9 each take one listener, and the root
            // mboundView0 only has its tag cleared.
            com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelBackOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelDeviceNameClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelDeviceTypeClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelDeviceOperateClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelDeviceOriginClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelDeviceAddressClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelDateSelectorAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelCreateDeviceClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
