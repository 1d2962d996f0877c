/*
 * Binds an InfoViewModel to a message-detail layout of three LinearLayouts and three TextViews. It
 * sets a top margin on one container, a back click listener on another, and the title, date and
 * content texts. Two dirty bits drive the updates: setViewModel raises 0x1 and invalidateAll sets
 * 0x2. executeBindings then takes and clears the flags under the lock, reads the view model once
 * and pushes every value when either bit is set. A null view model pushes margin 0, a null
 * listener and null texts.
 */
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
import com.hm.fcapp.ui.adapter.ViewAttrAdapter;
import com.hm.fcapp.ui.viewmodel.InfoViewModel;

public class ActivityMsgInfoBindingImpl extends ActivityMsgInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass;
     * afterwards 0x1 means a new view model and 0x2 means a full invalidate.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityMsgInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views into an array by their binding index; with
        // sViewsWithIds null, no view is located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMsgInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // can only return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled pass sees every final field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops a pending 0x1, but nothing is lost because executeBindings
            // tests the mask 0x3, which includes 0x2.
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
        // Any other id returns false so the caller can tell it
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is raised, so any pass that sees 0x1 also sees the new
     * view model.
     */
    public void setViewModel(@Nullable InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Copying and zeroing under the lock means a setter that runs during this pass raises
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        int viewModelMarginTop = 0;
        java.lang.String viewModelDate = null;
        com.hm.fcapp.ui.viewmodel.InfoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackOnClick = null;
        java.lang.String viewModelTitle = null;

        // Example: after setViewModel on a clean binding the flags are 0x1, and 0x1 & 0x3 = 1, so
        // all five view updates run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel::backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
            this.mboundView2.setOnClickListener(viewModelBackOnClick);
            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one, so repeated passes do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContent);
        }
    }
}
