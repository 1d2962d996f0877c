/*
 * Concrete binding for activity_member_manager that captures four LinearLayouts plus the swipe
 * layout and recycler, then fills them from a MemberManagerViewModel. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2 in mDirtyFlags under the object's lock, and each requests a
 * rebind. executeBindings snapshots and clears the flags; when either bit is set, it applies the
 * top margin and the back and add-member click listeners. It observes no fields, so onFieldChange
 * always returns false.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.MemberManagerViewModel;

public class ActivityMemberManagerBindingImpl extends ActivityMemberManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 4 is the swipe layout and slot 5 the recycler. The constructor passes them recycler
    // first, following the base constructor's parameter order rather than slot order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_member_layout, 4);
    sViewsWithIds.put(R.id.recycler_member_view, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  public ActivityMemberManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the bindings array size, slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMemberManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, matching the empty onFieldChange.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Queues the first bind so the views receive defaults even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; because executeBindings tests mask 0x3, this bit alone
        // reapplies everything.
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
    // Any other id returns false.
    if (BR.viewModel == variableId) {
      // Throws ClassCastException for a non-MemberManagerViewModel value; null is accepted.
      setViewModel((com.hm.fcapp.ui.viewmodel.MemberManagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MemberManagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock keeps bits set by a concurrent setViewModel for the next pass.
      mDirtyFlags = 0;
    }
    int viewModelMarginTop = 0;
    com.hm.fcapp.ui.viewmodel.MemberManagerViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelAddMember = null;
    android.view.View.OnClickListener viewModelBackOnClick = null;

    // For example, flags 0x1 after setViewModel give 0x1 & 0x3 = 1, so the values are read; a null
    // viewModel keeps margin 0 and null listeners.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.addMember
          viewModelAddMember = viewModel.addMember;
          // read viewModel.marginTop
          viewModelMarginTop = viewModel.getMarginTop();
          // read viewModel.backOnClick
          viewModelBackOnClick = viewModel.backOnClick;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // mboundView1 gets the margin through ViewAttrAdapter, mboundView2 the back listener and
      // mboundView3 the add-member listener.
      com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
      this.mboundView2.setOnClickListener(viewModelBackOnClick);
      this.mboundView3.setOnClickListener(viewModelAddMember);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
