/*
 * Wraps the brand viewed item layout, exposing its single goods-name TextView and three bindable
 * variables: holder, interaction handler and value object. Subclasses implement the setters, and
 * the getters return the protected fields those setters fill. The static inflate and bind methods
 * pass R.layout.app_vh_brand_viewed to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one.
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
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVO2;

public abstract class AppVhBrandViewedBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped, so it is fixed for the
   * binding's life.
   */
  @NonNull
  public final TextView vViewedGoodsNameTV;

  /**
   * These start as null and are written only by the subclass setters.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected BrandViewedItemInteract mItemInteract;

  @Bindable
  protected BrandViewedVO2 mVo;

  /**
   * The only view parameter is the goods-name label, found by the subclass before this runs.
   */
  protected AppVhBrandViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vViewedGoodsNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vViewedGoodsNameTV = vViewedGoodsNameTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable BrandViewedItemInteract itemInteract);

  @Nullable
  public BrandViewedItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable BrandViewedVO2 vo);

  @Nullable
  public BrandViewedVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static AppVhBrandViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandViewedBinding>inflateInternal(inflater, R.layout.app_vh_brand_viewed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static AppVhBrandViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandViewedBinding>inflateInternal(inflater, R.layout.app_vh_brand_viewed, null, false, component);
  }

  /**
   * Binds an already inflated view; the two-argument form casts the result, so the view must come
   * from R.layout.app_vh_brand_viewed.
   */
  public static AppVhBrandViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBrandViewedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhBrandViewedBinding)bind(component, view, R.layout.app_vh_brand_viewed);
  }
}
