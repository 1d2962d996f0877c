/*
 * Declares the two text views and two bindable variables, a DeviceDetailViewModel and a
 * ReceiveDevice, for the device detail layout. The abstract setters leave storing values and
 * rebinding to a subclass, while the getters return the stored fields. The static inflate and bind
 * overloads all resolve to activity_device_detail, and the versions without a component supply
 * DataBindingUtil's default component.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.viewmodel.DeviceDetailViewModel;

public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceGroupName;

  @NonNull
  public final TextView deviceNameShow;

  @Bindable
  protected DeviceDetailViewModel mViewModel;

  /**
   * Returned by getDevice as it stands; like any field reference it starts null, so getDevice
   * yields null until something assigns it.
   */
  @Bindable
  protected ReceiveDevice mDevice;

  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceGroupName, TextView deviceNameShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceGroupName = deviceGroupName;
    this.deviceNameShow = deviceNameShow;
  }

  public abstract void setViewModel(@Nullable DeviceDetailViewModel viewModel);

  @Nullable
  public DeviceDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDevice(@Nullable ReceiveDevice device);

  @Nullable
  public ReceiveDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the single-argument inflate arrives here with
    // the default component.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
  }

  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view passed in should come from the
    // activity_device_detail layout.
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
