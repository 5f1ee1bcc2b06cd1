/*
 * Declares the typed handle for a layout that holds a RecyclerView and a FixedSwipeRefreshLayout,
 * plus static factories that produce it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_my_mall_evaluate, and each bind overload ends in ViewDataBinding.bind. Any
 * overload given no component fills in the default DataBindingComponent. The concrete subclass
 * supplies the views through the protected constructor.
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
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

public abstract class FragmentMyMallEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FixedSwipeRefreshLayout refreshLayout;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected FragmentMyMallEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      FixedSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMallEvaluateBinding>inflateInternal(inflater, R.layout.fragment_my_mall_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMallEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned view
    // itself.
    return ViewDataBinding.<FragmentMyMallEvaluateBinding>inflateInternal(inflater, R.layout.fragment_my_mall_evaluate, null, false, component);
  }

  public static FragmentMyMallEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMallEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (FragmentMyMallEvaluateBinding)bind(component, view, R.layout.fragment_my_mall_evaluate);
  }
}
