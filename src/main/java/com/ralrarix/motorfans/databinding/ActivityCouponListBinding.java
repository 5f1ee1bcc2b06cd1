/*
 * Gives typed access to the nine views of R.layout.activity_coupon_list and carries two bindable
 * values: a motor name string and a SelfMallConfirmOrderData. The values live in protected fields
 * that the getters read directly. The setters are abstract, so storing a value and refreshing
 * views from it are left to the concrete subclass. The static inflate and bind factories open or
 * wrap the layout through ViewDataBinding helpers. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData;

import com.flyco.tablayout.MotorSlidingTabLayout;

/**
 * Unlike a plain view holder, this type carries variables. After inflating, callers supply them
 * through setMotorName and setSelfMallConfirmOrderData.
 */
public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final ConstraintLayout getCouponBtn;

  @NonNull
  public final Guideline line;

  @NonNull
  public final MotorSlidingTabLayout tab;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView vTitleTV;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected String mMotorName;

  /**
   * Follows the same rule as mMotorName: it is null until a value is assigned.
   */
  @Bindable
  protected SelfMallConfirmOrderData mSelfMallConfirmOrderData;

  /**
   * Only views are passed in. Both bindable fields start null after construction.
   */
  protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomLayout,
      TextView couponCount,
      ConstraintLayout getCouponBtn,
      Guideline line,
      MotorSlidingTabLayout tab,
      RelativeLayout titleBar,
      ImageView vBackIV,
      TextView vTitleTV,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.couponCount = couponCount;
    this.getCouponBtn = getCouponBtn;
    this.line = line;
    this.tab = tab;
    this.titleBar = titleBar;
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: the subclass decides how the name is stored and which views it updates.
   */
  public abstract void setMotorName(@Nullable String motorName);

  @Nullable
  public String getMotorName() {
    // Returns the field directly; null means no name has been assigned yet.
    return mMotorName;
  }

  /**
   * Accepts null, as the annotation allows.
   */
  public abstract void setSelfMallConfirmOrderData(@Nullable SelfMallConfirmOrderData selfMallConfirmOrderData);

  @Nullable
  public SelfMallConfirmOrderData getSelfMallConfirmOrderData() {
    // Returns the stored order data as is, or null when none has been set.
    return mSelfMallConfirmOrderData;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
  }

  public static ActivityCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped base result obtained for activity_coupon_list.
    return (ActivityCouponListBinding)bind(component, view, R.layout.activity_coupon_list);
  }
}
