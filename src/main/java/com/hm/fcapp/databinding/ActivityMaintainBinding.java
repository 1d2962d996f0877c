/*
 * Declares the typed binding for the activity_maintain layout. It exposes two views that carry ids
 * as final fields, holds four bindable variables in protected fields, and offers static factories
 * that inflate or attach the layout. A caller gets an instance from inflate or bind, then hands
 * values in through setViewModel and the list setters, which the subclass implements. Each getter
 * returns the stored field, which is null until its setter runs. The factories without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass R.layout.activity_maintain to the ViewDataBinding base.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.viewmodel.MaintainViewModel;

public abstract class ActivityMaintainBinding extends ViewDataBinding {
  /**
   * Tab strip found by id in the inflated layout; the constructor sets it and it stays non-null.
   */
  @NonNull
  public final CommonTabLayout maintainTabLayout;

  @NonNull
  public final RecyclerView recyclePowerView;

  @Bindable
  protected MaintainViewModel mViewModel;

  @Bindable
  protected ObservableList<DeviceModel> mMDeviceList;

  @Bindable
  protected ObservableList<DeviceModel> mPowerList;

  @Bindable
  protected ObservableList<DeviceModel> mSDeviceList;

  /**
   * _localFieldCount passes straight to ViewDataBinding, which uses it to track observed fields;
   * the two views are the ones the subclass picked out of its mapped view array.
   */
  protected ActivityMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout maintainTabLayout, RecyclerView recyclePowerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintainTabLayout = maintainTabLayout;
    this.recyclePowerView = recyclePowerView;
  }

  public abstract void setViewModel(@Nullable MaintainViewModel viewModel);

  @Nullable
  public MaintainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMDeviceList(@Nullable ObservableList<DeviceModel> MDeviceList);

  @Nullable
  public ObservableList<DeviceModel> getMDeviceList() {
    return mMDeviceList;
  }

  public abstract void setPowerList(@Nullable ObservableList<DeviceModel> powerList);

  @Nullable
  public ObservableList<DeviceModel> getPowerList() {
    return mPowerList;
  }

  public abstract void setSDeviceList(@Nullable ObservableList<DeviceModel> SDeviceList);

  @Nullable
  public ObservableList<DeviceModel> getSDeviceList() {
    return mSDeviceList;
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_maintain and returns the binding tied to the new
    // view; it adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMaintainBinding>inflateInternal(inflater, R.layout.activity_maintain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityMaintainBinding>inflateInternal(inflater, R.layout.activity_maintain, null, false, component);
  }

  @NonNull
  public static ActivityMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_maintain instead of inflating a new one.
    return (ActivityMaintainBinding)bind(component, view, R.layout.activity_maintain);
  }
}
