/*
 * Declares the views of the self_mall_confirm_order_item layout and its one variable, a
 * SkuInfoEntity held in mGoodsList. A subclass implements setGoodsList and reads mGoodsList when
 * it binds. getGoodsList returns the stored reference, or null until a value is set. The static
 * inflate and bind overloads all resolve to this layout's id, using DataBindingUtil's default
 * component when none is given.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity;

public abstract class SelfMallConfirmOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView addLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout giftLinear;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View layoutReturn;

  @NonNull
  public final RelativeLayout minusLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout shipTime;

  @Bindable
  protected SkuInfoEntity mGoodsList;

  /**
   * Views are stored in parameter order, and the subclass's super call must pass them in exactly
   * this order.
   */
  protected SelfMallConfirmOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addLayout,
      TextView count,
      LinearLayout giftLinear,
      View layoutReturn,
      RelativeLayout minusLayout,
      TextView money,
      LinearLayout shipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.count = count;
    this.giftLinear = giftLinear;
    this.layoutReturn = layoutReturn;
    this.minusLayout = minusLayout;
    this.money = money;
    this.shipTime = shipTime;
  }

  /**
   * The implementation stores the value, marks its dirty bit and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setGoodsList(@Nullable SkuInfoEntity goodsList);

  @Nullable
  public SkuInfoEntity getGoodsList() {
    return mGoodsList;
  }

  @NonNull
  public static SelfMallConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfMallConfirmOrderItemBinding>inflateInternal(inflater, R.layout.self_mall_confirm_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelfMallConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the item row is returned unattached.
    return ViewDataBinding.<SelfMallConfirmOrderItemBinding>inflateInternal(inflater, R.layout.self_mall_confirm_order_item, null, false, component);
  }

  public static SelfMallConfirmOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfMallConfirmOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from self_mall_confirm_order_item.
    return (SelfMallConfirmOrderItemBinding)bind(component, view, R.layout.self_mall_confirm_order_item);
  }
}
