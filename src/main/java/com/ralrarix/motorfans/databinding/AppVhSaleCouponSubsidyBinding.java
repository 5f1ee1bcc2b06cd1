/*
 * Declares the binding for the app_vh_sale_coupon_subsidy layout. It has three bound values
 * (holder, item interact and vo) with getters and abstract setters, plus static factories that
 * inflate the layout or attach to views already inflated from it. No view is exposed by field, so
 * callers reach the layout's views only through getRoot. The factories go through the data binding
 * library, which creates the concrete subclass.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponSubsidyItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponSubsidyVO2;

public abstract class AppVhSaleCouponSubsidyBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVh and read back by getVh.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleCouponSubsidyItemInteract mItemInteract;

  @Bindable
  protected SaleCouponSubsidyVO2 mVo;

  /**
   * No view is passed through here; the subclass keeps its four views privately.
   */
  protected AppVhSaleCouponSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleCouponSubsidyItemInteract itemInteract);

  @Nullable
  public SaleCouponSubsidyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleCouponSubsidyVO2 vo);

  @Nullable
  public SaleCouponSubsidyVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleCouponSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. The library returns the binding
    // created for this layout.
    return ViewDataBinding.<AppVhSaleCouponSubsidyBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCouponSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the views detached from any parent.
    return ViewDataBinding.<AppVhSaleCouponSubsidyBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_subsidy, null, false, component);
  }

  public static AppVhSaleCouponSubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponSubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from app_vh_sale_coupon_subsidy.
    return (AppVhSaleCouponSubsidyBinding)bind(component, view, R.layout.app_vh_sale_coupon_subsidy);
  }
}
