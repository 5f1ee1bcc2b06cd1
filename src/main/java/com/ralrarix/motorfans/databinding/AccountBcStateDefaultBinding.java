/*
 * Exposes the views and bindable variables of the account_bc_state_default layout: a clearable
 * edit field and two EditText fields as final members, and card info, lifecycle owner and view
 * model as protected bindable fields. setCardInfo and setViewModel are abstract and left to a
 * subclass, which stores the value and refreshes views, while the getters read the fields
 * directly. The inflate and bind factories fill in the default binding component and end in
 * ViewDataBinding with R.layout.account_bc_state_default.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

public abstract class AccountBcStateDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etCard;

  @NonNull
  public final EditText vIdCardET;

  @NonNull
  public final EditText vNameET;

  @Bindable
  protected BankCardBean mCardInfo;

  /**
   * No setter for this field is declared here; getLifecycleOwner below returns it, overriding the
   * base-class accessor.
   */
  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  @Bindable
  protected BCBindContract.ViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the three views are
   * stored unchanged.
   */
  public AccountBcStateDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etCard, EditText vIdCardET, EditText vNameET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard = etCard;
    this.vIdCardET = vIdCardET;
    this.vNameET = vNameET;
  }

  public abstract void setCardInfo(@Nullable BankCardBean cardInfo);

  @Nullable
  public BankCardBean getCardInfo() {
    return mCardInfo;
  }

  @Override
  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public abstract void setViewModel(@Nullable BCBindContract.ViewModel viewModel);

  @Nullable
  public BCBindContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountBcStateDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBcStateDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBcStateDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return (AccountBcStateDefaultBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.account_bc_state_default, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AccountBcStateDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountBcStateDefaultBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.account_bc_state_default, root, attachToRoot, component);
  }

  public static AccountBcStateDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBcStateDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an account_bc_state_default layout, and the cast assumes the
    // library maps it to this binding type.
    return (AccountBcStateDefaultBinding)ViewDataBinding.bind(component, view, R.layout.account_bc_state_default);
  }
}
