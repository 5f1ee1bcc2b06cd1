/*
 * Declares the binding type for the QR explain item layout, holding three bindable variables: vh,
 * itemInteract and vo. It leaves their setters to the implementing class. Every static inflate and
 * bind method resolves to the one layout resource app_vh_sale_coupons_detail_explain_qr_item. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsDetailExplainQrItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponsDetailExplainQrItemVO2;

public abstract class AppVhSaleCouponsDetailExplainQrItemBinding extends ViewDataBinding {
  /**
   * The implementing class's setters write these three fields, and the getters below return them
   * as last set, which may be null.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleCouponsDetailExplainQrItemItemInteract mItemInteract;

  @Bindable
  protected SaleCouponsDetailExplainQrItemVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected AppVhSaleCouponsDetailExplainQrItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SaleCouponsDetailExplainQrItemItemInteract itemInteract);

  @Nullable
  public SaleCouponsDetailExplainQrItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleCouponsDetailExplainQrItemVO2 vo);

  @Nullable
  public SaleCouponsDetailExplainQrItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleCouponsDetailExplainQrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsDetailExplainQrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleCouponsDetailExplainQrItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_detail_explain_qr_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCouponsDetailExplainQrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponsDetailExplainQrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view with no parent layout params.
    return ViewDataBinding.<AppVhSaleCouponsDetailExplainQrItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupons_detail_explain_qr_item, null, false, component);
  }

  public static AppVhSaleCouponsDetailExplainQrItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponsDetailExplainQrItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from this layout
    // resource.
    return (AppVhSaleCouponsDetailExplainQrItemBinding)bind(component, view, R.layout.app_vh_sale_coupons_detail_explain_qr_item);
  }
}
