/*
 * Declares the typed handle for the device search layout. It keeps final references to the
 * delete-history button, two RecyclerViews, the search EditText and the TagGroup. It also holds
 * two bindable variables, a SearchViewModel and an ObservableList of DeviceModel items, whose
 * setters a subclass supplies. The static inflate and bind factories all resolve
 * R.layout.activity_my_search_device through ViewDataBinding. The overloads without a component
 * use DataBindingUtil's default one.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.viewmodel.SearchViewModel;

import me.gujun.android.taggroup.TagGroup;

public abstract class ActivityMySearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteHistory;

  @NonNull
  public final RecyclerView deviceRecycleList;

  @NonNull
  public final RecyclerView groupRecycleList;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TagGroup tagGroup;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Typed as an ObservableList so a subclass can register for its change events. getDeviceList
   * returns whatever the setter last stored, or null.
   */
  @Bindable
  protected ObservableList<DeviceModel> mDeviceList;

  /**
   * Keeps the five views the subclass found by id; _localFieldCount is the number of observable
   * slots the base class must track.
   */
  protected ActivityMySearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteHistory, RecyclerView deviceRecycleList, RecyclerView groupRecycleList,
      EditText searchEditText, TagGroup tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistory = deleteHistory;
    this.deviceRecycleList = deviceRecycleList;
    this.groupRecycleList = groupRecycleList;
    this.searchEditText = searchEditText;
    this.tagGroup = tagGroup;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDeviceList(@Nullable ObservableList<DeviceModel> deviceList);

  @Nullable
  public ObservableList<DeviceModel> getDeviceList() {
    return mDeviceList;
  }

  @NonNull
  public static ActivityMySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to build layout params for the inflated root
    // view.
    return ViewDataBinding.<ActivityMySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_my_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view comes back detached and the caller must place
    // it.
    return ViewDataBinding.<ActivityMySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_my_search_device, null, false, component);
  }

  @NonNull
  public static ActivityMySearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is the root of this layout, then casts it to
    // this type.
    return (ActivityMySearchDeviceBinding)bind(component, view, R.layout.activity_my_search_device);
  }
}
