/*
 * Abstract data-binding class for the activity_add_device_to_group layout. It exposes the group
 * title, the device RecyclerView and the select-all CheckBox as public fields so screen code can
 * reach them directly, alongside the bindable GroupAddDeviceViewModel. The generated subclass
 * finds these views, passes them to the constructor and implements setViewModel. The static
 * factories all inflate or bind that layout, falling back to the default binding component.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.GroupAddDeviceViewModel;

public abstract class ActivityAddDeviceToGroupBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. The generated binding never writes to these three
   * views, so their text, adapter and checked state are left to the calling code.
   */
  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final RecyclerView recyclerAddDeviceView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Stays null until setViewModel runs, and the subclass reads it on each rebind.
   */
  @Bindable
  protected GroupAddDeviceViewModel mViewModel;

  /**
   * The three view arguments arrive already cast by the subclass from its binding slots.
   */
  protected ActivityAddDeviceToGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupTitle, RecyclerView recyclerAddDeviceView,
      CheckBox selectAllCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitle = groupTitle;
    this.recyclerAddDeviceView = recyclerAddDeviceView;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  public abstract void setViewModel(@Nullable GroupAddDeviceViewModel viewModel);

  @Nullable
  public GroupAddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated view is attached to root only when attachToRoot is true. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAddDeviceToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceToGroupBinding>inflateInternal(inflater, R.layout.activity_add_device_to_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceToGroupBinding>inflateInternal(inflater, R.layout.activity_add_device_to_group, null, false, component);
  }

  /**
   * Works only on a view inflated from this layout, because the cast expects the binding found for
   * it to be this type.
   */
  public static ActivityAddDeviceToGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceToGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddDeviceToGroupBinding)bind(component, view, R.layout.activity_add_device_to_group);
  }
}
