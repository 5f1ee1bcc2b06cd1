/*
 * Declares the typed binding for the brand row layout of the mall search suggestions, with three
 * bindable variables: an interaction handler, a view holder and a brand value object. The setters
 * are abstract, so a concrete subclass decides how each assignment schedules a rebind, while the
 * getters just return the stored fields. Static factories either inflate the layout or bind an
 * already inflated view, and each shorter overload fills in the default binding component.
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
import com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandItemInteract;
import com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandVO2;

public abstract class AppVhMallSearchAutoBrandBinding extends ViewDataBinding {
  /**
   * Writing these public fields directly stores the value without the rebind request that a setter
   * implementation makes.
   */
  @Bindable
  public MallSearchAutoBrandItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MallSearchAutoBrandVO2 mVo;

  public AppVhMallSearchAutoBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable MallSearchAutoBrandItemInteract itemInteract);

  @Nullable
  public MallSearchAutoBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallSearchAutoBrandVO2 vo);

  @Nullable
  public MallSearchAutoBrandVO2 getVo() {
    return mVo;
  }

  @Deprecated
  @NonNull
  public static AppVhMallSearchAutoBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding built for it; a non-null root with
    // attachToRoot false still supplies layout parameters.
    return ViewDataBinding.<AppVhMallSearchAutoBrandBinding>inflateInternal(inflater, R.layout.app_vh_mall_search_auto_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallSearchAutoBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMallSearchAutoBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSearchAutoBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and must be added by
    // the caller.
    return AppVhMallSearchAutoBrandBinding.inflate(inflater, null, false, component);
  }

  @Deprecated
  public static AppVhMallSearchAutoBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast, so the view is expected to be the root of this same brand
    // layout.
    return (AppVhMallSearchAutoBrandBinding)bind(component, view, R.layout.app_vh_mall_search_auto_brand);
  }

  public static AppVhMallSearchAutoBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
