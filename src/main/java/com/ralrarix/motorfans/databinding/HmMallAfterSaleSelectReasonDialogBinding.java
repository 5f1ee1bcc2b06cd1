/*
 * Gives typed access to the views of the hm_mall_after_sale_select_reason_dialog layout: a close
 * button, a top view and seven numbered rows. Each row is made of a LinearLayoutCompat, a TextView
 * and an AppCompatImageView that share its number. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind resolves an already inflated view
 * the same way. In both cases HmMallAfterSaleSelectReasonDialogBindingImpl maps the view tree and
 * hands the views to the constructor. No bindable variables are declared, so the binding only
 * exposes views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract so the layout-specific mapping and rebind logic live in the Impl subclass, while
 * callers hold this type.
 */
public abstract class HmMallAfterSaleSelectReasonDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  /**
   * Rows pair by number with tvN and iconN, so code that handles one reason must touch the three
   * fields with the same digit.
   */
  @NonNull
  public final LinearLayoutCompat reason1;

  @NonNull
  public final LinearLayoutCompat reason2;

  @NonNull
  public final LinearLayoutCompat reason3;

  @NonNull
  public final LinearLayoutCompat reason4;

  @NonNull
  public final LinearLayoutCompat reason5;

  @NonNull
  public final LinearLayoutCompat reason6;

  @NonNull
  public final LinearLayoutCompat reason7;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final View vTopStateView;

  /**
   * Receives views the subclass has already cast; _localFieldCount is the number of observable
   * fields tracked, which the Impl passes as 0.
   */
  public HmMallAfterSaleSelectReasonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, AppCompatImageView icon1,
      AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4,
      AppCompatImageView icon5, AppCompatImageView icon6, AppCompatImageView icon7,
      LinearLayoutCompat reason1, LinearLayoutCompat reason2, LinearLayoutCompat reason3,
      LinearLayoutCompat reason4, LinearLayoutCompat reason5, LinearLayoutCompat reason6,
      LinearLayoutCompat reason7, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, View vTopStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reason6 = reason6;
    this.reason7 = reason7;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.vTopStateView = vTopStateView;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * params and the caller adds the view.
   */
  @NonNull
  public static HmMallAfterSaleSelectReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass an explicit component instead of the default.
   */
  @Deprecated
  @NonNull
  public static HmMallAfterSaleSelectReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmMallAfterSaleSelectReasonDialogBinding>inflateInternal(inflater, R.layout.hm_mall_after_sale_select_reason_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static HmMallAfterSaleSelectReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallAfterSaleSelectReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmMallAfterSaleSelectReasonDialogBinding>inflateInternal(inflater, R.layout.hm_mall_after_sale_select_reason_dialog, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static HmMallAfterSaleSelectReasonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmMallAfterSaleSelectReasonDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from this layout.
    return (HmMallAfterSaleSelectReasonDialogBinding)bind(component, view, R.layout.hm_mall_after_sale_select_reason_dialog);
  }
}
