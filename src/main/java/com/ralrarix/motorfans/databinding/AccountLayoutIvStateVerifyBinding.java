/*
 * Binding for the account_layout_iv_state_verify layout; it exposes no views and holds only an
 * AccountIvDto model. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.account_layout_iv_state_verify, and the
 * short overloads use DataBindingUtil.getDefaultComponent(). setModel is left to a subclass, which
 * decides whether a model change triggers a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.bean.AccountIvDto;

public abstract class AccountLayoutIvStateVerifyBinding extends ViewDataBinding {
  /**
   * The model is the only state, so everything the layout shows has to come through it.
   */
  @Bindable
  protected AccountIvDto mModel;

  /**
   * No view fields are passed, since this layout has no views with ids exposed here.
   */
  protected AccountLayoutIvStateVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AccountIvDto model);

  @Nullable
  public AccountIvDto getModel() {
    return mModel;
  }

  @NonNull
  public static AccountLayoutIvStateVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to only when attachToRoot is true; otherwise it only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutIvStateVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutIvStateVerifyBinding>inflateInternal(inflater, R.layout.account_layout_iv_state_verify, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutIvStateVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutIvStateVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<AccountLayoutIvStateVerifyBinding>inflateInternal(inflater, R.layout.account_layout_iv_state_verify, null, false, component);
  }

  public static AccountLayoutIvStateVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutIvStateVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the lookup is keyed
    // by this layout id.
    return (AccountLayoutIvStateVerifyBinding)bind(component, view, R.layout.account_layout_iv_state_verify);
  }
}
