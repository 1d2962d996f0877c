/*
 * Declares the typed handle for the fragment_map_layout view tree: public references to the map
 * view and to the BindRecyclerView list, plus bindable variables for a DeviceModel list and a
 * MapViewModel. The static inflate and bind methods create or attach an instance for that layout.
 * FragmentMapLayoutBindingImpl implements the setters, and the getters return the values last
 * stored.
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

import com.amap.api.maps.MapView;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.viewmodel.MapViewModel;
import com.hm.fcapp.widget.BindRecyclerView;

public abstract class FragmentMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  @NonNull
  public final BindRecyclerView mapListView;

  @Bindable
  protected ObservableList<DeviceModel> mDeviceList;

  @Bindable
  protected MapViewModel mMapViewModel;

  /**
   * map and mapListView come from the bindings array built by the subclass; _localFieldCount 1
   * covers watching the device list.
   */
  protected FragmentMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map, BindRecyclerView mapListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.mapListView = mapListView;
  }

  /**
   * The subclass registers the list so changes it reports can trigger a rebind of mapListView.
   */
  public abstract void setDeviceList(@Nullable ObservableList<DeviceModel> deviceList);

  @Nullable
  public ObservableList<DeviceModel> getDeviceList() {
    return mDeviceList;
  }

  /**
   * The subclass reads the view model's location click listener and list orientation from this
   * value on each rebind.
   */
  public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);

  @Nullable
  public MapViewModel getMapViewModel() {
    return mMapViewModel;
  }

  @NonNull
  public static FragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater meaning, and this layout id fixes which tree
    // is built.
    return ViewDataBinding.<FragmentMapLayoutBinding>inflateInternal(inflater, R.layout.fragment_map_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the root element are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<FragmentMapLayoutBinding>inflateInternal(inflater, R.layout.fragment_map_layout, null, false, component);
  }

  public static FragmentMapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_map_layout tree.
    return (FragmentMapLayoutBinding)bind(component, view, R.layout.fragment_map_layout);
  }
}
