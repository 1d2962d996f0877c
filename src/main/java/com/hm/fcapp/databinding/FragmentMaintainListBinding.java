/*
 * Declares the typed handle for the fragment_maintain_list layout, which exposes no view
 * references and one bindable variable, a list of DeviceModel items. The static inflate and bind
 * methods create or attach an instance for that layout. A subclass supplies setDeviceList, and
 * getDeviceList returns whatever that setter last stored.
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

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceModel;

public abstract class FragmentMaintainListBinding extends ViewDataBinding {
  @Bindable
  protected ObservableList<DeviceModel> mDeviceList;

  /**
   * Takes no view arguments because this layout hands out no views; _localFieldCount is passed
   * straight to the parent.
   */
  protected FragmentMaintainListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * FragmentMaintainListBindingImpl only stores the list it receives here.
   */
  public abstract void setDeviceList(@Nullable ObservableList<DeviceModel> deviceList);

  @Nullable
  public ObservableList<DeviceModel> getDeviceList() {
    return mDeviceList;
  }

  @NonNull
  public static FragmentMaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater meaning, and this layout id fixes which tree
    // is built.
    return ViewDataBinding.<FragmentMaintainListBinding>inflateInternal(inflater, R.layout.fragment_maintain_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the root element are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<FragmentMaintainListBinding>inflateInternal(inflater, R.layout.fragment_maintain_list, null, false, component);
  }

  public static FragmentMaintainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_maintain_list tree.
    return (FragmentMaintainListBinding)bind(component, view, R.layout.fragment_maintain_list);
  }
}
