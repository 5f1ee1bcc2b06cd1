/*
 * Declares the binding for the app_vh_sale_coupons_address layout. It exposes the stock TextView
 * by field, holds three bound values with getters and abstract setters, and offers static
 * factories that inflate the layout or attach to views already inflated from it. The factories go
 * through the data binding library, which picks the concrete subclass for the layout id. That
 * subclass sets the stock view's visibility and the bound values in its binding pass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsAddressItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsAddressVO2;

public abstract class AppVhSaleCouponsAddressBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, which the subclass finds by id rather than by binding
   * tag. Its visibility follows vo's hasStock value.
   */
  @NonNull
  public final TextView vSaleStock;

  /**
   * Written by setVh in the subclass and read back by getVh.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleCouponsAddressItemInteract mItemInteract;

  @Bindable
  protected SaleCouponsAddressVO2 mVo;

  /**
   * The subclass passes zero for _localFieldCount, since no observable field is watched.
   */
  protected AppVhSaleCouponsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vSaleStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSaleStock = vSaleStock;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleCouponsAddressItemInteract itemInteract);

  @Nullable
  public SaleCouponsAddressItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleCouponsAddressVO2 vo);

  @Nullable
  public SaleCouponsAddressVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleCouponsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root before the binding is returned.
    return ViewDataBinding.<AppVhSaleCouponsAddressBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_address, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCouponsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<AppVhSaleCouponsAddressBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_address, null, false, component);
  }

  public static AppVhSaleCouponsAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponsAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from app_vh_sale_coupons_address.
    return (AppVhSaleCouponsAddressBinding)bind(component, view, R.layout.app_vh_sale_coupons_address);
  }
}
