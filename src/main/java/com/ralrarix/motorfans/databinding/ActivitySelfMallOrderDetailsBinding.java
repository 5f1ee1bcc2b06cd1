/*
 * Holds references to the seven views of the order details screen: six text buttons for actions on
 * an order and a back image. The static inflate and bind methods go through the data binding
 * library, which creates the concrete subclass for the layout resource and passes the views into
 * the protected constructor. No bindable variables are declared, so callers only use the view
 * fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Every field is final and assigned once in the constructor, so each keeps pointing at the same
 * view.
 */
public abstract class ActivitySelfMallOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final TextView confirmGoodsBtn;

  @NonNull
  public final TextView customBtn;

  @NonNull
  public final TextView goEvaluateBtn;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView refundOrderBtn;

  @NonNull
  public final ImageView vBackIV;

  /**
   * _localFieldCount counts watched observable fields; the subclass passes zero.
   */
  protected ActivitySelfMallOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelOrderBtn,
      TextView confirmGoodsBtn,
      TextView customBtn,
      TextView goEvaluateBtn,
      TextView payBtn,
      TextView refundOrderBtn,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderBtn = cancelOrderBtn;
    this.confirmGoodsBtn = confirmGoodsBtn;
    this.customBtn = customBtn;
    this.goEvaluateBtn = goEvaluateBtn;
    this.payBtn = payBtn;
    this.refundOrderBtn = refundOrderBtn;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivitySelfMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_self_mall_order_details resource and returns the
    // binding attached to it.
    return ViewDataBinding.<ActivitySelfMallOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_self_mall_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<ActivitySelfMallOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_self_mall_order_details, null, false, component);
  }

  public static ActivitySelfMallOrderDetailsBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMallOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of the activity_self_mall_order_details layout, since the lookup is
    // keyed on that resource.
    return (ActivitySelfMallOrderDetailsBinding)bind(component, view, R.layout.activity_self_mall_order_details);
  }
}
