/*
 * Declares the typed binding for one brand tile in the brand-new list. It keeps the ImageView and
 * TextView found in the inflated layout, holds the bindable variables vh, itemInteract, vo and bp,
 * and offers static inflate and bind helpers tied to R.layout.app_vh_mall_brand_new_item. The
 * setters are abstract and are implemented by a subclass that schedules view updates; the getters
 * return the stored fields as they are.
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
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewChildItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Holders use this abstract type, and the concrete binding behind it comes from inflateInternal or
 * bind.
 */
public abstract class AppVhMallBrandNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vBrandIV;

  @NonNull
  public final TextView vBrandTV;

  /**
   * Written only through the subclass setters; each getter returns null until its setter has run.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallBrandNewChildItemInteract mItemInteract;

  @Bindable
  protected MallBrandNewItemVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Both views arrive already cast from the subclass's lookup array and never change afterwards.
   */
  protected AppVhMallBrandNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBrandIV,
      TextView vBrandTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBrandIV = vBrandIV;
    this.vBrandTV = vBrandTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallBrandNewChildItemInteract itemInteract);

  @Nullable
  public MallBrandNewChildItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallBrandNewItemVO2 vo);

  @Nullable
  public MallBrandNewItemVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallBrandNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; otherwise root may still be given,
    // or left null.
    return ViewDataBinding.<AppVhMallBrandNewItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallBrandNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached for the caller to place.
    return ViewDataBinding.<AppVhMallBrandNewItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_new_item, null, false, component);
  }

  public static AppVhMallBrandNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallBrandNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout id.
    return (AppVhMallBrandNewItemBinding)bind(component, view, R.layout.app_vh_mall_brand_new_item);
  }
}
