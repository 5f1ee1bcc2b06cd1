/*
 * Declares the typed binding for the SKU title row layout: static inflate and bind entry points,
 * @Bindable vh and vo fields, and getters over them. Writing those fields goes through the
 * abstract setters, so every state change and rebind is handled by a concrete subclass.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVO2;

public abstract class AppVhSkuTitleBinding extends ViewDataBinding {
  @NonNull
  public static AppVhSkuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. The other no-component overloads
    // route the same way into the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSkuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSkuTitleBinding>inflateInternal(inflater, R.layout.app_vh_sku_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSkuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSkuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<AppVhSkuTitleBinding>inflateInternal(inflater, R.layout.app_vh_sku_title, null, false, component);
  }

  public static AppVhSkuTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSkuTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from app_vh_sku_title.
    return (AppVhSkuTitleBinding)bind(component, view, R.layout.app_vh_sku_title);
  }

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SkuTitleVO2 mVo;

  /**
   * No view fields are held at this level. The title TextView is kept by the concrete subclass.
   */
  public AppVhSkuTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SkuTitleVO2 vo);

  @Nullable
  public SkuTitleVO2 getVo() {
    return mVo;
  }
}
