/*
 * Wraps the layout app_vh_nc_recommend_goods in a binding object. It exposes the layout's
 * RecyclerView as rv, together with four bindable variables: the DataBindingViewHolder, a goods
 * VO, an item-interaction handler typed only as Object, and a BuryPointContext. The abstract
 * setters are implemented by a concrete subclass that fills the protected fields the getters
 * return. The static factories inflate or bind against that single layout resource, using
 * DataBindingUtil's default component unless one is passed.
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
import com.ralrarix.motorfans.modules.newcar.widget.NcRecommendGoodsVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhNcRecommendGoodsBinding extends ViewDataBinding {
  /**
   * Final and NonNull, fixed at construction; this class assigns nothing to it afterwards.
   */
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NcRecommendGoodsVO2 mVo;

  /**
   * Typed as Object, so setItemInteract accepts any value and callers must cast what
   * getItemInteract returns.
   */
  @Bindable
  protected Object mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is the number of observable fields tracked; rv is the only view this
   * constructor takes.
   */
  protected AppVhNcRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable NcRecommendGoodsVO2 vo);

  @Nullable
  public NcRecommendGoodsVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhNcRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNcRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. It receives the inflated view as a child only when attachToRoot is true.
    return ViewDataBinding.<AppVhNcRecommendGoodsBinding>inflateInternal(inflater, R.layout.app_vh_nc_recommend_goods, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNcRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNcRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<AppVhNcRecommendGoodsBinding>inflateInternal(inflater, R.layout.app_vh_nc_recommend_goods, null, false, component);
  }

  public static AppVhNcRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNcRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_vh_nc_recommend_goods, the layout id passed here.
    return (AppVhNcRecommendGoodsBinding)bind(component, view, R.layout.app_vh_nc_recommend_goods);
  }
}
