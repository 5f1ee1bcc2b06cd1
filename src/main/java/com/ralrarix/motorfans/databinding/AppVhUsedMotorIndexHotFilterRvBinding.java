/*
 * Binds the layout app_vh_used_motor_index_hot_filter_rv, whose only named view is a
 * HorizontalRecyclerView, to four bindable variables typed UsedMotorIndexHotFilterRvVO2,
 * BuryPointContext, UsedMotorIndexHotFilterRvItemInteract and DataBindingViewHolder. Callers get
 * an instance from the static inflate or bind factories, which hand the layout id to
 * ViewDataBinding so the data binding library builds the concrete subclass for it. Values then go
 * in through the abstract setters, whose subclass bodies write the public fields that the getters
 * read back.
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
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexHotFilterRvBinding extends ViewDataBinding {
  /**
   * Resolved once from the inflated layout and passed in through the constructor, so it is fixed
   * for the life of the binding.
   */
  @NonNull
  public final HorizontalRecyclerView vHotFilterRv;

  /**
   * Stays null until the subclass's setVo writes it; the getter returns this field as is.
   */
  @Bindable
  public UsedMotorIndexHotFilterRvVO2 mVo;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public UsedMotorIndexHotFilterRvItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The view argument must already have been found in the inflated layout; _localFieldCount goes
   * unchanged to ViewDataBinding, which uses it to size the tracking of observable fields.
   */
  public AppVhUsedMotorIndexHotFilterRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalRecyclerView vHotFilterRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHotFilterRv = vHotFilterRv;
  }

  /**
   * Left abstract so the subclass decides whether storing a new value also marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setVo(@Nullable UsedMotorIndexHotFilterRvVO2 vo);

  @Nullable
  public UsedMotorIndexHotFilterRvVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable UsedMotorIndexHotFilterRvItemInteract itemInteract);

  @Nullable
  public UsedMotorIndexHotFilterRvItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder VH);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
   * inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static AppVhUsedMotorIndexHotFilterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static AppVhUsedMotorIndexHotFilterRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component pass the default one and reach this same
   * inflateInternal call.
   */
  @NonNull
  @Deprecated
  public static AppVhUsedMotorIndexHotFilterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorIndexHotFilterRvBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_filter_rv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhUsedMotorIndexHotFilterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorIndexHotFilterRvBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_filter_rv, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AppVhUsedMotorIndexHotFilterRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexHotFilterRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout; the result is cast to
    // this type.
    return (AppVhUsedMotorIndexHotFilterRvBinding)bind(component, view, R.layout.app_vh_used_motor_index_hot_filter_rv);
  }
}
