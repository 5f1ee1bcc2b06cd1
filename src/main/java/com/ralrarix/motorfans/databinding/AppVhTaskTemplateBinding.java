/*
 * Declares the typed handle for the app_vh_task_template layout: bindable vo, itemInteract, vh and
 * bp variables with getters and abstract setters that AppVhTaskTemplateBindingImpl implements. It
 * exposes no view fields. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, supplying DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.TaskTemplateItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.TaskTemplateVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhTaskTemplateBinding extends ViewDataBinding {
  /**
   * Written through the subclass setters and read by the getters below; each may be null.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public TaskTemplateItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public TaskTemplateVO2 mVo;

  /**
   * No views are passed up: the layout's single bound view is the root, which the subclass keeps
   * as mboundView0.
   */
  public AppVhTaskTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return this.mBp;
  }

  public abstract void setItemInteract(@Nullable TaskTemplateItemInteract itemInteract);

  @Nullable
  public TaskTemplateItemInteract getItemInteract() {
    return this.mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return this.mVh;
  }

  public abstract void setVo(@Nullable TaskTemplateVO2 vo);

  @Nullable
  public TaskTemplateVO2 getVo() {
    return this.mVo;
  }

  @NonNull
  public static AppVhTaskTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot passes through unchanged; with true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the row itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhTaskTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // The component is typed Object, so any value compiles and is passed as given.
    return ViewDataBinding.<AppVhTaskTemplateBinding>inflateInternal(inflater, R.layout.app_vh_task_template, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhTaskTemplateBinding>inflateInternal(inflater, R.layout.app_vh_task_template, root, attachToRoot, component);
  }

  public static AppVhTaskTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhTaskTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this class.
    return (AppVhTaskTemplateBinding)bind(component, view, R.layout.app_vh_task_template);
  }
}
