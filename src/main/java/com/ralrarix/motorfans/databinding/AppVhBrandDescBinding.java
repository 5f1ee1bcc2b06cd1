/*
 * Declares the typed binding for the brand-description layout: it exposes the two price text
 * views, holds the bp, itemInteract, vh and vo variables and leaves their setters abstract. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with the same
 * layout resource. The overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.carbarn.widget.BrandDescItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.BrandDescVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhBrandDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDesc;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected BrandDescItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected BrandDescVO2 mVo;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the two views come from the subclass,
   * which locates them before calling this constructor.
   */
  protected AppVhBrandDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPrice, TextView textPriceDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrice = textPrice;
    this.textPriceDesc = textPriceDesc;
  }

  /**
   * Abstract so the concrete binding decides whether setting bp schedules a rebind; the getter
   * below just returns the stored field.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable BrandDescItemInteract itemInteract);

  @Nullable
  public BrandDescItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable BrandDescVO2 vo);

  @Nullable
  public BrandDescVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhBrandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers without a custom component use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhBrandDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), as the
    // overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandDescBinding>inflateInternal(inflater, R.layout.app_vh_brand_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhBrandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandDescBinding>inflateInternal(inflater, R.layout.app_vh_brand_desc, null, false, component);
  }

  public static AppVhBrandDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBrandDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; bind looks it up by the layout resource.
    return (AppVhBrandDescBinding)bind(component, view, R.layout.app_vh_brand_desc);
  }
}
