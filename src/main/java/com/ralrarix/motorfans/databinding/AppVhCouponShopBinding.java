/*
 * Declares the binding for the app_vh_coupon_shop layout. It holds the five views that the layout
 * gives ids to, plus four bindable variables; each variable has a getter, and its setter is left
 * abstract so a subclass decides what a change triggers. The static inflate and bind methods
 * create an instance either by inflating R.layout.app_vh_coupon_shop or by attaching to a view
 * that was already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhCouponShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTips;

  @Bindable
  public CouponShopItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CouponShopVO2 mVo;

  @Bindable
  public BuryPointContext mBp;

  /**
   * The views arrive already looked up, so each view field is final and assigned exactly once,
   * here.
   */
  public AppVhCouponShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrice, TextView tvAddress, TextView tvDistance, TextView tvShopName,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrice = llPrice;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvShopName = tvShopName;
    this.tvTips = tvTips;
  }

  /**
   * Implementations decide whether setting this variable marks the binding dirty and schedules a
   * rebind; the getter below only returns the stored field.
   */
  public abstract void setItemInteract(@Nullable CouponShopItemInteract itemInteract);

  @Nullable
  public CouponShopItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CouponShopVO2 vo);

  @Nullable
  public CouponShopVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhCouponShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCouponShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<AppVhCouponShopBinding>inflateInternal(inflater, R.layout.app_vh_coupon_shop, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCouponShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCouponShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is created detached and is not added to
    // any ViewGroup.
    return ViewDataBinding.<AppVhCouponShopBinding>inflateInternal(inflater, R.layout.app_vh_coupon_shop, null, false, component);
  }

  public static AppVhCouponShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCouponShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for view; the result is
    // then cast to this type.
    return (AppVhCouponShopBinding)bind(component, view, R.layout.app_vh_coupon_shop);
  }
}
