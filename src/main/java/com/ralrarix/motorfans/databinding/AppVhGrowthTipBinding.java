/*
 * Holds the bound variables for the app_vh_growth_tip layout. It exposes no view fields, so
 * callers reach the row only through the root view and the bound variables. inflate and bind
 * supply a DataBindingComponent and let ViewDataBinding build AppVhGrowthTipBindingImpl, which
 * implements the four abstract setters. Its setVh stores the holder without requesting a rebind,
 * while the vo, itemInteract and bp setters each trigger one.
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
import com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipItemInteract;
import com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhGrowthTipBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected GrowthTipItemInteract mItemInteract;

  @Bindable
  protected GrowthTipVO2 mVo;

  /**
   * bp carries the tracking context. The subclass passes it along with the click handler it
   * attaches to the row.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * There are no view arguments here, only the component, the root and the observed-field count.
   */
  protected AppVhGrowthTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable GrowthTipItemInteract itemInteract);

  @Nullable
  public GrowthTipItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable GrowthTipVO2 vo);

  @Nullable
  public GrowthTipVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Delegates with the default component. root provides layout params, and attachToRoot chooses
   * whether to add the view to it now.
   */
  @NonNull
  public static AppVhGrowthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGrowthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhGrowthTipBinding>inflateInternal(inflater, R.layout.app_vh_growth_tip, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  @NonNull
  public static AppVhGrowthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGrowthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGrowthTipBinding>inflateInternal(inflater, R.layout.app_vh_growth_tip, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout and casts the result to this
   * type.
   */
  public static AppVhGrowthTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhGrowthTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhGrowthTipBinding)bind(component, view, R.layout.app_vh_growth_tip);
  }
}
