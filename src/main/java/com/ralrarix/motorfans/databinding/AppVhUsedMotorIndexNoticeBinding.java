/*
 * Abstract binding for the app_vh_used_motor_index_notice layout. It exposes the loopView widget
 * and three bindable variables: a DataBindingViewHolder, an Interact callback and a
 * UsedMotorIndexNoticeVO2. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with this one layout id, and the concrete subclass supplies the setters. Callers
 * therefore create the binding first and set variables on it afterwards. Each getter returns the
 * field last written by its setter, and null before any setter runs.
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
import com.ralrarix.motorfans.cars.view.LoopSwitchView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexNoticeVHCreator.Interact;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexNoticeVO2;

public abstract class AppVhUsedMotorIndexNoticeBinding extends ViewDataBinding {
  /**
   * Widget with id loopView, resolved once when the binding is built and fixed for its lifetime.
   */
  @NonNull
  public final LoopSwitchView loopView;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected Interact mItemInteract;

  @Bindable
  protected UsedMotorIndexNoticeVO2 mVo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected AppVhUsedMotorIndexNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopSwitchView loopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopView = loopView;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable Interact itemInteract);

  @Nullable
  public Interact getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorIndexNoticeVO2 vo);

  @Nullable
  public UsedMotorIndexNoticeVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUsedMotorIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorIndexNoticeBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_notice, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorIndexNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<AppVhUsedMotorIndexNoticeBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_notice, null, false, component);
  }

  public static AppVhUsedMotorIndexNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of app_vh_used_motor_index_notice, since
    // ViewDataBinding.bind builds the binding class registered for that layout id.
    return (AppVhUsedMotorIndexNoticeBinding)bind(component, view, R.layout.app_vh_used_motor_index_notice);
  }
}
