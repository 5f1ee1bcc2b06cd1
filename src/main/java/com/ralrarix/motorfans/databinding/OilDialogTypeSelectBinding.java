/*
 * Declares the binding for the type-select dialog layout, with five TextViews: a cancel view and
 * four section views. A subclass's constructor stores each one once. The static inflate and bind
 * overloads hand the oil_dialog_type_select layout id to ViewDataBinding. When no component is
 * given, they use the default one from DataBindingUtil.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class OilDialogTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView vCancelTV;

  @NonNull
  public final TextView vFirstSectionTV;

  @NonNull
  public final TextView vFourthSectionTV;

  @NonNull
  public final TextView vSecondSectionTV;

  @NonNull
  public final TextView vThirdSectionTV;

  /**
   * The arguments are alphabetical by id, not numeric: Cancel, First, Fourth, Second, Third. So
   * the fourth section view is the third view argument, and a subclass passing them in section
   * order would compile but wire the wrong views.
   */
  protected OilDialogTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vCancelTV,
      TextView vFirstSectionTV,
      TextView vFourthSectionTV,
      TextView vSecondSectionTV,
      TextView vThirdSectionTV) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.vCancelTV = vCancelTV;
    this.vFirstSectionTV = vFirstSectionTV;
    this.vFourthSectionTV = vFourthSectionTV;
    this.vSecondSectionTV = vSecondSectionTV;
    this.vThirdSectionTV = vThirdSectionTV;
  }

  @NonNull
  public static OilDialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilDialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-taking inflate path ends here; component may be null.
    return ViewDataBinding.<OilDialogTypeSelectBinding>inflateInternal(inflater, R.layout.oil_dialog_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static OilDialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilDialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so attaching the root is left
    // to the caller.
    return ViewDataBinding.<OilDialogTypeSelectBinding>inflateInternal(inflater, R.layout.oil_dialog_type_select, null, false, component);
  }

  public static OilDialogTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OilDialogTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from oil_dialog_type_select.
    return (OilDialogTypeSelectBinding)bind(component, view, R.layout.oil_dialog_type_select);
  }
}
