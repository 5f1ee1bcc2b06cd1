/*
 * Declares the binding for the operate-select dialog layout, with three TextViews: cancel, first
 * section and second section. The protected constructor stores them once. The inflate and bind
 * overloads pass the oil_dialog_operate_select layout id and fill in the default DataBindingUtil
 * component when none is given.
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

public abstract class OilDialogOperateSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView vCancelTV;

  @NonNull
  public final TextView vFirstSectionTV;

  @NonNull
  public final TextView vSecondSectionTV;

  /**
   * The views are assigned by position: vCancelTV first, then vFirstSectionTV, then
   * vSecondSectionTV. All three are TextViews, so swapped arguments compile but wire the wrong
   * view.
   */
  protected OilDialogOperateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vCancelTV,
      TextView vFirstSectionTV,
      TextView vSecondSectionTV) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.vCancelTV = vCancelTV;
    this.vFirstSectionTV = vFirstSectionTV;
    this.vSecondSectionTV = vSecondSectionTV;
  }

  @NonNull
  public static OilDialogOperateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilDialogOperateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent-taking inflate overloads end here; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<OilDialogOperateSelectBinding>inflateInternal(inflater, R.layout.oil_dialog_operate_select, root, attachToRoot, component);
  }

  @NonNull
  public static OilDialogOperateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilDialogOperateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root the caller must attach.
    return ViewDataBinding.<OilDialogOperateSelectBinding>inflateInternal(inflater, R.layout.oil_dialog_operate_select, null, false, component);
  }

  public static OilDialogOperateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OilDialogOperateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from oil_dialog_operate_select.
    return (OilDialogOperateSelectBinding)bind(component, view, R.layout.oil_dialog_operate_select);
  }
}
