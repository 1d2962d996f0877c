/*
 * Concrete binding for activity_maintain_map that captures three LinearLayouts, the tab layout and
 * the map from the inflated tree, then fills them from a MaintainMapViewModel. setViewModel sets
 * bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags under the object's lock, and each then
 * requests a rebind. executeBindings takes and clears the flags; when either bit is set, it
 * applies the top margin and the back-click listener. No observable fields are tracked, so
 * onFieldChange reports no change.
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
import com.hm.fcapp.ui.viewmodel.MaintainMapViewModel;

public class ActivityMaintainMapBindingImpl extends ActivityMaintainMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The tab layout and map occupy slots 3 and 4 of the five-slot bindings array; slots 0 to 2
    // are the LinearLayouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.maintain_map_tab_layout, 3);
    sViewsWithIds.put(R.id.maintain_map_view, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public ActivityMaintainMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMaintainMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.flyco.tablayout.CommonTabLayout) bindings[3]
        , (com.amap.api.maps.MapView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first bind with the full-refresh bit set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; since executeBindings tests mask 0x3, this bit alone runs
        // every update.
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
      // A value of another type throws ClassCastException; null is accepted and leads to default
      // values on the next bind.
      setViewModel((com.hm.fcapp.ui.viewmodel.MaintainMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MaintainMapViewModel ViewModel) {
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
      // Taking and zeroing the flags under the lock means a setViewModel during the bind leaves a
      // bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelMarginTop = 0;
    com.hm.fcapp.ui.viewmodel.MaintainMapViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelBackOnClick = null;

    // Mask 0x3 covers both bits: flags 0x1 from setViewModel give 0x1 & 0x3 = 1 and enter. A null
    // viewModel leaves margin 0 and a null listener.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.marginTop
          viewModelMarginTop = viewModel.getMarginTop();
          // read viewModel.backOnClick
          viewModelBackOnClick = viewModel.backOnClick;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // mboundView1 takes the margin through ViewAttrAdapter and mboundView2 the back listener; a
      // null listener removes any earlier one.
      com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
      this.mboundView2.setOnClickListener(viewModelBackOnClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
