/*
 * Declares the view handle for a warehouse-brand row. It holds a brandName TextView and an img
 * ImageView fixed at construction, plus @Bindable vo, itemInteract and vh fields whose setters the
 * concrete subclass supplies. The static inflate and bind methods create or attach the binding for
 * R.layout.app_vh_parts_warehouse_brand through ViewDataBinding, using DataBindingUtil's default
 * component when none is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.PartsWarehouseBrandItemInteract;
import com.zennerel.emotofine.refit.parts.PartsWarehouseBrandVO2;

public abstract class AppVhPartsWarehouseBrandBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView img;

  /**
   * Read back through getVo; the subclass setter decides whether a change rebinds the views.
   */
  @Bindable
  protected PartsWarehouseBrandVO2 mVo;

  @Bindable
  protected PartsWarehouseBrandItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Both views are passed in already resolved, and the constructor only stores them once
   * ViewDataBinding is set up.
   */
  public AppVhPartsWarehouseBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandName, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.img = img;
  }

  /**
   * Abstract, so each concrete binding chooses what setting vo does to its views.
   */
  public abstract void setVo(@Nullable PartsWarehouseBrandVO2 Vo);

  @Nullable
  public PartsWarehouseBrandVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable PartsWarehouseBrandItemInteract ItemInteract);

  @Nullable
  public PartsWarehouseBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhPartsWarehouseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both public paths end in the same inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsWarehouseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the brand row layout. When attachToRoot is false, root only lends layout
    // parameters.
    return ViewDataBinding.<AppVhPartsWarehouseBrandBinding>inflateInternal(inflater, R.layout.app_vh_parts_warehouse_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPartsWarehouseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsWarehouseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<AppVhPartsWarehouseBrandBinding>inflateInternal(inflater, R.layout.app_vh_parts_warehouse_brand, null, false, component);
  }

  public static AppVhPartsWarehouseBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPartsWarehouseBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the brand row layout; the cast relies on that.
    return (AppVhPartsWarehouseBrandBinding)bind(component, view, R.layout.app_vh_parts_warehouse_brand);
  }
}
