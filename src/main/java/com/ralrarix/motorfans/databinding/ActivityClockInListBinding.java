/*
 * Gives typed access to the eight views of the activity_clock_in_list layout: a DataFilterView, a
 * ViewGroup, a TextView, a RecyclerView, a SwipeRefreshLayout, a ClearableEditText, an
 * AppBarLayout and an ImageView. The constructor stores the views the subclass passes, in its
 * declared order, and declares no variables. The static inflate and bind overloads resolve the
 * layout by its id and fall back to DataBindingUtil's default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityClockInListBinding extends ViewDataBinding {
  @NonNull
  public final DataFilterView filterView;

  /**
   * Typed as ViewGroup, so callers can add or remove children but need a cast for any
   * container-specific method.
   */
  @NonNull
  public final ViewGroup flStatview;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ClearableEditText vAllSearchET;

  @NonNull
  public final AppBarLayout vAppBarLayout;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The parameter order must match the order in which the subclass passes views. Two parameters of
   * the same type could be swapped and still compile while wiring the wrong views.
   */
  protected ActivityClockInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataFilterView filterView,
      ViewGroup flStatview,
      TextView publishBtn,
      RecyclerView recycler,
      SwipeRefreshLayout refreshLayout,
      ClearableEditText vAllSearchET,
      AppBarLayout vAppBarLayout,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.flStatview = flStatview;
    this.publishBtn = publishBtn;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.vAllSearchET = vAllSearchET;
    this.vAppBarLayout = vAppBarLayout;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the layout id. When attachToRoot is false, root still
    // supplies the layout parameters for the inflated root.
    return ViewDataBinding.<ActivityClockInListBinding>inflateInternal(inflater, R.layout.activity_clock_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInListBinding>inflateInternal(inflater, R.layout.activity_clock_in_list, null, false, component);
  }

  public static ActivityClockInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockInListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id on view; the cast holds only if that
    // binding is of this type.
    return (ActivityClockInListBinding)bind(component, view, R.layout.activity_clock_in_list);
  }
}
