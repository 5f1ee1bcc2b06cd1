/*
 * Declares the typed binding for the app_vh_sale_detail_process layout. It holds three bindable
 * fields (holder, interaction handler and view object) with getters, abstract setters that the
 * implementation fills in, and static factories. Every inflate and bind overload ends in a
 * ViewDataBinding call with this layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailProcessItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailProcessVO2;

public abstract class AppVhSaleDetailProcessBinding extends ViewDataBinding {
  /**
   * Bindable fields are written by the subclass setters, and the getters here return them
   * directly, so each is null until its setter has run.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleDetailProcessItemInteract mItemInteract;

  @Bindable
  protected SaleDetailProcessVO2 mVo;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected AppVhSaleDetailProcessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value in mVh.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleDetailProcessItemInteract itemInteract);

  @Nullable
  public SaleDetailProcessItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleDetailProcessVO2 vo);

  @Nullable
  public SaleDetailProcessVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleDetailProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleDetailProcessBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_process, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleDetailProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is created detached.
    return ViewDataBinding.<AppVhSaleDetailProcessBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_process, null, false, component);
  }

  public static AppVhSaleDetailProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated, and the cast holds only if the view came from
    // this layout.
    return (AppVhSaleDetailProcessBinding)bind(component, view, R.layout.app_vh_sale_detail_process);
  }
}
