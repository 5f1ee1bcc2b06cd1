/*
 * Declares the typed binding for the app_vh_vehicle_model_brand_item layout. It holds four view
 * references and four bindable variables: a tracking context, an interaction handler, a view
 * holder and a value object. Every inflate and bind factory ends in ViewDataBinding with this one
 * layout resource, using the default binding component unless a component is passed. Data enters
 * through abstract setters that a concrete subclass implements, and the getters read the public
 * fields back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Abstract, so each subclass decides how writing a variable affects the views, while holders of
 * this type still reach the view fields directly.
 */
public abstract class AppVhVehicleModelBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final ImageView vBrandIV;

  @NonNull
  public final TextView vBrandTV;

  @NonNull
  public final LinearLayout vCantainerLL;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public VehicleModelBrandItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public VehicleModelBrandItemVO2 mVo;

  /**
   * Keeps the view references the subclass resolved from the inflated hierarchy. _localFieldCount
   * goes to ViewDataBinding, where it sizes the observable-field tracking, and the subclass passes
   * zero.
   */
  public AppVhVehicleModelBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBk, ImageView vBrandIV, TextView vBrandTV,
      LinearLayout vCantainerLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBk = ivBk;
    this.vBrandIV = vBrandIV;
    this.vBrandTV = vBrandTV;
    this.vCantainerLL = vCantainerLL;
  }

  /**
   * Each variable pairs an abstract setter with a concrete getter, so a getter returns whatever
   * the subclass stored, or null if nothing was set.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable VehicleModelBrandItemItemInteract itemInteract);

  @Nullable
  public VehicleModelBrandItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable VehicleModelBrandItemVO2 vo);

  @Nullable
  public VehicleModelBrandItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhVehicleModelBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhVehicleModelBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false hands back the root view unattached, so the caller is
    // the one who adds it to a container.
    return ViewDataBinding.<AppVhVehicleModelBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_vehicle_model_brand_item, null, false, component);
  }

  @NonNull
  public static AppVhVehicleModelBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhVehicleModelBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhVehicleModelBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_vehicle_model_brand_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated, instead of inflating a new hierarchy.
   */
  public static AppVhVehicleModelBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhVehicleModelBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from app_vh_vehicle_model_brand_item, the layout this class
    // describes.
    return (AppVhVehicleModelBrandItemBinding)bind(component, view, R.layout.app_vh_vehicle_model_brand_item);
  }
}
