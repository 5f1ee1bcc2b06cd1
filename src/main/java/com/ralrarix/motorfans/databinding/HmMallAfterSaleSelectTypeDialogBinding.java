/*
 * Gives typed access to the views of the hm_mall_after_sale_select_type_dialog layout: a close
 * button, a top view, two row layouts (layoutBack, layoutReplace) each paired with an icon, and
 * the payBtn text view. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps an existing view. HmMallAfterSaleSelectTypeDialogBindingImpl
 * supplies the mapped views to the constructor. No bindable variables are declared.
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

public abstract class HmMallAfterSaleSelectTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView iconReplace;

  @NonNull
  public final LinearLayoutCompat layoutBack;

  @NonNull
  public final LinearLayoutCompat layoutReplace;

  /**
   * The one view here that the layout styles through a binding expression, applied in the Impl's
   * executeBindings.
   */
  @NonNull
  public final TextView payBtn;

  @NonNull
  public final View vTopStateView;

  /**
   * Stores the views in parameter order; the Impl passes 0 as _localFieldCount since nothing is
   * observed.
   */
  public HmMallAfterSaleSelectTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, AppCompatImageView iconBack,
      AppCompatImageView iconReplace, LinearLayoutCompat layoutBack, LinearLayoutCompat layoutReplace,
      TextView payBtn, View vTopStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.iconBack = iconBack;
    this.iconReplace = iconReplace;
    this.layoutBack = layoutBack;
    this.layoutReplace = layoutReplace;
    this.payBtn = payBtn;
    this.vTopStateView = vTopStateView;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static HmMallAfterSaleSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallAfterSaleSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmMallAfterSaleSelectTypeDialogBinding>inflateInternal(inflater, R.layout.hm_mall_after_sale_select_type_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add the root view.
   */
  @NonNull
  public static HmMallAfterSaleSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallAfterSaleSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmMallAfterSaleSelectTypeDialogBinding>inflateInternal(inflater, R.layout.hm_mall_after_sale_select_type_dialog, null, false, component);
  }

  public static HmMallAfterSaleSelectTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must come from this layout.
   */
  @Deprecated
  public static HmMallAfterSaleSelectTypeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HmMallAfterSaleSelectTypeDialogBinding)bind(component, view, R.layout.hm_mall_after_sale_select_type_dialog);
  }
}
