/*
 * Declares the typed handle for the my-profile layout. It keeps final references to the avatar
 * image, three edit fields and three text views, and it holds the bound ProfileViewModel, which a
 * subclass sets through the abstract setViewModel. Callers get an instance only through the static
 * inflate and bind factories. Each factory resolves R.layout.activity_my_profile through
 * ViewDataBinding, so the views are found once and then reused through these fields.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final EditText contract1;

  @NonNull
  public final EditText contract2;

  @NonNull
  public final EditText contract3;

  @NonNull
  public final TextView userBirthDay;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSex;

  /**
   * The subclass in this program assigns this in setViewModel; until then getViewModel returns
   * null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Stores the views the subclass has already found in the layout; _localFieldCount tells the base
   * class how many observable slots it must track.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, EditText contract1, EditText contract2, EditText contract3,
      TextView userBirthDay, TextView userName, TextView userSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contract1 = contract1;
    this.contract2 = contract2;
    this.contract3 = contract3;
    this.userBirthDay = userBirthDay;
    this.userName = userName;
    this.userSex = userSex;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to build layout params for the inflated root
    // view, not to hold it.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_profile layout for the lookup to yield
    // a binding of this type.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
