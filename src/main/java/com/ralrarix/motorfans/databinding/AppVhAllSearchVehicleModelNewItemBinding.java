/*
 * Declares the typed binding for the app_vh_all_search_vehicle_model_new_item layout. It holds the
 * three views that have ids, keeps the bindable variables bp, itemInteract, vh and vo, and offers
 * static inflate and bind entry points. The variable fields are only written by the abstract
 * setters a subclass implements, and the getters return them unchanged. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and its result is cast to this
 * type.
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
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAllSearchVehicleModelNewItemBinding extends ViewDataBinding {
  /**
   * Final views, set once by the constructor and never replaced.
   */
  @NonNull
  public final MotorActPriceView tvPriceNow;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvStatuePrice;

  /**
   * Bindable variables; each subclass setter decides whether a change marks anything dirty.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected AllSearchVehicleModelNewItemWidgetItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AllSearchVehicleModelNewItemWidgetVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight on to
   * ViewDataBinding.
   */
  public AppVhAllSearchVehicleModelNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotorActPriceView tvPriceNow, TextView tvStatue,
      TextView tvStatuePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceNow = tvPriceNow;
    this.tvStatue = tvStatue;
    this.tvStatuePrice = tvStatuePrice;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return this.mBp;
  }

  public abstract void setItemInteract(
      @Nullable AllSearchVehicleModelNewItemWidgetItemInteract itemInteract);

  @Nullable
  public AllSearchVehicleModelNewItemWidgetItemInteract getItemInteract() {
    return this.mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return this.mVh;
  }

  public abstract void setVo(@Nullable AllSearchVehicleModelNewItemWidgetVO2 vo);

  @Nullable
  public AllSearchVehicleModelNewItemWidgetVO2 getVo() {
    return this.mVo;
  }

  /**
   * Delegates with DataBindingUtil's default component. root may be null, and attachToRoot has the
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static AppVhAllSearchVehicleModelNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchVehicleModelNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, which is cast here to this
    // type.
    return (AppVhAllSearchVehicleModelNewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_all_search_vehicle_model_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAllSearchVehicleModelNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchVehicleModelNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppVhAllSearchVehicleModelNewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_all_search_vehicle_model_new_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AppVhAllSearchVehicleModelNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllSearchVehicleModelNewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhAllSearchVehicleModelNewItemBinding)bind(component, view, R.layout.app_vh_all_search_vehicle_model_new_item);
  }
}
