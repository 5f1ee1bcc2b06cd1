/*
 * Declares the binding for complaint_select_type_rv_tag, a layout whose only named child is a
 * CheckBox exposed as tv, with no bindable variables. The inflate overloads supply the default
 * component or take an explicit one, then call inflateInternal with this layout id. bind wraps a
 * view already inflated from that layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ComplaintSelectTypeRvTagBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox tv;

  protected ComplaintSelectTypeRvTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox tv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction from the view that mapBindings found, so it stays the same CheckBox
    // for the binding's lifetime.
    this.tv = tv;
  }

  @NonNull
  public static ComplaintSelectTypeRvTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintSelectTypeRvTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it also supplies layout params for the inflated root, even if
    // attachToRoot is false.
    return ViewDataBinding.<ComplaintSelectTypeRvTagBinding>inflateInternal(inflater, R.layout.complaint_select_type_rv_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintSelectTypeRvTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintSelectTypeRvTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintSelectTypeRvTagBinding>inflateInternal(inflater, R.layout.complaint_select_type_rv_tag, null, false, component);
  }

  /**
   * Uses the default component, mirroring the one-argument inflate.
   */
  public static ComplaintSelectTypeRvTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintSelectTypeRvTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintSelectTypeRvTagBinding)bind(component, view, R.layout.complaint_select_type_rv_tag);
  }
}
