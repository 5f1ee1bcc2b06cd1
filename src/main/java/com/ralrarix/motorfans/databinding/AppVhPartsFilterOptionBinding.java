/*
 * Declares the binding type for the app_vh_parts_filter_option layout, exposing optionContent as a
 * FrameLayout and optionText as a TextView. The inflate overloads, with or without a parent, and
 * both bind overloads pass that layout id to the data-binding library. The concrete subclass
 * provides the views.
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

public abstract class AppVhPartsFilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout optionContent;

  @NonNull
  public final TextView optionText;

  /**
   * The subclass passes 0 observed fields and the two views it found through mapBindings.
   */
  public AppVhPartsFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout optionContent, TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionContent = optionContent;
    this.optionText = optionText;
  }

  @NonNull
  public static AppVhPartsFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhPartsFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new view is added to root. Otherwise root only shapes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<AppVhPartsFilterOptionBinding>inflateInternal(inflater, R.layout.app_vh_parts_filter_option, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppVhPartsFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<AppVhPartsFilterOptionBinding>inflateInternal(inflater, R.layout.app_vh_parts_filter_option, root, attachToRoot, dataBindingComponent);
  }

  public static AppVhPartsFilterOptionBinding bind(@NonNull View view) {
    // Only a view inflated from app_vh_parts_filter_option can be bound here. The result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPartsFilterOptionBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (AppVhPartsFilterOptionBinding)bind(dataBindingComponent, view, R.layout.app_vh_parts_filter_option);
  }
}
