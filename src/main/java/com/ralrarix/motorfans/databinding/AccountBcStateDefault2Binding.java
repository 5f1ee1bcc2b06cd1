/*
 * Exposes the views and bindable variables of the account_bc_state_default2 layout: four views
 * with ids as final fields, plus card info, lifecycle owner, a send-enable flag and a view model
 * as protected bindable fields. The setters are abstract, so a concrete subclass stores each value
 * and schedules the view update, while the getters here only read the fields. Every inflate and
 * bind factory ends in ViewDataBinding with R.layout.account_bc_state_default2.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.other.dto.BankCardBean;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.account.bc.BCBindContract;

public abstract class AccountBcStateDefault2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * Written by the subclass setter and read back by getCardInfo; the setter's annotation allows
   * null.
   */
  @Bindable
  protected BankCardBean mCardInfo;

  /**
   * Returned by getLifecycleOwner below, which overrides the base-class accessor instead of
   * delegating to it.
   */
  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  @Bindable
  protected Boolean mSendEnable;

  @Bindable
  protected BCBindContract.ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the four views are
   * stored unchanged.
   */
  public AccountBcStateDefault2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ClearableEditText etCode, ClearableEditText etPhone, TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvSendMsg = tvSendMsg;
  }

  public abstract void setCardInfo(@Nullable BankCardBean cardInfo);

  @Nullable
  public BankCardBean getCardInfo() {
    return mCardInfo;
  }

  @Override
  public abstract void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

  @Override
  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public abstract void setSendEnable(@Nullable Boolean sendEnable);

  @Nullable
  public Boolean getSendEnable() {
    return mSendEnable;
  }

  public abstract void setViewModel(@Nullable BCBindContract.ViewModel viewModel);

  @Nullable
  public BCBindContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AccountBcStateDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBcStateDefault2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBcStateDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (AccountBcStateDefault2Binding)ViewDataBinding.inflateInternal(inflater,
        R.layout.account_bc_state_default2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AccountBcStateDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountBcStateDefault2Binding)ViewDataBinding.inflateInternal(inflater,
        R.layout.account_bc_state_default2, root, attachToRoot, component);
  }

  public static AccountBcStateDefault2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBcStateDefault2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an account_bc_state_default2 layout, and the cast assumes the
    // library returns this binding type for it.
    return (AccountBcStateDefault2Binding)ViewDataBinding.bind(component, view, R.layout.account_bc_state_default2);
  }
}
