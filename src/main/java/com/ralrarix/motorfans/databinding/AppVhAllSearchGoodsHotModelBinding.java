/*
 * Declares the binding for the hot goods models block of all-search results: a RecyclerView and a
 * TextView from layout app_vh_all_search_goods_hot_model, exposed as public final fields. It has
 * no bindable variables, so it has no setters or getters. The static inflate and bind overloads
 * hand the layout id to the data binding library and return the binding it builds.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class AppVhAllSearchGoodsHotModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vhGoodsHotRv;

  @NonNull
  public final TextView vhGoodsHotAll;

  protected AppVhAllSearchGoodsHotModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vhGoodsHotRv, TextView vhGoodsHotAll) {
    // The local field count comes from the subclass; nothing in this class observes fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.vhGoodsHotRv = vhGoodsHotRv;
    this.vhGoodsHotAll = vhGoodsHotAll;
  }

  @NonNull
  public static AppVhAllSearchGoodsHotModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodsHotModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchGoodsHotModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_goods_hot_model, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAllSearchGoodsHotModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodsHotModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached, with layout params taken from
    // the layout alone.
    return ViewDataBinding.<AppVhAllSearchGoodsHotModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_goods_hot_model, null, false, component);
  }

  public static AppVhAllSearchGoodsHotModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllSearchGoodsHotModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (AppVhAllSearchGoodsHotModelBinding)bind(component, view, R.layout.app_vh_all_search_goods_hot_model);
  }
}
