/*
 * Exposes the two TextViews of the view_price_act layout, plus static factories that either
 * inflate that layout or bind an existing view of it. The undeprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.view_price_act, and the concrete
 * subclass supplies the binding logic.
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

public abstract class ViewPriceActBinding extends ViewDataBinding {
  @NonNull
  public final TextView vActTagTV;

  @NonNull
  public final TextView vPriceTV;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ViewPriceActBindingImpl passes 0 because it
   * observes no fields.
   */
  public ViewPriceActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vActTagTV, TextView vPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vActTagTV = vActTagTV;
    this.vPriceTV = vPriceTV;
  }

  @NonNull
  public static ViewPriceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil's default component, so callers need no component of their own.
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPriceActBinding>inflateInternal(inflater, R.layout.view_price_act, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPriceActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ViewPriceActBinding>inflateInternal(inflater, R.layout.view_price_act, null, false, component);
  }

  public static ViewPriceActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceActBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a view_price_act layout, because that layout id is what
    // ViewDataBinding's bind is asked to match and the result is cast to this type.
    return (ViewPriceActBinding)bind(component, view, R.layout.view_price_act);
  }
}
