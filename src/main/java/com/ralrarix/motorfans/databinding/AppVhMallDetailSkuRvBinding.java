/*
 * Declares the binding for a row whose only named view is a RecyclerView, with three bindable
 * variables: an item-interaction handler, a view holder and a vo. Concrete subclasses implement
 * the three setters, and the getters here return the stored fields directly. The static inflate
 * and bind methods create the binding for R.layout.app_vh_mall_detail_sku_rv or attach it to an
 * existing view. The overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVO2;

public abstract class AppVhMallDetailSkuRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vMallDetailSkuRV;

  @Bindable
  public MallDetailSkuRvItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MallDetailSkuRvVO2 mVo;

  /**
   * Receives the RecyclerView already located by the subclass's view mapping and keeps it in a
   * final field for the binding's whole life.
   */
  public AppVhMallDetailSkuRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vMallDetailSkuRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMallDetailSkuRV = vMallDetailSkuRV;
  }

  public abstract void setItemInteract(@Nullable MallDetailSkuRvItemInteract itemInteract);

  @Nullable
  public MallDetailSkuRvItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallDetailSkuRvVO2 vo);

  @Nullable
  public MallDetailSkuRvVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallDetailSkuRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; when it is true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMallDetailSkuRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallDetailSkuRvBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_rv, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailSkuRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMallDetailSkuRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the
    // returned root view to a container.
    return ViewDataBinding.<AppVhMallDetailSkuRvBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_rv, null, false, component);
  }

  public static AppVhMallDetailSkuRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailSkuRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this layout, and wraps it instead of inflating a new
    // one.
    return (AppVhMallDetailSkuRvBinding)bind(component, view, R.layout.app_vh_mall_detail_sku_rv);
  }
}
