/*
 * Binds a list row layout to two nullable variables, a coupon merchant interaction handler and the
 * row's view holder. The binding keeps final references to eight views in that row: several text
 * views, two image views and a linear container. Every inflate or bind overload ends in
 * ViewDataBinding with this layout's resource id, and the shorter ones add DataBindingUtil's
 * default component first. The setters are abstract, so how the handler and view holder reach the
 * views is up to a subclass, and the getters only return the fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.school.getCoupon.DrivingSchoolGetCouponMerchantItemInteract;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAskAgencyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Held as an ImageView despite its prefix, so text calls are not available on it.
   */
  @NonNull
  public final ImageView tv4s;

  @NonNull
  public final TextView tvAddr;

  /**
   * Typed as AppCompatTextView rather than TextView, unlike the other text fields, so callers get
   * the AppCompat widget type without a cast.
   */
  @NonNull
  public final AppCompatTextView tvGetCouponSuccess;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCar;

  /**
   * Nullable handler exposed through the getter below; a Java field like this starts as null.
   */
  @Bindable
  public DrivingSchoolGetCouponMerchantItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Each view argument goes into the final field of the same name, so the references cannot change
   * after construction. The superclass call comes first, as Java requires.
   */
  public AppVhAskAgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, ImageView ivSelect, LinearLayout llContainer, ImageView tv4s,
      TextView tvAddr, AppCompatTextView tvGetCouponSuccess, TextView tvName, TextView tvNoCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.ivSelect = ivSelect;
    this.llContainer = llContainer;
    this.tv4s = tv4s;
    this.tvAddr = tvAddr;
    this.tvGetCouponSuccess = tvGetCouponSuccess;
    this.tvName = tvName;
    this.tvNoCar = tvNoCar;
  }

  /**
   * Abstract, so the effect of passing a handler, or null, on the row depends on the implementing
   * subclass.
   */
  public abstract void setItemInteract(
      @Nullable DrivingSchoolGetCouponMerchantItemInteract itemInteract);

  @Nullable
  public DrivingSchoolGetCouponMerchantItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAskAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAskAgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhAskAgencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAskAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAskAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_ask_agency_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAskAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the row view has no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<AppVhAskAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_ask_agency_item, null, false, component);
  }

  @Deprecated
  public static AppVhAskAgencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view using this layout's id and casts the result to this binding
    // type.
    return (AppVhAskAgencyItemBinding)bind(component, view, R.layout.app_vh_ask_agency_item);
  }
}
