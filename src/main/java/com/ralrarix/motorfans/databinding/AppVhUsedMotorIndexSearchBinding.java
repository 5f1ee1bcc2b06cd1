/*
 * Abstract binding for the app_vh_used_motor_index_search layout. It exposes no child views, only
 * the root, plus four bindable variables: a DataBindingViewHolder, a
 * UsedMotorIndexSearchItemInteract, a UsedMotorIndexSearchVO2 and a BuryPointContext. The
 * factories inflate or bind that layout and return the concrete subclass. That subclass's setters
 * record changes and wire the root's click handling from these variables.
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
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexSearchItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexSearchVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexSearchBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Callback that the subclass invokes with the current vo when the root is clicked.
   */
  @Bindable
  protected UsedMotorIndexSearchItemInteract mItemInteract;

  @Bindable
  protected UsedMotorIndexSearchVO2 mVo;

  /**
   * BuryPointContext passed along with the click listener when the subclass wires the root.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * Takes no view arguments, since the layout has no views with ids; the subclass passes 0
   * observable fields.
   */
  protected AppVhUsedMotorIndexSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorIndexSearchItemInteract itemInteract);

  @Nullable
  public UsedMotorIndexSearchItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorIndexSearchVO2 vo);

  @Nullable
  public UsedMotorIndexSearchVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorIndexSearchBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_search, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorIndexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; the caller adds the root to a container itself.
    return ViewDataBinding.<AppVhUsedMotorIndexSearchBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_search, null, false, component);
  }

  public static AppVhUsedMotorIndexSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of app_vh_used_motor_index_search for the cast to match the class
    // bind returns.
    return (AppVhUsedMotorIndexSearchBinding)bind(component, view, R.layout.app_vh_used_motor_index_search);
  }
}
