/*
 * Declares the abstract binding for the app_vh_auto_real_brand layout. It keeps an
 * AutoRealBrandVO2, an AutoRealBrandItemInteract and the owning view holder as bindable variables
 * and exposes no views directly. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id. Bind resolves to the component-taking bind.
 * Overloads that omit the component fall back to DataBindingUtil.getDefaultComponent(). Setters
 * are left to a subclass, which decides whether setting a value triggers a rebind.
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
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandVO2;

public abstract class AppVhAutoRealBrandBinding extends ViewDataBinding {
  /**
   * Brand row data; getVo returns null until setVo is called.
   */
  @Bindable
  protected AutoRealBrandVO2 mVo;

  /**
   * Handler for this brand row, stored by setItemInteract; null if never set.
   */
  @Bindable
  protected AutoRealBrandItemInteract mItemInteract;

  /**
   * Owning view holder; only stored and returned here.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The local field count passes straight through to ViewDataBinding unchanged.
   */
  protected AppVhAutoRealBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable AutoRealBrandVO2 vo);

  @Nullable
  public AutoRealBrandVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable AutoRealBrandItemInteract itemInteract);

  @Nullable
  public AutoRealBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAutoRealBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the returned root is not added to root; root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoRealBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAutoRealBrandBinding>inflateInternal(inflater, R.layout.app_vh_auto_real_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAutoRealBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoRealBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment, so the inflated root has no parent layout parameters.
    return ViewDataBinding.<AppVhAutoRealBrandBinding>inflateInternal(inflater, R.layout.app_vh_auto_real_brand, null, false, component);
  }

  public static AppVhAutoRealBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAutoRealBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from app_vh_auto_real_brand and narrows the result to this
    // type.
    return (AppVhAutoRealBrandBinding)bind(component, view, R.layout.app_vh_auto_real_brand);
  }
}
