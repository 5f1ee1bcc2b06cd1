/*
 * Binds R.layout.app_vh_sale_detail_car to a typed object that exposes no view fields and carries
 * only three bindable variables: a value object, a view holder and an interaction callback. Code
 * gets an instance from an inflate overload or from bind. It then sets the variables through the
 * abstract setters, which a subclass implements and which decide what the layout shows.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarVO2;

public abstract class AppVhSaleDetailCarBinding extends ViewDataBinding {
  @Bindable
  protected SaleDetailCarVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleDetailCarItemInteract mItemInteract;

  /**
   * Takes no view arguments, so callers reach the layout's views only through getRoot().
   */
  protected AppVhSaleDetailCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each getter returns whatever its setter last stored, and null before that setter has run.
   */
  public abstract void setVo(@Nullable SaleDetailCarVO2 vo);

  @Nullable
  public SaleDetailCarVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleDetailCarItemInteract itemInteract);

  @Nullable
  public SaleDetailCarItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhSaleDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All four inflate overloads end in inflateInternal with this layout id; the forms without a
    // component fall back to the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleDetailCarBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_car, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleDetailCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // parent yet.
    return ViewDataBinding.<AppVhSaleDetailCarBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_car, null, false, component);
  }

  public static AppVhSaleDetailCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view; the cast holds only for views inflated from
    // app_vh_sale_detail_car.
    return (AppVhSaleDetailCarBinding)bind(component, view, R.layout.app_vh_sale_detail_car);
  }
}
