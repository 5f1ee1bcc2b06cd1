/*
 * Abstract binding for the app_vh_mall_detail_sku_title_section layout: it declares three bindable
 * variables (a view holder, an interaction handler and a view object) and no view fields. Callers
 * create it with inflate or bind, which resolve this layout's resource id through ViewDataBinding,
 * then hand in the variables through setters a subclass implements. The getters return the
 * protected fields those setters fill.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionVO2;

/**
 * Exposes no views, so callers work with the layout through its root view and the bound variables.
 */
public abstract class AppVhMallDetailSkuTitleSectionBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailSkuTitleSectionItemInteract mItemInteract;

  @Bindable
  protected MallDetailSkuTitleSectionVO2 mVo;

  /**
   * Takes no view arguments because the binding keeps no view fields.
   */
  protected AppVhMallDetailSkuTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; whether a new value sets a dirty flag or schedules a rebind is decided in the
   * subclass.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The subclass stores this handler in mItemInteract, which getItemInteract returns.
   */
  public abstract void setItemInteract(@Nullable MallDetailSkuTitleSectionItemInteract itemInteract);

  @Nullable
  public MallDetailSkuTitleSectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The subclass stores this object in mVo, which getVo returns.
   */
  public abstract void setVo(@Nullable MallDetailSkuTitleSectionVO2 vo);

  @Nullable
  public MallDetailSkuTitleSectionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallDetailSkuTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component instead of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<AppVhMallDetailSkuTitleSectionBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_title_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailSkuTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<AppVhMallDetailSkuTitleSectionBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_title_section, null, false, component);
  }

  /**
   * The view must be the root of an inflated app_vh_mall_detail_sku_title_section layout.
   */
  public static AppVhMallDetailSkuTitleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailSkuTitleSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding class is looked up from this layout id.
    return (AppVhMallDetailSkuTitleSectionBinding)bind(component, view, R.layout.app_vh_mall_detail_sku_title_section);
  }
}
