/*
 * Binding holder for the activity_login_phone layout that exposes its ten views as final public
 * fields and holds one bindable LoginPhoneViewModel. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login_phone. The
 * data binding library then builds the concrete subclass, which passes in the views and implements
 * setViewModel. Callers inflate or bind first and set the model afterwards. Until then
 * getViewModel returns null, and the views show no model data.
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
import com.hm.fcapp.ui.viewmodel.LoginPhoneViewModel;

/**
 * The constructor's argument order must match what subclasses pass, and the final fields name the
 * same views for the binding's whole life.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout codeLoginLinear;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button phoneLoginBtn;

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
   * Assigned only by the subclass setter, which also flags a rebind. The getter returns whatever
   * was last set, including null.
   */
  @Bindable
  protected LoginPhoneViewModel mViewModel;

  /**
   * _localFieldCount is 2 in ActivityLoginPhoneBindingImpl, one for each observed field: password
   * and userPhone.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout codeLoginLinear, EditText editTextPassword, EditText editTextPhone,
      ImageView imageView, Button phoneLoginBtn, TextView textView, TextView textView2,
      TextView textView3, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLoginLinear = codeLoginLinear;
    this.editTextPassword = editTextPassword;
    this.editTextPhone = editTextPhone;
    this.imageView = imageView;
    this.phoneLoginBtn = phoneLoginBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, so the views update
   * later in executeBindings.
   */
  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so nothing is attached.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_login_phone, since the concrete binding finds
    // its views through that layout's tags and ids.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id selects this binding class.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
