/*
 * Declares the binding for the app_vh_used_motor_details_ask layout. It exposes the btAsk view as
 * a public field and has three bindable slots (view holder, interaction handler, item data) that a
 * subclass fills through abstract setters. Static inflate and bind factories build the subclass
 * from a new or an existing view, going through ViewDataBinding with the default binding component
 * unless one is passed.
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
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskVO2;

public abstract class AppVhUsedMotorDetailsAskBinding extends ViewDataBinding {
  /**
   * The view is resolved by id from the layout and assigned once in the constructor, never
   * replaced.
   */
  @NonNull
  public final View btAsk;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorDetailsAskItemInteract mItemInteract;

  @Bindable
  protected UsedMotorDetailsAskVO2 mVo;

  /**
   * The subclass passes btAsk already taken from its mapped view array.
   */
  protected AppVhUsedMotorDetailsAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAsk = btAsk;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorDetailsAskItemInteract itemInteract);

  @Nullable
  public UsedMotorDetailsAskItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorDetailsAskVO2 vo);

  @Nullable
  public UsedMotorDetailsAskVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static AppVhUsedMotorDetailsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDetailsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDetailsAskBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_details_ask, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorDetailsAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDetailsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<AppVhUsedMotorDetailsAskBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_details_ask, null, false, component);
  }

  /**
   * view must be the root of this layout; the default binding component is used.
   */
  public static AppVhUsedMotorDetailsAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorDetailsAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUsedMotorDetailsAskBinding)bind(component, view, R.layout.app_vh_used_motor_details_ask);
  }
}
