/*
 * Declares the binding for the brand-choose header row layout: three bindable variables (the
 * header value object, the interaction handler and the holder), each read through a plain getter
 * and written through an abstract setter, plus static factories. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component on to the deprecated overloads.
 * Those end in ViewDataBinding's inflateInternal or bind with the header layout id, so every path
 * returns this type for that layout.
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
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderVO2;

public abstract class AppVhBrandChooseHeaderBinding extends ViewDataBinding {
  @Bindable
  protected BrandChooseHeaderVO2 mVo;

  @Bindable
  protected BrandChooseHeaderItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected AppVhBrandChooseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass decides whether a new value schedules a rebind.
   */
  public abstract void setVo(@Nullable BrandChooseHeaderVO2 vo);

  @Nullable
  public BrandChooseHeaderVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable BrandChooseHeaderItemInteract itemInteract);

  @Nullable
  public BrandChooseHeaderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhBrandChooseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandChooseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandChooseHeaderBinding>inflateInternal(inflater, R.layout.app_vh_brand_choose_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhBrandChooseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandChooseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the caller must attach the
    // root itself.
    return ViewDataBinding.<AppVhBrandChooseHeaderBinding>inflateInternal(inflater, R.layout.app_vh_brand_choose_header, null, false, component);
  }

  public static AppVhBrandChooseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBrandChooseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhBrandChooseHeaderBinding)bind(component, view, R.layout.app_vh_brand_choose_header);
  }
}
