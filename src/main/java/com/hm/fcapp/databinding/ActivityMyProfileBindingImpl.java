/*
 * Implements the profile binding. The constructor gathers the layout's views into a 16-slot array,
 * casts them into fields and calls invalidateAll so the first pass binds everything. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the view model's texts, click listeners, picture URL and top margin
 * once, and pushes them into the views. The local field count is 0, so changes inside the view
 * model reach the views only when setViewModel or invalidateAll runs again.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These three edit fields have ids but no binding expressions, so they get fixed slots 13 to
    // 15 in the array mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contract_1, 13);
    sViewsWithIds.put(R.id.contract_2, 14);
    sViewsWithIds.put(R.id.contract_3, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView10;

  @NonNull
  private final android.widget.LinearLayout mboundView11;

  @NonNull
  private final android.widget.Button mboundView12;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final android.widget.LinearLayout mboundView5;

  @NonNull
  private final android.widget.LinearLayout mboundView7;

  @NonNull
  private final android.widget.LinearLayout mboundView9;

  public ActivityMyProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns an array of 16 views, indexes 0 to 15, which
    // the private constructor then casts by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Clearing the tag removes the marker mapBindings used to locate this view in the tree.
    this.avatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.Button) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.userBirthDay.setTag(null);
    this.userName.setTag(null);
    this.userSex.setTag(null);
    // Stores this binding on the root view, so a later bind on the same root finds it instead of
    // building another.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, so listeners and texts are
    // set even before a view model is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs: bit 0x2 alone already falls inside the 0x3 mask that
          // executeBindings tests, so it covers any pending viewModel bit.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the all-ones starting value, means executeBindings still has work to
    // do.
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
      // Any other id returns false so the caller learns the
      // layout has no such variable.
      setViewModel((com.hm.fcapp.ui.viewmodel.ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.hm.fcapp.ui.viewmodel.ProfileViewModel ViewModel) {
    // The field is written before the flag is set, so the pass that consumes the flag reads the
    // new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear that viewModel changed before the rebind is scheduled. Two
    // calls before the next pass only OR the same bit, so one pass follows.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable slots registered, no field change is ever handled and the method always
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelMarginTop = 0;
    android.view.View.OnClickListener viewModelAvatarSelectorClick = null;
    android.view.View.OnClickListener viewModelSexSelector = null;
    java.lang.String viewModelSex = null;
    java.lang.String viewModelProfilePicture = null;
    android.view.View.OnClickListener viewModelSaveOnClick = null;
    android.view.View.OnClickListener viewModelDateSelector = null;
    java.lang.String viewModelUserName = null;
    android.view.View.OnClickListener viewModelBackOnClick = null;
    java.lang.String viewModelBirthDay = null;
    android.view.View.OnClickListener viewModelNameInputClick = null;
    // Takes and clears the flags under the lock, so a bit set while this pass runs stays for the
    // next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.hm.fcapp.ui.viewmodel.ProfileViewModel viewModel = mViewModel;

    // Mask 0x3 joins bit 0x1 (viewModel set) and bit 0x2 (invalidateAll). After invalidateAll
    // alone, dirtyFlags is 0x2 and 0x2 & 0x3 = 0x2, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default, so the pass below clears
                // all listeners, sets null texts and passes a margin of 0.
                if (viewModel != null) {
                  // read viewModel.sex
                  viewModelSex = viewModel.getSex();
                  // read viewModel.userName
                  viewModelUserName = viewModel.getUserName();
                  // read viewModel.avatarSelectorClick
                  viewModelAvatarSelectorClick = viewModel.avatarSelectorClick;
                  // read viewModel.sexSelector
                  viewModelSexSelector = viewModel.sexSelector;
                  // read viewModel.backOnClick
                  viewModelBackOnClick = viewModel.backOnClick;
                  // read viewModel.profilePicture
                  viewModelProfilePicture = viewModel.getProfilePicture();
                  // read viewModel.saveOnClick
                  viewModelSaveOnClick = viewModel.saveOnClick;
                  // read viewModel.birthDay
                  viewModelBirthDay = viewModel.getBirthDay();
                  // read viewModel.nameInputClick
                  viewModelNameInputClick = viewModel.nameInputClick;
                  // read viewModel.marginTop
                  viewModelMarginTop = viewModel.getMarginTop();
                  // read viewModel.dateSelector
                  viewModelDateSelector = viewModel.dateSelector;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Listeners, picture, margin and texts are all applied under the same mask, so a new view
      // model replaces every one of them in a single pass.
      this.avatar.setOnClickListener(viewModelAvatarSelectorClick);
      com.hm.fcapp.ui.adapter.ImageViewAttrAdapter.loadImageByUrl(this.avatar, viewModelProfilePicture);
      this.mboundView1.setOnClickListener(viewModelBackOnClick);
      com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, viewModelMarginTop);
      // The date selector listener is set on four containers, slots 7, 9, 10 and 11, so tapping
      // any of them runs the same handler.
      this.mboundView10.setOnClickListener(viewModelDateSelector);
      this.mboundView11.setOnClickListener(viewModelDateSelector);
      this.mboundView12.setOnClickListener(viewModelSaveOnClick);
      this.mboundView3.setOnClickListener(viewModelNameInputClick);
      this.mboundView5.setOnClickListener(viewModelSexSelector);
      this.mboundView7.setOnClickListener(viewModelDateSelector);
      this.mboundView9.setOnClickListener(viewModelDateSelector);
      TextViewBindingAdapter.setText(this.userBirthDay, viewModelBirthDay);
      TextViewBindingAdapter.setText(this.userName, viewModelUserName);
      TextViewBindingAdapter.setText(this.userSex, viewModelSex);
    }
  }
  /**
   * Starts as all ones so every mask test passes, until the constructor's invalidateAll overwrites
   * it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
