/*
 * Exposes the three TextViews of the dialog_select_publish_timing layout as final fields and
 * offers static ways to get an instance: inflate the layout, or bind a view that already exists.
 * Each overload that lacks a component fills in DataBindingUtil's default one and forwards. All
 * paths end in ViewDataBinding calls that use the same layout id.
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

public abstract class DialogSelectPublishTimingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the three views the subclass found. The fields are final, so a binding always refers to
   * the views it was built with.
   */
  protected DialogSelectPublishTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvDisable,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDisable = tvDisable;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogSelectPublishTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPublishTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot true, the inflated tree is
    // added to root.
    return ViewDataBinding.<DialogSelectPublishTimingBinding>inflateInternal(inflater, R.layout.dialog_select_publish_timing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPublishTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPublishTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root stands alone until the caller places it.
    return ViewDataBinding.<DialogSelectPublishTimingBinding>inflateInternal(inflater, R.layout.dialog_select_publish_timing, null, false, component);
  }

  public static DialogSelectPublishTimingBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPublishTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_select_publish_timing for the cast to this type to hold.
    return (DialogSelectPublishTimingBinding)bind(component, view, R.layout.dialog_select_publish_timing);
  }
}
