/*
 * Declares the typed binding for the app_vh_message_list_filter_pop_item layout. It carries a view
 * holder, a MessageListFilterPopItemVO2 and an untyped item-interaction object as bindable
 * variables. Subclasses implement the setters, and the getters hand back the stored values. The
 * static inflate and bind methods all reach ViewDataBinding with this one layout resource, either
 * inflating fresh views or wrapping a view that already uses the layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.message.MessageListFilterPopItemVO2;

public abstract class AppVhMessageListFilterPopItemBinding extends ViewDataBinding {
  /**
   * View holder of the row; the concrete binding reads its adapter position when the row is
   * tapped.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MessageListFilterPopItemVO2 mVo;

  /**
   * Declared as Object, so any value is accepted here; the concrete binding checks the type only
   * at the moment it uses the value.
   */
  @Bindable
  protected Object mItemInteract;

  protected AppVhMessageListFilterPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MessageListFilterPopItemVO2 vo);

  @Nullable
  public MessageListFilterPopItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhMessageListFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMessageListFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return ViewDataBinding.<AppVhMessageListFilterPopItemBinding>inflateInternal(inflater, R.layout.app_vh_message_list_filter_pop_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMessageListFilterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMessageListFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMessageListFilterPopItemBinding>inflateInternal(inflater, R.layout.app_vh_message_list_filter_pop_item, null, false, component);
  }

  public static AppVhMessageListFilterPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMessageListFilterPopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, and the returned binding is cast to this type.
    return (AppVhMessageListFilterPopItemBinding)bind(component, view, R.layout.app_vh_message_list_filter_pop_item);
  }
}
