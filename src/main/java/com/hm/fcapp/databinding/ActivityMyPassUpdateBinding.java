/*
 * Holds the bindable UpdatePassViewModel for the activity_my_pass_update layout and offers factory
 * methods that inflate or bind that layout. The calls go through ViewDataBinding, which returns
 * ActivityMyPassUpdateBindingImpl, the class that implements setViewModel. The getter returns the
 * last value set, even before the views are refreshed.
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
import com.hm.fcapp.ui.viewmodel.UpdatePassViewModel;

public abstract class ActivityMyPassUpdateBinding extends ViewDataBinding {
  @Bindable
  protected UpdatePassViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register;
   * ActivityMyPassUpdateBindingImpl passes 1.
   */
  protected ActivityMyPassUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementation can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable UpdatePassViewModel viewModel);

  @Nullable
  public UpdatePassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyPassUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPassUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPassUpdateBinding>inflateInternal(inflater, R.layout.activity_my_pass_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPassUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPassUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and receives no parent layout
    // params.
    return ViewDataBinding.<ActivityMyPassUpdateBinding>inflateInternal(inflater, R.layout.activity_my_pass_update, null, false, component);
  }

  public static ActivityMyPassUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPassUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_pass_update, since the layout id
    // picks the binding class.
    return (ActivityMyPassUpdateBinding)bind(component, view, R.layout.activity_my_pass_update);
  }
}
