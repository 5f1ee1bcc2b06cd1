/*
 * Declares the binding contract for the app_vh_sale_pay_item layout, with three bindable
 * variables: a click handler, the view holder and the pay item VO. Subclasses implement the
 * abstract setters, and the getters only return the stored fields. The shorter inflate and bind
 * overloads add DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those resolve the layout through ViewDataBinding.inflateInternal or bind.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemVO2;

public abstract class AppVhSalePayItemBinding extends ViewDataBinding {
  /**
   * Receives row clicks. The implementing binding calls it with the holder's adapter position and
   * the current VO.
   */
  @Bindable
  public SalePayItemItemInteract mItemInteract;

  /**
   * Supplies the adapter position at click time, so it must be the holder that owns this row.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SalePayItemVO2 mVo;

  public AppVhSalePayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the refresh behaviour that follows a new value is defined by the subclass, not
   * here.
   */
  public abstract void setItemInteract(@Nullable SalePayItemItemInteract itemInteract);

  @Nullable
  public SalePayItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SalePayItemVO2 vo);

  @Nullable
  public SalePayItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSalePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once. A RecyclerView adapter normally passes false
    // and lets the RecyclerView attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSalePayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSalePayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSalePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_pay_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSalePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSalePayItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_pay_item, null, false, component);
  }

  @Deprecated
  public static AppVhSalePayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_vh_sale_pay_item layout, otherwise the cast result
    // cannot be this class.
    return (AppVhSalePayItemBinding)bind(component, view, R.layout.app_vh_sale_pay_item);
  }
}
