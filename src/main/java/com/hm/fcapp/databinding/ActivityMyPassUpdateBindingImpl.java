/*
 * Binds an UpdatePassViewModel to the password-change screen in both directions. executeBindings
 * pushes view-model values to the views, and an inverse listener writes edits in the EditText back
 * into viewModel.password. Bit 0x2 marks a new view model, 0x1 a change in the registered password
 * field, and 0x4 the full refresh from invalidateAll. executeBindings takes and clears these bits
 * and applies only the blocks whose masks match.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;

public class ActivityMyPassUpdateBindingImpl extends ActivityMyPassUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all five bound views come from their tag indexes 0 to 4.
        sViewsWithIds = null;
    }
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
            // Inverse of viewModel.password.set((java.lang.String) callbackArg_0)
            //         is viewModel.password.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3))
            // localize variables for thread safety
            // viewModel
            com.hm.fcapp.ui.viewmodel.UpdatePassViewModel viewModel = mViewModel;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3)
            java.lang.String callbackArg_0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This write triggers onChangeViewModelPassword, which sets bit 0x1 and
                    // schedules setText with the same string. TextViewBindingAdapter.setText
                    // leaves the view alone when the content is unchanged, so the round trip does
                    // not loop.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActivityMyPassUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the count of tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyPassUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is slot 0, which holds viewModel.password.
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
                // 0x4 is the full-refresh bit. It is part of masks 0x6 and 0x7, and on its own it
                // selects the text-watcher block.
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
            setViewModel((com.hm.fcapp.ui.viewmodel.UpdatePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.UpdatePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the margin, listener and password blocks (masks 0x6 and 0x7) but not
            // the watcher setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only BR._all marks the password bit; other field ids are reported as no change.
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
            // The bits are taken and cleared under the lock, so a change made during this pass
            // leaves bits set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hm.fcapp.ui.viewmodel.UpdatePassViewModel viewModel = mViewModel;
        int viewModelMarginTop = 0;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.view.View.OnClickListener viewModelBackOnClick = null;
        android.view.View.OnClickListener viewModelUpdatePassClick = null;

        // Mask 0x6 matches a new view model or a full refresh. A password change alone (0x1) skips
        // this block. Without a view model, the margin is 0 and both click listeners are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.marginTop
                viewModelMarginTop = viewModel.getMarginTop();
                // read viewModel.backOnClick
                viewModelBackOnClick = viewModel.backOnClick;
                // read viewModel.updatePassClick
                viewModelUpdatePassClick = viewModel.updatePassClick;
            }

            com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelBackOnClick);
            this.mboundView4.setOnClickListener(viewModelUpdatePassClick);
        }
        // Mask 0x7 also includes bit 0x1, so typing or a programmatic password.set refreshes the
        // EditText. For example, typing "ab" sets the field, bit 0x1 gets set, and this block
        // calls setText with "ab".
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Moves slot 0 to the current view model's password field, so a replaced view
                // model's field is no longer watched.
                updateRegistration(0, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordGet);
        }
        // Only a full refresh attaches the watcher, so it is set once after construction rather
        // than on each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
