/*
 * Gives typed access to the views of the app_vh_userd_motor_authentication_in_top layout and to
 * its two bindable variables, vh and vo. Callers get an instance from an inflate overload, which
 * builds the view tree, or from bind, which wraps a view already built from that layout. Both
 * paths go through ViewDataBinding, which creates the concrete subclass that implements the
 * setters. The getters only return whatever the setters last stored, or null before any call.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInTopVO2;

public abstract class AppVhUserdMotorAuthenticationInTopBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserdMotorAuthenticationInTopVO2 mVo;

  /**
   * The local field count is the number of observable fields the binding tracks; it is passed
   * straight to ViewDataBinding.
   */
  protected AppVhUserdMotorAuthenticationInTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UserdMotorAuthenticationInTopVO2 vo);

  @Nullable
  public UserdMotorAuthenticationInTopVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static AppVhUserdMotorAuthenticationInTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form but takes an explicit binding component; the non-deprecated
   * overloads pass DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static AppVhUserdMotorAuthenticationInTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUserdMotorAuthenticationInTopBinding>inflateInternal(inflater, R.layout.app_vh_userd_motor_authentication_in_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static AppVhUserdMotorAuthenticationInTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserdMotorAuthenticationInTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUserdMotorAuthenticationInTopBinding>inflateInternal(inflater, R.layout.app_vh_userd_motor_authentication_in_top, null, false, component);
  }

  /**
   * The view must come from this same layout, because the result is cast to this type.
   */
  public static AppVhUserdMotorAuthenticationInTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserdMotorAuthenticationInTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUserdMotorAuthenticationInTopBinding)bind(component, view, R.layout.app_vh_userd_motor_authentication_in_top);
  }
}
