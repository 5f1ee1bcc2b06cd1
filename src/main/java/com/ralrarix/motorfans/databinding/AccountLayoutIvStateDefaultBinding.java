/*
 * Binding for the account_layout_iv_state_default layout: it exposes the NestedScrollView
 * contentNsv and holds an AccountIvDto model plus a presenter typed only as Object. It offers
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind, keyed
 * by R.layout.account_layout_iv_state_default, and the short overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. Subclasses implement setModel and
 * setPresenter, and so decide whether a change marks the binding dirty and schedules a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.bean.AccountIvDto;

public abstract class AccountLayoutIvStateDefaultBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentNsv;

  @Bindable
  protected AccountIvDto mModel;

  @Bindable
  protected Object mPresenter;

  protected AccountLayoutIvStateDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentNsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNsv = contentNsv;
  }

  public abstract void setModel(@Nullable AccountIvDto model);

  @Nullable
  public AccountIvDto getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AccountLayoutIvStateDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params, and the new view is attached to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutIvStateDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutIvStateDefaultBinding>inflateInternal(inflater, R.layout.account_layout_iv_state_default, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutIvStateDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountLayoutIvStateDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<AccountLayoutIvStateDefaultBinding>inflateInternal(inflater, R.layout.account_layout_iv_state_default, null, false, component);
  }

  public static AccountLayoutIvStateDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutIvStateDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the lookup is keyed
    // by this layout id.
    return (AccountLayoutIvStateDefaultBinding)bind(component, view, R.layout.account_layout_iv_state_default);
  }
}
