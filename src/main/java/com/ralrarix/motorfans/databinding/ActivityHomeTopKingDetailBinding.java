/*
 * Declares the typed base binding for a layout made of a FrameLayout container, a RecyclerView and
 * a BarStyle4 toolbar, along with the static factories for it. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.activity_home_top_king_detail, while bind wraps a
 * view that already exists. The forms without a component use DataBindingUtil's default component.
 * A subclass supplies the three views, which are kept in final fields.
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
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityHomeTopKingDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BarStyle4 toolbar;

  /**
   * The order flCenter, recyclerView, toolbar must match the bindings[1..3] the subclass passes.
   */
  protected ActivityHomeTopKingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCenter,
      RecyclerView recyclerView,
      BarStyle4 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCenter = flCenter;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHomeTopKingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeTopKingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns the binding created for it.
    return ViewDataBinding.<ActivityHomeTopKingDetailBinding>inflateInternal(inflater, R.layout.activity_home_top_king_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTopKingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeTopKingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the result unattached and its root layout_
    // attributes unapplied.
    return ViewDataBinding.<ActivityHomeTopKingDetailBinding>inflateInternal(inflater, R.layout.activity_home_top_king_detail, null, false, component);
  }

  public static ActivityHomeTopKingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTopKingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_home_top_king_detail; otherwise the cast cannot
    // succeed.
    return (ActivityHomeTopKingDetailBinding)bind(component, view, R.layout.activity_home_top_king_detail);
  }
}
