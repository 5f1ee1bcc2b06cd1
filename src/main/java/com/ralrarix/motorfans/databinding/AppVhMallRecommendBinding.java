/*
 * Declares the recommend-section binding as callers see it: a RecyclerView, a SmartScrollBar and a
 * title TextView exposed as final fields, plus bindable vh, itemInteract and vo with getters and
 * abstract setters. The static inflate overloads create R.layout.app_vh_mall_recommend through
 * ViewDataBinding.inflateInternal, attached to a parent or standalone. The bind overloads wrap a
 * view already inflated from that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendVO2;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

public abstract class AppVhMallRecommendBinding extends ViewDataBinding {
  /**
   * Exposed so callers can set up the list's adapter and layout themselves; no code in this class
   * binds data to it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartScrollBar scrollBar;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Filled only through the subclass setters; each getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallRecommendItemInteract mItemInteract;

  @Bindable
  protected MallRecommendVO2 mVo;

  /**
   * The subclass passes the three views already located from the inflated layout; _localFieldCount
   * is the number of observable fields it tracks.
   */
  protected AppVhMallRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      SmartScrollBar scrollBar,
      TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.scrollBar = scrollBar;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallRecommendItemInteract itemInteract);

  @Nullable
  public MallRecommendItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallRecommendVO2 vo);

  @Nullable
  public MallRecommendVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the section view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed recommend layout and returns the binding created for it as this abstract
    // type.
    return ViewDataBinding.<AppVhMallRecommendBinding>inflateInternal(inflater, R.layout.app_vh_mall_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is returned unattached and without layout
    // params from a parent.
    return ViewDataBinding.<AppVhMallRecommendBinding>inflateInternal(inflater, R.layout.app_vh_mall_recommend, null, false, component);
  }

  public static AppVhMallRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from app_vh_mall_recommend; the result is cast to this binding type.
    return (AppVhMallRecommendBinding)bind(component, view, R.layout.app_vh_mall_recommend);
  }
}
