/*
 * Base binding for the sale brand list row, carrying three bound variables and no public view
 * references: a value object, an interaction handler and the adapter's view holder. Callers obtain
 * it through inflate or bind and then set the variables through the abstract setters, which a
 * concrete class supplies. Each getter returns the last stored value, or null before any set.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandItemVO2;

public abstract class AppVhSaleBrandItemBinding extends ViewDataBinding {
  @Bindable
  protected SaleBrandItemVO2 mVo;

  @Bindable
  protected SaleBrandItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The observed field count goes straight to the base class, which uses it to size its table of
   * watched fields.
   */
  protected AppVhSaleBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable SaleBrandItemVO2 vo);

  @Nullable
  public SaleBrandItemVO2 getVo() {
    return mVo;
  }

  /**
   * The implementing class decides whether setting the handler triggers a rebind.
   */
  public abstract void setItemInteract(@Nullable SaleBrandItemItemInteract itemInteract);

  @Nullable
  public SaleBrandItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSaleBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view.
    return ViewDataBinding.<AppVhSaleBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_brand_item, null, false, component);
  }

  public static AppVhSaleBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from the sale brand row layout.
    return (AppVhSaleBrandItemBinding)bind(component, view, R.layout.app_vh_sale_brand_item);
  }
}
