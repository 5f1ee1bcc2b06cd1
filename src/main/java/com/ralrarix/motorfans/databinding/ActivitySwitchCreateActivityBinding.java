/*
 * Declares typed handles to a RecyclerView and a BarStyle1 title bar in the
 * activity_switch_create_activity layout, plus static factories that produce a binding by
 * inflating that layout or by binding a view already inflated from it. Inflate calls end in
 * ViewDataBinding.inflateInternal and bind calls in ViewDataBinding.bind, both with
 * R.layout.activity_switch_create_activity, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle1;

public abstract class ActivitySwitchCreateActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BarStyle1 vTitleBar;

  /**
   * Views arrive already located and cast by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivitySwitchCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      BarStyle1 vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vTitleBar = vTitleBar;
  }

  @NonNull
  public static ActivitySwitchCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes this layout id maps to this binding class.
    return ViewDataBinding.<ActivitySwitchCreateActivityBinding>inflateInternal(inflater, R.layout.activity_switch_create_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached with no parent layout params.
    return ViewDataBinding.<ActivitySwitchCreateActivityBinding>inflateInternal(inflater, R.layout.activity_switch_create_activity, null, false, component);
  }

  public static ActivitySwitchCreateActivityBinding bind(@NonNull View view) {
    // view should be the root of an activity_switch_create_activity tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchCreateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching the view's layout.
    return (ActivitySwitchCreateActivityBinding)bind(component, view, R.layout.activity_switch_create_activity);
  }
}
