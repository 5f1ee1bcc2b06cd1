/*
 * Typed view handles and two bindable variables for the bank-card review layout, plus inflate and
 * bind factories keyed to activity_bank_card_review. card is the BankCardBean from api.uic.bean.
 * presenter is the BCReviewContract.Presenter that the concrete binding calls when its click
 * listener fires. Only stateViewStub and toolBar are exposed here; the other views are held
 * privately by the subclass.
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
import com.ralrarix.motorfans.api.uic.bean.BankCardBean;
import com.ralrarix.motorfans.modules.account.bc.BCReviewContract;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityBankCardReviewBinding extends ViewDataBinding {
  /**
   * Typed as a plain ViewGroup, so callers get no narrower type for this view.
   */
  @NonNull
  public final ViewGroup stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * The subclass reads this both when it refreshes views and again at click time.
   */
  @Bindable
  protected BankCardBean mCard;

  @Bindable
  protected BCReviewContract.Presenter mPresenter;

  protected ActivityBankCardReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup stateViewStub,
      BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
  }

  /**
   * Abstract so the concrete class can mark itself dirty and rebind when the card changes.
   */
  public abstract void setCard(@Nullable BankCardBean card);

  @Nullable
  public BankCardBean getCard() {
    return mCard;
  }

  public abstract void setPresenter(@Nullable BCReviewContract.Presenter presenter);

  @Nullable
  public BCReviewContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityBankCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the root-less form, with the layout id fixed to
    // activity_bank_card_review.
    return ViewDataBinding.<ActivityBankCardReviewBinding>inflateInternal(inflater, R.layout.activity_bank_card_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardReviewBinding>inflateInternal(inflater, R.layout.activity_bank_card_review, null, false, component);
  }

  public static ActivityBankCardReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankCardReviewBinding)bind(component, view, R.layout.activity_bank_card_review);
  }
}
