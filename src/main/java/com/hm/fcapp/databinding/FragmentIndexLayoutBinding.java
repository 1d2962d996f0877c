/*
 * Declares the typed handle for the fragment_index_layout view tree: eight public references to
 * views in that layout, plus two bindable variables, a list of IndexMsgModel messages and an
 * IndexViewModel. The static inflate and bind methods create an instance either by inflating the
 * layout or by attaching to an existing view. FragmentIndexLayoutBindingImpl implements the two
 * setters and pushes their values into the views. Each getter returns whatever the matching setter
 * last stored, or null before any call.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.IndexMsgModel;
import com.hm.fcapp.ui.viewmodel.IndexViewModel;
import com.hm.fcapp.widget.BindRecyclerView;
import com.hm.fcapp.widget.RadarView;
import com.youth.banner.Banner;

public abstract class FragmentIndexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adRelative;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button deleteAdBtn;

  @NonNull
  public final TextView deviceCount;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final BindRecyclerView indexRecyclerView;

  @NonNull
  public final LinearLayout radarCenter;

  @NonNull
  public final RadarView radarView;

  /**
   * Holds the list last passed to setMsgList; the subclass reads it when it rebinds the recycler
   * view.
   */
  @Bindable
  protected ObservableList<IndexMsgModel> mMsgList;

  /**
   * Holds the view model last passed to setIndexViewModel; its click listeners, margin and
   * orientation are read during a rebind.
   */
  @Bindable
  protected IndexViewModel mIndexViewModel;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells the parent how many
   * observable values it may watch, and the subclass passes 1 for the message list.
   */
  protected FragmentIndexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adRelative, Banner banner, Button deleteAdBtn, TextView deviceCount,
      TextView deviceType, BindRecyclerView indexRecyclerView, LinearLayout radarCenter,
      RadarView radarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRelative = adRelative;
    this.banner = banner;
    this.deleteAdBtn = deleteAdBtn;
    this.deviceCount = deviceCount;
    this.deviceType = deviceType;
    this.indexRecyclerView = indexRecyclerView;
    this.radarCenter = radarCenter;
    this.radarView = radarView;
  }

  /**
   * The subclass also starts watching the list here, so changes the list reports can mark it dirty
   * and trigger a rebind.
   */
  public abstract void setMsgList(@Nullable ObservableList<IndexMsgModel> msgList);

  @Nullable
  public ObservableList<IndexMsgModel> getMsgList() {
    return mMsgList;
  }

  public abstract void setIndexViewModel(@Nullable IndexViewModel indexViewModel);

  @Nullable
  public IndexViewModel getIndexViewModel() {
    return mIndexViewModel;
  }

  @NonNull
  public static FragmentIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexLayoutBinding>inflateInternal(inflater, R.layout.fragment_index_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the layout's root element are not applied
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexLayoutBinding>inflateInternal(inflater, R.layout.fragment_index_layout, null, false, component);
  }

  public static FragmentIndexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_index_layout tree.
    return (FragmentIndexLayoutBinding)bind(component, view, R.layout.fragment_index_layout);
  }
}
