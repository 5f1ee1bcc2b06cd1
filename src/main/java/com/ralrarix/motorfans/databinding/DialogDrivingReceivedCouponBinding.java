/*
 * Holds typed references to the nine id'd views of the dialog_driving_received_coupon layout and
 * offers static factories to create or attach the binding. Inflate overloads pass the layout id,
 * an optional parent, the attach choice and a component to a ViewDataBinding helper; the bind
 * overloads wrap a view tree that already exists. Whichever path is taken, the returned object's
 * constructor assigns all nine fields once, and they never change afterwards.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * The abstract type exposes only views; the object the factories return is the subclass that pulls
 * each view out of the inflated tree.
 */
public abstract class DialogDrivingReceivedCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView vBtnTV;

  @NonNull
  public final TextView vModifyTV;

  @NonNull
  public final TextView vPhoneTV;

  @NonNull
  public final LinearLayout vRadioLL;

  @NonNull
  public final FrameLayout vRightCloseIV;

  @NonNull
  public final ImageView vSelectIV;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Five parameters are TextViews, so their order must stay aligned with the casts at the same
   * positions in the subclass, or text would be set on the wrong view without any error.
   */
  protected DialogDrivingReceivedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyText,
      TextView vBtnTV,
      TextView vModifyTV,
      TextView vPhoneTV,
      LinearLayout vRadioLL,
      FrameLayout vRightCloseIV,
      ImageView vSelectIV,
      View vShadowView,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyText = privacyText;
    this.vBtnTV = vBtnTV;
    this.vModifyTV = vModifyTV;
    this.vPhoneTV = vPhoneTV;
    this.vRadioLL = vRadioLL;
    this.vRightCloseIV = vRightCloseIV;
    this.vSelectIV = vSelectIV;
    this.vShadowView = vShadowView;
    this.vTitleTV = vTitleTV;
  }

  @NonNull
  public static DialogDrivingReceivedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the root is added to root
    // as soon as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDrivingReceivedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that inflates this layout reaches this call, which passes
    // dialog_driving_received_coupon's layout id.
    return ViewDataBinding.<DialogDrivingReceivedCouponBinding>inflateInternal(inflater, R.layout.dialog_driving_received_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDrivingReceivedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDrivingReceivedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root's own layout attributes are not turned into
    // params, so a container must supply them when the root is added.
    return ViewDataBinding.<DialogDrivingReceivedCouponBinding>inflateInternal(inflater, R.layout.dialog_driving_received_coupon, null, false, component);
  }

  /**
   * Attaches to an existing tree using the default component.
   */
  public static DialogDrivingReceivedCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrivingReceivedCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of a dialog_driving_received_coupon tree.
    return (DialogDrivingReceivedCouponBinding)bind(component, view, R.layout.dialog_driving_received_coupon);
  }
}
