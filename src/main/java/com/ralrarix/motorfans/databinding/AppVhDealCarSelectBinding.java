/*
 * Declares the Data Binding contract for the dealer car-select row: three bindable variables with
 * getters, abstract setters, and static factories that inflate the layout or attach to an inflated
 * view. It exposes no view fields, so callers reach the layout's views only through getRoot or
 * through what the subclass binds.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.deal.widget.DealCarSelectItemInteract;
import com.ralrarix.motorfans.cars.deal.widget.DealCarSelectVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDealCarSelectBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters and returned by the getters below.
   */
  @Bindable
  protected DealCarSelectItemInteract mItemInteract;

  @Bindable
  protected DealCarSelectVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass may track.
   */
  protected AppVhDealCarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable DealCarSelectItemInteract itemInteract);

  @Nullable
  public DealCarSelectItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DealCarSelectVO2 vo);

  @Nullable
  public DealCarSelectVO2 getVo() {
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
  public static AppVhDealCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDealCarSelectBinding>inflateInternal(inflater, R.layout.app_vh_deal_car_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static AppVhDealCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDealCarSelectBinding>inflateInternal(inflater, R.layout.app_vh_deal_car_select, null, false, component);
  }

  /**
   * Attaches to a root view already inflated from app_vh_deal_car_select, using the default
   * component.
   */
  public static AppVhDealCarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDealCarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDealCarSelectBinding)bind(component, view, R.layout.app_vh_deal_car_select);
  }
}
