/*
 * Abstract binding for the account_activity_3rd_login layout. It holds the toolbar and the wechat
 * view taken from that layout, plus a bindable wechat hint string. Its static factories either
 * inflate the layout or wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass must supply
 * setWechatHint and the work of pushing the hint into the views.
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
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class AccountActivity3rdLoginBinding extends ViewDataBinding {
  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final View wechat;

  /**
   * Only the subclass's setWechatHint writes this field, and that call also schedules the view
   * refresh; getWechatHint just reads it back.
   */
  @Bindable
  protected String mWechatHint;

  /**
   * The view references arrive already resolved from the layout, and _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected AccountActivity3rdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarStyle4 toolBar,
      View wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.wechat = wechat;
  }

  public abstract void setWechatHint(@Nullable String wechatHint);

  @Nullable
  public String getWechatHint() {
    return mWechatHint;
  }

  @NonNull
  public static AccountActivity3rdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivity3rdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AccountActivity3rdLoginBinding>inflateInternal(inflater, R.layout.account_activity_3rd_login, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivity3rdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivity3rdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached root view, so the caller must add it to
    // a parent itself.
    return ViewDataBinding.<AccountActivity3rdLoginBinding>inflateInternal(inflater, R.layout.account_activity_3rd_login, null, false, component);
  }

  public static AccountActivity3rdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivity3rdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast relies on the layout id choosing this
    // binding type.
    return (AccountActivity3rdLoginBinding)bind(component, view, R.layout.account_activity_3rd_login);
  }
}
