/*
 * Declares the abstract binding for panel_action_bar: it holds the back and confirm image views
 * and the current ActionBarViewModel, while a subclass supplies setViewModel and the view updates.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the panel_action_bar layout,
 * and the bind overloads wrap an existing view. The forms without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.aliyun.svideo.editor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.R;
import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

public abstract class PanelActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnConfirm;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it back, so it is null until a
   * view model has been set.
   */
  @Bindable
  public ActionBarViewModel mViewModel;

  public PanelActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setViewModel(@Nullable ActionBarViewModel viewModel);

  @Nullable
  public ActionBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PanelActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanelActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PanelActionBarBinding>inflateInternal(inflater, R.layout.panel_action_bar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PanelActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to anything and gets no
    // layout params from a parent.
    return ViewDataBinding.<PanelActionBarBinding>inflateInternal(inflater, R.layout.panel_action_bar, null, false, component);
  }

  public static PanelActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from panel_action_bar; the mapper throws for a root whose
    // tag names another layout.
    return (PanelActionBarBinding)bind(component, view, R.layout.panel_action_bar);
  }
}
