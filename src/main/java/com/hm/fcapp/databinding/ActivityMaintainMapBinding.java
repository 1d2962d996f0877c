/*
 * Declares the typed binding for activity_maintain_map. It exposes a tab layout and a MapView as
 * final fields, holds one bindable MaintainMapViewModel, and offers static factories that inflate
 * or attach the layout. The subclass implements setViewModel, and getViewModel returns the last
 * stored value or null. The component-free factories fill in DataBindingUtil's default component
 * and defer to the deprecated overloads, which pass R.layout.activity_maintain_map to the
 * ViewDataBinding base.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.MaintainMapViewModel;

public abstract class ActivityMaintainMapBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout maintainMapTabLayout;

  /**
   * Taken from slot 4 of the view array that the subclass maps.
   */
  @NonNull
  public final MapView maintainMapView;

  @Bindable
  protected MaintainMapViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the subclass passes 0 because it
   * observes no fields.
   */
  protected ActivityMaintainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout maintainMapTabLayout, MapView maintainMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintainMapTabLayout = maintainMapTabLayout;
    this.maintainMapView = maintainMapView;
  }

  public abstract void setViewModel(@Nullable MaintainMapViewModel viewModel);

  @Nullable
  public MaintainMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMaintainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMaintainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_maintain_map and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMaintainMapBinding>inflateInternal(inflater, R.layout.activity_maintain_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMaintainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no parent layout params.
    return ViewDataBinding.<ActivityMaintainMapBinding>inflateInternal(inflater, R.layout.activity_maintain_map, null, false, component);
  }

  @NonNull
  public static ActivityMaintainMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityMaintainMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_maintain_map rather than inflating a new
    // one.
    return (ActivityMaintainMapBinding)bind(component, view, R.layout.activity_maintain_map);
  }
}
