/*
 * Wraps the view_discount_details popup layout as a typed binding. It exposes a close button, four
 * money text views, the RelativeLayout root and the popView container, along with one bindable
 * DiscountDetailsData. inflate creates a new hierarchy, while bind wraps a view that was already
 * inflated from this layout. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(). The subclass implements setVo and turns the value object
 * into text and visibility on these views.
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
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;

public abstract class ViewDiscountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView discountMoney;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout popView;

  @NonNull
  public final TextView totalMoney;

  @Bindable
  public DiscountDetailsData mVo;

  /**
   * Every argument is a view the subclass resolved from its bindings array, and the parameter
   * order must match the subclass's casts by index.
   */
  public ViewDiscountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView couponMoney, TextView discountMoney, TextView money,
      RelativeLayout parent, LinearLayout popView, TextView totalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.couponMoney = couponMoney;
    this.discountMoney = discountMoney;
    this.money = money;
    this.parent = parent;
    this.popView = popView;
    this.totalMoney = totalMoney;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setVo(@Nullable DiscountDetailsData vo);

  @Nullable
  public DiscountDetailsData getVo() {
    return mVo;
  }

  @NonNull
  public static ViewDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewDiscountDetailsBinding>inflateInternal(inflater, R.layout.view_discount_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the popup hierarchy detached, with no parent layout parameters.
    return ViewDataBinding.<ViewDiscountDetailsBinding>inflateInternal(inflater, R.layout.view_discount_details, null, false, component);
  }

  public static ViewDiscountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is this type only when the view came from view_discount_details, because the
    // lookup is keyed by that layout id.
    return (ViewDiscountDetailsBinding)bind(component, view, R.layout.view_discount_details);
  }
}
