/*
 * Holds typed references to the views of the driving-coupon detail action layout, plus bindable vh
 * and vo variables. The views are ivClose, llRoot, tvFeedBack and tvService. Static factories
 * inflate that layout or bind a view already inflated from it. The view fields are final and set
 * once in the constructor. Every inflate overload ends in inflateInternal with the same layout
 * resource, and bind casts the result of ViewDataBinding.bind to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.coupon.view.vovh.DrivingTableItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutDialogDrivingCouponDetailActionBinding extends ViewDataBinding {

  /**
   * Typed as a text view, not an image view; code that casts or styles it must treat it as
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvFeedBack;

  @NonNull
  public final AppCompatTextView tvService;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Holds the row value last passed to setVo; getVo returns it unchanged.
   */
  @Bindable
  public DrivingTableItemVO mVo;

  /**
   * Assigns each view argument to its field; the local field count goes to ViewDataBinding
   * unchanged.
   */
  public LayoutDialogDrivingCouponDetailActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ivClose, LinearLayout llRoot,
      AppCompatTextView tvFeedBack, AppCompatTextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvFeedBack = tvFeedBack;
    this.tvService = tvService;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract, so the concrete binding decides whether a new value causes any rebinding.
   */
  public abstract void setVo(@Nullable DrivingTableItemVO vo);

  @Nullable
  public DrivingTableItemVO getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static LayoutDialogDrivingCouponDetailActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogDrivingCouponDetailActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static LayoutDialogDrivingCouponDetailActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogDrivingCouponDetailActionBinding>inflateInternal(inflater, R.layout.layout_dialog_driving_coupon_detail_action, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogDrivingCouponDetailActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogDrivingCouponDetailActionBinding>inflateInternal(inflater, R.layout.layout_dialog_driving_coupon_detail_action, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout resource, or the cast to this type fails.
   */
  public static LayoutDialogDrivingCouponDetailActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogDrivingCouponDetailActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogDrivingCouponDetailActionBinding)bind(component, view, R.layout.layout_dialog_driving_coupon_detail_action);
  }
}
