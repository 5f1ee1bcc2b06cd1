/*
 * Gives typed access to the three text views of the select_btn_layout layout and creates bindings
 * for it, either by inflating the layout or by attaching to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * component-taking twin, which does the work through ViewDataBinding using the layout's resource
 * id.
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

public abstract class SelectBtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView noPic;

  @NonNull
  public final TextView onePic;

  @NonNull
  public final TextView threePic;

  /**
   * The three views arrive already located, so the final fields are set once here and never
   * change; the local field count goes straight to ViewDataBinding.
   */
  public SelectBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noPic, TextView onePic, TextView threePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPic = noPic;
    this.onePic = onePic;
    this.threePic = threePic;
  }

  @NonNull
  public static SelectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectBtnLayoutBinding>inflateInternal(inflater, R.layout.select_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<SelectBtnLayoutBinding>inflateInternal(inflater, R.layout.select_btn_layout, null, false, component);
  }

  public static SelectBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from select_btn_layout.
    return (SelectBtnLayoutBinding)bind(component, view, R.layout.select_btn_layout);
  }
}
