/*
 * Base binding for one index_list_item row. It exposes no view references, only two bindable
 * variables, the row's IndexMsgModel and an OnRecyclerItemClickListener, plus static factories
 * that inflate the row layout or bind an inflated view through ViewDataBinding with
 * R.layout.index_list_item.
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
import com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener;
import com.hm.fcapp.ui.model.IndexMsgModel;

public abstract class IndexListItemBinding extends ViewDataBinding {
  /**
   * Both variables start null, and their setters are abstract, so the implementing class decides
   * what setting a value triggers.
   */
  @Bindable
  protected IndexMsgModel mItem;

  @Bindable
  protected OnRecyclerItemClickListener mItemOneClickListener;

  /**
   * Only the local field count is passed on, since this layout exposes no view fields.
   */
  protected IndexListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IndexMsgModel item);

  @Nullable
  public IndexMsgModel getItem() {
    return mItem;
  }

  public abstract void setItemOneClickListener(@Nullable OnRecyclerItemClickListener itemOneClickListener);

  @Nullable
  public OnRecyclerItemClickListener getItemOneClickListener() {
    return mItemOneClickListener;
  }

  @NonNull
  public static IndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as parent and the default component; attachToRoot decides whether the row
    // is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexListItemBinding>inflateInternal(inflater, R.layout.index_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndexListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexListItemBinding>inflateInternal(inflater, R.layout.index_list_item, null, false, component);
  }

  public static IndexListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing row view; the cast presumes it was inflated from index_list_item.
    return (IndexListItemBinding)bind(component, view, R.layout.index_list_item);
  }
}
