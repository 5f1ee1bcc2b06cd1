/*
 * Declares the typed base for the sale-detail pick-address row binding. It keeps three bound views
 * and four bindable variables with abstract setters and plain getters, plus static factories that
 * inflate or bind the app_vh_sale_detail_pick_address layout. Which setters trigger a rebind is
 * left to the implementing class.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailPickAddressItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailPickAddressVO2;

public abstract class AppVhSaleDetailPickAddressBinding extends ViewDataBinding {
  /**
   * The subclass passes the views in the order ivRight, tvTitle, vSaleStock, and they are stored
   * once in final fields.
   */
  public AppVhSaleDetailPickAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, TextView tvTitle, TextView vSaleStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.vSaleStock = vSaleStock;
  }

  /**
   * The variables are public fields that the subclass setters assign. Reading them through the
   * getters triggers no bind.
   */
  @Bindable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  public SaleDetailPickAddressVO2 mVo;

  public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);

  public abstract void setVo(@Nullable SaleDetailPickAddressVO2 Vo);

  @Nullable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public SaleDetailPickAddressVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SaleDetailPickAddressItemInteract ItemInteract);

  @Nullable
  public SaleDetailPickAddressItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Bindable
  public SaleDetailPickAddressItemInteract mItemInteract;

  /**
   * Declares a variable of type R with the same shape as the others: an abstract setter, a getter
   * and a public bindable field.
   */
  public abstract void setR(@Nullable R R);

  @Nullable
  public R getR() {
    return mR;
  }

  @Bindable
  public R mR;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vSaleStock;

  @NonNull
  public static AppVhSaleDetailPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // These shorthand overloads supply DataBindingUtil's default component and delegate to the
    // deprecated forms that take a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleDetailPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDetailPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleDetailPickAddressBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_pick_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDetailPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root has no parent and the
    // caller must add it to a view group.
    return ViewDataBinding.<AppVhSaleDetailPickAddressBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_pick_address, null, false, component);
  }

  public static AppVhSaleDetailPickAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailPickAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from app_vh_sale_detail_pick_address.
    return (AppVhSaleDetailPickAddressBinding)bind(component, view, R.layout.app_vh_sale_detail_pick_address);
  }
}
