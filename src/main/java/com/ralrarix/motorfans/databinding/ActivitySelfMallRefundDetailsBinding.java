/*
 * Holds references to the views of the refund details screen, one of which is the binding of an
 * included layout instead of a view. The static inflate and bind methods go through the data
 * binding library, which creates the concrete subclass for the layout resource and passes all
 * eighteen references into the protected constructor. No bindable variables are declared; callers
 * read or set the views directly, and reach the included layout's views through orderLayout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.zone.detail.rank.OrientationEditText;

/**
 * Every field is final and assigned once in the constructor.
 */
public abstract class ActivitySelfMallRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout energyLayout;

  /**
   * A binding object rather than a view; the subclass forwards invalidation, pending checks,
   * lifecycle owner and execution to it so its views refresh together with this screen.
   */
  @NonNull
  public final SelfMallConfirmOrderInvalidItemBinding orderLayout;

  @NonNull
  public final TextView payTv;

  /**
   * Typed as OrientationEditText, so the layout must hold that exact class at this id for the cast
   * in the subclass to succeed.
   */
  @NonNull
  public final OrientationEditText reasonTv;

  @NonNull
  public final TextView refundEnergy;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundMoney1;

  @NonNull
  public final TextView refundMoney2;

  @NonNull
  public final LinearLayout refundMsgLayout;

  /**
   * Typed as plain View, unlike refundMsgLayout, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View refundMsgLayout1;

  @NonNull
  public final LinearLayout refundStatusLayout;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final LinearLayout selectReasonLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView vTitleTV;

  /**
   * _localFieldCount counts watched observable fields; the subclass passes zero.
   */
  protected ActivitySelfMallRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv,
      LinearLayout energyLayout,
      SelfMallConfirmOrderInvalidItemBinding orderLayout,
      TextView payTv,
      OrientationEditText reasonTv,
      TextView refundEnergy,
      LinearLayout refundLayout,
      TextView refundMoney,
      TextView refundMoney1,
      TextView refundMoney2,
      LinearLayout refundMsgLayout,
      View refundMsgLayout1,
      LinearLayout refundStatusLayout,
      TextView refundTv,
      LinearLayout selectReasonLayout,
      TextView statusTv,
      ImageView vBackIV,
      TextView vTitleTV) {
    // The parent records the component and root; the fields below are then set in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.energyLayout = energyLayout;
    this.orderLayout = orderLayout;
    this.payTv = payTv;
    this.reasonTv = reasonTv;
    this.refundEnergy = refundEnergy;
    this.refundLayout = refundLayout;
    this.refundMoney = refundMoney;
    this.refundMoney1 = refundMoney1;
    this.refundMoney2 = refundMoney2;
    this.refundMsgLayout = refundMsgLayout;
    this.refundMsgLayout1 = refundMsgLayout1;
    this.refundStatusLayout = refundStatusLayout;
    this.refundTv = refundTv;
    this.selectReasonLayout = selectReasonLayout;
    this.statusTv = statusTv;
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
  }

  @NonNull
  public static ActivitySelfMallRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_self_mall_refund_details resource, including its
    // nested layout, and returns the binding attached to it.
    return ViewDataBinding.<ActivitySelfMallRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_self_mall_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMallRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<ActivitySelfMallRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_self_mall_refund_details, null, false, component);
  }

  public static ActivitySelfMallRefundDetailsBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMallRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of the activity_self_mall_refund_details layout, since the lookup is
    // keyed on that resource.
    return (ActivitySelfMallRefundDetailsBinding)bind(component, view, R.layout.activity_self_mall_refund_details);
  }
}
