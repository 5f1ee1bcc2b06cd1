/*
 * Declares the binding type for a layout that exposes two child views: a FrameLayout and a
 * TextView. Static factories inflate R.layout.view_live_sale_count_bar or bind a view that already
 * exists. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated forms. Those forms call inflateInternal or the base bind.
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

import com.ralrarix.motorfans.R;

public abstract class ViewLiveSaleCountBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vBarProgressFL;

  @NonNull
  public final TextView vSKCountTV;

  /**
   * The two views arrive already located. Their order must match the implementation's slot order:
   * vBarProgressFL first, then vSKCountTV.
   */
  protected ViewLiveSaleCountBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vBarProgressFL,
      TextView vSKCountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBarProgressFL = vBarProgressFL;
    this.vSKCountTV = vSKCountTV;
  }

  @NonNull
  public static ViewLiveSaleCountBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveSaleCountBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot chooses between adding the view to
    // root and borrowing only root's layout parameters.
    return ViewDataBinding.<ViewLiveSaleCountBarBinding>inflateInternal(inflater, R.layout.view_live_sale_count_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveSaleCountBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveSaleCountBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ViewLiveSaleCountBarBinding>inflateInternal(inflater, R.layout.view_live_sale_count_bar, null, false, component);
  }

  public static ViewLiveSaleCountBarBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveSaleCountBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view.
    return (ViewLiveSaleCountBarBinding)bind(component, view, R.layout.view_live_sale_count_bar);
  }
}
