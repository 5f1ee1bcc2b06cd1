/*
 * Declares the typed base for the sale-detail image row binding. It holds the two bound views and
 * three bindable variables with their getters, plus static factories that inflate or bind the
 * app_vh_sale_detail_info_img_item layout. The setters are abstract, so the implementing class
 * decides which of them mark views for rebinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVO2;

public abstract class AppVhSaleDetailInfoImgItemBinding extends ViewDataBinding {
  /**
   * The subclass locates the views in its bindings array before calling this constructor, and they
   * are stored once in final fields.
   */
  public AppVhSaleDetailInfoImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, View section) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.section = section;
  }

  /**
   * The variables are public fields that the subclass setters assign directly. The getters only
   * return them and trigger no bind.
   */
  @Bindable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  public SaleDetailInfoImgItemVO2 mVo;

  public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);

  public abstract void setVo(@Nullable SaleDetailInfoImgItemVO2 Vo);

  @Nullable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public SaleDetailInfoImgItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SaleDetailInfoImgItemItemInteract ItemInteract);

  @Nullable
  public SaleDetailInfoImgItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Bindable
  public SaleDetailInfoImgItemItemInteract mItemInteract;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View section;

  @NonNull
  public static AppVhSaleDetailInfoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument and three-argument forms pass DataBindingUtil's default component to the
    // deprecated overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleDetailInfoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDetailInfoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. When attachToRoot is false,
    // root is used only to supply layout parameters.
    return ViewDataBinding.<AppVhSaleDetailInfoImgItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_info_img_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDetailInfoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleDetailInfoImgItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_info_img_item, null, false, component);
  }

  public static AppVhSaleDetailInfoImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailInfoImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from app_vh_sale_detail_info_img_item.
    return (AppVhSaleDetailInfoImgItemBinding)bind(component, view, R.layout.app_vh_sale_detail_info_img_item);
  }
}
