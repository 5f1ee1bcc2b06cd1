/*
 * Binding for the app_fg_apk_download_complete_dialog layout that exposes upgradeConfirm and
 * upgradeLater as plain View fields fixed at construction. The inflate overloads without a
 * component add the default component and delegate to the deprecated ones, which hand the layout
 * id to ViewDataBinding. bind wraps an existing view from that layout the same way.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppFgApkDownloadCompleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final View upgradeConfirm;

  @NonNull
  public final View upgradeLater;

  /**
   * Parameter order matches the subclass, which passes slot 1 as upgradeConfirm and slot 2 as
   * upgradeLater.
   */
  protected AppFgApkDownloadCompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View upgradeConfirm,
      View upgradeLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeConfirm = upgradeConfirm;
    this.upgradeLater = upgradeLater;
  }

  @NonNull
  public static AppFgApkDownloadCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is kept as given. A false value with a non-null root applies that parent's
    // layout parameters without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgApkDownloadCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFgApkDownloadCompleteDialogBinding>inflateInternal(inflater, R.layout.app_fg_apk_download_complete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppFgApkDownloadCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgApkDownloadCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters are not resolved until the caller adds it to
    // a container.
    return ViewDataBinding.<AppFgApkDownloadCompleteDialogBinding>inflateInternal(inflater, R.layout.app_fg_apk_download_complete_dialog, null, false, component);
  }

  public static AppFgApkDownloadCompleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFgApkDownloadCompleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id selects the binding class, so the view should be the root of
    // app_fg_apk_download_complete_dialog.
    return (AppFgApkDownloadCompleteDialogBinding)bind(component, view, R.layout.app_fg_apk_download_complete_dialog);
  }
}
