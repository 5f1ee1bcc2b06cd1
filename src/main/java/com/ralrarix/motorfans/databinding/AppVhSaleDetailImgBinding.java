/*
 * Binds R.layout.app_vh_sale_detail_img to a typed object that exposes a picture Banner, the row
 * llOriPrice and its text view tvOriPrice. It also holds three bindable variables: a view holder,
 * an interaction callback and a value object. The inflate overloads and bind produce instances.
 * AppVhSaleDetailImgBindingImpl implements the abstract setters and writes the value object's
 * texts into the layout, including tvOriPrice.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailImgItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailImgVO2;

import com.youth.banner.Banner;

public abstract class AppVhSaleDetailImgBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once from the constructor and never reassigned.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llOriPrice;

  @NonNull
  public final TextView tvOriPrice;

  /**
   * The bindable fields stay null until their setters run.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleDetailImgItemInteract mItemInteract;

  @Bindable
  protected SaleDetailImgVO2 mVo;

  protected AppVhSaleDetailImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      LinearLayout llOriPrice,
      TextView tvOriPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llOriPrice = llOriPrice;
    this.tvOriPrice = tvOriPrice;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleDetailImgItemInteract itemInteract);

  @Nullable
  public SaleDetailImgItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleDetailImgVO2 vo);

  @Nullable
  public SaleDetailImgVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_sale_detail_img under root and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<AppVhSaleDetailImgBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_img, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached to a parent nor given layout params by
    // one.
    return ViewDataBinding.<AppVhSaleDetailImgBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_img, null, false, component);
  }

  public static AppVhSaleDetailImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_sale_detail_img.
    return (AppVhSaleDetailImgBinding)bind(component, view, R.layout.app_vh_sale_detail_img);
  }
}
