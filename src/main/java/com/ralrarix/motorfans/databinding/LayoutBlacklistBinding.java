/*
 * Exposes two view handles, flRoot and rvContent, for the layout_blacklist layout, with no
 * bindable variables. The constructor stores the views a concrete subclass extracts, and the
 * fields are final. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_blacklist, using either the default component or a supplied one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class LayoutBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RecyclerView rvContent;

  protected LayoutBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot,
      RecyclerView rvContent) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // LayoutBlacklistBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.rvContent = rvContent;
  }

  @NonNull
  public static LayoutBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the XML; the cast holds only for layout_blacklist.
    return ViewDataBinding.<LayoutBlacklistBinding>inflateInternal(inflater, R.layout.layout_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<LayoutBlacklistBinding>inflateInternal(inflater, R.layout.layout_blacklist, null, false, component);
  }

  public static LayoutBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_blacklist.
    return (LayoutBlacklistBinding)bind(component, view, R.layout.layout_blacklist);
  }
}
