/*
 * Declares the binding type for the empty subsidy image item layout. It exposes the layout's
 * Banner view as a public final field and holds three bindable variables: vh, itemInteract and vo.
 * Setters are left to the implementing class. Every static inflate and bind method resolves to
 * app_vh_sale_coupons_empty_subsidy_img, and the overloads without a component use
 * DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsEmptySubsidyImgItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsEmptySubsidyImgVO2;

import com.youth.banner.Banner;

public abstract class AppVhSaleCouponsEmptySubsidyImgBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the implementation's bindings slot 1, the only view in this
   * layout mapped by id.
   */
  @NonNull
  public final Banner banner;

  /**
   * The implementation's setters write these fields; the getters return them as last set, which
   * may be null.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleCouponsEmptySubsidyImgItemInteract mItemInteract;

  @Bindable
  protected SaleCouponsEmptySubsidyImgVO2 mVo;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected AppVhSaleCouponsEmptySubsidyImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleCouponsEmptySubsidyImgItemInteract itemInteract);

  @Nullable
  public SaleCouponsEmptySubsidyImgItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleCouponsEmptySubsidyImgVO2 vo);

  @Nullable
  public SaleCouponsEmptySubsidyImgVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleCouponsEmptySubsidyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsEmptySubsidyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleCouponsEmptySubsidyImgBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_empty_subsidy_img, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCouponsEmptySubsidyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsEmptySubsidyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view.
    return ViewDataBinding.<AppVhSaleCouponsEmptySubsidyImgBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_empty_subsidy_img, null, false, component);
  }

  public static AppVhSaleCouponsEmptySubsidyImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponsEmptySubsidyImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects it to come from this layout resource.
    return (AppVhSaleCouponsEmptySubsidyImgBinding)bind(component, view, R.layout.app_vh_sale_coupons_empty_subsidy_img);
  }
}
