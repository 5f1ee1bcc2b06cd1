/*
 * A base binding for login_tip_dialog, a layout with no views kept by id, so it holds only the
 * root. The factories without a component fetch DataBindingUtil's default and delegate to the
 * deprecated overloads. Those overloads give R.layout.login_tip_dialog to ViewDataBinding, either
 * to inflate a new root or to wrap an existing one.
 */
package com.ralrarix.motorfans.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.R;

/**
 * Binding for R.layout.login_tip_dialog (no views by id).
 */
public abstract class LoginTipDialogBinding extends ViewDataBinding {
  public LoginTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, the root and the local field count are passed up, because no child views
    // are kept.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout joins root, and the binding still points at the
    // layout's own root view.
    return ViewDataBinding.<LoginTipDialogBinding>inflateInternal(inflater, R.layout.login_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and its XML layout params
    // are not resolved.
    return ViewDataBinding.<LoginTipDialogBinding>inflateInternal(inflater, R.layout.login_tip_dialog, null, false, component);
  }

  public static LoginTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects the root of login_tip_dialog, and the cast narrows the library's result.
    return (LoginTipDialogBinding)bind(component, view, R.layout.login_tip_dialog);
  }
}
