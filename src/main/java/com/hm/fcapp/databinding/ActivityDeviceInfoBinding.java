/*
 * Declares the bound views and variables of the activity_device_info layout, plus factory methods
 * that inflate or bind it. ActivityDeviceInfoBindingImpl fills these fields from its mapped view
 * array and implements the three abstract setters. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one, which go through ViewDataBinding
 * with R.layout.activity_device_info. Each getter returns whatever the last setter call stored in
 * the matching protected field, or null before any call.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.model.IndexMsgModel;
import com.hm.fcapp.ui.viewmodel.DeviceInfoViewModel;
import com.hm.fcapp.widget.BindRecyclerView;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceStateElec;

  @NonNull
  public final TextView deviceStatePm;

  @NonNull
  public final TextView deviceStateTemper;

  @NonNull
  public final LinearLayout deviceView;

  @NonNull
  public final TextView deviceWho;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView messageDesc;

  @NonNull
  public final TextView noDataNotice;

  @NonNull
  public final BindRecyclerView recycleMsgList;

  /**
   * Protected so the subclass setter can write it; the subclass also observes this list through
   * slot 0.
   */
  @Bindable
  protected ObservableList<IndexMsgModel> mMsgList;

  @Bindable
  protected DeviceModel mEntity;

  @Bindable
  protected DeviceInfoViewModel mMapEntityViewModel;

  /**
   * _localFieldCount is the number of observation slots the subclass uses (the Impl passes 3); the
   * views arrive already cast from the mapped bindings array.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceStateElec, TextView deviceStatePm, TextView deviceStateTemper,
      LinearLayout deviceView, TextView deviceWho, MapView mapView, TextView messageDesc,
      TextView noDataNotice, BindRecyclerView recycleMsgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceStateElec = deviceStateElec;
    this.deviceStatePm = deviceStatePm;
    this.deviceStateTemper = deviceStateTemper;
    this.deviceView = deviceView;
    this.deviceWho = deviceWho;
    this.mapView = mapView;
    this.messageDesc = messageDesc;
    this.noDataNotice = noDataNotice;
    this.recycleMsgList = recycleMsgList;
  }

  /**
   * The implementing setter stores the list, marks it dirty and schedules a rebind.
   */
  public abstract void setMsgList(@Nullable ObservableList<IndexMsgModel> msgList);

  @Nullable
  public ObservableList<IndexMsgModel> getMsgList() {
    return mMsgList;
  }

  public abstract void setEntity(@Nullable DeviceModel entity);

  @Nullable
  public DeviceModel getEntity() {
    return mEntity;
  }

  public abstract void setMapEntityViewModel(@Nullable DeviceInfoViewModel mapEntityViewModel);

  @Nullable
  public DeviceInfoViewModel getMapEntityViewModel() {
    return mMapEntityViewModel;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the root view itself.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for this view under the
    // activity_device_info layout id.
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
