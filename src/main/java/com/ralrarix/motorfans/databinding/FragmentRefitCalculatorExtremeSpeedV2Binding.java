/*
 * Holds the three view references of the extreme speed v2 layout, a bottom FrameLayout, a TextView
 * and a RecyclerView, and offers inflate and bind factories for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with fragment_refit_calculator_extreme_speed_v2, and the bind
 * overloads end in ViewDataBinding.bind with the same id. Each overload fills in the default
 * component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRefitCalculatorExtremeSpeedV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The three views arrive already found in the inflated tree; the order bottomView, commitBtn,
   * rvContent must match what the subclass passes.
   */
  @SuppressWarnings("deprecation")
  public FragmentRefitCalculatorExtremeSpeedV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomView, TextView commitBtn, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.commitBtn = commitBtn;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentRefitCalculatorExtremeSpeedV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefitCalculatorExtremeSpeedV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefitCalculatorExtremeSpeedV2Binding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.fragment_refit_calculator_extreme_speed_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefitCalculatorExtremeSpeedV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefitCalculatorExtremeSpeedV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentRefitCalculatorExtremeSpeedV2Binding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.fragment_refit_calculator_extreme_speed_v2, null, false, component);
  }

  public static FragmentRefitCalculatorExtremeSpeedV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCalculatorExtremeSpeedV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the library lookup for this layout id to this type.
    return (FragmentRefitCalculatorExtremeSpeedV2Binding)bind(component, view, com.ralrarix.motorfans.R.layout.fragment_refit_calculator_extreme_speed_v2);
  }
}
