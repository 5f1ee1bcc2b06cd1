/*
 * Declares the binding for the brand-conditions row layout: it keeps final references to two text
 * views of that layout and four bindable variables (value object, BuryPointContext bp, interaction
 * handler and holder), each with a getter and an abstract setter. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given. All of them resolve
 * through ViewDataBinding with the conditions layout id, so callers get this type whichever entry
 * point they use.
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
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsItemInteract;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhBrandConditionsBinding extends ViewDataBinding {
  /**
   * Both text views are stored once by the constructor and never reassigned, so code holding the
   * binding can change the title or count text directly without searching the view tree.
   */
  @NonNull
  public final TextView filterRbTitle;

  @NonNull
  public final TextView vBrandCntTV;

  @Bindable
  protected BrandConditionsVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected BrandConditionsItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhBrandConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterRbTitle,
      TextView vBrandCntTV) {
    // The superclass takes the root first, and the two text views are then stored exactly as
    // passed, so a caller must hand in views taken from this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRbTitle = filterRbTitle;
    this.vBrandCntTV = vBrandCntTV;
  }

  public abstract void setVo(@Nullable BrandConditionsVO2 vo);

  @Nullable
  public BrandConditionsVO2 getVo() {
    return mVo;
  }

  /**
   * Abstract, so whether a new bp triggers rebinding is up to the concrete subclass; getBp only
   * returns the field.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable BrandConditionsItemInteract itemInteract);

  @Nullable
  public BrandConditionsItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhBrandConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<AppVhBrandConditionsBinding>inflateInternal(inflater, R.layout.app_vh_brand_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhBrandConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandConditionsBinding>inflateInternal(inflater, R.layout.app_vh_brand_conditions, null, false, component);
  }

  public static AppVhBrandConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBrandConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhBrandConditionsBinding)bind(component, view, R.layout.app_vh_brand_conditions);
  }
}
