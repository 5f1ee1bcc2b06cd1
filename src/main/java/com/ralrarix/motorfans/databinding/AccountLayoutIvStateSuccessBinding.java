/*
 * Binding for the account_layout_iv_state_success layout: it exposes the TextView tvChange and
 * holds an AccountIvDto model. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.account_layout_iv_state_success, and the
 * short overloads use DataBindingUtil.getDefaultComponent(). The implementation's setModel decides
 * how a model change reaches the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.bean.AccountIvDto;

public abstract class AccountLayoutIvStateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChange;

  /**
   * The only variable is the model; there is no presenter, and tvChange is exposed as a public
   * field for code outside the layout.
   */
  @Bindable
  protected AccountIvDto mModel;

  protected AccountLayoutIvStateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
  }

  public abstract void setModel(@Nullable AccountIvDto model);

  @Nullable
  public AccountIvDto getModel() {
    return mModel;
  }

  @NonNull
  public static AccountLayoutIvStateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root is attached to only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutIvStateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutIvStateSuccessBinding>inflateInternal(inflater, R.layout.account_layout_iv_state_success, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutIvStateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutIvStateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view comes back detached and without parent layout params.
    return ViewDataBinding.<AccountLayoutIvStateSuccessBinding>inflateInternal(inflater, R.layout.account_layout_iv_state_success, null, false, component);
  }

  public static AccountLayoutIvStateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutIvStateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the lookup uses this
    // layout id.
    return (AccountLayoutIvStateSuccessBinding)bind(component, view, R.layout.account_layout_iv_state_success);
  }
}
