/*
 * Declares the typed binding for activity_msg_info, which exposes no views with ids and carries
 * one bindable InfoViewModel. The subclass implements setViewModel, and getViewModel returns the
 * stored value, or null before one is set. The factories inflate or attach
 * R.layout.activity_msg_info; the component-free overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones.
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

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.InfoViewModel;

public abstract class ActivityMsgInfoBinding extends ViewDataBinding {
  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * Takes no view arguments because the binding exposes no views by id; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ActivityMsgInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_msg_info and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMsgInfoBinding>inflateInternal(inflater, R.layout.activity_msg_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityMsgInfoBinding>inflateInternal(inflater, R.layout.activity_msg_info, null, false, component);
  }

  @NonNull
  public static ActivityMsgInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityMsgInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_msg_info instead of inflating a new one.
    return (ActivityMsgInfoBinding)bind(component, view, R.layout.activity_msg_info);
  }
}
