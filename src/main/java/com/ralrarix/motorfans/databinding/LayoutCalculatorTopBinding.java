/*
 * Gives typed access to a calculator header: a LinearLayout and two ImageViews, plus static
 * factories that inflate that layout or bind to a root already inflated. The non-deprecated
 * factories add the default binding component and forward to overloads taking one, which pass the
 * component and this layout's id to the base class.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutCalculatorTopBinding extends ViewDataBinding {
  /**
   * A container, not a single view, so callers may add or inspect children through it.
   */
  @NonNull
  public final LinearLayout hornLayout;

  @NonNull
  public final ImageView topIcon;

  /**
   * Distinct from topIcon; each is its own ImageView, set once in the constructor.
   */
  @NonNull
  public final ImageView topRightIcon;

  /**
   * Views must arrive in this order, container, icon, right icon, because that is how they are
   * assigned.
   */
  protected LayoutCalculatorTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hornLayout,
      ImageView topIcon,
      ImageView topRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hornLayout = hornLayout;
    this.topIcon = topIcon;
    this.topRightIcon = topRightIcon;
  }

  @NonNull
  public static LayoutCalculatorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the header root's layout params without adding
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalculatorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalculatorTopBinding>inflateInternal(inflater, R.layout.layout_calculator_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalculatorTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalculatorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached, and the caller places it.
    return ViewDataBinding.<LayoutCalculatorTopBinding>inflateInternal(inflater, R.layout.layout_calculator_top, null, false, component);
  }

  public static LayoutCalculatorTopBinding bind(@NonNull View view) {
    // Fills in the default component; the view must be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalculatorTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCalculatorTopBinding)bind(component, view, R.layout.layout_calculator_top);
  }
}
