/*
 * Binds a coupon-group layout to two nullable variables, a view holder and a group value object,
 * and exposes seven views of that layout as final fields. Every static inflate and bind method
 * ends in the data binding library with the same layout resource, so each instance belongs to
 * layout_driving_user_coupon_group. The subclass supplies the setters and the rebind logic. The
 * view fields are set once in the constructor and are never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingUserCouponGroupVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutDrivingUserCouponGroupBinding extends ViewDataBinding {
  /**
   * The seven view fields are copied from the constructor arguments, which the subclass takes from
   * its mapped view array, so they keep pointing at the same views for the binding's lifetime.
   */
  @NonNull

  public final ConstraintLayout clRoot;

  @NonNull

  public final AppCompatImageView ivExpandIcon;

  @NonNull

  public final AppCompatImageView ivIcon;

  @NonNull

  public final LinearLayout llExpandParent;

  @NonNull

  public final RecyclerView rvContent;

  @NonNull

  public final AppCompatTextView tvExpandDesc;

  @NonNull

  public final AppCompatTextView tvMerchantName;

  /**
   * Backing field for the vh variable, written by the subclass setter and read by getVh; it stays
   * null until something sets it.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected DrivingUserCouponGroupVO mVo;

  /**
   * The superclass records the component, root and count of observed local fields first; the
   * subclass passes 0 for that count.
   */
  public LayoutDrivingUserCouponGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivExpandIcon,
      AppCompatImageView ivIcon, LinearLayout llExpandParent, RecyclerView rvContent,
      AppCompatTextView tvExpandDesc, AppCompatTextView tvMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivExpandIcon = ivExpandIcon;
    this.ivIcon = ivIcon;
    this.llExpandParent = llExpandParent;
    this.rvContent = rvContent;
    this.tvExpandDesc = tvExpandDesc;
    this.tvMerchantName = tvMerchantName;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable DrivingUserCouponGroupVO vo);

  @Nullable
  public DrivingUserCouponGroupVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutDrivingUserCouponGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default on DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrivingUserCouponGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrivingUserCouponGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<LayoutDrivingUserCouponGroupBinding>inflateInternal(inflater, R.layout.layout_driving_user_coupon_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDrivingUserCouponGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root stays detached, and its layout
    // parameters have no container to apply to.
    return ViewDataBinding.<LayoutDrivingUserCouponGroupBinding>inflateInternal(inflater, R.layout.layout_driving_user_coupon_group, null, false, component);
  }

  public static LayoutDrivingUserCouponGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrivingUserCouponGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from layout_driving_user_coupon_group, because the
    // lookup is keyed by that resource.
    return (LayoutDrivingUserCouponGroupBinding)bind(component, view, R.layout.layout_driving_user_coupon_group);
  }
}
