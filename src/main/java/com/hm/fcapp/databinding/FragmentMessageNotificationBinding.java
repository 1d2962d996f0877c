/*
 * Provides the typed handle for the fragment_message_notification layout. It holds the message
 * list, the refresh container and the empty-state text view, keeps the bound MsgViewModel, and
 * offers static factories that either inflate the layout or attach to an already inflated view.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_message_notification. Assigning the view model is left to a subclass, so that
 * assignment can also mark the binding dirty.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.MsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgRecycleView;

  @NonNull
  public final SmartRefreshLayout msgRefreshLayout;

  @NonNull
  public final TextView noDataMessage;

  /**
   * Stays null until a view model is assigned; getViewModel hands it back as is.
   */
  @Bindable
  protected MsgViewModel mViewModel;

  protected FragmentMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgRecycleView, SmartRefreshLayout msgRefreshLayout, TextView noDataMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRecycleView = msgRecycleView;
    this.msgRefreshLayout = msgRefreshLayout;
    this.noDataMessage = noDataMessage;
  }

  /**
   * Abstract, so the implementing class can store the model and flag the binding for a rebind in
   * one call; null is accepted.
   */
  public abstract void setViewModel(@Nullable MsgViewModel viewModel);

  @Nullable
  public MsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form below is marked deprecated, so
    // this is the overload to call when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageNotificationBinding>inflateInternal(inflater, R.layout.fragment_message_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMessageNotificationBinding>inflateInternal(inflater, R.layout.fragment_message_notification, null, false, component);
  }

  public static FragmentMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast assumes the view came from
    // fragment_message_notification.
    return (FragmentMessageNotificationBinding)bind(component, view, R.layout.fragment_message_notification);
  }
}
