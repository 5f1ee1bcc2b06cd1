/*
 * Binds the layout app_vh_used_motor_index_hot_price, with a CardView root and a title TextView,
 * to four bindable variables typed UsedMotorIndexHotPriceVO2, BuryPointContext,
 * UsedMotorIndexHotPriceItemInteract and DataBindingViewHolder. The static inflate and bind
 * factories give the layout id to ViewDataBinding, which builds the concrete subclass. Callers
 * then supply the variables through the abstract setters, and each getter returns its public
 * field, which is null until the matching setter writes it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexHotPriceBinding extends ViewDataBinding {
  /**
   * The layout's root card; the constructor assigns it once, so it cannot change afterwards.
   */
  @NonNull
  public final CardView cardview;

  /**
   * The title text view, found by id in the same inflated layout as cardview.
   */
  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Public so the subclass setter can write it; getVo simply returns it.
   */
  @Bindable
  public UsedMotorIndexHotPriceVO2 mVo;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public UsedMotorIndexHotPriceItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Both views must come from one inflated instance of this layout; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public AppVhUsedMotorIndexHotPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, TextView tvPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.tvPriceTitle = tvPriceTitle;
  }

  /**
   * Abstract so the subclass decides whether a new value also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setVo(@Nullable UsedMotorIndexHotPriceVO2 vo);

  @Nullable
  public UsedMotorIndexHotPriceVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable UsedMotorIndexHotPriceItemInteract itemInteract);

  @Nullable
  public UsedMotorIndexHotPriceItemInteract getItemInteract() {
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
  public static AppVhUsedMotorIndexHotPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout params from a parent are not applied to the root card.
   */
  @NonNull
  public static AppVhUsedMotorIndexHotPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component reach this call with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static AppVhUsedMotorIndexHotPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorIndexHotPriceBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhUsedMotorIndexHotPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorIndexHotPriceBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_price, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating a new one.
   */
  public static AppVhUsedMotorIndexHotPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexHotPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the library creates for the view; the result is cast
    // to this type.
    return (AppVhUsedMotorIndexHotPriceBinding)bind(component, view, R.layout.app_vh_used_motor_index_hot_price);
  }
}
