/*
 * Gives typed access to the watch download dialog layout. Three view fields, a progress bar and
 * two text views, are fixed at construction for callers to read. The static inflate and bind
 * overloads create or attach a binding for R.layout.layout_dialog_watch_download. Overloads
 * without a component use DataBindingUtil's default, and every inflate path ends in
 * inflateInternal.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutDialogWatchDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  /**
   * The subclass passes in views found in the inflated tree. The fields are final, so they keep
   * these references for the life of the binding.
   */
  protected LayoutDialogWatchDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      TextView tvCancel,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static LayoutDialogWatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. The
    // binding is still built for the inflated layout, not for root.
    return ViewDataBinding.<LayoutDialogWatchDownloadBinding>inflateInternal(inflater, R.layout.layout_dialog_watch_download, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogWatchDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogWatchDownloadBinding>inflateInternal(inflater, R.layout.layout_dialog_watch_download, null, false, component);
  }

  public static LayoutDialogWatchDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWatchDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int) and casts the result, which
    // assumes the view comes from this layout.
    return (LayoutDialogWatchDownloadBinding)bind(component, view, R.layout.layout_dialog_watch_download);
  }
}
