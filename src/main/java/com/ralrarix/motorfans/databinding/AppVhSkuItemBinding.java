/*
 * Declares the view references, four bindable variables and inflate and bind entry points for the
 * app_vh_sku_item layout. Its views are a container FrameLayout, a property image and a property
 * text, a single-property text and a LinearLayout. Subclasses supply the four setters and decide
 * which of them schedule a rebind, and the getters return the fields directly. Overloads without a
 * binding component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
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

public abstract class AppVhSkuItemBinding extends ViewDataBinding {
  // variables
  @Bindable public osp.leobert.android.tracker.BuryPointContext mBp;
  /**
   * Like mBp, these fields are public and can be assigned directly, but then any rebind that a
   * subclass setter would request does not happen.
   */
  @Bindable public com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemItemInteract mItemInteract;
  @Bindable public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  @Bindable public com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2 mVo;
  // views
  @NonNull
  public final android.widget.FrameLayout vContainerFL;
  @NonNull
  public final android.widget.ImageView vPropIV;
  @NonNull
  public final android.widget.TextView vPropTV;
  @NonNull
  public final android.widget.TextView vSinglePropTV;
  @NonNull
  public final android.widget.LinearLayout vSkuIvLL;
  // setters
  public abstract void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp);
  public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemItemInteract ItemInteract);
  public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
  public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2 Vo);

  // getters
  @Nullable public osp.leobert.android.tracker.BuryPointContext getBp() {
    return mBp;}
  @Nullable public com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemItemInteract getItemInteract() {
    return mItemInteract;}
  @Nullable public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;}
  @Nullable public com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2 getVo() {
    return mVo;}

  /**
   * The views arrive already cast by the subclass and are stored in final fields, so they never
   * change after construction.
   */
  public AppVhSkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout vContainerFL
    , android.widget.ImageView vPropIV
    , android.widget.TextView vPropTV
    , android.widget.TextView vSinglePropTV
    , android.widget.LinearLayout vSkuIvLL
  ) {
    // _localFieldCount is passed on unchanged; it tells the base class how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainerFL = vContainerFL;
    this.vPropIV = vPropIV;
    this.vPropTV = vPropTV;
    this.vSinglePropTV = vSinglePropTV;
    this.vSkuIvLL = vSkuIvLL;
  }

  @NonNull
  public static AppVhSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppVhSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters for the inflated views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sku_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AppVhSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppVhSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the layout gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sku_item, null, false, bindingComponent);
  }
  @NonNull
  public static AppVhSkuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppVhSkuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout id lets the lookup create the binding that belongs to app_vh_sku_item,
    // and the result is then narrowed to this type.
    return (AppVhSkuItemBinding)bind(bindingComponent, view, R.layout.app_vh_sku_item);
  }
}
