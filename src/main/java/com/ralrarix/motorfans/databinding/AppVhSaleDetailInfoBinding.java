/*
 * Binds R.layout.app_vh_sale_detail_info to a typed object that exposes no view fields and holds
 * three bindable variables: an interaction callback, a value object and a view holder. Instances
 * come from the inflate overloads or from bind. A subclass implements the abstract setters, which
 * store each variable and decide what the layout shows.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoVO2;

public abstract class AppVhSaleDetailInfoBinding extends ViewDataBinding {
  @Bindable
  protected SaleDetailInfoItemInteract mItemInteract;

  @Bindable
  protected SaleDetailInfoVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * With no view arguments, callers reach the layout only through getRoot().
   */
  protected AppVhSaleDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each getter returns the field its setter stored, and null before that setter has run.
   */
  public abstract void setItemInteract(@Nullable SaleDetailInfoItemInteract itemInteract);

  @Nullable
  public SaleDetailInfoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleDetailInfoVO2 vo);

  @Nullable
  public SaleDetailInfoVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSaleDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_sale_detail_info under root and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<AppVhSaleDetailInfoBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<AppVhSaleDetailInfoBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_info, null, false, component);
  }

  public static AppVhSaleDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_sale_detail_info.
    return (AppVhSaleDetailInfoBinding)bind(component, view, R.layout.app_vh_sale_detail_info);
  }
}
