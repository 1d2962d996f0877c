/*
 * Binding holder for the activity_login_code layout that exposes the layout's views as final
 * public fields and holds one bindable LoginCodeViewModel. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_login_code. The data binding library then builds the concrete subclass, which
 * passes the views in through the protected constructor and implements setLoginCodeViewModel.
 * Callers inflate or bind first and then set the view model. Until that happens,
 * getLoginCodeViewModel returns null.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.LoginCodeViewModel;

/**
 * Subclasses must pass the views in the constructor's argument order, and the fields are final, so
 * each field names the same view for the binding's whole life.
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button codeLoginBtn;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout phoneLoginCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Only the subclass setter assigns this field, and it also marks the binding dirty, so views
   * follow the model only after a rebind.
   */
  @Bindable
  protected LoginCodeViewModel mLoginCodeViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can register;
   * ActivityLoginCodeBindingImpl passes 1 for its single phoneNumber field.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button codeLoginBtn, EditText editTextPhone, ImageView imageView, LinearLayout phoneLoginCode,
      TextView textView, TextView textView2, TextView textView3, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLoginBtn = codeLoginBtn;
    this.editTextPhone = editTextPhone;
    this.imageView = imageView;
    this.phoneLoginCode = phoneLoginCode;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, so the views change on
   * the next executeBindings and not during this call.
   */
  public abstract void setLoginCodeViewModel(@Nullable LoginCodeViewModel loginCodeViewModel);

  @Nullable
  public LoginCodeViewModel getLoginCodeViewModel() {
    return mLoginCodeViewModel;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and the view stays detached.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    // The view must already come from activity_login_code, because the concrete binding finds its
    // views by the tags and ids of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding class.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
