/*
 * Concrete binding for activity_login_phone that links two EditTexts and three click targets to a
 * LoginPhoneViewModel. Construction maps the layout into 12 slots, clears the tags and marks
 * everything dirty with 0x8. Setting the model ORs 0x4; a password change ORs 0x1 and a userPhone
 * change ORs 0x2, each followed by a rebind. executeBindings takes and clears the flags under the
 * lock and applies only the updates whose masks match. Password edits therefore leave the phone
 * field untouched. Two inverse listeners, installed once, copy each EditText's text back into its
 * ObservableField.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding  {

    /**
     * No included layouts, so mapBindings has no sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no expression get slots 6 to 11. The bound views in slots 0 to 5 are
     * located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView3, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Bound views with no public field: the root, and the row that gets privacyOnClick.
     */
    @NonNull
    private final android.widget.LinearLayout privacyLinearLayout;

    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 5 for the tagged views and 6 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is password and id 1 is userPhone. Slot order is not argument
        // order; for example, editTextPhone is slot 1 and editTextPassword is slot 2.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The tags served only mapBindings, so they are cleared once every view is captured.
        this.codeLoginLinear.setTag(null);
        this.editTextPassword.setTag(null);
        this.editTextPhone.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.privacyLinearLayout = (android.widget.LinearLayout) bindings[5];
        this.privacyLinearLayout.setTag(null);
        this.phoneLoginBtn.setTag(null);
        // Stores this binding on the root view so the library can look it up from there.
        setRootTag(root);
        // Marks everything pending, so the first pass sets both texts, all listeners and both
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask used (0xf, 0xc, 0xd, 0xe and 0x8), so a plain assignment
                // forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.hm.fcapp.ui.viewmodel.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes 0xc, 0xd and 0xe, so a new model rereads the listeners and both texts,
            // but not the watchers, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings. A true return makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // ObservableField.set reports changes as BR._all, so only that id counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        // Same rule for userPhone, but it sets its own bit, 0x2, so only the phone text is
        // refreshed.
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
            // Copy and clear under the lock, so bits set while views update survive until the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        android.view.View.OnClickListener viewModelPrivacyOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLoginOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.view.View.OnClickListener viewModelBackOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        com.hm.fcapp.ui.viewmodel.LoginPhoneViewModel viewModel = mViewModel;

        // With a null model, every local below stays null, so listeners and texts are cleared.
        if ((dirtyFlags & 0xfL) != 0) {



                // Reread only on a new model (0x4) or full invalidate (0x8); field changes alone
                // skip this block.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.privacyOnClick
                    viewModelPrivacyOnClickAndroidViewViewOnClickListener = viewModel.privacyOnClick;
                    // read viewModel.loginOnClick
                    viewModelLoginOnClickAndroidViewViewOnClickListener = viewModel.loginOnClick;
                    // read viewModel.backOnClick
                    viewModelBackOnClickAndroidViewViewOnClickListener = viewModel.backOnClick;
                }
                // Example: a password edit gives dirtyFlags 0x1. 0x1 & 0xd is nonzero but 0x1 &
                // 0xe is zero, so only password is reread and editTextPhone is not touched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        // Registering on each matching pass follows a replaced field, and a null
                        // field drops the old observer.
                        updateRegistration(0, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPhone
                            viewModelUserPhone = viewModel.userPhone;
                        }
                        // Local id 1 tracks userPhone, so its changes arrive in
                        // onChangeViewModelUserPhone.
                        updateRegistration(1, viewModelUserPhone);


                        if (viewModelUserPhone != null) {
                            // read viewModel.userPhone.get()
                            viewModelUserPhoneGet = viewModelUserPhone.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The codeLoginLinear row takes backOnClick, while phoneLoginBtn takes loginOnClick.
            this.codeLoginLinear.setOnClickListener(viewModelBackOnClickAndroidViewViewOnClickListener);
            this.privacyLinearLayout.setOnClickListener(viewModelPrivacyOnClickAndroidViewViewOnClickListener);
            this.phoneLoginBtn.setOnClickListener(viewModelLoginOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips setting text that is already equal, so a rebind caused by typing
            // does not move the cursor or loop back into the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only when 0x8 is set. The other three callbacks are null, so only the
            // inverse listeners react to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for 0x2, 0x4 or 0x8, but not for a password-only change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, viewModelUserPhoneGet);
        }
    }
    /**
     * Copies editTextPassword's text into viewModel.password. The set flags 0x1, and the resulting
     * rebind finds the text unchanged.
     */
    private InverseBindingListener editTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.hm.fcapp.ui.viewmodel.LoginPhoneViewModel viewModel = mViewModel;



            // The model and field are checked on every edit, because either may be null or
            // replaced after the watcher is installed. A missing one drops the edit.
            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {



                    viewModel.password.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the password listener for editTextPhone and userPhone, whose set flags 0x2.
     */
    private InverseBindingListener editTextPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone.get()
            //         is viewModel.userPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
            // viewModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull = false;
            // viewModel
            com.hm.fcapp.ui.viewmodel.LoginPhoneViewModel viewModel = mViewModel;



            viewModelUserPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserPhoneJavaLangObjectNull) {


                viewModelUserPhoneJavaLangObjectNull = (viewModel.userPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {



                    // The edited text is not validated or trimmed here, so whatever the EditText
                    // holds reaches userPhone.
                    viewModel.userPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
