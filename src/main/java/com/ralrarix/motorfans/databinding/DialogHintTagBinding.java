/*
 * Binds the dialog_hint_tag layout through static factories that inflate it or wrap an existing
 * tree, passing this layout's id to ViewDataBinding helpers; the binding exposes no view fields,
 * so callers reach the views through getRoot.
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

/**
 * No view fields are declared, so the root from getRoot is the only handle on the inflated views.
 */
public abstract class DialogHintTagBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local field count straight to ViewDataBinding and stores
   * nothing else.
   */
  protected DialogHintTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHintTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHintTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHintTagBinding>inflateInternal(inflater, R.layout.dialog_hint_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHintTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHintTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes are not applied to the returned
    // root.
    return ViewDataBinding.<DialogHintTagBinding>inflateInternal(inflater, R.layout.dialog_hint_tag, null, false, component);
  }

  public static DialogHintTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHintTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from a dialog_hint_tag inflation.
    return (DialogHintTagBinding)bind(component, view, R.layout.dialog_hint_tag);
  }
}
