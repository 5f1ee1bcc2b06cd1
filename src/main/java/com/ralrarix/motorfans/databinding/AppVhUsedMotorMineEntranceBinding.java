/*
 * Abstract binding for the app_vh_used_motor_mine_entrance layout. It exposes the rvEntrance list
 * and four bindable variables: a DataBindingViewHolder, a UsedMotorEntranceItemInteract, a
 * UsedMotorMineEntranceVO2 and a BuryPointContext. The inflate and bind factories pass this layout
 * id to ViewDataBinding and cast the result, and the concrete subclass implements the four
 * abstract setters. Each getter returns its field as last stored, or null before that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorEntranceItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorMineEntranceBinding extends ViewDataBinding {
  /**
   * RecyclerView with id rvEntrance, taken from the mapped views at construction and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView rvEntrance;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Callback of type UsedMotorEntranceItemInteract, held for code that reads it back through
   * getItemInteract.
   */
  @Bindable
  protected UsedMotorEntranceItemInteract mItemInteract;

  @Bindable
  protected UsedMotorMineEntranceVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Called by the subclass with 0 observable fields and the RecyclerView from slot 1 of its mapped
   * views.
   */
  protected AppVhUsedMotorMineEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEntrance = rvEntrance;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorEntranceItemInteract itemInteract);

  @Nullable
  public UsedMotorEntranceItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorMineEntranceVO2 vo);

  @Nullable
  public UsedMotorMineEntranceVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorMineEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorMineEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorMineEntranceBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_mine_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorMineEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorMineEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the returned root into a container.
    return ViewDataBinding.<AppVhUsedMotorMineEntranceBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_mine_entrance, null, false, component);
  }

  public static AppVhUsedMotorMineEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorMineEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind must receive the root of app_vh_used_motor_mine_entrance for the cast to succeed.
    return (AppVhUsedMotorMineEntranceBinding)bind(component, view, R.layout.app_vh_used_motor_mine_entrance);
  }
}
