/*
 * Declares the bindable variables and the one typed animation view for the app_vh_mine_riding_info
 * layout, with factories that inflate or bind it. The subclass passes the LottieAnimationView to
 * the constructor and implements the four abstract setters. The getters here return the protected
 * fields. Each factory resolves to this layout id via ViewDataBinding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.widget.MineRidingInfoItemInteract;
import com.ralrarix.motorfans.modules.mine.index.widget.MineRidingInfoVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMineRidingInfoBinding extends ViewDataBinding {
  /**
   * Typed as LottieAnimationView so callers can drive the animation without casting.
   */
  @NonNull
  public final LottieAnimationView lavRiding;

  /**
   * Protected so the concrete binding can read these directly during binding and click handling.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MineRidingInfoItemInteract mItemInteract;

  @Bindable
  protected MineRidingInfoVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Takes the single id'd view positionally after the base arguments.
   */
  protected AppVhMineRidingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lavRiding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavRiding = lavRiding;
  }

  /**
   * Abstract so the subclass chooses whether a change requests a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MineRidingInfoItemInteract itemInteract);

  @Nullable
  public MineRidingInfoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MineRidingInfoVO2 vo);

  @Nullable
  public MineRidingInfoVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Default-component overload. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static AppVhMineRidingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineRidingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMineRidingInfoBinding>inflateInternal(inflater, R.layout.app_vh_mine_riding_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMineRidingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineRidingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<AppVhMineRidingInfoBinding>inflateInternal(inflater, R.layout.app_vh_mine_riding_info, null, false, component);
  }

  public static AppVhMineRidingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMineRidingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result.
    return (AppVhMineRidingInfoBinding)bind(component, view, R.layout.app_vh_mine_riding_info);
  }
}
