/*
 * Exposes the refit ad parts layout's RecyclerView together with a SmartScrollBar, and holds a
 * bindable view-holder variable. All static inflate and bind overloads reach the library with
 * layout_home_refit_ad_parts and either the default or a given component. The concrete subclass
 * implements setVh.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

public abstract class LayoutHomeRefitAdPartsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a separate final field; this class does not connect it to recyclerView.
   */
  @NonNull
  public final SmartScrollBar scrollBar;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Both views are stored exactly as passed, and the subclass must supply them in this parameter
   * order.
   */
  public LayoutHomeRefitAdPartsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartScrollBar scrollBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBar = scrollBar;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @NonNull
  public static LayoutHomeRefitAdPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeRefitAdPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // resolved against a container until the caller adds the root.
    return ViewDataBinding.<LayoutHomeRefitAdPartsBinding>inflateInternal(inflater, R.layout.layout_home_refit_ad_parts, null, false, component);
  }

  @NonNull
  public static LayoutHomeRefitAdPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeRefitAdPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeRefitAdPartsBinding>inflateInternal(inflater, R.layout.layout_home_refit_ad_parts, parent, attachToParent, component);
  }

  public static LayoutHomeRefitAdPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes the component explicitly and casts the library's bind result to
   * this type.
   */
  @Deprecated
  public static LayoutHomeRefitAdPartsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeRefitAdPartsBinding)bind(component, view, R.layout.layout_home_refit_ad_parts);
  }
}
