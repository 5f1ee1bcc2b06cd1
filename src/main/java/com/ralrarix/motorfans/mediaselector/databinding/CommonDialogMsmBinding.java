/*
 * Gives typed references to the eight views with ids in the layout common_dialog_msm, plus static
 * ways to inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id; the shorter overloads pass DataBindingUtil's default component. bind goes
 * through ViewDataBinding.bind with the same layout id. The subclass that fills these fields takes
 * the views from the layout's id slots.
 */
package com.ralrarix.motorfans.mediaselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.mediaselector.R;

/**
 * The views of common_dialog_msm, the media selector's common dialog. No variables are declared.
 */
public abstract class CommonDialogMsmBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnDialogLeft;

  @NonNull
  public final TextView btnDialogRight;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final RelativeLayout rlCommonDialog;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The views arrive in the same order as the fields, so a subclass must pass them in this order
   * or a field gets the wrong view.
   */
  public CommonDialogMsmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDialogLeft, TextView btnDialogRight, ImageView close, ImageView imgHint, RelativeLayout rlCommonDialog, TextView tvDialogContent, TextView tvDialogTips, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.close = close;
    this.imgHint = imgHint;
    this.rlCommonDialog = rlCommonDialog;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static CommonDialogMsmBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached, so the caller must add the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogMsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogMsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root, attachToRoot
    // must be false.
    return ViewDataBinding.<CommonDialogMsmBinding>inflateInternal(inflater, R.layout.common_dialog_msm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDialogMsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogMsmBinding>inflateInternal(inflater, R.layout.common_dialog_msm, null, false, component);
  }

  public static CommonDialogMsmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogMsmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding was created for common_dialog_msm.
    return (CommonDialogMsmBinding)bind(component, view, R.layout.common_dialog_msm);
  }
}
