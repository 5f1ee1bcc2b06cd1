/*
 * Declares the typed binding for the app_vh_goods_hot_item layout. It exposes two TextViews
 * directly, tvGetPrice and tvPriceOrState, so callers can reach them without findViewById. It also
 * carries four bindable variables: a BuryPointContext, a GoodsHotItemItemInteract, the
 * DataBindingViewHolder and a GoodsHotItemVO2. The setters are abstract, and each getter returns
 * the field the concrete binding last stored. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call the library with R.layout.app_vh_goods_hot_item.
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
import com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhGoodsHotItemBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public GoodsHotItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public GoodsHotItemVO2 mVo;

  /**
   * Final and assigned once in the constructor, so this always refers to the TextView the library
   * mapped from this inflated layout.
   */
  @NonNull
  public final TextView tvGetPrice;

  @NonNull
  public final TextView tvPriceOrState;

  /**
   * The subclass passes in the two views it located in the layout. They are stored after super so
   * the base class already owns the root before these references exist.
   */
  public AppVhGoodsHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGetPrice, TextView tvPriceOrState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetPrice = tvGetPrice;
    this.tvPriceOrState = tvPriceOrState;
  }

  /**
   * Abstract; whether setting bp triggers a rebind is up to the concrete binding.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable GoodsHotItemItemInteract itemInteract);

  @Nullable
  public GoodsHotItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract; the concrete binding decides how a new vo reaches tvGetPrice, tvPriceOrState or
   * other views.
   */
  public abstract void setVo(@Nullable GoodsHotItemVO2 vo);

  @Nullable
  public GoodsHotItemVO2 getVo() {
    return mVo;
  }

  /**
   * Passes DataBindingUtil's default component. If attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static AppVhGoodsHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhGoodsHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout rather than inflating; the overload below does the work.
   */
  public static AppVhGoodsHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGoodsHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.app_vh_goods_hot_item selects the concrete binding class that inflateInternal
    // builds.
    return ViewDataBinding.<AppVhGoodsHotItemBinding>inflateInternal(inflater, R.layout.app_vh_goods_hot_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhGoodsHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGoodsHotItemBinding>inflateInternal(inflater, R.layout.app_vh_goods_hot_item, null, false, component);
  }

  @Deprecated
  public static AppVhGoodsHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the library's bind returns the general ViewDataBinding type.
    return (AppVhGoodsHotItemBinding)bind(component, view, R.layout.app_vh_goods_hot_item);
  }
}
