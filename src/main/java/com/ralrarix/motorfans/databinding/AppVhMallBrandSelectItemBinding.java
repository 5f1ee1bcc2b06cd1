/*
 * Declares the typed binding for one selectable brand name row. It keeps the single TextView found
 * by id, holds the bindable variables vh, itemInteract, vo and bp, and offers static inflate and
 * bind helpers for R.layout.app_vh_mall_brand_select_item. The setters are abstract and left to a
 * subclass; the getters return whatever the setters last stored.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * The concrete binding behind this abstract type is returned by inflateInternal or bind.
 */
public abstract class AppVhMallBrandSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vNameTV;

  /**
   * Written through the subclass setters; each getter returns null until its setter has run.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallBrandSelectItemItemInteract mItemInteract;

  @Bindable
  protected MallBrandSelectItemVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * vNameTV arrives already cast and is fixed for the life of the binding.
   */
  protected AppVhMallBrandSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vNameTV = vNameTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallBrandSelectItemItemInteract itemInteract);

  @Nullable
  public MallBrandSelectItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallBrandSelectItemVO2 vo);

  @Nullable
  public MallBrandSelectItemVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, which may be null.
    return ViewDataBinding.<AppVhMallBrandSelectItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<AppVhMallBrandSelectItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_select_item, null, false, component);
  }

  public static AppVhMallBrandSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallBrandSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (AppVhMallBrandSelectItemBinding)bind(component, view, R.layout.app_vh_mall_brand_select_item);
  }
}
