/*
 * Gives typed access to the views of the self_mall_confirm_order_invalid_item layout and holds the
 * SkuInfoEntity they display. The views are fixed at construction, while the entity sits in a
 * bindable field whose setter is left to a subclass, so a concrete binding decides how setting it
 * marks the binding dirty and updates the views. Overloads without a component use
 * DataBindingUtil's default component and delegate to ones that inflate the layout or bind an
 * existing view through ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity;

public abstract class SelfMallConfirmOrderInvalidItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorSize;

  @NonNull
  public final RelativeLayout colorSizeLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView invalidReason;

  @NonNull
  public final TextView inventoryTv;

  @NonNull
  public final TextView money;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout shipTime;

  @Bindable
  public SkuInfoEntity mGoodsList;

  /**
   * All eleven views arrive already located; the constructor passes the local field count to
   * ViewDataBinding and then only stores the views in final fields.
   */
  public SelfMallConfirmOrderInvalidItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView colorSize, RelativeLayout colorSizeLayout,
      TextView contentText, TextView count, AppCompatImageView img, TextView invalidReason,
      TextView inventoryTv, TextView money, ConstraintLayout parent, TextView price,
      LinearLayout shipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSize = colorSize;
    this.colorSizeLayout = colorSizeLayout;
    this.contentText = contentText;
    this.count = count;
    this.img = img;
    this.invalidReason = invalidReason;
    this.inventoryTv = inventoryTv;
    this.money = money;
    this.parent = parent;
    this.price = price;
    this.shipTime = shipTime;
  }

  /**
   * Implementations store the entity and schedule a rebind; null is accepted.
   */
  public abstract void setGoodsList(@Nullable SkuInfoEntity goodsList);

  @Nullable
  public SkuInfoEntity getGoodsList() {
    return mGoodsList;
  }

  @NonNull
  public static SelfMallConfirmOrderInvalidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallConfirmOrderInvalidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfMallConfirmOrderInvalidItemBinding>inflateInternal(inflater, R.layout.self_mall_confirm_order_invalid_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelfMallConfirmOrderInvalidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallConfirmOrderInvalidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<SelfMallConfirmOrderInvalidItemBinding>inflateInternal(inflater, R.layout.self_mall_confirm_order_invalid_item, null, false, component);
  }

  public static SelfMallConfirmOrderInvalidItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfMallConfirmOrderInvalidItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from self_mall_confirm_order_invalid_item.
    return (SelfMallConfirmOrderInvalidItemBinding)bind(component, view, R.layout.self_mall_confirm_order_invalid_item);
  }
}
