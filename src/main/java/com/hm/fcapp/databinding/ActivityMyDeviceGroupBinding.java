/*
 * Holds the views and bindable variables for the activity_my_device_group layout, and offers
 * factory methods that produce them. The inflate methods expand the layout, while bind attaches to
 * a view already inflated from it. Both go through ViewDataBinding, which returns
 * ActivityMyDeviceGroupBindingImpl, the class that implements the abstract setters. The setters
 * there write the protected m fields that the getters here read. A getter therefore returns the
 * last value set, even before executeBindings has pushed it to the views.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceGroupItem;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.viewmodel.GroupDeviceViewModel;

public abstract class ActivityMyDeviceGroupBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly. The subclass constructor passes it in after finding it by its
   * id rather than by a binding tag.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayoutGroup;

  @Bindable
  protected DeviceGroupItem mGroupItem;

  @Bindable
  protected GroupDeviceViewModel mViewModel;

  @Bindable
  protected ObservableList<DeviceModel> mDeviceList;

  @Bindable
  protected ObservableList<DeviceGroupItem> mGroupList;

  /**
   * _localFieldCount is the number of observable slots the subclass may register;
   * ActivityMyDeviceGroupBindingImpl passes 3.
   */
  protected ActivityMyDeviceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeLayoutGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayoutGroup = swipeLayoutGroup;
  }

  /**
   * Left abstract so the implementation can set a dirty bit and schedule a rebind along with
   * storing the value. A null value makes the views fall back to defaults.
   */
  public abstract void setGroupItem(@Nullable DeviceGroupItem groupItem);

  @Nullable
  public DeviceGroupItem getGroupItem() {
    return mGroupItem;
  }

  public abstract void setViewModel(@Nullable GroupDeviceViewModel viewModel);

  @Nullable
  public GroupDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDeviceList(@Nullable ObservableList<DeviceModel> deviceList);

  @Nullable
  public ObservableList<DeviceModel> getDeviceList() {
    return mDeviceList;
  }

  public abstract void setGroupList(@Nullable ObservableList<DeviceGroupItem> groupList);

  @Nullable
  public ObservableList<DeviceGroupItem> getGroupList() {
    return mGroupList;
  }

  @NonNull
  public static ActivityMyDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDeviceGroupBinding>inflateInternal(inflater, R.layout.activity_my_device_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDeviceGroupBinding>inflateInternal(inflater, R.layout.activity_my_device_group, null, false, component);
  }

  public static ActivityMyDeviceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDeviceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_device_group, since the layout id
    // picks the binding class.
    return (ActivityMyDeviceGroupBinding)bind(component, view, R.layout.activity_my_device_group);
  }
}
