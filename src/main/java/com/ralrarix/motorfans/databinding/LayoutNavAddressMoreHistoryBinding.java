/*
 * Abstract base binding for the "more history" layout, which exposes no child views and holds a
 * single bindable click listener. Static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call ViewDataBinding's
 * internal inflate or bind with layout_nav_address_more_history. setClickListener is abstract, so
 * the subclass decides how a new listener is marked dirty and rebound.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressMoreHistoryClickListener;

public abstract class LayoutNavAddressMoreHistoryBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setClickListener; getClickListener returns it as stored, possibly
   * null.
   */
  @Bindable
  public NAVAddressMoreHistoryClickListener mClickListener;

  /**
   * The superclass receives only the root and the observable-field count, as the layout exposes no
   * child view fields.
   */
  public LayoutNavAddressMoreHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNavAddressMoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavAddressMoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent as well as taking its
    // layout params.
    return ViewDataBinding.<LayoutNavAddressMoreHistoryBinding>inflateInternal(inflater, R.layout.layout_nav_address_more_history, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNavAddressMoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavAddressMoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is built with no parent, so it has no parent layout params and is not attached.
    return ViewDataBinding.<LayoutNavAddressMoreHistoryBinding>inflateInternal(inflater, R.layout.layout_nav_address_more_history, null, false, component);
  }

  public static LayoutNavAddressMoreHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavAddressMoreHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_nav_address_more_history, because this layout id picks
    // the binding class that is built.
    return (LayoutNavAddressMoreHistoryBinding)bind(component, view, R.layout.layout_nav_address_more_history);
  }

  /**
   * A new listener is stored in mClickListener by the subclass implementation.
   */
  public abstract void setClickListener(@Nullable NAVAddressMoreHistoryClickListener clickListener);

  @Nullable
  public NAVAddressMoreHistoryClickListener getClickListener() {
    return mClickListener;
  }
}
