/*
 * Concrete binding for activity_maintain that collects its views from the inflated tree and copies
 * MaintainViewModel values into them. Setters and list-change callbacks set bits in mDirtyFlags
 * under this object's lock and request a rebind. executeBindings later snapshots and clears those
 * bits. It updates views only when the view-model bit 0x8 or the full-refresh bit 0x10 is set; in
 * that case it copies the top margin and two click listeners into plain LinearLayouts.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.viewmodel.MaintainViewModel;

public class ActivityMaintainBindingImpl extends ActivityMaintainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps ids to slots in the bindings array: slot 4 is the tab layout and slot 5 the recycler,
    // matching the casts in the private constructor; slots 0 to 3 hold the four LinearLayouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.maintain_tab_layout, 4);
    sViewsWithIds.put(R.id.recycle_power_view, 5);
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

  public ActivityMaintainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array, slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMaintainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable local fields, matching local field ids 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (com.flyco.tablayout.CommonTabLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the view's tag once its slot has been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Records this binding on the root view so a later lookup on that view finds it.
    setRootTag(root);
    // Schedules the first bind, so the views get their default values even before setViewModel is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 is the full-refresh bit, and because executeBindings tests
        // mask 0x18, this bit alone re-runs every view update.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means a bind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id this layout does not declare.
    if (BR.powerList == variableId) {
      // The cast throws ClassCastException for a non-list object; the element type is not checked
      // at runtime.
      setPowerList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) variable);
    }
    else if (BR.mDeviceList == variableId) {
      setMDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.hm.fcapp.ui.viewmodel.MaintainViewModel) variable);
    }
    else if (BR.sDeviceList == variableId) {
      setSDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPowerList(@Nullable ObservableList<DeviceModel> PowerList) {
    // Only stores the list; unlike setViewModel it sets no dirty bit and requests no rebind.
    this.mPowerList = PowerList;
  }

  @Override
  public void setMDeviceList(@Nullable ObservableList<DeviceModel> MDeviceList) {
    this.mMDeviceList = MDeviceList;
  }

  @Override
  public void setViewModel(@Nullable MaintainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks the view model as changed. notifyPropertyChanged informs listeners on this
      // binding, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setSDeviceList(@Nullable ObservableList<DeviceModel> SDeviceList) {
    this.mSDeviceList = SDeviceList;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot of the observed list. Each handler sets its own bit only for a
    // whole-object change (BR._all) and returns whether the binding became dirty.
    switch (localFieldId) {
      case 0 :
        return onChangePowerList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) object, fieldId);
      case 1 :
        return onChangeMDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) object, fieldId);
      case 2 :
        return onChangeSDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) object, fieldId);
    }
    // Unknown slots report no change.
    return false;
  }
  private boolean onChangePowerList(androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> PowerList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMDeviceList(androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> MDeviceList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSDeviceList(androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> SDeviceList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a change that arrives mid-bind sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when viewModel is null: margin 0 and null listeners, which clear any
    // earlier click handler.
    int viewModelMarginTop = 0;
    com.hm.fcapp.ui.viewmodel.MaintainViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelBackOnClick = null;
    android.view.View.OnClickListener viewModelGoMapModeClick = null;

    // 0x18 is the view-model bit plus the full-refresh bit. After only setViewModel the flags are
    // 0x8, and 0x8 & 0x18 = 0x8, so the block runs; a list change alone (0x1) gives 0 and skips
    // it.
    if ((dirtyFlags & 0x18L) != 0) {



        if (viewModel != null) {
          // read viewModel.goMapModeClick
          viewModelGoMapModeClick = viewModel.goMapModeClick;
          // read viewModel.marginTop
          viewModelMarginTop = viewModel.getMarginTop();
          // read viewModel.backOnClick
          viewModelBackOnClick = viewModel.backOnClick;
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // mboundView1 takes the top margin through ViewAttrAdapter; mboundView2 and mboundView3 take
      // the back and map-mode click listeners.
      com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
      this.mboundView2.setOnClickListener(viewModelBackOnClick);
      this.mboundView3.setOnClickListener(viewModelGoMapModeClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): PowerList
      flag 1 (0x2L): MDeviceList
      flag 2 (0x4L): SDeviceList
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
