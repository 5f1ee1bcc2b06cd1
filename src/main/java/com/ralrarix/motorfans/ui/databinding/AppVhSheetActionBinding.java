/*
 * A base type for the app_vh_sheet_action layout that holds its single TextView and offers static
 * factories. The factories either inflate the layout or wrap a root that is already inflated. The
 * forms without a component fetch DataBindingUtil's default and forward to the deprecated forms,
 * which hand the layout id to ViewDataBinding.
 */
package com.ralrarix.motorfans.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.R;

/**
 * Binding for R.layout.app_vh_sheet_action (vhSheetActionBtn).
 */
public abstract class AppVhSheetActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView vhSheetActionBtn;

  public AppVhSheetActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vhSheetActionBtn) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.vhSheetActionBtn = vhSheetActionBtn;
  }

  @NonNull
  public static AppVhSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSheetActionBinding>inflateInternal(inflater, R.layout.app_vh_sheet_action, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSheetActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached. Its layout params
    // from the XML are not resolved against any parent.
    return ViewDataBinding.<AppVhSheetActionBinding>inflateInternal(inflater, R.layout.app_vh_sheet_action, null, false, component);
  }

  public static AppVhSheetActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSheetActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given here is expected to be the root of app_vh_sheet_action, and the library's
    // result is cast to this type.
    return (AppVhSheetActionBinding)bind(component, view, R.layout.app_vh_sheet_action);
  }
}
