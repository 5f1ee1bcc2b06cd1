/*
 * Describes the horizontal mall item row: the public final fields hold the views found in the
 * layout, and the protected bindable fields hold the holder, the interaction handler and the item.
 * Every inflate overload ends in inflateInternal with R.layout.app_vh_main_mall_horizontal, and
 * every bind overload wraps a view that has already been inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Subclasses supply the three
 * setters, and the getters return whatever those setters last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout;
import com.ralrarix.motorfans.modules.mall.coupon.MallItemEntityHorizontalInteract;
import com.ralrarix.motorfans.modules.mall.coupon.MallItemEntityHorizontalVO2;

public abstract class AppVhMainMallHorizontalBinding extends ViewDataBinding {
  /**
   * A custom coupon layout class, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final DiscountTextLinearLayout couponLayout;

  @NonNull
  public final LinearLayout vContentLL;

  @NonNull
  public final LinearLayout vCouponLL;

  @NonNull
  public final TextView vCouponPriceTV;

  @NonNull
  public final LinearLayout vCouponReturnLL;

  @NonNull
  public final ImageView vMallCollectIV;

  @NonNull
  public final TextView vMallItemEnergyTV;

  /**
   * Although it is named like the text view above, this field is typed as a plain View, so only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View vMallItemEnergyTV1;

  @NonNull
  public final TextView vMallPriceTV;

  @NonNull
  public final TextView vMallSaleCntTV;

  @NonNull
  public final TextView vMallTitleTV;

  @NonNull
  public final RelativeLayout vUnShelvesIvRL;

  @NonNull
  public final TextView vUnShelvesStatusTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallItemEntityHorizontalInteract mItemInteract;

  @Bindable
  protected MallItemEntityHorizontalVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields tracked for change callbacks, and the view
   * arguments must come in the same order the subclass pulls them from its bindings array.
   */
  protected AppVhMainMallHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscountTextLinearLayout couponLayout,
      LinearLayout vContentLL,
      LinearLayout vCouponLL,
      TextView vCouponPriceTV,
      LinearLayout vCouponReturnLL,
      ImageView vMallCollectIV,
      TextView vMallItemEnergyTV,
      View vMallItemEnergyTV1,
      TextView vMallPriceTV,
      TextView vMallSaleCntTV,
      TextView vMallTitleTV,
      RelativeLayout vUnShelvesIvRL,
      TextView vUnShelvesStatusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLayout = couponLayout;
    this.vContentLL = vContentLL;
    this.vCouponLL = vCouponLL;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vCouponReturnLL = vCouponReturnLL;
    this.vMallCollectIV = vMallCollectIV;
    this.vMallItemEnergyTV = vMallItemEnergyTV;
    this.vMallItemEnergyTV1 = vMallItemEnergyTV1;
    this.vMallPriceTV = vMallPriceTV;
    this.vMallSaleCntTV = vMallSaleCntTV;
    this.vMallTitleTV = vMallTitleTV;
    this.vUnShelvesIvRL = vUnShelvesIvRL;
    this.vUnShelvesStatusTV = vUnShelvesStatusTV;
  }

  /**
   * Implemented by the subclass, which decides whether storing a value also schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallItemEntityHorizontalInteract itemInteract);

  @Nullable
  public MallItemEntityHorizontalInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallItemEntityHorizontalVO2 vo);

  @Nullable
  public MallItemEntityHorizontalVO2 getVo() {
    return mVo;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root is used
   * only to size the layout parameters, and it may be null.
   */
  @NonNull
  public static AppVhMainMallHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMainMallHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMainMallHorizontalBinding>inflateInternal(inflater, R.layout.app_vh_main_mall_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's parameters are not resolved against any
   * container until the caller adds the view.
   */
  @NonNull
  public static AppVhMainMallHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMainMallHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMainMallHorizontalBinding>inflateInternal(inflater, R.layout.app_vh_main_mall_horizontal, null, false, component);
  }

  /**
   * Used when a view was inflated elsewhere; the returned binding is tied to that existing view
   * tree and creates no new views.
   */
  public static AppVhMainMallHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMainMallHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (AppVhMainMallHorizontalBinding)bind(component, view, R.layout.app_vh_main_mall_horizontal);
  }
}
