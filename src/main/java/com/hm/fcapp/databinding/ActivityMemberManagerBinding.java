/*
 * Declares the typed binding for activity_member_manager. It exposes a RecyclerView and a
 * SwipeRefreshLayout as final fields, holds one bindable MemberManagerViewModel, and offers static
 * factories that inflate or attach the layout. The subclass implements setViewModel, and
 * getViewModel returns the stored value, or null before any is set. The component-free factories
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_member_manager to the ViewDataBinding base.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.MemberManagerViewModel;

public abstract class ActivityMemberManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMemberView;

  /**
   * The subclass takes this from slot 4 of its view array and the recycler from slot 5.
   */
  @NonNull
  public final SwipeRefreshLayout swipeMemberLayout;

  @Bindable
  protected MemberManagerViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMemberView, SwipeRefreshLayout swipeMemberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMemberView = recyclerMemberView;
    this.swipeMemberLayout = swipeMemberLayout;
  }

  public abstract void setViewModel(@Nullable MemberManagerViewModel viewModel);

  @Nullable
  public MemberManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_member_manager, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMemberManagerBinding>inflateInternal(inflater, R.layout.activity_member_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityMemberManagerBinding>inflateInternal(inflater, R.layout.activity_member_manager, null, false, component);
  }

  @NonNull
  public static ActivityMemberManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_member_manager.
    return (ActivityMemberManagerBinding)bind(component, view, R.layout.activity_member_manager);
  }
}
