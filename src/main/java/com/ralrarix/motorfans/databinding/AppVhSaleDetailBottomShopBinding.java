/*
 * Binds R.layout.app_vh_sale_detail_bottom_shop to a typed object that exposes its name and
 * shop-address text views and holds a value object, a view holder and an interaction callback as
 * bindable variables with getters. Instances come from the inflate overloads, which inflate that
 * layout, or from bind on a view already inflated from it. A subclass supplies the abstract
 * setters, which store each variable and drive what the views show.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopVO2;

public abstract class AppVhSaleDetailBottomShopBinding extends ViewDataBinding {
  /**
   * Both text views are set once in the constructor from the views the subclass mapped and stay
   * the same for the binding's lifetime.
   */
  @NonNull
  public final TextView vNameTV;

  @NonNull
  public final TextView vShopAddressTV;

  /**
   * The bindable fields start as null. They change only through the abstract setters, and the
   * getters return them unchanged.
   */
  @Bindable
  protected SaleDetailBottomShopVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleDetailBottomShopItemInteract mItemInteract;

  protected AppVhSaleDetailBottomShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vNameTV,
      TextView vShopAddressTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vNameTV = vNameTV;
    this.vShopAddressTV = vShopAddressTV;
  }

  public abstract void setVo(@Nullable SaleDetailBottomShopVO2 vo);

  @Nullable
  public SaleDetailBottomShopVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleDetailBottomShopItemInteract itemInteract);

  @Nullable
  public SaleDetailBottomShopItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhSaleDetailBottomShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailBottomShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout params; when it
    // is true, the new view is also added to root.
    return ViewDataBinding.<AppVhSaleDetailBottomShopBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_bottom_shop, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleDetailBottomShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailBottomShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleDetailBottomShopBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_bottom_shop, null, false, component);
  }

  public static AppVhSaleDetailBottomShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailBottomShopBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for the view, and the cast expects that view to come from
    // app_vh_sale_detail_bottom_shop.
    return (AppVhSaleDetailBottomShopBinding)bind(component, view, R.layout.app_vh_sale_detail_bottom_shop);
  }
}
