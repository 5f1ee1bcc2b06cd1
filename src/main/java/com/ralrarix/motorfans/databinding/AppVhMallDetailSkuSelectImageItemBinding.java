/*
 * Abstract binding for the app_vh_mall_detail_sku_select_image_item layout: it exposes one
 * ImageView and declares four bindable variables, namely a view holder, an interaction handler, a
 * view object and a tracking context. Instances come from inflate or bind, which resolve this
 * layout's resource id through ViewDataBinding. A subclass implements the setters, and the getters
 * here just return the protected fields those setters write.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectImageItemItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuSelectImageItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * The variable fields are protected so the subclass setters can assign them directly before
 * scheduling a rebind.
 */
public abstract class AppVhMallDetailSkuSelectImageItemBinding extends ViewDataBinding {
  /**
   * The one view given an id in this layout that callers can reach, and the target of the image
   * binding.
   */
  @NonNull
  public final ImageView vSkuIV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailSkuSelectImageItemItemInteract mItemInteract;

  @Bindable
  protected MallDetailSkuSelectImageItemVO2 mVo;

  /**
   * BuryPointContext comes from the osp.leobert.android.tracker library.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The subclass passes the ImageView it found when mapping the layout, so vSkuIV is fixed for the
   * life of the binding.
   */
  protected AppVhMallDetailSkuSelectImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vSkuIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSkuIV = vSkuIV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallDetailSkuSelectImageItemItemInteract itemInteract);

  @Nullable
  public MallDetailSkuSelectImageItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallDetailSkuSelectImageItemVO2 vo);

  @Nullable
  public MallDetailSkuSelectImageItemVO2 getVo() {
    return mVo;
  }

  /**
   * Declared abstract like the other setters; how a value affects the views is decided in the
   * subclass.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallDetailSkuSelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuSelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the root view is
    // left unattached.
    return ViewDataBinding.<AppVhMallDetailSkuSelectImageItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_select_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailSkuSelectImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuSelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<AppVhMallDetailSkuSelectImageItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_select_image_item, null, false, component);
  }

  public static AppVhMallDetailSkuSelectImageItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated app_vh_mall_detail_sku_select_image_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailSkuSelectImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding class is chosen from the layout id passed here.
    return (AppVhMallDetailSkuSelectImageItemBinding)bind(component, view, R.layout.app_vh_mall_detail_sku_select_image_item);
  }
}
