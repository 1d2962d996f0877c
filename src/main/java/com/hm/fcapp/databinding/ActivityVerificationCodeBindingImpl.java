package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Binds the code-entry screen to a VCodeViewModel: top margin, back, the "sent to" message and the
 * resend button. Dirty bits: 0x1 the message field's value changed, 0x2 the view model was
 * replaced, 0x4 a full rebind.
 */
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The code input is found by id in slot 5. The resend button is tagged (slot 4), so it is
        // not listed here even though it has an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_code, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, entries 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 tracks viewModel.message.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.wynsbin.vciv.VerificationCodeInputView) bindings[5]
            );
        // getCodeBtn is a tagged view too, so its tag is cleared like the private ones.
        this.getCodeBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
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
            setViewModel((com.hm.fcapp.ui.viewmodel.VCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.VCodeViewModel ViewModel) {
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
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // ObservableField.set notifies with BR._all.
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
        com.hm.fcapp.ui.viewmodel.VCodeViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackOnClick = null;
        android.view.View.OnClickListener viewModelSendCodeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // A null view model leaves both listeners null and the margin 0, which clears
                    // the handlers set earlier.
                    if (viewModel != null) {
                        // read viewModel.getMarginTop()
                        viewModelMarginTop = viewModel.getMarginTop();
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.sendCodeClick
                        viewModelSendCodeClick = viewModel.sendCodeClick;
                    }
            }


                // read viewModel.message
                viewModelMessage = (viewModel != null) ? viewModel.message : null;
                // Moves the listener to the current message field. A null field only unregisters
                // the old one.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // The listeners and the margin change only with the view model or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelBackOnClick);
            this.getCodeBtn.setOnClickListener(viewModelSendCodeClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
