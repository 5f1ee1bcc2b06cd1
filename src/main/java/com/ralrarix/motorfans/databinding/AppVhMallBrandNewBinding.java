/*
 * Declares the typed binding for the brand-new layout. It keeps the two TextViews and the
 * RecyclerView found in the inflated views, holds the bindable variables vh, itemInteract, vo and
 * bp, and offers static inflate and bind entry points. The setters are abstract and are
 * implemented by a subclass that turns changes into view updates; the getters only return the
 * stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Callers hold this abstract type, while inflate and bind return the concrete binding the data
 * binding library creates for R.layout.app_vh_mall_brand_new.
 */
public abstract class AppVhMallBrandNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotSubTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final RecyclerView vMallBrandRV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallBrandNewItemInteract mItemInteract;

  @Bindable
  protected MallBrandNewVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views
   * arrive already cast from its lookup array.
   */
  protected AppVhMallBrandNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotSubTv,
      TextView hotTv,
      RecyclerView vMallBrandRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSubTv = hotSubTv;
    this.hotTv = hotTv;
    this.vMallBrandRV = vMallBrandRV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallBrandNewItemInteract itemInteract);

  @Nullable
  public MallBrandNewItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallBrandNewVO2 vo);

  @Nullable
  public MallBrandNewVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallBrandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, and root may be null.
    return ViewDataBinding.<AppVhMallBrandNewBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_new, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallBrandNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<AppVhMallBrandNewBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_new, null, false, component);
  }

  public static AppVhMallBrandNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallBrandNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from this same
    // layout id.
    return (AppVhMallBrandNewBinding)bind(component, view, R.layout.app_vh_mall_brand_new);
  }
}
