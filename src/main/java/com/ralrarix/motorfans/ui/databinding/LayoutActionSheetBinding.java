/*
 * A base binding for layout_action_sheet that exposes two views: a TextView and a RecyclerView.
 * Nothing here sets their content or listeners, so whoever holds the binding fills the list and
 * wires the button. The factories without a component fetch DataBindingUtil's default and pass it
 * to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.layout_action_sheet, either to inflate it or to wrap an existing root.
 */
package com.ralrarix.motorfans.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrarix.motorfans.R;

/**
 * Binding for R.layout.layout_action_sheet (actionSheetBtnBroken, actionSheetRvActions).
 */
public abstract class LayoutActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionSheetBtnBroken;

  @NonNull
  public final RecyclerView actionSheetRvActions;

  public LayoutActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionSheetBtnBroken, RecyclerView actionSheetRvActions) {
    // The local field count is forwarded so that ViewDataBinding can size its observer table. Both
    // views are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSheetBtnBroken = actionSheetBtnBroken;
    this.actionSheetRvActions = actionSheetRvActions;
  }

  @NonNull
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. The binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<LayoutActionSheetBinding>inflateInternal(inflater, R.layout.layout_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<LayoutActionSheetBinding>inflateInternal(inflater, R.layout.layout_action_sheet, null, false, component);
  }

  public static LayoutActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects the root of layout_action_sheet, and the cast narrows the result.
    return (LayoutActionSheetBinding)bind(component, view, R.layout.layout_action_sheet);
  }
}
