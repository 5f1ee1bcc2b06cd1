/*
 * Declares the typed binding for the layout app_vh_userd_motor_authentication_in_bottom. The
 * binding exposes no view fields and only carries the bindable variables vh, itemInteract and vo.
 * Static inflate and bind factories create the binding or attach it to an existing root, and the
 * concrete subclass implements the setters.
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
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInBottomInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInBottomVO2;

/**
 * The class has no view fields, so callers reach the layout only through getRoot.
 */
public abstract class AppVhUserdMotorAuthenticationInBottomBinding extends ViewDataBinding {
  /**
   * The three variables are protected so the subclass setters can write them. Each getter returns
   * null until a value is set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserdMotorAuthenticationInBottomInteract mItemInteract;

  @Bindable
  protected UserdMotorAuthenticationInBottomVO2 mVo;

  /**
   * The constructor takes no views, because no view in the layout is exposed as a field.
   */
  protected AppVhUserdMotorAuthenticationInBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract, and the subclass decides whether each one schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UserdMotorAuthenticationInBottomInteract itemInteract);

  @Nullable
  public UserdMotorAuthenticationInBottomInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UserdMotorAuthenticationInBottomVO2 vo);

  @Nullable
  public UserdMotorAuthenticationInBottomVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUserdMotorAuthenticationInBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserdMotorAuthenticationInBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AppVhUserdMotorAuthenticationInBottomBinding>inflateInternal(inflater, R.layout.app_vh_userd_motor_authentication_in_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserdMotorAuthenticationInBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserdMotorAuthenticationInBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view has no parent layout parameters.
    return ViewDataBinding.<AppVhUserdMotorAuthenticationInBottomBinding>inflateInternal(inflater, R.layout.app_vh_userd_motor_authentication_in_bottom, null, false, component);
  }

  public static AppVhUserdMotorAuthenticationInBottomBinding bind(@NonNull View view) {
    // The view must be the root of an inflated app_vh_userd_motor_authentication_in_bottom layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserdMotorAuthenticationInBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind returns a binding built for this layout.
    return (AppVhUserdMotorAuthenticationInBottomBinding)bind(component, view, R.layout.app_vh_userd_motor_authentication_in_bottom);
  }
}
