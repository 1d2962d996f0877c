/*
 * Provides the typed handle for fragment_myself_layout. It exposes seven views (a CircleImageView,
 * four TextViews for three counts and the user name, and two LinearLayouts) and stores the bound
 * MyViewModel. Static factories inflate the layout or bind an existing view, all routing to
 * ViewDataBinding with R.layout.fragment_myself_layout. Assigning the view model is left to the
 * subclass so it can mark the binding dirty.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.MyViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyselfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout equipmentMall;

  @NonNull
  public final TextView myDeviceCount;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView shareDeviceCount;

  @NonNull
  public final TextView shareGroupCount;

  @NonNull
  public final LinearLayout topUp;

  @NonNull
  public final TextView userName;

  /**
   * Reached through setMViewModel and getMViewModel; it stays null until a model is assigned.
   */
  @Bindable
  protected MyViewModel mMViewModel;

  /**
   * Receives the views in the order the implementation resolves them from its bindings array; each
   * is stored once in a final field.
   */
  protected FragmentMyselfLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout equipmentMall, TextView myDeviceCount,
      CircleImageView profilePicture, TextView shareDeviceCount, TextView shareGroupCount,
      LinearLayout topUp, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentMall = equipmentMall;
    this.myDeviceCount = myDeviceCount;
    this.profilePicture = profilePicture;
    this.shareDeviceCount = shareDeviceCount;
    this.shareGroupCount = shareGroupCount;
    this.topUp = topUp;
    this.userName = userName;
  }

  /**
   * Abstract, so the implementing class can set the view-model dirty bit and request a rebind
   * after storing the value.
   */
  public abstract void setMViewModel(@Nullable MyViewModel mViewModel);

  @Nullable
  public MyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentMyselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call that takes a parent ends here, passing the layout id so ViewDataBinding
    // knows which layout to build.
    return ViewDataBinding.<FragmentMyselfLayoutBinding>inflateInternal(inflater, R.layout.fragment_myself_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyselfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentMyselfLayoutBinding>inflateInternal(inflater, R.layout.fragment_myself_layout, null, false, component);
  }

  public static FragmentMyselfLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyselfLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_myself_layout; the cast presumes that layout.
    return (FragmentMyselfLayoutBinding)bind(component, view, R.layout.fragment_myself_layout);
  }
}
