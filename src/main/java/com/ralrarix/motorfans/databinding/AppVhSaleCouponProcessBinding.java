/*
 * Abstract binding for the sale-coupon process layout. It exposes the tvTitle text view and three
 * bindable variables whose setters are left to a concrete binding. The static inflate and bind
 * methods create or attach a binding for R.layout.app_vh_sale_coupon_process, each shorter
 * overload passing the default binding component on to the fuller one.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponProcessItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponProcessVO2;

public abstract class AppVhSaleCouponProcessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass setters; the getters only return them.
     */
    @Bindable
    public SaleCouponProcessVO2 mVo;
    @Bindable
    public SaleCouponProcessItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    /**
     * tvTitle is taken from the subclass's bindings array and fixed for the binding's life.
     */
    public AppVhSaleCouponProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * Each subclass decides whether setting a variable schedules a rebind.
     */
    public abstract void setVo(@Nullable SaleCouponProcessVO2 vo);
    @Nullable
    public SaleCouponProcessVO2 getVo() {
        return mVo;
    }
    public abstract void setItemInteract(@Nullable SaleCouponProcessItemInteract itemInteract);
    @Nullable
    public SaleCouponProcessItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

  @NonNull
  public static AppVhSaleCouponProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleCouponProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent ViewGroup, the new root view gets no layout params from a parent.
    return ViewDataBinding.<AppVhSaleCouponProcessBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_process, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here selects which binding type the framework builds.
    return ViewDataBinding.<AppVhSaleCouponProcessBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_process, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view inflated from this layout, whose root carries the binding tag.
   */
  public static AppVhSaleCouponProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponProcessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AppVhSaleCouponProcessBinding)bind(bindingComponent, view, R.layout.app_vh_sale_coupon_process);
  }
}
