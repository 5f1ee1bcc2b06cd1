/*
 * Abstract binding for the app_vh_used_motor_mine_entrance_item layout. It exposes an
 * AppCompatImageView ivIcon, an AdTagView vAdBageTV, and four bindable variables: a
 * DataBindingViewHolder, a UMIndexTopKingItemItemInteract, a UsedMotorMineEntranceItemVO2 and a
 * BuryPointContext. The static inflate and bind methods resolve this layout through
 * ViewDataBinding and cast to this type; the setters are abstract and left to a subclass. Getters
 * return the stored fields, or null before any setter runs.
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
import com.ralrarix.motorfans.modules.usedmotor.widget.UMIndexTopKingItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceItemVO2;
import com.ralrarix.motorfans.view.AdTagView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorMineEntranceItemBinding extends ViewDataBinding {
  /**
   * Image view with id ivIcon, fixed at construction.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * AdTagView with id vAdBageTV, fixed at construction alongside ivIcon.
   */
  @NonNull
  public final AdTagView vAdBageTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Interact typed as UMIndexTopKingItemItemInteract, not the UsedMotorEntranceItemInteract used
   * by the entrance list binding.
   */
  @Bindable
  protected UMIndexTopKingItemItemInteract mItemInteract;

  @Bindable
  protected UsedMotorMineEntranceItemVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Views arrive in the order ivIcon then vAdBageTV, which a subclass must keep when passing them
   * from its mapped views.
   */
  protected AppVhUsedMotorMineEntranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon,
      AdTagView vAdBageTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.vAdBageTV = vAdBageTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UMIndexTopKingItemItemInteract itemInteract);

  @Nullable
  public UMIndexTopKingItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorMineEntranceItemVO2 vo);

  @Nullable
  public UsedMotorMineEntranceItemVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorMineEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set. attachToRoot
    // false leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorMineEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorMineEntranceItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_mine_entrance_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorMineEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorMineEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root has no container layout params yet.
    return ViewDataBinding.<AppVhUsedMotorMineEntranceItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_mine_entrance_item, null, false, component);
  }

  public static AppVhUsedMotorMineEntranceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorMineEntranceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind must receive the root of app_vh_used_motor_mine_entrance_item for the cast to match.
    return (AppVhUsedMotorMineEntranceItemBinding)bind(component, view, R.layout.app_vh_used_motor_mine_entrance_item);
  }
}
