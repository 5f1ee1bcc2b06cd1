/*
 * Declares the typed binding for the app_vh_parts_result_end_tip layout, exposing its one child
 * text view and no bindable variables. The static inflate and bind overloads fill in the default
 * binding component and hand the layout id to ViewDataBinding. ViewDataBinding then returns the
 * concrete binding for the inflated or existing view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhPartsResultEndTipBinding extends ViewDataBinding {
  /**
   * Child text view with id vTitleInfoTV, taken from slot 1 of the mapped bindings and set once in
   * the constructor.
   */
  @NonNull
  public final TextView vTitleInfoTV;

  public AppVhPartsResultEndTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vTitleInfoTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTitleInfoTV = vTitleInfoTV;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the new view is added
   * to root.
   */
  @NonNull
  public static AppVhPartsResultEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params apply.
   */
  @NonNull
  public static AppVhPartsResultEndTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AppVhPartsResultEndTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhPartsResultEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout that is inflated and the binding class that is
    // created.
    return ViewDataBinding.<AppVhPartsResultEndTipBinding>inflateInternal(inflater, R.layout.app_vh_parts_result_end_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhPartsResultEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPartsResultEndTipBinding>inflateInternal(inflater, R.layout.app_vh_parts_result_end_tip, null, false, component);
  }

  @Deprecated
  public static AppVhPartsResultEndTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (AppVhPartsResultEndTipBinding)bind(component, view, R.layout.app_vh_parts_result_end_tip);
  }
}
