/*
 * Connects the layout for a search row that contains a nested station list to its view object, its
 * interaction handler and the owning view holder. The factories inflate or bind that layout
 * through the data binding library, and a concrete subclass supplies the three setters. The
 * getters just return the last value stored. The nested RecyclerView is exposed as a field, but
 * nothing in this class fills it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllStationsItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2;

public abstract class AppVhSearchAllStationsBinding extends ViewDataBinding {
  /**
   * The only view field. Any adapter or layout manager for it has to be attached by whoever holds
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SearchAllStationsVO2 mVo;

  @Bindable
  protected SearchAllStationsItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhSearchAllStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract. A concrete binding stores the view object and decides which views to refresh from
   * it.
   */
  public abstract void setVo(@Nullable SearchAllStationsVO2 vo);

  @Nullable
  public SearchAllStationsVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SearchAllStationsItemInteract itemInteract);

  @Nullable
  public SearchAllStationsItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSearchAllStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but with an explicit binding component in place of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static AppVhSearchAllStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllStationsBinding>inflateInternal(inflater, R.layout.app_vh_search_all_stations, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSearchAllStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, returning a detached root view.
   */
  @Deprecated
  @NonNull
  public static AppVhSearchAllStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllStationsBinding>inflateInternal(inflater, R.layout.app_vh_search_all_stations, null, false, component);
  }

  public static AppVhSearchAllStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that already exists. A view from another layout makes the call throw.
   */
  @Deprecated
  public static AppVhSearchAllStationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSearchAllStationsBinding)bind(component, view, R.layout.app_vh_search_all_stations);
  }
}
