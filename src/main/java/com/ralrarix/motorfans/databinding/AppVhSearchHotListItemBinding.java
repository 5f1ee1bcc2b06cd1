/*
 * Binds the list-item layout app_vh_search_hot_list_item to three bindable variables: an item
 * value object, an interaction handler and the owning view holder. Callers get an instance from
 * one of the inflate or bind factories, which all resolve to that layout resource and, when none
 * is given, DataBindingUtil's default component. They then set the three variables. The setters
 * are abstract, so a concrete subclass decides how each value is stored and pushed to the views,
 * while the getters here only read the fields back.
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
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2;

public abstract class AppVhSearchHotListItemBinding extends ViewDataBinding {
  /**
   * These fields are filled only through the abstract setters, so each stays null until its setter
   * has run.
   */
  @Bindable
  public SearchHotListItemVO2 mVo;

  @Bindable
  public SearchHotListItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The component, root view and local field count are passed unchanged to ViewDataBinding.
   */
  public AppVhSearchHotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable SearchHotListItemVO2 vo);

  @Nullable
  public SearchHotListItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SearchHotListItemItemInteract itemInteract);

  @Nullable
  public SearchHotListItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSearchHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSearchHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSearchHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchHotListItemBinding>inflateInternal(inflater, R.layout.app_vh_search_hot_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSearchHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchHotListItemBinding>inflateInternal(inflater, R.layout.app_vh_search_hot_list_item, root, attachToRoot, component);
  }

  public static AppVhSearchHotListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchHotListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view and casts the result to this type.
    return (AppVhSearchHotListItemBinding)bind(component, view, R.layout.app_vh_search_hot_list_item);
  }
}
