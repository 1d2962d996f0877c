/*
 * Declares the view fields and the bindable view model for the share-group creation layout,
 * leaving setViewModel to a subclass that also performs the binding. Each inflate overload ends in
 * inflateInternal with the activity_create_share_group layout. The overloads without a component
 * fill in DataBindingUtil's default component, and the two bind overloads reach
 * ViewDataBinding.bind the same way.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.CreateShareGroupViewModel;

public abstract class ActivityCreateShareGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button createGroup;

  @NonNull
  public final TextView shareGroupName;

  /**
   * Holds the value last passed to the subclass's setViewModel; getViewModel returns it as it
   * stands, so it is null until one is set.
   */
  @Bindable
  protected CreateShareGroupViewModel mViewModel;

  protected ActivityCreateShareGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createGroup, TextView shareGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createGroup = createGroup;
    this.shareGroupName = shareGroupName;
  }

  public abstract void setViewModel(@Nullable CreateShareGroupViewModel viewModel);

  @Nullable
  public CreateShareGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the one-argument inflate reaches here with
    // the default component.
    return ViewDataBinding.<ActivityCreateShareGroupBinding>inflateInternal(inflater, R.layout.activity_create_share_group, null, false, component);
  }

  @NonNull
  public static ActivityCreateShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateShareGroupBinding>inflateInternal(inflater, R.layout.activity_create_share_group, root, attachToRoot, component);
  }

  public static ActivityCreateShareGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateShareGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view should come from the
    // activity_create_share_group layout.
    return (ActivityCreateShareGroupBinding)bind(component, view, R.layout.activity_create_share_group);
  }
}
