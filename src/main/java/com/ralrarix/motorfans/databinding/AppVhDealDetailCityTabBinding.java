/*
 * Declares the Data Binding contract for the dealer city-tab row: a RecyclerView taken from the
 * layout by id, three bindable variables with getters and abstract setters, and static factories
 * that inflate the layout or attach to an inflated view. The binding exposes the RecyclerView;
 * nothing here sets its adapter or layout manager.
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
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabItemInteract;
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDealDetailCityTabBinding extends ViewDataBinding {
  /**
   * Located by id in the subclass constructor, passed in through the protected constructor, and
   * fixed for the binding's life.
   */
  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * Written by the subclass setters and returned by the getters below.
   */
  @Bindable
  protected DealDetailCityTabItemInteract mItemInteract;

  @Bindable
  protected DealDetailCityTabVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhDealDetailCityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecyclerView = vRecyclerView;
  }

  public abstract void setItemInteract(@Nullable DealDetailCityTabItemInteract itemInteract);

  @Nullable
  public DealDetailCityTabItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DealDetailCityTabVO2 vo);

  @Nullable
  public DealDetailCityTabVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AppVhDealDetailCityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealDetailCityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDealDetailCityTabBinding>inflateInternal(inflater, R.layout.app_vh_deal_detail_city_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static AppVhDealDetailCityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealDetailCityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDealDetailCityTabBinding>inflateInternal(inflater, R.layout.app_vh_deal_detail_city_tab, null, false, component);
  }

  /**
   * Attaches to a root view already inflated from app_vh_deal_detail_city_tab, using the default
   * component.
   */
  public static AppVhDealDetailCityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDealDetailCityTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDealDetailCityTabBinding)bind(component, view, R.layout.app_vh_deal_detail_city_tab);
  }
}
