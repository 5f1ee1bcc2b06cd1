/*
 * Abstract binding for the account_bc_state_binded layout, which declares no views with ids and no
 * variables, so only the factories remain. The short inflate and bind overloads add
 * DataBindingUtil's default component. The deprecated overloads call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class AccountBcStateBindedBinding extends ViewDataBinding {
  /**
   * No view fields are passed, because the layout offers none to bind.
   */
  protected AccountBcStateBindedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccountBcStateBindedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBcStateBindedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<AccountBcStateBindedBinding>inflateInternal(inflater, R.layout.account_bc_state_binded, root, attachToRoot, component);
  }

  @NonNull
  public static AccountBcStateBindedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBcStateBindedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent until the caller adds it.
    return ViewDataBinding.<AccountBcStateBindedBinding>inflateInternal(inflater, R.layout.account_bc_state_binded, null, false, component);
  }

  public static AccountBcStateBindedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBcStateBindedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (AccountBcStateBindedBinding)bind(component, view, R.layout.account_bc_state_binded);
  }
}
