/*
 * Declares the binding type for a layout with one exposed child, a ConstraintLayout, and gives
 * static factories to inflate the layout or bind an existing view. The overloads that take no
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads hand R.layout.view_jdd_switch to inflateInternal or the base bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ViewJddSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  /**
   * The parent view arrives already located by the subclass constructor. The subclass reads it
   * from slot 1 of its bindings array.
   */
  protected ViewJddSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static ViewJddSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point when inflating into a
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJddSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_jdd_switch. When attachToRoot is true the result is added to root; otherwise
    // root is used only for layout parameters.
    return ViewDataBinding.<ViewJddSwitchBinding>inflateInternal(inflater, R.layout.view_jdd_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJddSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJddSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller is responsible for placing getRoot()
    // in a view hierarchy.
    return ViewDataBinding.<ViewJddSwitchBinding>inflateInternal(inflater, R.layout.view_jdd_switch, null, false, component);
  }

  public static ViewJddSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJddSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the layout id selects the binding class to
    // construct.
    return (ViewJddSwitchBinding)bind(component, view, R.layout.view_jdd_switch);
  }
}
