/*
 * Binds the layout app_vh_used_motor_index_hot_good_type, with a CardView root, an ImageView and a
 * TextView, to four bindable variables typed UsedMotorIndexHotGoodTypeVO2, BuryPointContext,
 * UsedMotorIndexHotGoodTypeItemInteract and DataBindingViewHolder. The static inflate and bind
 * factories give the layout id to ViewDataBinding, which creates the concrete subclass. Callers
 * set the variables through the abstract setters, and each getter returns the field that the
 * matching setter last wrote, or null before any set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotGoodTypeVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexHotGoodTypeBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the constructor stores it unchanged, so it never changes after
   * construction.
   */
  @NonNull
  public final CardView cardview;

  /**
   * Found by id in the inflated layout; with vUmTypeTV below, it is the child the subclass maps to
   * slots 1 and 2.
   */
  @NonNull
  public final ImageView vUmTypeIV;

  @NonNull
  public final TextView vUmTypeTV;

  /**
   * Public so the subclass setter can write it and its click handler can read it at click time.
   */
  @Bindable
  public UsedMotorIndexHotGoodTypeVO2 mVo;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public UsedMotorIndexHotGoodTypeItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The three views must come from one inflated instance of this layout; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public AppVhUsedMotorIndexHotGoodTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView vUmTypeIV, TextView vUmTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.vUmTypeIV = vUmTypeIV;
    this.vUmTypeTV = vUmTypeTV;
  }

  /**
   * Abstract so the subclass chooses whether a new value marks the binding dirty and notifies
   * property listeners.
   */
  public abstract void setVo(@Nullable UsedMotorIndexHotGoodTypeVO2 vo);

  @Nullable
  public UsedMotorIndexHotGoodTypeVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable UsedMotorIndexHotGoodTypeItemInteract itemInteract);

  @Nullable
  public UsedMotorIndexHotGoodTypeItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder VH);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Passes the default DataBindingComponent; attachToRoot true adds the new card to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static AppVhUsedMotorIndexHotGoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout params that a parent would supply are not applied to the root.
   */
  @NonNull
  public static AppVhUsedMotorIndexHotGoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component reach this call with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static AppVhUsedMotorIndexHotGoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorIndexHotGoodTypeBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_good_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhUsedMotorIndexHotGoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorIndexHotGoodTypeBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_good_type, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating a new one.
   */
  public static AppVhUsedMotorIndexHotGoodTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexHotGoodTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the library creates for the view; the result is cast
    // to this type.
    return (AppVhUsedMotorIndexHotGoodTypeBinding)bind(component, view, R.layout.app_vh_used_motor_index_hot_good_type);
  }
}
