/*
 * Declares the ranking-item row binding as callers see it: three TextViews exposed as final
 * fields, the bindable vh, itemInteract and vo variables with getters and abstract setters, and
 * static factory methods. The inflate overloads build R.layout.app_vh_mall_ranking_item through
 * ViewDataBinding.inflateInternal, either under a parent or standalone. The bind overloads wrap a
 * view that has already been inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the overloads that take a component are marked
 * deprecated.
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
import com.ralrarix.motorfans.modules.mall.main.MallRankingItemItemInteract;
import com.ralrarix.motorfans.modules.mall.main.MallRankingItemVO2;

public abstract class AppVhMallRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView pos;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView vSellCntTV;

  /**
   * These fields are written only by the subclass setters; each getter returns the last value set,
   * or null before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallRankingItemItemInteract mItemInteract;

  @Bindable
  protected MallRankingItemVO2 mVo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * three views arrive already located by the subclass.
   */
  protected AppVhMallRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pos,
      TextView price,
      TextView vSellCntTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pos = pos;
    this.price = price;
    this.vSellCntTV = vSellCntTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallRankingItemItemInteract itemInteract);

  @Nullable
  public MallRankingItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallRankingItemVO2 vo);

  @Nullable
  public MallRankingItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed ranking-row layout and returns the binding created for it, typed as this
    // abstract class.
    return ViewDataBinding.<AppVhMallRankingItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_ranking_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the row gets no layout params from a parent and is
    // returned unattached.
    return ViewDataBinding.<AppVhMallRankingItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_ranking_item, null, false, component);
  }

  public static AppVhMallRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from app_vh_mall_ranking_item; the cast expects the binding
    // for that layout.
    return (AppVhMallRankingItemBinding)bind(component, view, R.layout.app_vh_mall_ranking_item);
  }
}
