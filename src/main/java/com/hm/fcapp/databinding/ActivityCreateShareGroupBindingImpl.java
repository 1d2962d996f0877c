/*
 * Binds the share-group creation layout to a CreateShareGroupViewModel. The constructor maps the
 * view tree into a 9-slot array, keeps six containers and an image button as fields, and passes
 * the create button and the name text view to the superclass. setViewModel and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, reads six listeners and a top margin from the view model, and applies them.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;

public class ActivityCreateShareGroupBindingImpl extends ActivityCreateShareGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the name text view is found by id, in slot 8; slots 0 to 7 are tagged views, so
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.share_group_name, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageButton mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    public ActivityCreateShareGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateShareGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the create button and slot 8 the name view, passed positionally; no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tag is cleared on the button from slot 7 and on slots 0 to 6, but not on the id-only
        // name view.
        this.createGroup.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Requested once all fields are assigned, so the first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; the 0x2 bit alone passes the 0x3 mask in
                // executeBindings, so a full pass follows.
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
        // Any other id returns false. A value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.hm.fcapp.ui.viewmodel.CreateShareGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.CreateShareGroupViewModel ViewModel) {
        // Written before the flag and the rebind request, so the next pass reads this value. Null
        // clears every listener and sets the margin argument to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setter that runs mid-pass raise a new bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelSetContractClickAndroidViewViewOnClickListener = null;
        int viewModelMarginTop = 0;
        android.view.View.OnClickListener viewModelBackOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddShareGroupAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOutShareGroupAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSetMemberClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLinkDeviceClickAndroidViewViewOnClickListener = null;
        com.hm.fcapp.ui.viewmodel.CreateShareGroupViewModel viewModel = mViewModel;

        // Either bit passes: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.setContractClick
                    viewModelSetContractClickAndroidViewViewOnClickListener = viewModel.setContractClick;
                    // read viewModel.getMarginTop()
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.backOnClick
                    viewModelBackOnClickAndroidViewViewOnClickListener = viewModel.backOnClick;
                    // read viewModel.addShareGroup
                    viewModelAddShareGroupAndroidViewViewOnClickListener = viewModel.addShareGroup;
                    // read viewModel.outShareGroup
                    viewModelOutShareGroupAndroidViewViewOnClickListener = viewModel.outShareGroup;
                    // read viewModel.setMemberClick
                    viewModelSetMemberClickAndroidViewViewOnClickListener = viewModel.setMemberClick;
                    // read viewModel.linkDeviceClick
                    viewModelLinkDeviceClickAndroidViewViewOnClickListener = viewModel.linkDeviceClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The createGroup button gets the outShareGroup listener and the image button
            // mboundView3 the addShareGroup listener. mboundView1 takes the margin, and containers
            // 2, 4, 5 and 6 take the back, member, contract and link-device listeners.
            this.createGroup.setOnClickListener(viewModelOutShareGroupAndroidViewViewOnClickListener);
            com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelBackOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelAddShareGroupAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelSetMemberClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelSetContractClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelLinkDeviceClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
