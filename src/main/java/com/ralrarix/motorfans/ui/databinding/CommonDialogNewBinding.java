/*
 * A base binding for common_dialog_new, which exposes no views by id and so carries only its root.
 * The inflate overloads and the bind overload that take no component fetch DataBindingUtil's
 * default and delegate to the deprecated overloads. Those overloads pass
 * R.layout.common_dialog_new to ViewDataBinding's inflate or bind.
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
 * Binding for R.layout.common_dialog_new (no views by id).
 */
public abstract class CommonDialogNewBinding extends ViewDataBinding {
  public CommonDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, the root and the local field count reach ViewDataBinding, because no
    // child views are held.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogNewBinding>inflateInternal(inflater, R.layout.common_dialog_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach are used, so the returned root is detached and its XML layout params
    // are not resolved.
    return ViewDataBinding.<CommonDialogNewBinding>inflateInternal(inflater, R.layout.common_dialog_new, null, false, component);
  }

  public static CommonDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of common_dialog_new, and the result is cast to this
    // type.
    return (CommonDialogNewBinding)bind(component, view, R.layout.common_dialog_new);
  }
}
