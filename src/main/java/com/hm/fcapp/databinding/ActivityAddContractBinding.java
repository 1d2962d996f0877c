/*
 * Abstract data-binding class for the activity_add_contract layout that holds the bound
 * AddContractViewModel, while the generated subclass implements setViewModel and pushes values
 * into the views. Every static factory ends in either inflateInternal or bind with that layout id.
 * When no binding component is given, the app's default component is used.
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
import com.hm.fcapp.ui.viewmodel.AddContractViewModel;

public abstract class ActivityAddContractBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind. It stays null until setViewModel is called, so
   * getViewModel returns null before that.
   */
  @Bindable
  protected AddContractViewModel mViewModel;

  protected ActivityAddContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable AddContractViewModel viewModel);

  @Nullable
  public AddContractViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddContractBinding>inflateInternal(inflater, R.layout.activity_add_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view is not added to any container, so
    // the caller must attach it itself.
    return ViewDataBinding.<ActivityAddContractBinding>inflateInternal(inflater, R.layout.activity_add_contract, null, false, component);
  }

  public static ActivityAddContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the cast expects the binding found for it to be
    // this type.
    return (ActivityAddContractBinding)bind(component, view, R.layout.activity_add_contract);
  }
}
