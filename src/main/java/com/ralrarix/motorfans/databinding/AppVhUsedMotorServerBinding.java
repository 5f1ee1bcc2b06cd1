/*
 * Declares the binding type for the server row layout. It exposes a tag flow layout and an arrow
 * image view, plus four bindable variables, one of them the bp context, each with a getter. The
 * setters are abstract, leaving dirty tracking and rebinding to the concrete binding. The static
 * inflate and bind overloads all end in ViewDataBinding and fall back to DataBindingUtil's default
 * component when none is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.AutoFlowLayout;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorServerBinding extends ViewDataBinding {
  @NonNull
  public final AutoFlowLayout flowTag;

  @NonNull
  public final AppCompatImageView ivUmDetailServerArrow;

  /**
   * mBp is public like the other bindable fields, so the concrete setter writes it and getBp
   * returns it as stored.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public UsedMotorServerVO2 mVo;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public UsedMotorServerItemInteract mItemInteract;

  /**
   * _localFieldCount tells the superclass how many observable local fields the concrete binding
   * tracks.
   */
  public AppVhUsedMotorServerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoFlowLayout flowTag, AppCompatImageView ivUmDetailServerArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag = flowTag;
    this.ivUmDetailServerArrow = ivUmDetailServerArrow;
  }

  /**
   * Left abstract so the concrete binding chooses whether a new value triggers a rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVo(@Nullable UsedMotorServerVO2 Vo);

  @Nullable
  public UsedMotorServerVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorServerItemInteract ItemInteract);

  @Nullable
  public UsedMotorServerItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhUsedMotorServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhUsedMotorServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhUsedMotorServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<AppVhUsedMotorServerBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_server, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhUsedMotorServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a parent itself.
    return ViewDataBinding.<AppVhUsedMotorServerBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_server, null, false, component);
  }

  public static AppVhUsedMotorServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorServerBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. The cast assumes the view's layout matches
    // this binding type.
    return (AppVhUsedMotorServerBinding)bind(component, view, R.layout.app_vh_used_motor_server);
  }
}
