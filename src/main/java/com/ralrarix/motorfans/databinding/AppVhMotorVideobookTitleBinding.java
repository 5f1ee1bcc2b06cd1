/*
 * Wraps the layout app_vh_motor_videobook_title in a binding object that holds only bindable
 * variables and no view references: a title VO, an item-interaction handler and the
 * DataBindingViewHolder. Setters are abstract, and a concrete subclass fills the protected fields
 * that the getters return. Every static factory ends in ViewDataBinding with the single layout
 * resource app_vh_motor_videobook_title. The overloads that lack a component use DataBindingUtil's
 * default.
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
import com.ralrarix.motorfans.cars.vovh.MotorVideobookTitleItemInteract;
import com.ralrarix.motorfans.cars.vovh.MotorVideobookTitleVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorVideobookTitleBinding extends ViewDataBinding {
  @Bindable
  protected MotorVideobookTitleVO2 mVo;

  @Bindable
  protected MotorVideobookTitleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives no views, so any view in this layout is reachable only through getRoot().
   */
  protected AppVhMotorVideobookTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable MotorVideobookTitleVO2 vo);

  @Nullable
  public MotorVideobookTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorVideobookTitleItemInteract itemInteract);

  @Nullable
  public MotorVideobookTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorVideobookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, a non-null root receives the inflated view as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorVideobookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorVideobookTitleBinding>inflateInternal(inflater, R.layout.app_vh_motor_videobook_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorVideobookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorVideobookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view returned is not attached anywhere yet.
    return ViewDataBinding.<AppVhMotorVideobookTitleBinding>inflateInternal(inflater, R.layout.app_vh_motor_videobook_title, null, false, component);
  }

  public static AppVhMotorVideobookTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorVideobookTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from app_vh_motor_videobook_title; a view from
    // another layout maps to a different binding type.
    return (AppVhMotorVideobookTitleBinding)bind(component, view, R.layout.app_vh_motor_videobook_title);
  }
}
