/*
 * Holds the final view references of one dialog layout and the static ways to get a binding for
 * it. A subclass passes the found views in through the constructor, which stores each in its field
 * once. The inflate overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads. Those call inflateInternal with
 * R.layout.dialog_agency_driver_school_car, and the bind pair follows the same path for a view
 * that is already inflated.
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
import com.ralrarix.motorfans.view.font.DinProTextView;

public abstract class DialogAgencyDriverSchoolCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView vClassDescTV;

  @NonNull
  public final ImageView vCloseIV;

  @NonNull
  public final TextView vCouponPriceTV;

  /**
   * Declared as DinProTextView rather than TextView, so the view at this id in the layout must be
   * of that class.
   */
  @NonNull
  public final DinProTextView vCouponTV;

  @NonNull
  public final LinearLayout vDescLL;

  @NonNull
  public final TextView vNameTV;

  @NonNull
  public final TextView vOriginPriceTV;

  @NonNull
  public final TextView vSchoolTypeTV;

  @NonNull
  public final View vTopStateView;

  @NonNull
  public final TextView vUseDescTV;

  /**
   * The local field count is handed to the parent; the views follow in the order the concrete
   * binding reads them from its slots.
   */
  protected DialogAgencyDriverSchoolCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vClassDescTV,
      ImageView vCloseIV,
      TextView vCouponPriceTV,
      DinProTextView vCouponTV,
      LinearLayout vDescLL,
      TextView vNameTV,
      TextView vOriginPriceTV,
      TextView vSchoolTypeTV,
      View vTopStateView,
      TextView vUseDescTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vClassDescTV = vClassDescTV;
    this.vCloseIV = vCloseIV;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vCouponTV = vCouponTV;
    this.vDescLL = vDescLL;
    this.vNameTV = vNameTV;
    this.vOriginPriceTV = vOriginPriceTV;
    this.vSchoolTypeTV = vSchoolTypeTV;
    this.vTopStateView = vTopStateView;
    this.vUseDescTV = vUseDescTV;
  }

  @NonNull
  public static DialogAgencyDriverSchoolCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgencyDriverSchoolCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root, which may be null,
    // only supplies layout params.
    return ViewDataBinding.<DialogAgencyDriverSchoolCarBinding>inflateInternal(inflater, R.layout.dialog_agency_driver_school_car, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgencyDriverSchoolCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgencyDriverSchoolCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<DialogAgencyDriverSchoolCarBinding>inflateInternal(inflater, R.layout.dialog_agency_driver_school_car, null, false, component);
  }

  public static DialogAgencyDriverSchoolCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgencyDriverSchoolCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an already inflated view through the library; the cast assumes the view
    // came from this same layout.
    return (DialogAgencyDriverSchoolCarBinding)bind(component, view, R.layout.dialog_agency_driver_school_car);
  }
}
