package com.hm.fcapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;

/**
 * Dirty bits: 0x1 means the deviceCode field's value changed, 0x2 means the view model was
 * replaced, and 0x4 means a full rebind. executeBindings applies only the parts whose bits are set.
 */
public class ActivityInputCodeBindingImpl extends ActivityInputCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceCode.get()
            //         is viewModel.deviceCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceCode != null
            boolean viewModelDeviceCodeJavaLangObjectNull = false;
            // viewModel.deviceCode
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceCode = null;
            // viewModel
            com.hm.fcapp.ui.viewmodel.InputDeviceCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDeviceCode = viewModel.deviceCode;

                viewModelDeviceCodeJavaLangObjectNull = (viewModelDeviceCode) != (null);
                if (viewModelDeviceCodeJavaLangObjectNull) {

                    viewModelDeviceCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so a rebind is pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views indexed 0 to 4. None are looked up by id and there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 tracks viewModel.deviceCode.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The text watcher is installed only when this bit is set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.hm.fcapp.ui.viewmodel.InputDeviceCodeViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.InputDeviceCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Replacing the view model makes the next pass reread the listeners, the margin and
            // the deviceCode field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceCode(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceCode, int fieldId) {
        // ObservableField.set notifies with BR._all, so every code change lands here.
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
        // Flags are copied and cleared under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.nextOnClick
        android.view.View.OnClickListener viewModelNextOnClick = null;
        // viewModel.marginTop
        int viewModelMarginTop = 0;
        // viewModel
        com.hm.fcapp.ui.viewmodel.InputDeviceCodeViewModel viewModel = mViewModel;
        // viewModel.backOnClick
        android.view.View.OnClickListener viewModelBackOnClick = null;
        // viewModel.deviceCode
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceCode = null;
        // viewModel.deviceCode.get()
        java.lang.String viewModelDeviceCodeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextOnClick
                    viewModelNextOnClick = viewModel.nextOnClick;
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }
            }


                // read viewModel.deviceCode
                viewModelDeviceCode = (viewModel != null) ? viewModel.deviceCode : null;

                // Moves the listener to the current deviceCode field. A null field only unregisters the
                // old one.
                updateRegistration(0, viewModelDeviceCode);


                if (viewModelDeviceCode != null) {
                    // read viewModel.deviceCode.get()
                    viewModelDeviceCodeGet = viewModelDeviceCode.get();
                }
        }
        // The listeners and the margin are touched only when the view model changed or on a full
        // rebind. A code edit alone leaves them alone. A null view model clears both listeners
        // and passes a margin of 0.
        if ((dirtyFlags & 0x6L) != 0) {

            com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelBackOnClick);
            this.mboundView4.setOnClickListener(viewModelNextOnClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips text that is already equal, so typing does not loop back through the
            // two-way listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceCodeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
}
