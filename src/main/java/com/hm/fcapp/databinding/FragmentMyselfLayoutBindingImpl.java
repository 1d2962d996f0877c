/*
 * Keeps the profile screen in step with MyViewModel. Three string ObservableFields fill the
 * device, shared-device and shared-group count TextViews, while plain view-model members supply
 * the avatar URL, a top margin and click listeners for nine LinearLayouts. Changes arrive by two
 * paths: setMViewModel sets bit 3 of a dirty mask, and each registered ObservableField reports
 * through onFieldChange, which sets its own bit from 0 to 2. executeBindings then takes the mask
 * under the lock, reads only what the set bits require, re-registers the observables and writes
 * only the views those bits touch.
 */
package com.hm.fcapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;

public class FragmentMyselfLayoutBindingImpl extends FragmentMyselfLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only user_name is resolved by id (slot 15); userName is never written in
        // executeBindings, and its tag is left untouched below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public FragmentMyselfLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyselfLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the registration slots 0, 1 and 2 that executeBindings
        // fills with the three ObservableFields.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Every captured view except userName has its tag set to null once its reference is held.
        this.equipmentMall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.myDeviceCount.setTag(null);
        this.profilePicture.setTag(null);
        this.shareDeviceCount.setTag(null);
        this.shareGroupCount.setTag(null);
        this.topUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which is part of every mask in executeBindings (0x18,
                // 0x19, 0x1a, 0x1c), so the first pass writes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has swapped the mask back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.hm.fcapp.ui.viewmodel.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.hm.fcapp.ui.viewmodel.MyViewModel mViewModel) {
        this.mMViewModel = mViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in every narrower mask too, so a new view model rewrites the
            // listeners, margin, avatar and all three counts, and re-registers all three
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // shareDeviceNum, 1 is shareGroupNum and 2 is myDeviceNum; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelShareDeviceNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMViewModelShareGroupNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMViewModelMyDeviceNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelShareDeviceNum(androidx.databinding.ObservableField<java.lang.String> MViewModelShareDeviceNum, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification counts; any other fieldId leaves the mask alone and
            // returns false.
            case BR._all: {
                synchronized(this) {
                        // Bit 0 steers the next pass to the 0x19 blocks, which refresh
                        // shareDeviceCount.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMViewModelShareGroupNum(androidx.databinding.ObservableField<java.lang.String> MViewModelShareGroupNum, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 1 matches mask 0x1a.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMViewModelMyDeviceNum(androidx.databinding.ObservableField<java.lang.String> MViewModelMyDeviceNum, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 2 matches mask 0x1c, which rewrites myDeviceCount.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock: a field change arriving mid-pass sets a new bit
            // that the following pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelShareDeviceNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelShareGroupNum = null;
        java.lang.String mViewModelMyDeviceNumGet = null;
        int mViewModelMarginTop = 0;
        android.view.View.OnClickListener mViewModelMaintenanceClick = null;
        java.lang.String mViewModelShareGroupNumGet = null;
        android.view.View.OnClickListener mViewModelSettingCenterClick = null;
        android.view.View.OnClickListener mViewModelFeedbackClick = null;
        android.view.View.OnClickListener mViewModelOnMyDeviceClick = null;
        android.view.View.OnClickListener mViewModelOnProfileClick = null;
        android.view.View.OnClickListener mViewModelOnMyShareDeviceClick = null;
        android.view.View.OnClickListener mViewModelShareGroupClick = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMyDeviceNum = null;
        android.view.View.OnClickListener mViewModelOnClickItem = null;
        java.lang.String mViewModelProfilePicture = null;
        // Read once into a local so every block below sees the same view model, even if
        // setMViewModel runs meanwhile.
        com.hm.fcapp.ui.viewmodel.MyViewModel mViewModel = mMViewModel;
        androidx.databinding.ObservableField<java.lang.String> mViewModelShareDeviceNum = null;

        // 0x1f is the union of all five bits; with nothing set, no view-model member is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 means a new view model or full invalidation, so a change to one count
            // alone never re-reads the listeners or the avatar URL; with a null view model every
            // local here stays null or 0.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.marginTop
                        mViewModelMarginTop = mViewModel.getMarginTop();
                        // read mViewModel.maintenanceClick
                        mViewModelMaintenanceClick = mViewModel.maintenanceClick;
                        // read mViewModel.onMyDeviceClick
                        mViewModelOnMyDeviceClick = mViewModel.onMyDeviceClick;
                        // read mViewModel.settingCenterClick
                        mViewModelSettingCenterClick = mViewModel.settingCenterClick;
                        // read mViewModel.onMyShareDeviceClick
                        mViewModelOnMyShareDeviceClick = mViewModel.onMyShareDeviceClick;
                        // read mViewModel.feedbackClick
                        mViewModelFeedbackClick = mViewModel.feedbackClick;
                        // read mViewModel.shareGroupClick
                        mViewModelShareGroupClick = mViewModel.shareGroupClick;
                        // read mViewModel.getProfilePicture()
                        mViewModelProfilePicture = mViewModel.getProfilePicture();
                        // read mViewModel.onProfileClick
                        mViewModelOnProfileClick = mViewModel.onProfileClick;
                        // read mViewModel.OnClickItem
                        mViewModelOnClickItem = mViewModel.OnClickItem;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.shareDeviceNum
                        mViewModelShareDeviceNum = mViewModel.shareDeviceNum;
                    }
                    // Points local field 0 at the view model's current ObservableField, or at null
                    // when there is no view model, so later changes to that field come back
                    // through onFieldChange with id 0.
                    updateRegistration(0, mViewModelShareDeviceNum);


                    if (mViewModelShareDeviceNum != null) {
                        // read mViewModel.shareDeviceNum.get()
                        mViewModelShareDeviceNumGet = mViewModelShareDeviceNum.get();
                    }
            }
            // Worked case: shareGroupNum changes, so onFieldChange sets 0x2. Then 0x2 & 0x1f
            // passes, 0x2 & 0x18 and 0x2 & 0x19 are 0, 0x2 & 0x1a is 0x2 and 0x2 & 0x1c is 0, so
            // only this block runs and only shareGroupCount is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.shareGroupNum
                        mViewModelShareGroupNum = mViewModel.shareGroupNum;
                    }
                    updateRegistration(1, mViewModelShareGroupNum);


                    if (mViewModelShareGroupNum != null) {
                        // read mViewModel.shareGroupNum.get()
                        mViewModelShareGroupNumGet = mViewModelShareGroupNum.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.myDeviceNum
                        mViewModelMyDeviceNum = mViewModel.myDeviceNum;
                    }
                    // Same registration for slot 2; a null field leaves mViewModelMyDeviceNumGet
                    // null, and the count text is set to null.
                    updateRegistration(2, mViewModelMyDeviceNum);


                    if (mViewModelMyDeviceNum != null) {
                        // read mViewModel.myDeviceNum.get()
                        mViewModelMyDeviceNumGet = mViewModelMyDeviceNum.get();
                    }
            }
        }
        // Runs for a new view model or full invalidation. equipmentMall and topUp share the single
        // OnClickItem listener, and a null view model sets every listener to null and the margin
        // to 0.
        if ((dirtyFlags & 0x18L) != 0) {

            this.equipmentMall.setOnClickListener(mViewModelOnClickItem);
            com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, mViewModelMarginTop);
            this.mboundView10.setOnClickListener(mViewModelMaintenanceClick);
            this.mboundView13.setOnClickListener(mViewModelFeedbackClick);
            this.mboundView14.setOnClickListener(mViewModelSettingCenterClick);
            this.mboundView2.setOnClickListener(mViewModelOnProfileClick);
            this.mboundView4.setOnClickListener(mViewModelOnMyDeviceClick);
            this.mboundView6.setOnClickListener(mViewModelShareGroupClick);
            this.mboundView8.setOnClickListener(mViewModelOnMyShareDeviceClick);
            // The URL from getProfilePicture() is passed as is, null included.
            com.hm.fcapp.ui.adapter.ImageViewAttrAdapter.loadImageByUrl(this.profilePicture, mViewModelProfilePicture);
            this.topUp.setOnClickListener(mViewModelOnClickItem);
        }
        // Each count TextView has its own mask, so each updates independently of the other two.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDeviceCount, mViewModelMyDeviceNumGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareDeviceCount, mViewModelShareDeviceNumGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareGroupCount, mViewModelShareGroupNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.shareDeviceNum
        flag 1 (0x2L): mViewModel.shareGroupNum
        flag 2 (0x4L): mViewModel.myDeviceNum
        flag 3 (0x8L): mViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
