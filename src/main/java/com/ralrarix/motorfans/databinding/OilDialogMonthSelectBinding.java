/*
 * Declares the binding for the month-select dialog layout, with five TextViews: cancel, all, three
 * months, half year and year. A subclass's constructor stores each view once. The static inflate
 * and bind overloads hand the oil_dialog_month_select layout id to ViewDataBinding. When no
 * component is supplied, they use the default one from DataBindingUtil.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class OilDialogMonthSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView vAllTV;

  @NonNull
  public final TextView vCancelTV;

  @NonNull
  public final TextView vHalfYearTV;

  @NonNull
  public final TextView vThreeMonthTV;

  @NonNull
  public final TextView vYearTV;

  /**
   * The views are assigned by position in alphabetical order of id: vAllTV, vCancelTV,
   * vHalfYearTV, vThreeMonthTV, vYearTV. A subclass that swaps two arguments compiles fine, since
   * all are TextViews, but wires the wrong view.
   */
  protected OilDialogMonthSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vAllTV,
      TextView vCancelTV,
      TextView vHalfYearTV,
      TextView vThreeMonthTV,
      TextView vYearTV) {
    // _localFieldCount sizes ViewDataBinding's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.vAllTV = vAllTV;
    this.vCancelTV = vCancelTV;
    this.vHalfYearTV = vHalfYearTV;
    this.vThreeMonthTV = vThreeMonthTV;
    this.vYearTV = vYearTV;
  }

  @NonNull
  public static OilDialogMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilDialogMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent-taking inflate paths end here; component may be null.
    return ViewDataBinding.<OilDialogMonthSelectBinding>inflateInternal(inflater, R.layout.oil_dialog_month_select, root, attachToRoot, component);
  }

  @NonNull
  public static OilDialogMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilDialogMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller adds it to a parent itself.
    return ViewDataBinding.<OilDialogMonthSelectBinding>inflateInternal(inflater, R.layout.oil_dialog_month_select, null, false, component);
  }

  public static OilDialogMonthSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OilDialogMonthSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from oil_dialog_month_select.
    return (OilDialogMonthSelectBinding)bind(component, view, R.layout.oil_dialog_month_select);
  }
}
