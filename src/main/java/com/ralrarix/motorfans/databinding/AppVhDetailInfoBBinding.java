/*
 * Declares the binding for the info section of a mall detail page. It exposes three views with
 * ids: a discount layout, an energy text and a new price text. It also holds three bindable
 * variables: the view holder, the interaction object and the view object. A subclass implements
 * the setters and fills the remaining views from the view object. The static methods inflate
 * app_vh_detail_info_b or bind a view already inflated from it.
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
import com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2;

public abstract class AppVhDetailInfoBBinding extends ViewDataBinding {
  @NonNull
  public final DiscountTextLinearLayout discountLayout;

  @NonNull
  public final TextView energyStr;

  @NonNull
  public final TextView priceTvNew;

  /**
   * Protected so the subclass setter can store it; getVh returns it unchanged, null until set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected DetailInfoBItemInteract mItemInteract;

  @Bindable
  protected DetailInfoBVO2 mVo;

  /**
   * The three views are the ones with ids, found by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected AppVhDetailInfoBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscountTextLinearLayout discountLayout,
      TextView energyStr,
      TextView priceTvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLayout = discountLayout;
    this.energyStr = energyStr;
    this.priceTvNew = priceTvNew;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable DetailInfoBItemInteract itemInteract);

  @Nullable
  public DetailInfoBItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DetailInfoBVO2 vo);

  @Nullable
  public DetailInfoBVO2 getVo() {
    return mVo;
  }

  /**
   * root gives layout parameters, and attachToRoot chooses whether the inflated view is added to
   * root immediately.
   */
  @NonNull
  public static AppVhDetailInfoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailInfoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailInfoBBinding>inflateInternal(inflater, R.layout.app_vh_detail_info_b, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root, so the caller must add the result to a container.
   */
  @NonNull
  public static AppVhDetailInfoBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailInfoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailInfoBBinding>inflateInternal(inflater, R.layout.app_vh_detail_info_b, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_vh_detail_info_b, using the default component.
   */
  public static AppVhDetailInfoBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDetailInfoBBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDetailInfoBBinding)bind(component, view, R.layout.app_vh_detail_info_b);
  }
}
