/*
 * Declares the typed binding for the app_vh_mall_brand layout. It exposes the RecyclerView found
 * by its id and holds four bindable variables: vh, itemInteract, vo and bp. The getters return the
 * protected fields, and the setters are left to AppVhMallBrandBindingImpl. The static inflate and
 * bind methods create or attach a binding through ViewDataBinding using this layout's resource id.
 * The overloads without a component fall back to DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.mall.vh.MallBrandItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallBrandVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallBrandBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass passes the view it mapped from R.id.vMallBrandRV.
   */
  @NonNull
  public final RecyclerView vMallBrandRV;

  /**
   * The bindable fields are written only by the subclass setters, and the getters below just read
   * them back.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallBrandItemInteract mItemInteract;

  @Bindable
  protected MallBrandVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected AppVhMallBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vMallBrandRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMallBrandRV = vMallBrandRV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallBrandItemInteract itemInteract);

  @Nullable
  public MallBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallBrandVO2 vo);

  @Nullable
  public MallBrandVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_mall_brand into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<AppVhMallBrandBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<AppVhMallBrandBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand, null, false, component);
  }

  public static AppVhMallBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated, and casts the resulting binding to this type.
    return (AppVhMallBrandBinding)bind(component, view, R.layout.app_vh_mall_brand);
  }
}
