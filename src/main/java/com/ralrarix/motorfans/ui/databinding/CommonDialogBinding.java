/*
 * A base binding for common_dialog, a layout with no views kept by id, so it holds only the root.
 * Its inflate and bind factories differ only in whether the caller supplies a component. The forms
 * without one use DataBindingUtil's default and forward to the deprecated forms, which pass
 * R.layout.common_dialog to ViewDataBinding.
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
 * Binding for R.layout.common_dialog (no views by id).
 */
public abstract class CommonDialogBinding extends ViewDataBinding {
  public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed up, only the component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root. The binding returned still belongs
    // to this layout and not to root.
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, null, false, component);
  }

  public static CommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects the root view of common_dialog, and the cast narrows the library's result to
    // this type.
    return (CommonDialogBinding)bind(component, view, R.layout.common_dialog);
  }
}
