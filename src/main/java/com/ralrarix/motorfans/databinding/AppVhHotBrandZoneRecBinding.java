/*
 * Declares the typed binding for layout app_vh_hot_brand_zone_rec. It exposes one view,
 * brandZoneRecRoot, and holds bindable holder, VO and interaction-callback variables, whose
 * setters a subclass supplies. The static inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, either under a parent or detached. bind attaches to a view that
 * is already inflated, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecVO2;

public abstract class AppVhHotBrandZoneRecBinding extends ViewDataBinding {
  /**
   * The view is typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View brandZoneRecRoot;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass setters write mVh, mVo and mItemInteract, and the getters return them unchanged,
   * null until set.
   */
  @Bindable
  protected HotBrandZoneRecVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecItemInteract mItemInteract;

  protected AppVhHotBrandZoneRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View brandZoneRecRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandZoneRecRoot = brandZoneRecRoot;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable HotBrandZoneRecVO2 vo);

  @Nullable
  public HotBrandZoneRecVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecItemInteract itemInteract);

  @Nullable
  public com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhHotBrandZoneRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotBrandZoneRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHotBrandZoneRecBinding>inflateInternal(inflater, R.layout.app_vh_hot_brand_zone_rec, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHotBrandZoneRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotBrandZoneRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, leaving the caller to add it to a
    // container.
    return ViewDataBinding.<AppVhHotBrandZoneRecBinding>inflateInternal(inflater, R.layout.app_vh_hot_brand_zone_rec, null, false, component);
  }

  public static AppVhHotBrandZoneRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHotBrandZoneRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view for this layout id and casts the result to this type.
    return (AppVhHotBrandZoneRecBinding)bind(component, view, R.layout.app_vh_hot_brand_zone_rec);
  }
}
