/*
 * Declares the binding for the app_vh_motor_circle_item layout. It exposes no view fields and
 * keeps the vh, vo, itemInteract and bp variables in protected @Bindable fields with plain getters
 * and abstract setters. itemInteract is typed as Object, so the setter accepts a handler of any
 * type. The static factories inflate or bind the layout through ViewDataBinding with this layout
 * id.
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
import com.ralrarix.motorfans.search.tab.all.widget.MotorCircleItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMotorCircleItemBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorCircleItemVO2 mVo;

  @Bindable
  protected Object mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Takes no view arguments, so no view of this layout is exposed as a field.
   */
  protected AppVhMotorCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MotorCircleItemVO2 vo);

  @Nullable
  public MotorCircleItemVO2 getVo() {
    return mVo;
  }

  /**
   * Accepts any Object. getItemInteract gives it back untyped, so a caller must cast it.
   */
  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMotorCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<AppVhMotorCircleItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_circle_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no container layout params.
    return ViewDataBinding.<AppVhMotorCircleItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_circle_item, null, false, component);
  }

  public static AppVhMotorCircleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorCircleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_vh_motor_circle_item layout.
    return (AppVhMotorCircleItemBinding)bind(component, view, R.layout.app_vh_motor_circle_item);
  }
}
