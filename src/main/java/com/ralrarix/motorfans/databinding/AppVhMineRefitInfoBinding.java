/*
 * Declares the typed binding for the refit info row layout, with three icon views and four
 * bindable variables. The getters are defined here, while the setters are left abstract for the
 * implementing subclass. The static inflate and bind methods go through the data binding library
 * with the app_vh_mine_refit_info resource and cast the result, so callers get this type directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.widget.MineRefitInfoItemInteract;
import com.ralrarix.motorfans.modules.mine.index.widget.MineRefitInfoVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMineRefitInfoBinding extends ViewDataBinding {
  /**
   * The icon fields are assigned once in the constructor from views found in the inflated layout
   * and never change afterwards.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected MineRefitInfoItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MineRefitInfoVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the layout watches, and it is passed
   * through unchanged to ViewDataBinding.
   */
  public AppVhMineRefitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, ImageView icon3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
  }

  /**
   * Abstract, so the subclass decides whether storing a value also sets a dirty bit and schedules
   * a rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable MineRefitInfoItemInteract itemInteract);

  @Nullable
  public MineRefitInfoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MineRefitInfoVO2 vo);

  @Nullable
  public MineRefitInfoVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMineRefitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMineRefitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<AppVhMineRefitInfoBinding>inflateInternal(inflater, R.layout.app_vh_mine_refit_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMineRefitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMineRefitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<AppVhMineRefitInfoBinding>inflateInternal(inflater, R.layout.app_vh_mine_refit_info, null, false, component);
  }

  public static AppVhMineRefitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMineRefitInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_mine_refit_info, since the lookup is
    // keyed to that layout resource.
    return (AppVhMineRefitInfoBinding)bind(component, view, R.layout.app_vh_mine_refit_info);
  }
}
