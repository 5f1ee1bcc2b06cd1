/*
 * Declares the binding for the app_vh_mall_king layout. It exposes a SmartScrollBar and a
 * RecyclerView as public fields, and holds four bindable variables (vh, itemInteract, vo and bp)
 * with getters. Static inflate and bind factories create it. The setters are abstract, so whether
 * a variable triggers a rebind is up to the subclass, and the getters return the protected fields
 * it writes. Overloads without a component pass DataBindingUtil's default component on.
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
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallKingVO2;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallKingBinding extends ViewDataBinding {
  @NonNull
  public final SmartScrollBar scrollBar;

  @NonNull
  public final RecyclerView vMallKingRV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallKingItemInteract mItemInteract;

  @Bindable
  protected MallKingVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * The two views arrive already located in the inflated hierarchy. Only the root and the
   * observable field count go to ViewDataBinding.
   */
  protected AppVhMallKingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartScrollBar scrollBar,
      RecyclerView vMallKingRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollBar = scrollBar;
    this.vMallKingRV = vMallKingRV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallKingItemInteract itemInteract);

  @Nullable
  public MallKingItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallKingVO2 vo);

  @Nullable
  public MallKingVO2 getVo() {
    return mVo;
  }

  /**
   * bp is a fourth variable, added to the vh, itemInteract and vo that the other bindings carry.
   * Its getter returns only what the subclass setter stored.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<AppVhMallKingBinding>inflateInternal(inflater, R.layout.app_vh_mall_king, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallKingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached.
    return ViewDataBinding.<AppVhMallKingBinding>inflateInternal(inflater, R.layout.app_vh_mall_king, null, false, component);
  }

  public static AppVhMallKingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallKingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must be the root of this layout. The result is cast to this
    // type.
    return (AppVhMallKingBinding)bind(component, view, R.layout.app_vh_mall_king);
  }
}
