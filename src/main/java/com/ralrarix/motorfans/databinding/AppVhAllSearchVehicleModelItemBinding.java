/*
 * Abstract base for the vehicle-model item row binding: it exposes three views from the layout, a
 * MotorActPriceView and two TextViews, plus four bindable variables whose setters a subclass
 * implements. The static inflate and bind overloads go through ViewDataBinding.inflateInternal or
 * bind with the app_vh_all_search_vehicle_model_item layout, and fall back to the default
 * component when none is passed.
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
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAllSearchVehicleModelItemBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor, so they point at the same
   * views for the life of the binding.
   */
  @NonNull
  public final MotorActPriceView tvPriceNow;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvStatuePrice;

  /**
   * The bindable fields are protected so that subclass setters can assign them; each getter below
   * returns the last stored value, null until set.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected AllSearchVehicleModelItemWidgetItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AllSearchVehicleModelItemWidgetVO2 mVo;

  /**
   * The view arguments must arrive in the order price view, status text, status price text, since
   * each is assigned to the field in that position.
   */
  public AppVhAllSearchVehicleModelItemBinding(Object _bindingComponent, View _root,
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
    return mBp;
  }

  public abstract void setItemInteract(@Nullable AllSearchVehicleModelItemWidgetItemInteract itemInteract);

  @Nullable
  public AllSearchVehicleModelItemWidgetItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AllSearchVehicleModelItemWidgetVO2 vo);

  @Nullable
  public AllSearchVehicleModelItemWidgetVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAllSearchVehicleModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the deprecated overload, so every inflate
    // ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAllSearchVehicleModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhAllSearchVehicleModelItemBinding bind(@NonNull View view) {
    // Same default-component fallback for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchVehicleModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AppVhAllSearchVehicleModelItemBinding>inflateInternal(inflater, R.layout.app_vh_all_search_vehicle_model_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchVehicleModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<AppVhAllSearchVehicleModelItemBinding>inflateInternal(inflater, R.layout.app_vh_all_search_vehicle_model_item, null, false, component);
  }

  @Deprecated
  public static AppVhAllSearchVehicleModelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for a view inflated from
    // app_vh_all_search_vehicle_model_item.
    return (AppVhAllSearchVehicleModelItemBinding)bind(component, view, R.layout.app_vh_all_search_vehicle_model_item);
  }
}
