/*
 * Gives typed access to the views of the dialog_mall_coupon layout: a close button, text views for
 * an energy count and an energy label, a gift text view, and several linear layouts that group
 * them. Callers either inflate the layout through a static inflate overload or attach to an
 * existing view with bind. Both routes reach ViewDataBinding helpers with the same layout id. The
 * protected constructor takes all eight view references from a subclass and stores them in final
 * fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DialogMallCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView energyCount;

  @NonNull
  public final LinearLayout energyLayout;

  @NonNull
  public final TextView energyStr;

  @NonNull
  public final android.widget.LinearLayout giftDetail;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final AppCompatTextView textGift;

  @NonNull
  public final LinearLayout vCouponSelfLayout;

  protected DialogMallCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      TextView energyCount,
      LinearLayout energyLayout,
      TextView energyStr,
      android.widget.LinearLayout giftDetail,
      LinearLayout giftLayout,
      AppCompatTextView textGift,
      LinearLayout vCouponSelfLayout) {
    // The superclass sizes its table of observed fields from _localFieldCount. The eight views are
    // then kept in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.energyCount = energyCount;
    this.energyLayout = energyLayout;
    this.energyStr = energyStr;
    this.giftDetail = giftDetail;
    this.giftLayout = giftLayout;
    this.textGift = textGift;
    this.vCouponSelfLayout = vCouponSelfLayout;
  }

  @NonNull
  public static DialogMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component. With attachToRoot true, the inflated
    // view is added to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at this call or at the two-argument variant, which both name the
    // same layout resource.
    return ViewDataBinding.<DialogMallCouponBinding>inflateInternal(inflater, R.layout.dialog_mall_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMallCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place getRoot() in a parent
    // itself.
    return ViewDataBinding.<DialogMallCouponBinding>inflateInternal(inflater, R.layout.dialog_mall_coupon, null, false, component);
  }

  public static DialogMallCouponBinding bind(@NonNull View view) {
    // Mirrors the parameterless inflate by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMallCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the mall coupon layout id and casts the result to this
    // type.
    return (DialogMallCouponBinding)bind(component, view, R.layout.dialog_mall_coupon);
  }
}
