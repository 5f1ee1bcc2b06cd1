/*
 * Base class for the driving class row binding of layout app_vh_driving_detail_class_item. It
 * holds five child views reached by id and three bindable variables, an interaction handler, a
 * value object and a holder, which the concrete subclass stores and renders. Instances come from
 * the inflate and bind factories, which pass this layout's id to ViewDataBinding with a given or
 * default component. Each getter returns what the subclass setter last stored, or null.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassItemItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.font.DinProTextView;

public abstract class AppVhDrivingDetailClassItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView vCouponPriceTV;

  /**
   * Typed as DinProTextView, so the subclass casts slot 3 to that class; the view at vCouponTV in
   * the layout must be of that class, or binding fails with ClassCastException.
   */
  @NonNull
  public final DinProTextView vCouponTV;

  @NonNull
  public final ImageView vDrivingIV;

  @NonNull
  public final TextView vOriginPriceTV;

  /**
   * Written by the subclass setters. Click handling in the subclass reads mItemInteract and mVo at
   * click time and skips the call when either is null.
   */
  @Bindable
  protected DrivingDetailClassItemItemInteract mItemInteract;

  @Bindable
  protected DrivingDetailClassItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views arrive in the order the subclass reads slots 1 to 5 of its bindings array. The plain
   * TextView parameters could be swapped without a compile error but would then wire the wrong
   * fields.
   */
  protected AppVhDrivingDetailClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo,
      TextView vCouponPriceTV,
      DinProTextView vCouponTV,
      ImageView vDrivingIV,
      TextView vOriginPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vCouponTV = vCouponTV;
    this.vDrivingIV = vDrivingIV;
    this.vOriginPriceTV = vOriginPriceTV;
  }

  public abstract void setItemInteract(@Nullable DrivingDetailClassItemItemInteract itemInteract);

  @Nullable
  public DrivingDetailClassItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DrivingDetailClassItemVO2 vo);

  @Nullable
  public DrivingDetailClassItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDrivingDetailClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row under root, adding it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static AppVhDrivingDetailClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingDetailClassItemBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingDetailClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and no attaching.
   */
  @Deprecated
  @NonNull
  public static AppVhDrivingDetailClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingDetailClassItemBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_class_item, null, false, component);
  }

  public static AppVhDrivingDetailClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout.
   */
  @Deprecated
  public static AppVhDrivingDetailClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDrivingDetailClassItemBinding)bind(component, view, R.layout.app_vh_driving_detail_class_item);
  }
}
