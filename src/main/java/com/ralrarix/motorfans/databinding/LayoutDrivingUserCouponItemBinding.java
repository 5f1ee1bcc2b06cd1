/*
 * Binds a single coupon row layout to a nullable view holder and a coupon item value object, and
 * exposes eleven views as final fields, including two DinProTextView price texts and an image view
 * named vUnAvailableIV. The inflate and bind overloads go through the data binding library with
 * layout_driving_user_coupon_item, and the subclass provides the setters and rebinding. clRoot
 * here is a LinearLayout taken from a mapped id; the subclass keeps the actual root view in a
 * separate field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingUserCouponItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.font.DinProTextView;

/**
 * Abstract, so the subclass decides how vh and vo reach the views.
 */
public abstract class LayoutDrivingUserCouponItemBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1, an inner view with id clRoot, not from the root slot.
   */
  @NonNull

  public final LinearLayout clRoot;

  @NonNull

  public final AppCompatTextView tvAction;

  @NonNull

  public final AppCompatTextView tvCouponName;

  /**
   * tvCouponPrice and tvCouponPriceTag are DinProTextView, so the subclass's casts for slots 3 and
   * 2 must match that type.
   */
  @NonNull

  public final DinProTextView tvCouponPrice;

  @NonNull

  public final DinProTextView tvCouponPriceTag;

  @NonNull

  public final AppCompatTextView tvDate;

  @NonNull

  public final AppCompatTextView tvPrice;

  @NonNull

  public final AppCompatTextView tvPricePay;

  @NonNull

  public final AppCompatTextView tvPricePayTag;

  @NonNull

  public final AppCompatImageView vUnAvailableIV;

  /**
   * Typed as plain View, so any view class with id viewDisablePrice fits this field.
   */
  @NonNull

  public final View viewDisablePrice;

  /**
   * Holds the vh variable for getVh; it is null until set through the subclass.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Holds the vo variable for getVo; it is null until set.
   */
  @Bindable
  protected DrivingUserCouponItemVO mVo;

  /**
   * The parameter order is fixed by this signature and differs from the subclass's slot order, so
   * both must change together.
   */
  public LayoutDrivingUserCouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRoot, AppCompatTextView tvAction,
      AppCompatTextView tvCouponName, DinProTextView tvCouponPrice,
      DinProTextView tvCouponPriceTag, AppCompatTextView tvDate, AppCompatTextView tvPrice,
      AppCompatTextView tvPricePay, AppCompatTextView tvPricePayTag, AppCompatImageView vUnAvailableIV,
      View viewDisablePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvAction = tvAction;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceTag = tvCouponPriceTag;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvPricePay = tvPricePay;
    this.tvPricePayTag = tvPricePayTag;
    this.vUnAvailableIV = vUnAvailableIV;
    this.viewDisablePrice = viewDisablePrice;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable DrivingUserCouponItemVO vo);

  @Nullable
  public DrivingUserCouponItemVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutDrivingUserCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrivingUserCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrivingUserCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // typed binding.
    return ViewDataBinding.<LayoutDrivingUserCouponItemBinding>inflateInternal(inflater, R.layout.layout_driving_user_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDrivingUserCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<LayoutDrivingUserCouponItemBinding>inflateInternal(inflater, R.layout.layout_driving_user_coupon_item, null, false, component);
  }

  public static LayoutDrivingUserCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrivingUserCouponItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for a view inflated from layout_driving_user_coupon_item, the resource this
    // lookup uses.
    return (LayoutDrivingUserCouponItemBinding)bind(component, view, R.layout.layout_driving_user_coupon_item);
  }
}
