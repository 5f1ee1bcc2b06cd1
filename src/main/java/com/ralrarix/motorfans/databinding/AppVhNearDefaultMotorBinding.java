/*
 * Declares the bindable state of the near-default motor row, a view holder, a click handler and a
 * value object, plus static factories for layout app_vh_near_default_motor. The concrete binding
 * implements the abstract setters to record changes and schedule a rebind, while the getters
 * return the protected fields directly. Overloads that omit the component pass DataBindingUtil's
 * default one to the overload that accepts it.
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
import com.ralrarix.motorfans.modules.home.near.widget.NearDefaultMotorItemInteract;
import com.ralrarix.motorfans.modules.home.near.widget.NearDefaultMotorVO2;

public abstract class AppVhNearDefaultMotorBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NearDefaultMotorItemInteract mItemInteract;

  @Bindable
  protected NearDefaultMotorVO2 mVo;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the concrete
   * binding passes 0.
   */
  protected AppVhNearDefaultMotorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable NearDefaultMotorItemInteract itemInteract);

  @Nullable
  public NearDefaultMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable NearDefaultMotorVO2 vo);

  @Nullable
  public NearDefaultMotorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhNearDefaultMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearDefaultMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the motor layout against root; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<AppVhNearDefaultMotorBinding>inflateInternal(inflater, R.layout.app_vh_near_default_motor, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNearDefaultMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearDefaultMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement of the root view to the caller.
    return ViewDataBinding.<AppVhNearDefaultMotorBinding>inflateInternal(inflater, R.layout.app_vh_near_default_motor, null, false, component);
  }

  public static AppVhNearDefaultMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNearDefaultMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating one.
    return (AppVhNearDefaultMotorBinding)bind(component, view, R.layout.app_vh_near_default_motor);
  }
}
