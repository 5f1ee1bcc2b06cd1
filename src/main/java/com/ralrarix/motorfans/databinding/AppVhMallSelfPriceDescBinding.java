/*
 * Declares the base binding for a price-description item layout, which exposes no views of its own
 * and carries only the vh, itemInteract and vo variables. Subclasses implement the three setters.
 * The static inflate and bind methods load or attach R.layout.app_vh_mall_self_price_desc, and the
 * overloads without a component argument use the default component.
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
import com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescItemInteract;
import com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescVO2;

public abstract class AppVhMallSelfPriceDescBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallSelfPriceDescItemInteract mItemInteract;

  @Bindable
  protected MallSelfPriceDescVO2 mVo;

  /**
   * Keeps only the bindable variables; no child views are passed in, unlike layouts with id-mapped
   * views.
   */
  protected AppVhMallSelfPriceDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallSelfPriceDescItemInteract itemInteract);

  @Nullable
  public MallSelfPriceDescItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallSelfPriceDescVO2 vo);

  @Nullable
  public MallSelfPriceDescVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root supplies
   * only layout parameters.
   */
  @NonNull
  public static AppVhMallSelfPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSelfPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallSelfPriceDescBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_price_desc, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallSelfPriceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSelfPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallSelfPriceDescBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_price_desc, null, false, component);
  }

  /**
   * Binds an existing view without inflating it; the binding the library associates with that view
   * is returned, cast to this type.
   */
  public static AppVhMallSelfPriceDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallSelfPriceDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_mall_self_price_desc.
    return (AppVhMallSelfPriceDescBinding)bind(component, view, R.layout.app_vh_mall_self_price_desc);
  }
}
