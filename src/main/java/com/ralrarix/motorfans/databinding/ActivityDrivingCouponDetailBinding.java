/*
 * A typed handle for the activity_driving_coupon_detail layout with one final field per view that
 * has an id: the root ConstraintLayout, a FrameLayout, seven image views, two RecyclerViews,
 * seventeen text views and two plain Views. The static inflate and bind methods all go through
 * either inflateInternal or the parent's bind with this layout's id, filling in DataBindingUtil's
 * default component when the caller gives none. A subclass builds the object by passing every view
 * to the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.font.DinProTextView;

public abstract class ActivityDrivingCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDrivingCouponDetailProcessCoupon;

  @NonNull
  public final AppCompatImageView ivDrivingCouponDetailProcessCouponMerchant;

  @NonNull
  public final AppCompatImageView ivDrivingCouponDetailProcessMerchant;

  @NonNull
  public final AppCompatImageView ivLocationPic;

  @NonNull
  public final AppCompatImageView ivPhonePic;

  @NonNull
  public final RecyclerView rvClassContent;

  @NonNull
  public final RecyclerView rvCostContent;

  @NonNull
  public final AppCompatTextView tvCouponName;

  /**
   * Two price fields use DinProTextView instead of AppCompatTextView, so code that keeps a
   * reference to them must use that type.
   */
  @NonNull
  public final DinProTextView tvCouponPrice;

  @NonNull
  public final DinProTextView tvCouponPriceTag;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationKM;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvMerchantService;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPricePay;

  @NonNull
  public final AppCompatTextView tvPricePayTag;

  @NonNull
  public final AppCompatTextView tvProcessTitle;

  @NonNull
  public final AppCompatTextView tvRefundDesc;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserMobile;

  @NonNull
  public final View viewActionBar;

  @NonNull
  public final View viewDisablePrice;

  /**
   * Parameters follow the fields in alphabetical order of id, and a subclass passes the views by
   * position, so adding an id shifts every later argument. Each parameter's declared type fixes
   * the class that view must have.
   */
  public ActivityDrivingCouponDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, FrameLayout flParent, AppCompatImageView ivAction,
      AppCompatImageView ivBack, AppCompatImageView ivDrivingCouponDetailProcessCoupon,
      AppCompatImageView ivDrivingCouponDetailProcessCouponMerchant,
      AppCompatImageView ivDrivingCouponDetailProcessMerchant,
      AppCompatImageView ivLocationPic, AppCompatImageView ivPhonePic, RecyclerView rvClassContent,
      RecyclerView rvCostContent, AppCompatTextView tvCouponName, DinProTextView tvCouponPrice,
      DinProTextView tvCouponPriceTag, AppCompatTextView tvDate, AppCompatTextView tvLocation,
      AppCompatTextView tvLocationKM, AppCompatTextView tvMerchantName,
      AppCompatTextView tvMerchantService, AppCompatTextView tvPhone, AppCompatTextView tvPrice,
      AppCompatTextView tvPricePay, AppCompatTextView tvPricePayTag,
      AppCompatTextView tvProcessTitle, AppCompatTextView tvRefundDesc, AppCompatTextView tvService,
      AppCompatTextView tvTitle, AppCompatTextView tvUserMobile, View viewActionBar,
      View viewDisablePrice) {
    // The parent stores the component and root and sizes its tracking of watched fields from
    // _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are set exactly as given. @NonNull is only an annotation here, so the subclass must
    // supply every view.
    this.clRoot = clRoot;
    this.flParent = flParent;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivDrivingCouponDetailProcessCoupon = ivDrivingCouponDetailProcessCoupon;
    this.ivDrivingCouponDetailProcessCouponMerchant = ivDrivingCouponDetailProcessCouponMerchant;
    this.ivDrivingCouponDetailProcessMerchant = ivDrivingCouponDetailProcessMerchant;
    this.ivLocationPic = ivLocationPic;
    this.ivPhonePic = ivPhonePic;
    this.rvClassContent = rvClassContent;
    this.rvCostContent = rvCostContent;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceTag = tvCouponPriceTag;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationKM = tvLocationKM;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantService = tvMerchantService;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPricePay = tvPricePay;
    this.tvPricePayTag = tvPricePayTag;
    this.tvProcessTitle = tvProcessTitle;
    this.tvRefundDesc = tvRefundDesc;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvUserMobile = tvUserMobile;
    this.viewActionBar = viewActionBar;
    this.viewDisablePrice = viewDisablePrice;
  }

  /**
   * Inflates with no parent and the default component by delegating to the two-argument form
   * below.
   */
  @NonNull
  public static ActivityDrivingCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrivingCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout parameters are applied to the
    // root, and the root stays detached.
    return ViewDataBinding.<ActivityDrivingCouponDetailBinding>inflateInternal(inflater, R.layout.activity_driving_coupon_detail, null, false, component);
  }

  /**
   * Use this form when a parent is available, so the root's layout attributes are resolved against
   * it; attachToRoot decides whether the root is also added to it.
   */
  @NonNull
  public static ActivityDrivingCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrivingCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends either here or in the form above, always with
    // activity_driving_coupon_detail as the layout id.
    return ViewDataBinding.<ActivityDrivingCouponDetailBinding>inflateInternal(inflater, R.layout.activity_driving_coupon_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityDrivingCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrivingCouponDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind returns a general binding for the given layout id; the cast assumes it was
    // made for this layout.
    return (ActivityDrivingCouponDetailBinding)bind(component, view, R.layout.activity_driving_coupon_detail);
  }
}
