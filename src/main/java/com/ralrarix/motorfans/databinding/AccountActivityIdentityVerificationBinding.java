/*
 * Abstract binding for the account_activity_identity_verification layout. It exposes the content
 * FrameLayout, the toolbar and the tvChange TextView. It also holds two bindable variables: a
 * Contract.Presenter and a model of any type. Static inflate and bind factories create it: the
 * short overloads add DataBindingUtil's default component and hand off to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or bind with this layout id. A subclass must provide
 * setPresenter and setModel.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.writeOff.Contract;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class AccountActivityIdentityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentStub;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final TextView tvChange;

  /**
   * Typed as the account writeOff module's Contract.Presenter, so setVariable casts whatever it
   * receives to that type.
   */
  @Bindable
  protected Contract.Presenter mPresenter;

  /**
   * Typed as Object, so any value is accepted and the cast in setVariable cannot fail.
   */
  @Bindable
  protected Object mModel;

  /**
   * Views come in the same order the subclass reads them from its bindings array: stub, toolbar,
   * tvChange.
   */
  protected AccountActivityIdentityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentStub,
      BarStyle4 toolBar,
      TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStub = contentStub;
    this.toolBar = toolBar;
    this.tvChange = tvChange;
  }

  public abstract void setPresenter(@Nullable Contract.Presenter presenter);

  @Nullable
  public Contract.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static AccountActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return ViewDataBinding.<AccountActivityIdentityVerificationBinding>inflateInternal(inflater, R.layout.account_activity_identity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<AccountActivityIdentityVerificationBinding>inflateInternal(inflater, R.layout.account_activity_identity_verification, null, false, component);
  }

  public static AccountActivityIdentityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityIdentityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; the layout id decides which binding type the cast receives.
    return (AccountActivityIdentityVerificationBinding)bind(component, view, R.layout.account_activity_identity_verification);
  }
}
