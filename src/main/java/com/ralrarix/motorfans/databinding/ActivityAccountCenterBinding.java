/*
 * Declares the binding surface of the account center screen: the toolbar and the mobile text view
 * found by id, thirteen bindable values, and abstract setters for them that a subclass implements.
 * Getters return whatever the last setter stored, which is null until a value is set. Every static
 * factory ends in inflateInternal or bind with R.layout.activity_account_center, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.mine.security.Contact;
import com.ralrarix.motorfans.view.bar.BarStyle1;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class ActivityAccountCenterBinding extends ViewDataBinding {
  @NonNull
  public final BarStyle1 accountSecurityToolbar;

  @NonNull
  public final TextView accountSecurityTvMobile;

  @Bindable
  protected String mAlipayHint;

  @Bindable
  protected String mBcHint;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Boxed Booleans let these flags stay null until a value is set, giving a third state besides
   * true and false.
   */
  @Bindable
  protected Boolean mHasBindMobile;

  @Bindable
  protected Boolean mHasBindWechat;

  @Bindable
  protected Boolean mHasPwd;

  @Bindable
  protected String mIdentifyHint;

  @Bindable
  protected String mTbAccount;

  @Bindable
  protected String mTbTitle;

  @Bindable
  protected Boolean mIdentifyFailure;

  @Bindable
  protected String mWechatInfo;

  @Bindable
  protected String mTbState;

  /**
   * Receives the screen's click events. The implementation reads this field when a click happens
   * and skips the call while it is null.
   */
  @Bindable
  protected Contact.View mCallback;

  /**
   * The subclass passes in the two id-tagged views taken from its mapped view array, and the local
   * field count goes straight to ViewDataBinding.
   */
  public ActivityAccountCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarStyle1 accountSecurityToolbar, TextView accountSecurityTvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSecurityToolbar = accountSecurityToolbar;
    this.accountSecurityTvMobile = accountSecurityTvMobile;
  }

  public abstract void setAlipayHint(@Nullable String alipayHint);

  @Nullable
  public String getAlipayHint() {
    return mAlipayHint;
  }

  public abstract void setBcHint(@Nullable String bcHint);

  @Nullable
  public String getBcHint() {
    return mBcHint;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setHasBindMobile(@Nullable Boolean hasBindMobile);

  @Nullable
  public Boolean getHasBindMobile() {
    return mHasBindMobile;
  }

  public abstract void setHasBindWechat(@Nullable Boolean hasBindWechat);

  @Nullable
  public Boolean getHasBindWechat() {
    return mHasBindWechat;
  }

  public abstract void setHasPwd(@Nullable Boolean hasPwd);

  @Nullable
  public Boolean getHasPwd() {
    return mHasPwd;
  }

  public abstract void setIdentifyHint(@Nullable String identifyHint);

  @Nullable
  public String getIdentifyHint() {
    return mIdentifyHint;
  }

  public abstract void setTbAccount(@Nullable String tbAccount);

  @Nullable
  public String getTbAccount() {
    return mTbAccount;
  }

  public abstract void setTbTitle(@Nullable String tbTitle);

  @Nullable
  public String getTbTitle() {
    return mTbTitle;
  }

  public abstract void setIdentifyFailure(@Nullable Boolean identifyFailure);

  @Nullable
  public Boolean getIdentifyFailure() {
    return mIdentifyFailure;
  }

  public abstract void setWechatInfo(@Nullable String wechatInfo);

  @Nullable
  public String getWechatInfo() {
    return mWechatInfo;
  }

  public abstract void setTbState(@Nullable String tbState);

  @Nullable
  public String getTbState() {
    return mTbState;
  }

  public abstract void setCallback(@Nullable Contact.View callback);

  @Nullable
  public Contact.View getCallback() {
    return mCallback;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast in the component overload assumes the view
   * came from activity_account_center.
   */
  public static ActivityAccountCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed on unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCenterBinding>inflateInternal(inflater, R.layout.activity_account_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCenterBinding>inflateInternal(inflater, R.layout.activity_account_center, null, false, component);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityAccountCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountCenterBinding)bind(component, view, R.layout.activity_account_center);
  }
}
