/*
 * Implements the device search binding with eight view slots and one observable slot for the
 * device list. setViewModel sets bit 0x2 and invalidateAll sets bit 0x4; each then requests a
 * rebind. executeBindings copies the view model's top margin and back click listener into two
 * header containers. A BR._all change reported for the observed list reaches onFieldChange and
 * sets bit 0x1. The search field, tag group, lists and delete button are found by id only and
 * exposed as fields.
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

public class ActivityMySearchDeviceBindingImpl extends ActivityMySearchDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These five views have ids but no binding expressions, so they take fixed slots 3 to 7; slots
    // 0 to 2 are the bound containers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_edit_text, 3);
    sViewsWithIds.put(R.id.delete_history, 4);
    sViewsWithIds.put(R.id.tag_group, 5);
    sViewsWithIds.put(R.id.group_recycle_list, 6);
    sViewsWithIds.put(R.id.device_recycle_list, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public ActivityMySearchDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMySearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which onFieldChange handles as index 0 for the device
    // list.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (me.gujun.android.taggroup.TagGroup) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x4 alone falls inside the 0x6 mask of executeBindings, so it forces a full read
          // of the view model.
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
    // Any id other than viewModel or deviceList returns false, telling the caller this layout has
    // no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.hm.fcapp.ui.viewmodel.SearchViewModel) variable);
    }
    else if (BR.deviceList == variableId) {
      setDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.SearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setDeviceList(@Nullable androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> DeviceList) {
    this.mDeviceList = DeviceList;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceList(androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> DeviceList, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and reports true; any other property id
    // returns false and leaves the flags unchanged.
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
    int viewModelMarginTop = 0;
    android.view.View.OnClickListener viewModelBackOnClick = null;
    synchronized(this) {
        // Takes and clears the flags under the lock, so bits set during this pass wait for the
        // next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.hm.fcapp.ui.viewmodel.SearchViewModel viewModel = mViewModel;

    // Mask 0x6 covers bits 0x2 (viewModel) and 0x4 (invalidateAll). A list-only change gives
    // dirtyFlags 0x1, and 0x1 & 0x6 = 0, so this pass changes no view.
    if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves marginTop at 0 and the listener null, so the back click
                // handler is cleared.
                if (viewModel != null) {
                  // read viewModel.marginTop
                  viewModelMarginTop = viewModel.getMarginTop();
                  // read viewModel.backOnClick
                  viewModelBackOnClick = viewModel.backOnClick;
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
      this.mboundView2.setOnClickListener(viewModelBackOnClick);
    }
  }
  /**
   * All ones until the constructor's invalidateAll replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deviceList
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
