/*
 * Typed view handles and three bindable variables for the bank-card binding layout, plus factories
 * that inflate activity_bank_card_bind or wrap a view tree built from it. The five views are fixed
 * at construction. The variables are written by the abstract setters that the concrete class
 * implements, and the getters here read the protected fields back. cardInfo uses the BankCardBean
 * from the api.other.dto package, not the one in api.uic.bean.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.other.dto.BankCardBean;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityBankCardBindBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final FrameLayout contentStub;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final BarStyle4 toolBar;

  @Bindable
  protected BankCardBean mCardInfo;

  @Bindable
  protected Boolean mSendEnable;

  /**
   * viewModel is typed Object, so it takes any value and casts nothing on the way in.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * The parameter order must match the slot casts in the concrete constructor.
   */
  protected ActivityBankCardBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree,
      FrameLayout contentStub,
      ClearableEditText etCode,
      ClearableEditText etPhone,
      BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.contentStub = contentStub;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.toolBar = toolBar;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a value also schedules a rebind.
   */
  public abstract void setCardInfo(@Nullable BankCardBean cardInfo);

  @Nullable
  public BankCardBean getCardInfo() {
    return mCardInfo;
  }

  public abstract void setSendEnable(@Nullable Boolean sendEnable);

  @Nullable
  public Boolean getSendEnable() {
    return mSendEnable;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  /**
   * Chains to the deprecated overload with the default component, ending in inflateInternal for
   * activity_bank_card_bind.
   */
  @NonNull
  public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBindBinding>inflateInternal(inflater, R.layout.activity_bank_card_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the root-less overload above.
    return ViewDataBinding.<ActivityBankCardBindBinding>inflateInternal(inflater, R.layout.activity_bank_card_bind, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_bank_card_bind.
   */
  public static ActivityBankCardBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankCardBindBinding)bind(component, view, R.layout.activity_bank_card_bind);
  }
}
