/*
 * Gives typed access to three views of the activity_pick_condition_history layout, with no
 * bindable variables. The views are a RecyclerView, a ViewGroup held as stateViewStub and a
 * BarStyle4 toolbar. Static inflate overloads create the layout, and bind overloads attach to a
 * view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the component-taking version, which passes
 * R.layout.activity_pick_condition_history to ViewDataBinding.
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
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityPickConditionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewGroup stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * stateViewStub is typed only as ViewGroup, so any ViewGroup is accepted in that position. The
   * other two parameters need their exact classes.
   */
  protected ActivityPickConditionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ViewGroup stateViewStub,
      BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityPickConditionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root. With false, root may be null and only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickConditionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickConditionHistoryBinding>inflateInternal(inflater, R.layout.activity_pick_condition_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickConditionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickConditionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree that the caller must add somewhere.
    return ViewDataBinding.<ActivityPickConditionHistoryBinding>inflateInternal(inflater, R.layout.activity_pick_condition_history, null, false, component);
  }

  public static ActivityPickConditionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickConditionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose binding belongs to
    // R.layout.activity_pick_condition_history.
    return (ActivityPickConditionHistoryBinding)bind(component, view, R.layout.activity_pick_condition_history);
  }
}
