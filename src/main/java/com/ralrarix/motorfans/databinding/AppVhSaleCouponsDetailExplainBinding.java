/*
 * Declares the binding for the app_vh_sale_coupons_detail_explain layout. It exposes five views by
 * field, holds three bound values with getters and abstract setters, and offers static factories
 * that inflate the layout or attach to views already inflated from it. The concrete subclass,
 * which the library creates for this layout id, passes the views into the constructor and
 * implements the setters. Callers reach ll1, ll2, vDrawLL, vOpenCloseIV and vOpenCloseTV through
 * these final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsDetailExplainItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsDetailExplainVO2;

public abstract class AppVhSaleCouponsDetailExplainBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View ll1;

  @NonNull
  public final View ll2;

  @NonNull
  public final LinearLayout vDrawLL;

  @NonNull
  public final ImageView vOpenCloseIV;

  @NonNull
  public final TextView vOpenCloseTV;

  /**
   * Written by the subclass's setVh and read back by getVh.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleCouponsDetailExplainItemInteract mItemInteract;

  @Bindable
  protected SaleCouponsDetailExplainVO2 mVo;

  /**
   * The views arrive already found by the subclass and are stored as final fields.
   * _localFieldCount is the number of watched observable fields.
   */
  protected AppVhSaleCouponsDetailExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ll1,
      View ll2,
      LinearLayout vDrawLL,
      ImageView vOpenCloseIV,
      TextView vOpenCloseTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.vDrawLL = vDrawLL;
    this.vOpenCloseIV = vOpenCloseIV;
    this.vOpenCloseTV = vOpenCloseTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleCouponsDetailExplainItemInteract itemInteract);

  @Nullable
  public SaleCouponsDetailExplainItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleCouponsDetailExplainVO2 vo);

  @Nullable
  public SaleCouponsDetailExplainVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleCouponsDetailExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsDetailExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root. The library returns the binding for this
    // layout id.
    return ViewDataBinding.<AppVhSaleCouponsDetailExplainBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_detail_explain, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCouponsDetailExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsDetailExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<AppVhSaleCouponsDetailExplainBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_detail_explain, null, false, component);
  }

  public static AppVhSaleCouponsDetailExplainBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponsDetailExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from app_vh_sale_coupons_detail_explain.
    return (AppVhSaleCouponsDetailExplainBinding)bind(component, view, R.layout.app_vh_sale_coupons_detail_explain);
  }
}
