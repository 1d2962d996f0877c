/*
 * Implements the account-settings binding for an AccountViewModel. The constructor collects five
 * views: four LinearLayouts kept here and the passMsg TextView found by id and handed to the base.
 * The dirty bits work as follows: setViewModel raises 0x1 and invalidateAll sets 0x2. Each pass in
 * executeBindings copies and clears the flags under the lock. When either bit is set it applies
 * the model's top margin and wires the back and update-password click listeners, using 0 and null
 * listeners when the model is null.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.adapter.ViewAttrAdapter;
import com.hm.fcapp.ui.viewmodel.AccountViewModel;

public class ActivityMyAccountSetBindingImpl extends ActivityMyAccountSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Mapping R.id.pass_msg to slot 4 lets mapBindings find that TextView by its id, since it
        // has no binding expression of its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pass_msg, 4);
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

    /**
     * Starting at -1 marks everything dirty, so hasPendingBindings is true until the first pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAccountSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 hold the bound LinearLayouts and index 4 holds passMsg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false and only the
        // setters and invalidateAll trigger rebinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because executeBindings tests the combined
            // mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raising the flag after the field is stored guarantees the next pass reads the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setViewModel raise a new bit that a later
            // pass picks up.
            mDirtyFlags = 0;
        }
        com.hm.fcapp.ui.viewmodel.AccountViewModel viewModel = mViewModel;
        int viewModelMarginTop = 0;
        android.view.View.OnClickListener viewModelUpdatePassClick = null;
        android.view.View.OnClickListener viewModelBackOnClick = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the margin and both listeners
        // are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel::updatePassClick
                    viewModelUpdatePassClick = viewModel.updatePassClick;
                    // read viewModel::backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }


                ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelBackOnClick);
            // A null updatePassClick leaves this row with no click listener.
            this.mboundView3.setOnClickListener(viewModelUpdatePassClick);
        }
    }
}
