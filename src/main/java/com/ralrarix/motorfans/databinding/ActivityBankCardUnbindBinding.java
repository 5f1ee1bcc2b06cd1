/*
 * Gives typed access to the bank-card unbind screen built from layout activity_bank_card_unbind:
 * four view references plus four @Bindable fields, three of which (card info, presenter,
 * send-enable flag) have public setters. A caller gets an instance from one of the static inflate
 * or bind factories, which all end in the ViewDataBinding helpers with this layout's id. It then
 * pushes values through the setters. The setters are abstract, so a concrete subclass decides how
 * each value is stored and when views refresh; the getters only read the protected fields back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.bean.BankCardBean;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.account.bc.BCUnbindContract;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityBankCardUnbindBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: the constructor fills it once from the inflated tree,
   * and the binding keeps it for its lifetime.
   */
  @NonNull
  public final LinearLayout contentStub;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final TextView tvSendMsg;

  @Bindable
  protected BankCardBean mCardInfo;

  @Bindable
  protected BCUnbindContract.Presenter mPresenter;

  /**
   * This is a boxed Boolean, so null is a third state besides true and false.
   */
  @Bindable
  protected Boolean mSendEnable;

  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the array of listeners for
   * observable fields.
   */
  protected ActivityBankCardUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentStub,
      ClearableEditText etPhone,
      BarStyle4 toolBar,
      TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStub = contentStub;
    this.etPhone = etPhone;
    this.toolBar = toolBar;
    this.tvSendMsg = tvSendMsg;
  }

  public abstract void setCardInfo(@Nullable BankCardBean cardInfo);

  /**
   * Only subclasses can write the field, so this is null until a value has been stored.
   */
  @Nullable
  public BankCardBean getCardInfo() {
    return mCardInfo;
  }

  public abstract void setPresenter(@Nullable BCUnbindContract.Presenter presenter);

  @Nullable
  public BCUnbindContract.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setSendEnable(@Nullable Boolean sendEnable);

  @Nullable
  public Boolean getSendEnable() {
    return mSendEnable;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered with
   * setDefaultComponent.
   */
  @NonNull
  public static ActivityBankCardUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardUnbindBinding>inflateInternal(inflater, R.layout.activity_bank_card_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without layout
    // params taken from a parent.
    return ViewDataBinding.<ActivityBankCardUnbindBinding>inflateInternal(inflater, R.layout.activity_bank_card_unbind, null, false, component);
  }

  public static ActivityBankCardUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_bank_card_unbind.
    return (ActivityBankCardUnbindBinding)bind(component, view, R.layout.activity_bank_card_unbind);
  }
}
