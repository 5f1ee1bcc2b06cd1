/*
 * Declares the binding for layout_nav_address_clear_history with one bindable variable, a
 * NAVAddressClearHistoryClickListener, and no view fields. The bind overloads wrap a view that is
 * already inflated, and the inflate overloads create one. Every path ends in a component-taking
 * variant that passes the layout id to ViewDataBinding and casts the result to this type.
 * setClickListener is abstract, so a subclass decides whether setting the listener schedules a
 * rebind. getClickListener returns the stored field, which stays null until set.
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
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressClearHistoryClickListener;

@SuppressWarnings("unused")
public abstract class LayoutNavAddressClearHistoryBinding extends ViewDataBinding {
  /**
   * A plain field; assigning it directly skips setClickListener and any rebind an implementation
   * of it requests.
   */
  @Bindable
  public NAVAddressClearHistoryClickListener mClickListener;

  /**
   * Takes no view parameters, so the layout's views can be reached only through the root.
   */
  public LayoutNavAddressClearHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutNavAddressClearHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavAddressClearHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a subclass of this class; the view must
    // be one inflated from that layout.
    return (LayoutNavAddressClearHistoryBinding)bind(component, view, R.layout.layout_nav_address_clear_history);
  }

  @NonNull
  public static LayoutNavAddressClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set globally there applies here
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavAddressClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNavAddressClearHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav_address_clear_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavAddressClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavAddressClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, and the caller must add it to a container.
    return (LayoutNavAddressClearHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav_address_clear_history, null, false, component);
  }

  /**
   * Implementations store the listener that getClickListener later returns.
   */
  public abstract void setClickListener(@Nullable NAVAddressClearHistoryClickListener clickListener);

  @Nullable
  public NAVAddressClearHistoryClickListener getClickListener() {
    return mClickListener;
  }
}
