/*
 * Base binding for the sale coupon bottom row, exposing eight views plus three bound variables.
 * The views cover the price, type, shop name and address, remark and an author image. Row code can
 * write to the public views directly, while vo, itemInteract and vh go through abstract setters
 * that the concrete class for the layout implements. inflate and bind return that concrete class,
 * and each getter returns the stored value, or null before it is set.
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
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponBottomItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponBottomItemVO2;

public abstract class AppVhSaleCouponBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView vAuthorIV;

  @NonNull
  public final LinearLayout vCounterLL;

  @NonNull
  public final LinearLayout vRemarkLL;

  @NonNull
  public final TextView vRemarkTV;

  @NonNull
  public final TextView vShopAddressTV;

  @NonNull
  public final TextView vShopNameTV;

  @NonNull
  public final TextView vTypeTV;

  /**
   * Protected so that the concrete class can assign these fields in its setters and the getters
   * can read them back.
   */
  @Bindable
  protected SaleCouponBottomItemItemInteract mItemInteract;

  @Bindable
  protected SaleCouponBottomItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  /**
   * The eight views must arrive in this order. Five of them are TextViews, so a swap among those
   * would compile and run but fill the wrong text slot.
   */
  protected AppVhSaleCouponBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice,
      ImageView vAuthorIV,
      LinearLayout vCounterLL,
      LinearLayout vRemarkLL,
      TextView vRemarkTV,
      TextView vShopAddressTV,
      TextView vShopNameTV,
      TextView vTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.vAuthorIV = vAuthorIV;
    this.vCounterLL = vCounterLL;
    this.vRemarkLL = vRemarkLL;
    this.vRemarkTV = vRemarkTV;
    this.vShopAddressTV = vShopAddressTV;
    this.vShopNameTV = vShopNameTV;
    this.vTypeTV = vTypeTV;
  }

  /**
   * Returns the last handler stored, or null before the first call.
   */
  public abstract void setItemInteract(@Nullable SaleCouponBottomItemItemInteract itemInteract);

  @Nullable
  public SaleCouponBottomItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleCouponBottomItemVO2 vo);

  @Nullable
  public SaleCouponBottomItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSaleCouponBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot follows LayoutInflater, so with false the caller
    // must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleCouponBottomItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCouponBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached.
    return ViewDataBinding.<AppVhSaleCouponBottomItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_bottom_item, null, false, component);
  }

  public static AppVhSaleCouponBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the coupon bottom row layout.
    return (AppVhSaleCouponBottomItemBinding)bind(component, view, R.layout.app_vh_sale_coupon_bottom_item);
  }
}
