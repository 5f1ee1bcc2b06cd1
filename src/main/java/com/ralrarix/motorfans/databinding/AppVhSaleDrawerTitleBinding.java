/*
 * Abstract binding for the app_vh_sale_drawer_title layout with no view fields of its own: it
 * holds only the itemInteract, vh and vo variables, which concrete subclasses set through the
 * abstract setters. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is passed. They then inflate or bind R.layout.app_vh_sale_drawer_title and
 * return the result typed as this class.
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
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2;

public abstract class AppVhSaleDrawerTitleBinding extends ViewDataBinding {
  @Bindable
  public SaleDrawerTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SaleDrawerTitleVO2 mVo;

  /**
   * No view references are passed in; only the component, the root and the local field count reach
   * the superclass.
   */
  public AppVhSaleDrawerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether a new itemInteract schedules a rebind is left to the implementing subclass;
   * getItemInteract returns the stored field.
   */
  public abstract void setItemInteract(@Nullable SaleDrawerTitleItemInteract itemInteract);

  @Nullable
  public SaleDrawerTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SaleDrawerTitleVO2 vo);

  @Nullable
  public SaleDrawerTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleDrawerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleDrawerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDrawerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the caller places the returned root
    // itself.
    return ViewDataBinding.<AppVhSaleDrawerTitleBinding>inflateInternal(inflater, R.layout.app_vh_sale_drawer_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDrawerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<AppVhSaleDrawerTitleBinding>inflateInternal(inflater, R.layout.app_vh_sale_drawer_title, root, attachToRoot, component);
  }

  public static AppVhSaleDrawerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDrawerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build the binding for app_vh_sale_drawer_title, and the
    // cast assumes that is the view's layout.
    return (AppVhSaleDrawerTitleBinding)bind(component, view, R.layout.app_vh_sale_drawer_title);
  }
}
