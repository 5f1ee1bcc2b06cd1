/*
 * Declares the binding for a SKU selection row that holds an image RecyclerView and an info
 * TextView. It has four bindable variables: a BuryPointContext, an item-interaction handler, a
 * view holder and a vo. The setters are abstract and left to a concrete subclass, while the
 * getters return the stored fields unchanged. Static inflate and bind methods create the binding
 * from R.layout.app_vh_mall_detail_sku_select or attach it to an existing view. They fall back to
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallDetailSkuSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vSkuImageRV;

  @NonNull
  public final TextView vSkuInfoTV;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public MallDetailSkuSelectItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MallDetailSkuSelectVO2 mVo;

  /**
   * Both views arrive already located by the subclass's mapping and are kept in final fields, so
   * they stay fixed for the binding's life.
   */
  public AppVhMallDetailSkuSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vSkuImageRV, TextView vSkuInfoTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSkuImageRV = vSkuImageRV;
    this.vSkuInfoTV = vSkuInfoTV;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable MallDetailSkuSelectItemInteract itemInteract);

  @Nullable
  public MallDetailSkuSelectItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallDetailSkuSelectVO2 vo);

  @Nullable
  public MallDetailSkuSelectVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallDetailSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given; when it is true, the new row is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMallDetailSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the non-deprecated ones forward to
    // them with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<AppVhMallDetailSkuSelectBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_select, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMallDetailSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<AppVhMallDetailSkuSelectBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_select, null, false, component);
  }

  public static AppVhMallDetailSkuSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailSkuSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout rather than inflating a new
    // one; the result is cast to this binding type.
    return (AppVhMallDetailSkuSelectBinding)bind(component, view, R.layout.app_vh_mall_detail_sku_select);
  }
}
