/*
 * Gives typed access to the close ImageView, a SlidingTabLayout2 and a ViewPager in the
 * dialog_coupon_select layout. The inflate overloads build the tree from that layout, and the bind
 * overloads attach to an existing one. Both routes go through ViewDataBinding, which picks the
 * concrete subclass for the layout id. That subclass passes the cast views to the protected
 * constructor. Overloads without a component use DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class DialogCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final SlidingTabLayout2 tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the three views in the order in which the subclass reads slots 1 to 3.
   */
  protected DialogCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      SlidingTabLayout2 tab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the new tree is not added to root, but root still provides layout
    // parameters when it is non-null.
    return ViewDataBinding.<DialogCouponSelectBinding>inflateInternal(inflater, R.layout.dialog_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the result is left to the caller.
    return ViewDataBinding.<DialogCouponSelectBinding>inflateInternal(inflater, R.layout.dialog_coupon_select, null, false, component);
  }

  public static DialogCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_coupon_select.
    return (DialogCouponSelectBinding)bind(component, view, R.layout.dialog_coupon_select);
  }
}
