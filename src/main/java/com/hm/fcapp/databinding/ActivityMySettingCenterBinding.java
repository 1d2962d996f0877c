/*
 * Declares the typed handle for the settings center layout. It keeps one final reference, the
 * canInvite Switch, and holds the bound SettingCenterViewModel, which a subclass sets through the
 * abstract setViewModel. The static inflate and bind factories all resolve
 * R.layout.activity_my_setting_center through ViewDataBinding. The overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.SettingCenterViewModel;

public abstract class ActivityMySettingCenterBinding extends ViewDataBinding {
  @NonNull
  public final Switch canInvite;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected SettingCenterViewModel mViewModel;

  /**
   * Hands the root and the observable slot count to ViewDataBinding, then keeps the Switch found
   * in the layout.
   */
  protected ActivityMySettingCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch canInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canInvite = canInvite;
  }

  public abstract void setViewModel(@Nullable SettingCenterViewModel viewModel);

  @Nullable
  public SettingCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_setting_center, either attaching it to root or only using root for
    // layout params, depending on attachToRoot.
    return ViewDataBinding.<ActivityMySettingCenterBinding>inflateInternal(inflater, R.layout.activity_my_setting_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityMySettingCenterBinding>inflateInternal(inflater, R.layout.activity_my_setting_center, null, false, component);
  }

  @NonNull
  public static ActivityMySettingCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySettingCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup to yield a binding of this type.
    return (ActivityMySettingCenterBinding)bind(component, view, R.layout.activity_my_setting_center);
  }
}
