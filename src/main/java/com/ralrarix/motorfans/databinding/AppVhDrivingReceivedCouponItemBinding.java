/*
 * Declares the typed handle for app_vh_driving_received_coupon_item. It exposes four text views,
 * tvCouponName, tvCouponPrice, tvPrice and tvPricePay, and three bindable variables: itemInteract,
 * vo and vh. The constructor receives the views already located by the subclass and keeps them in
 * public final fields, so callers can set their content directly. Static inflate overloads route
 * the layout id through ViewDataBinding.inflateInternal, and bind wraps an existing view of that
 * layout. Each casts to this type and, without a component argument, uses DataBindingUtil's
 * default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.DrivingReceivedCouponItemItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.DrivingReceivedCouponItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.font.DinProTextView;

public abstract class AppVhDrivingReceivedCouponItemBinding extends ViewDataBinding {
  /**
   * The four field types must match the casts in the subclass constructor: AppCompatTextView,
   * DinProTextView, TextView and AppCompatTextView, in slot order 1 to 4.
   */
  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final DinProTextView tvCouponPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPricePay;

  /**
   * Backing field for getItemInteract; it stays null until the subclass's setter or setVariable
   * writes it.
   */
  @Bindable
  protected DrivingReceivedCouponItemItemInteract mItemInteract;

  /**
   * Backing field for getVo, written the same way.
   */
  @Bindable
  protected DrivingReceivedCouponItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Parameter order follows bindings slots 1 to 4 as the subclass passes them; swapping two would
   * fail a cast there.
   */
  protected AppVhDrivingReceivedCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCouponName,
      DinProTextView tvCouponPrice,
      TextView tvPrice,
      AppCompatTextView tvPricePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvPrice = tvPrice;
    this.tvPricePay = tvPricePay;
  }

  public abstract void setItemInteract(@Nullable DrivingReceivedCouponItemItemInteract itemInteract);

  @Nullable
  public DrivingReceivedCouponItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DrivingReceivedCouponItemVO2 vo);

  @Nullable
  public DrivingReceivedCouponItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDrivingReceivedCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root gives layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingReceivedCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingReceivedCouponItemBinding>inflateInternal(inflater, R.layout.app_vh_driving_received_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingReceivedCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingReceivedCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root returns detached.
    return ViewDataBinding.<AppVhDrivingReceivedCouponItemBinding>inflateInternal(inflater, R.layout.app_vh_driving_received_coupon_item, null, false, component);
  }

  public static AppVhDrivingReceivedCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingReceivedCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view of this layout and its tags.
    return (AppVhDrivingReceivedCouponItemBinding)bind(component, view, R.layout.app_vh_driving_received_coupon_item);
  }
}
