/*
 * Exposes the refit ad goods layout's single RecyclerView and a bindable view-holder variable. The
 * static inflate and bind overloads all pass layout_home_refit_ad_goods and the default or a given
 * component to the library, casting the result to this type. The concrete subclass supplies setVh.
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

public abstract class LayoutHomeRefitAdGoodsBinding extends ViewDataBinding {
  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DataBindingViewHolder mVh;

  public LayoutHomeRefitAdGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the last holder stored by setVh, or null before the first call.
   */
  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @NonNull
  public static LayoutHomeRefitAdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeRefitAdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the layout detached, leaving the caller to add the
    // root view.
    return ViewDataBinding.<LayoutHomeRefitAdGoodsBinding>inflateInternal(inflater, R.layout.layout_home_refit_ad_goods, null, false, component);
  }

  @NonNull
  public static LayoutHomeRefitAdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeRefitAdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeRefitAdGoodsBinding>inflateInternal(inflater, R.layout.layout_home_refit_ad_goods, parent, attachToParent, component);
  }

  /**
   * Uses the default component; the deprecated overload below takes one explicitly.
   */
  public static LayoutHomeRefitAdGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeRefitAdGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeRefitAdGoodsBinding)bind(component, view, R.layout.layout_home_refit_ad_goods);
  }
}
