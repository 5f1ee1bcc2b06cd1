/*
 * Declares the typed binding for app_vh_user_motor, holding item interact, view holder and vo as
 * bindable variables and exposing no view fields. inflate and bind produce the instance. Values go
 * in through setters a subclass implements and come back out through the getters here.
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
import com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorItemInteract;
import com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorVO2;

public abstract class AppVhUserMotorBinding extends ViewDataBinding {
  /**
   * These fields are only stored. A getter returns the last value set, or null if none was set.
   */
  @Bindable
  protected UserMotorItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserMotorVO2 mVo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may listen to.
   */
  protected AppVhUserMotorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable UserMotorItemInteract itemInteract);

  @Nullable
  public UserMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UserMotorVO2 vo);

  @Nullable
  public UserMotorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUserMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overload. The deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root provides layout params, and
    // attachToRoot also adds the view to it.
    return ViewDataBinding.<AppVhUserMotorBinding>inflateInternal(inflater, R.layout.app_vh_user_motor, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // For callers that add the returned root to a container themselves.
    return ViewDataBinding.<AppVhUserMotorBinding>inflateInternal(inflater, R.layout.app_vh_user_motor, null, false, component);
  }

  public static AppVhUserMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an app_vh_user_motor tree for the cast to hold.
    return (AppVhUserMotorBinding)bind(component, view, R.layout.app_vh_user_motor);
  }
}
