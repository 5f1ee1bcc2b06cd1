/*
 * Gives typed access to a key TextView and a value TextView in an attribute-row layout, with
 * factories that inflate the layout or attach to an existing root. The plain overloads supply the
 * default binding component and delegate to deprecated overloads that pass that component and this
 * layout's id to the base class.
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

public abstract class LayoutCalculatorAttrItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  protected LayoutCalculatorAttrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKey,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutCalculatorAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row gets root's layout params but is not
    // added, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalculatorAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalculatorAttrItemBinding>inflateInternal(inflater, R.layout.layout_calculator_attr_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalculatorAttrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalculatorAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned row carries no container layout params.
    return ViewDataBinding.<LayoutCalculatorAttrItemBinding>inflateInternal(inflater, R.layout.layout_calculator_attr_item, null, false, component);
  }

  public static LayoutCalculatorAttrItemBinding bind(@NonNull View view) {
    // The view must be the root of this row layout; the default component is used because none is
    // given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalculatorAttrItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCalculatorAttrItemBinding)bind(component, view, R.layout.layout_calculator_attr_item);
  }
}
