/*
 * Declares the binding for the app_vh_mine_sign_info layout. It exposes two views that have ids as
 * public fields, keeps the vh, itemInteract, vo and bp variables in protected @Bindable fields,
 * and offers static factories that inflate or bind the layout. Each getter returns its field
 * directly. Each setter is abstract, so the concrete subclass decides whether setting a value
 * schedules a rebind. Every factory passes the layout id to ViewDataBinding, which builds the
 * binding for that layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoItemInteract;
import com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMineSignInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutEnergyIcon;

  @NonNull
  public final TextView textEnergyTip;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MineSignInfoItemInteract mItemInteract;

  @Bindable
  protected MineSignInfoVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Receives views that the subclass has already located. _localFieldCount, the number of
   * observable fields the binding tracks, goes unchanged to ViewDataBinding.
   */
  protected AppVhMineSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layoutEnergyIcon,
      TextView textEnergyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEnergyIcon = layoutEnergyIcon;
    this.textEnergyTip = textEnergyTip;
  }

  /**
   * Abstract, so what a new value triggers depends on the subclass; getVh only returns the stored
   * field.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MineSignInfoItemInteract itemInteract);

  @Nullable
  public MineSignInfoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MineSignInfoVO2 vo);

  @Nullable
  public MineSignInfoVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMineSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide default, which is null until one is
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view to
    // a parent itself.
    return ViewDataBinding.<AppVhMineSignInfoBinding>inflateInternal(inflater, R.layout.app_vh_mine_sign_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMineSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<AppVhMineSignInfoBinding>inflateInternal(inflater, R.layout.app_vh_mine_sign_info, null, false, component);
  }

  public static AppVhMineSignInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMineSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_vh_mine_sign_info layout.
    return (AppVhMineSignInfoBinding)bind(component, view, R.layout.app_vh_mine_sign_info);
  }
}
