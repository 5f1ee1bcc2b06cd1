/*
 * Declares the base binding for an empty-state layout that exposes no views by id. It carries
 * three bindable variables, one of them an untyped Object for the interact handler. Subclasses
 * implement the setters. The static inflate and bind methods all resolve to this layout resource,
 * using DataBindingUtil's default component when none is given.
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
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsTypeEmptyVO2;

public abstract class AppVhAllSearchGoodsTypeEmptyBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AllSearchGoodsTypeEmptyVO2 mVo;

  /**
   * Typed as Object, so any value fits, and the shown subclass only stores it.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * Only the local field count is passed on, since the layout exposes no views as fields.
   */
  protected AppVhAllSearchGoodsTypeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AllSearchGoodsTypeEmptyVO2 vo);

  @Nullable
  public AllSearchGoodsTypeEmptyVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters, and the caller adds the view
   * later.
   */
  @NonNull
  public static AppVhAllSearchGoodsTypeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept the component as an untyped Object and hand it to
   * ViewDataBinding.inflateInternal with this layout's resource id.
   */
  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodsTypeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchGoodsTypeEmptyBinding>inflateInternal(inflater, R.layout.app_vh_all_search_goods_type_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAllSearchGoodsTypeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodsTypeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchGoodsTypeEmptyBinding>inflateInternal(inflater, R.layout.app_vh_all_search_goods_type_empty, null, false, component);
  }

  public static AppVhAllSearchGoodsTypeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this same empty layout.
   */
  @Deprecated
  public static AppVhAllSearchGoodsTypeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAllSearchGoodsTypeEmptyBinding)bind(component, view, R.layout.app_vh_all_search_goods_type_empty);
  }
}
