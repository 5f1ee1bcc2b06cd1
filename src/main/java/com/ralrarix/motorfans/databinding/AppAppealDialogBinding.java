/*
 * Gives typed access to six views of the app_appeal_dialog layout that carry ids: four TextViews,
 * an ImageView and a plain View. With no bindable variables, the class only holds view references
 * filled in by the subclass constructor. It also offers inflate and bind overloads that resolve
 * this layout id through ViewDataBinding, with an optional binding component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppAppealDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView contentEt;

  @NonNull
  public final TextView countTv;

  /**
   * Declared as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View service;

  @NonNull
  public final TextView sureBtn;

  protected AppAppealDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn,
      ImageView closeBtn,
      TextView contentEt,
      TextView countTv,
      View service,
      TextView sureBtn) {
    // The parameter order must match the order in which the subclass passes the mapped views;
    // swapping two TextView arguments would still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.contentEt = contentEt;
    this.countTv = countTv;
    this.service = service;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static AppAppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppAppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAppealDialogBinding>inflateInternal(inflater, R.layout.app_appeal_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppAppealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a detached result, just as inflate(inflater, null,
    // false) would.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppAppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAppealDialogBinding>inflateInternal(inflater, R.layout.app_appeal_dialog, null, false, component);
  }

  public static AppAppealDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAppealDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the inherited static bind with this layout id, and the result is
    // cast to this type.
    return (AppAppealDialogBinding)bind(component, view, R.layout.app_appeal_dialog);
  }
}
