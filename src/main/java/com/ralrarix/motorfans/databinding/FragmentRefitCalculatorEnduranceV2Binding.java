/*
 * Gives typed access to three views of fragment_refit_calculator_endurance_v2: a bottom
 * FrameLayout, a commit TextView and a RecyclerView for the content. Static inflate and bind
 * factories hand R.layout.fragment_refit_calculator_endurance_v2 to ViewDataBinding, and the
 * concrete subclass fills the fields through the protected constructor.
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

import com.ralrarix.motorfans.R;

/**
 * Abstract; the subclass performs the view lookup and each field is assigned once.
 */
public abstract class FragmentRefitCalculatorEnduranceV2Binding extends ViewDataBinding {
  /**
   * A FrameLayout, so the caller can add child views into it.
   */
  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView commitBtn;

  /**
   * A RecyclerView that still needs a layout manager and an adapter from the caller before it
   * shows anything; this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The parameters have distinct types, but the order must still match the subclass's casts.
   */
  protected FragmentRefitCalculatorEnduranceV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomView,
      TextView commitBtn,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.commitBtn = commitBtn;
    this.rvContent = rvContent;
  }

  /**
   * Default component, possibly null.
   */
  @NonNull
  public static FragmentRefitCalculatorEnduranceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentRefitCalculatorEnduranceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefitCalculatorEnduranceV2Binding>inflateInternal(inflater, R.layout.fragment_refit_calculator_endurance_v2, root, attachToRoot, component);
  }

  /**
   * No parent, so no container layout params.
   */
  @NonNull
  public static FragmentRefitCalculatorEnduranceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefitCalculatorEnduranceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefitCalculatorEnduranceV2Binding>inflateInternal(inflater, R.layout.fragment_refit_calculator_endurance_v2, null, false, component);
  }

  /**
   * Wraps an existing inflated view of this layout instead of inflating a new one.
   */
  public static FragmentRefitCalculatorEnduranceV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCalculatorEnduranceV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_refit_calculator_endurance_v2.
    return (FragmentRefitCalculatorEnduranceV2Binding)bind(component, view, R.layout.fragment_refit_calculator_endurance_v2);
  }
}
