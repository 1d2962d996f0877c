/*
 * Concrete binding for activity_login_code that keeps its views in step with a LoginCodeViewModel.
 * Construction maps the layout into an 11-slot array, clears the binding tags and marks everything
 * dirty. Setting the view model, or a change in its phoneNumber field, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings reads and clears the flags under the lock and updates
 * only the views whose bits are set. A new model refreshes the click listeners, any change
 * refreshes the phone text, and the text watcher is installed only after invalidateAll. The
 * watcher's listener writes edits back into phoneNumber, making the text binding two-way.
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

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding  {

    /**
     * No included layouts, so mapBindings has nothing to bind inside sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These are views with an id but no binding expression, mapped to slots 5 to 10. The bound
     * views in slots 0 to 4 are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.textView3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Bound views that have no public field: the root, and the row that receives the privacy click
     * listener.
     */
    @NonNull
    private final android.widget.LinearLayout privacyLinearLayout;

    public ActivityLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: 0 to 4 for the tagged views plus 5 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, since only phoneNumber is observed, under local id 0. Slot
        // order differs from argument order; for example, editTextPhone is slot 1 and codeLoginBtn
        // is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The binding tags were needed only by mapBindings, so they are cleared once each view is
        // captured.
        this.codeLoginBtn.setTag(null);
        this.editTextPhone.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.privacyLinearLayout = (android.widget.LinearLayout) bindings[4];
        this.privacyLinearLayout.setTag(null);
        this.phoneLoginCode.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings sets the text, the
        // listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 passes every mask in
                // executeBindings (0x7, 0x6 and 0x4) and so forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.loginCodeViewModel == variableId) {
            setLoginCodeViewModel((com.hm.fcapp.ui.viewmodel.LoginCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginCodeViewModel(@Nullable com.hm.fcapp.ui.viewmodel.LoginCodeViewModel LoginCodeViewModel) {
        // The field is written before the flag is set, so a rebind that runs afterwards reads the
        // new model.
        this.mLoginCodeViewModel = LoginCodeViewModel;
        synchronized(this) {
            // Bit 0x2 passes masks 0x6 and 0x7, so it refreshes the listeners and the phone text,
            // but not the watcher, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginCodeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the phoneNumber field registered by updateRegistration(0, ...). Returning
        // true makes the library schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginCodeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginCodeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> LoginCodeViewModelPhoneNumber, int fieldId) {
        // ObservableField.set reports its change under BR._all, so only that id marks the text
        // dirty and other ids are ignored.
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
            // The flags are copied and cleared under the lock, so changes made while views update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginCodeViewModelPhoneNumberGet = null;
        com.hm.fcapp.ui.viewmodel.LoginCodeViewModel loginCodeViewModel = mLoginCodeViewModel;
        androidx.databinding.ObservableField<java.lang.String> loginCodeViewModelPhoneNumber = null;
        android.view.View.OnClickListener loginCodeViewModelOnLoginClick = null;
        android.view.View.OnClickListener loginCodeViewModelPrivacyOnClick = null;
        android.view.View.OnClickListener loginCodeViewModelOnChangeLogin = null;

        // With a null model every local stays null, so the listeners and the text are cleared
        // rather than kept.
        if ((dirtyFlags & 0x7L) != 0) {


                // Listeners are reread only on a new model or a full invalidate. A phoneNumber
                // change alone (0x1 & 0x6 == 0) leaves them as they are.
                if ((dirtyFlags & 0x6L) != 0 && loginCodeViewModel != null) {
                    // read loginCodeViewModel.onLoginClick
                    loginCodeViewModelOnLoginClick = loginCodeViewModel.onLoginClick;
                    // read loginCodeViewModel.privacyOnClick
                    loginCodeViewModelPrivacyOnClick = loginCodeViewModel.privacyOnClick;
                    // read loginCodeViewModel.onChangeLogin
                    loginCodeViewModelOnChangeLogin = loginCodeViewModel.onChangeLogin;
                }
                if (loginCodeViewModel != null) {
                    // read loginCodeViewModel.phoneNumber
                    loginCodeViewModelPhoneNumber = loginCodeViewModel.phoneNumber;
                }
                // Runs on every pass, so a replaced field is observed in place of the old one, and
                // a null field drops the old registration.
                updateRegistration(0, loginCodeViewModelPhoneNumber);


                if (loginCodeViewModelPhoneNumber != null) {
                    // read loginCodeViewModel.phoneNumber.get()
                    loginCodeViewModelPhoneNumberGet = loginCodeViewModelPhoneNumber.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.codeLoginBtn.setOnClickListener(loginCodeViewModelOnLoginClick);
            this.privacyLinearLayout.setOnClickListener(loginCodeViewModelPrivacyOnClick);
            this.phoneLoginCode.setOnClickListener(loginCodeViewModelOnChangeLogin);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing sets 0x1 through the inverse listener, so only this setText runs.
            // The adapter skips text that is already equal, which keeps the cursor in place and
            // stops an edit loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, loginCodeViewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only when bit 0x4 is set, in practice once. With the three other callbacks
            // null, only the inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
        }
    }
    // writes the edited phone number back into loginCodeViewModel.phoneNumber
    private InverseBindingListener editTextPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text. If there is no model or no phoneNumber field, the
        // edit is dropped. A successful set flags 0x1 and rebinds, and that rebind finds the text
        // unchanged.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
            com.hm.fcapp.ui.viewmodel.LoginCodeViewModel loginCodeViewModel = mLoginCodeViewModel;

            if (loginCodeViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> loginCodeViewModelPhoneNumber = loginCodeViewModel.phoneNumber;
                if (loginCodeViewModelPhoneNumber != null) {
                    loginCodeViewModelPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
