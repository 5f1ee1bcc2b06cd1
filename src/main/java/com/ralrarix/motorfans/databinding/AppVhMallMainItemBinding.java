/*
 * Binds the app_vh_mall_main_item layout, exposing sixteen of its views as final fields and
 * holding three nullable variables: a MallMainItemItemInteract handler, a MallMainItemVO2 and a
 * DataBindingViewHolder. A concrete subclass builds it by passing those views to the protected
 * constructor in a fixed order, and it implements the abstract setters that write the protected
 * fields the getters read. The static inflate and bind methods resolve the layout through
 * ViewDataBinding, using the default binding component unless one is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView;
import com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout;
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2;

public abstract class AppVhMallMainItemBinding extends ViewDataBinding {
  /**
   * Every view field here is final and non-null, and each is set once from the subclass
   * constructor.
   */
  @NonNull
  public final CardView content;

  /**
   * The field is typed as the project's DiscountTextLinearLayout rather than a plain LinearLayout,
   * so callers reach that type's own methods without a cast.
   */
  @NonNull
  public final DiscountTextLinearLayout couponLayout;

  @NonNull
  public final AppCompatImageView ivNewUserActivity;

  @NonNull
  public final TextView textNewUserActivity;

  @NonNull
  public final LinearLayout vCouponLL;

  @NonNull
  public final FrameLayout vCouponPriceLL;

  @NonNull
  public final TextView vCouponPriceTV;

  @NonNull
  public final TextView vMallItemEnergyTV;

  /**
   * The field is typed as the project's DynamicHeightImageView, not a plain ImageView, for the
   * same reason as couponLayout.
   */
  @NonNull
  public final DynamicHeightImageView vMallItemIV;

  @NonNull
  public final TextView vMallItemNameTV;

  @NonNull
  public final TextView vMallItemPriceTV;

  @NonNull
  public final TextView vOriginPriceTV;

  @NonNull
  public final LinearLayout vRemitAmountLL;

  @NonNull
  public final TextView vSellCntTV;

  @NonNull
  public final LinearLayout viewNewUser;

  @NonNull
  public final LinearLayout viewThirdCoupon;

  /**
   * There are three bindable variables, and each stays null until its abstract setter in the
   * subclass has stored a value.
   */
  @Bindable
  protected MallMainItemItemInteract mItemInteract;

  @Bindable
  protected MallMainItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The parameters follow the order in which the fields are declared, and the body copies each
   * into its same-named field. A subclass that passed two views of the same type in swapped order
   * would still compile but would bind the wrong widgets.
   */
  protected AppVhMallMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView content,
      DiscountTextLinearLayout couponLayout,
      AppCompatImageView ivNewUserActivity,
      TextView textNewUserActivity,
      LinearLayout vCouponLL,
      FrameLayout vCouponPriceLL,
      TextView vCouponPriceTV,
      TextView vMallItemEnergyTV,
      DynamicHeightImageView vMallItemIV,
      TextView vMallItemNameTV,
      TextView vMallItemPriceTV,
      TextView vOriginPriceTV,
      LinearLayout vRemitAmountLL,
      TextView vSellCntTV,
      LinearLayout viewNewUser,
      LinearLayout viewThirdCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.couponLayout = couponLayout;
    this.ivNewUserActivity = ivNewUserActivity;
    this.textNewUserActivity = textNewUserActivity;
    this.vCouponLL = vCouponLL;
    this.vCouponPriceLL = vCouponPriceLL;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vMallItemEnergyTV = vMallItemEnergyTV;
    this.vMallItemIV = vMallItemIV;
    this.vMallItemNameTV = vMallItemNameTV;
    this.vMallItemPriceTV = vMallItemPriceTV;
    this.vOriginPriceTV = vOriginPriceTV;
    this.vRemitAmountLL = vRemitAmountLL;
    this.vSellCntTV = vSellCntTV;
    this.viewNewUser = viewNewUser;
    this.viewThirdCoupon = viewThirdCoupon;
  }

  /**
   * How a new handler reaches the views is left to the subclass, and getItemInteract only returns
   * the stored field.
   */
  public abstract void setItemInteract(@Nullable MallMainItemItemInteract itemInteract);

  @Nullable
  public MallMainItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallMainItemVO2 vo);

  @Nullable
  public MallMainItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMallMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<AppVhMallMainItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<AppVhMallMainItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_main_item, null, false, component);
  }

  public static AppVhMallMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from app_vh_mall_main_item, and the cast assumes
    // that layout.
    return (AppVhMallMainItemBinding)bind(component, view, R.layout.app_vh_mall_main_item);
  }
}
