package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.adapter.ViewAttrAdapter;

/**
 * Binds the settings screen to a SettingCenterViewModel: top margin, the row click handlers, the
 * log-out button and the cache size text. Dirty bits: 0x1 the cacheSize field's value changed, 0x2
 * the view model was replaced, 0x4 a full rebind.
 */
public class ActivityMySettingCenterBindingImpl extends ActivityMySettingCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The share switch is found by id in slot 11, after the tagged views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.can_invite, 11);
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
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    private final Button mboundView10;

    public ActivityMySettingCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, entries 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMySettingCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 tracks viewModel.cacheSize.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so this alone rewrites every view.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.hm.fcapp.ui.viewmodel.SettingCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.SettingCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // ObservableField.set notifies with BR._all, so clearing the cache lands here.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMarginTop = 0;
        com.hm.fcapp.ui.viewmodel.SettingCenterViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackOnClick = null;
        android.view.View.OnClickListener viewModelAccountSetClick = null;
        android.view.View.OnClickListener viewModelCheckNotify = null;
        android.view.View.OnClickListener viewModelClearCacheClick = null;
        android.view.View.OnClickListener viewModelPrivacyOnClick = null;
        android.view.View.OnClickListener viewModelAboutUsOnClick = null;
        android.view.View.OnClickListener viewModelShareUsClick = null;
        android.view.View.OnClickListener viewModelLoginOut = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        java.lang.String viewModelCacheSizeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // A null view model leaves every listener null and the margin 0, which clears
                    // the handlers set earlier.
                    if (viewModel != null) {
                        // read viewModel.getMarginTop()
                        viewModelMarginTop = viewModel.getMarginTop();
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.accountSetClick
                        viewModelAccountSetClick = viewModel.accountSetClick;
                        // read viewModel.checkNotify
                        viewModelCheckNotify = viewModel.checkNotify;
                        // read viewModel.clearCacheClick
                        viewModelClearCacheClick = viewModel.clearCacheClick;
                        // read viewModel.privacyOnClick
                        viewModelPrivacyOnClick = viewModel.privacyOnClick;
                        // read viewModel.aboutUsOnClick
                        viewModelAboutUsOnClick = viewModel.aboutUsOnClick;
                        // read viewModel.shareUsClick
                        viewModelShareUsClick = viewModel.shareUsClick;
                        // read viewModel.loginOut
                        viewModelLoginOut = viewModel.loginOut;
                    }
            }


                // read viewModel.cacheSize
                viewModelCacheSize = (viewModel != null) ? viewModel.cacheSize : null;
                // Moves the listener to the current cacheSize field. A null field only
                // unregisters the old one.
                updateRegistration(0, viewModelCacheSize);


                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
        }
        // The listeners and the margin change only with the view model or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelBackOnClick);
            this.mboundView3.setOnClickListener(viewModelAccountSetClick);
            this.mboundView4.setOnClickListener(viewModelCheckNotify);
            this.mboundView5.setOnClickListener(viewModelClearCacheClick);
            this.mboundView7.setOnClickListener(viewModelPrivacyOnClick);
            this.mboundView8.setOnClickListener(viewModelAboutUsOnClick);
            this.mboundView9.setOnClickListener(viewModelShareUsClick);
            this.mboundView10.setOnClickListener(viewModelLoginOut);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCacheSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
