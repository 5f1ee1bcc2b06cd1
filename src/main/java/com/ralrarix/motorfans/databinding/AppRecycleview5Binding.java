/*
 * Gives typed access to the single RecyclerView in the app_recycleview5 layout. The inflate
 * overloads build the layout under an optional parent or detached, and bind wraps a view that is
 * already inflated. All of them hand off to ViewDataBinding, which creates the concrete binding
 * and supplies the RecyclerView to the protected constructor.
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

public abstract class AppRecycleview5Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed through so ViewDataBinding knows how many observable fields to
   * track.
   */
  protected AppRecycleview5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AppRecycleview5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppRecycleview5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppRecycleview5Binding>inflateInternal(inflater, R.layout.app_recycleview5, root, attachToRoot, component);
  }

  @NonNull
  public static AppRecycleview5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppRecycleview5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached because no parent is given.
    return ViewDataBinding.<AppRecycleview5Binding>inflateInternal(inflater, R.layout.app_recycleview5, null, false, component);
  }

  public static AppRecycleview5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppRecycleview5Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated app_recycleview5 layout.
    return (AppRecycleview5Binding)bind(component, view, R.layout.app_recycleview5);
  }
}
