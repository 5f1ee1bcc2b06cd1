/*
 * Declares the typed binding for the app_vh_sale_detail_same_price_title_section layout. It holds
 * one bindable vo with a getter and an abstract setter. Every static inflate and bind overload
 * reaches ViewDataBinding with that layout id. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated variant that takes one.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailSamePriceTitleSectionVO2;

public abstract class AppVhSaleDetailSamePriceTitleSectionBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter, and getVo returns it as is, so it is null before the first
   * set.
   */
  @Bindable
  protected SaleDetailSamePriceTitleSectionVO2 mVo;

  protected AppVhSaleDetailSamePriceTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable SaleDetailSamePriceTitleSectionVO2 vo);

  @Nullable
  public SaleDetailSamePriceTitleSectionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleDetailSamePriceTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailSamePriceTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleDetailSamePriceTitleSectionBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_same_price_title_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleDetailSamePriceTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailSamePriceTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<AppVhSaleDetailSamePriceTitleSectionBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_same_price_title_section, null, false, component);
  }

  public static AppVhSaleDetailSamePriceTitleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailSamePriceTitleSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (AppVhSaleDetailSamePriceTitleSectionBinding)bind(component, view, R.layout.app_vh_sale_detail_same_price_title_section);
  }
}
