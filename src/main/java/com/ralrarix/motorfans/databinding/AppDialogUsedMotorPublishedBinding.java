/*
 * Binding for the app_dialog_used_motor_published layout, with one exposed view,
 * dialogBtnBottomClosed, typed only as View. The static inflate overloads build the layout through
 * ViewDataBinding. The overloads without a component supply the default one, and bind wraps an
 * already inflated view from the same layout.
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

public abstract class AppDialogUsedMotorPublishedBinding extends ViewDataBinding {
  /**
   * This field is declared as a plain View, so callers that need a subtype must cast it
   * themselves.
   */
  @NonNull
  public final View dialogBtnBottomClosed;

  /**
   * Receives the view that the subclass finds at binding slot 1.
   */
  protected AppDialogUsedMotorPublishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogBtnBottomClosed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtnBottomClosed = dialogBtnBottomClosed;
  }

  @NonNull
  public static AppDialogUsedMotorPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogUsedMotorPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, the binding
    // returned is for the inflated layout.
    return ViewDataBinding.<AppDialogUsedMotorPublishedBinding>inflateInternal(inflater, R.layout.app_dialog_used_motor_published, root, attachToRoot, component);
  }

  @NonNull
  public static AppDialogUsedMotorPublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogUsedMotorPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached, without layout parameters from a
    // container.
    return ViewDataBinding.<AppDialogUsedMotorPublishedBinding>inflateInternal(inflater, R.layout.app_dialog_used_motor_published, null, false, component);
  }

  public static AppDialogUsedMotorPublishedBinding bind(@NonNull View view) {
    // Unlike inflate, this result carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogUsedMotorPublishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here picks the binding class, so the view should come from
    // app_dialog_used_motor_published.
    return (AppDialogUsedMotorPublishedBinding)bind(component, view, R.layout.app_dialog_used_motor_published);
  }
}
