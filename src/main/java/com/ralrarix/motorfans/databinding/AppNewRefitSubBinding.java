/*
 * Gives typed access to the four views with ids in the app_new_refit_sub layout: an ImageView, a
 * plain View, a FrameLayout and a RecyclerView. The inflate overloads build the layout under an
 * optional parent or detached, and bind wraps a view that is already inflated. Each hands off to
 * ViewDataBinding, which creates the concrete binding and passes the located views to the
 * protected constructor to be kept as public final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppNewRefitSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final View stateView;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final RecyclerView vhRv;

  /**
   * The parameter order matches the slot order the concrete binding passes in: ivPublish,
   * stateView, topView, vhRv.
   */
  protected AppNewRefitSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublish,
      View stateView,
      FrameLayout topView,
      RecyclerView vhRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.stateView = stateView;
    this.topView = topView;
    this.vhRv = vhRv;
  }

  @NonNull
  public static AppNewRefitSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppNewRefitSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot decides whether the new root is added to the
    // parent.
    return ViewDataBinding.<AppNewRefitSubBinding>inflateInternal(inflater, R.layout.app_new_refit_sub, root, attachToRoot, component);
  }

  @NonNull
  public static AppNewRefitSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppNewRefitSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppNewRefitSubBinding>inflateInternal(inflater, R.layout.app_new_refit_sub, null, false, component);
  }

  public static AppNewRefitSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNewRefitSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from app_new_refit_sub.
    return (AppNewRefitSubBinding)bind(component, view, R.layout.app_new_refit_sub);
  }
}
