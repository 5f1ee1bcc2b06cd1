/*
 * Abstract binding for the app_vh_mall_detail_sku_shop layout: it declares three bindable
 * variables (a view holder, an interaction handler and a view object) and exposes no view fields.
 * Instances come from inflate or bind with this layout's resource id. A subclass implements the
 * setters, and the getters return the protected fields.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2;

/**
 * No view references are declared here, so callers reach the layout only through its root and the
 * bound variables.
 */
public abstract class AppVhMallDetailSkuShopBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailSkuShopItemInteract mItemInteract;

  @Bindable
  protected MallDetailSkuShopVO2 mVo;

  /**
   * No view arguments are taken, unlike bindings that expose views by id.
   */
  protected AppVhMallDetailSkuShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract; whether a value triggers a rebind is up to the subclass.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The subclass uses this handler when the row is clicked.
   */
  public abstract void setItemInteract(@Nullable MallDetailSkuShopItemInteract itemInteract);

  @Nullable
  public MallDetailSkuShopItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The subclass reads the shop name from this object.
   */
  public abstract void setVo(@Nullable MallDetailSkuShopVO2 vo);

  @Nullable
  public MallDetailSkuShopVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallDetailSkuShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the root view is
    // not added to it.
    return ViewDataBinding.<AppVhMallDetailSkuShopBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_shop, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailSkuShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<AppVhMallDetailSkuShopBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_shop, null, false, component);
  }

  /**
   * The view must be the root of an inflated app_vh_mall_detail_sku_shop layout.
   */
  public static AppVhMallDetailSkuShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailSkuShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the class is selected from this layout id.
    return (AppVhMallDetailSkuShopBinding)bind(component, view, R.layout.app_vh_mall_detail_sku_shop);
  }
}
