/*
 * Holds typed references to the twenty-six views with ids in the hm_mall_dialog_self_buy layout,
 * and offers static factories that inflate or bind that layout. The overloads without a component
 * argument fetch DataBindingUtil's default component. They forward to the overloads that take one,
 * which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The data
 * binding library builds the concrete subclass, which finds each view and hands it to the
 * protected constructor. Every field is therefore set exactly once before a caller gets the
 * binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Callers use the public final view fields instead of findViewById. The fields are never
 * reassigned, so a binding always points at the views of the single tree it was built for.
 */
public abstract class HmMallDialogSelfBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBuyCartLayout;

  @NonNull
  public final LinearLayout buyBtnLayout;

  @NonNull
  public final TextView cartBtn;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout energyAllLayout;

  @NonNull
  public final TextView energyAllStr;

  @NonNull
  public final TextView energyStr;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final ImageView killIcon;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView remindBtn;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView skuTv;

  @NonNull
  public final TextView textCompare;

  @NonNull
  public final LinearLayout topPriceLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final ImageView vCloseIV;

  @NonNull
  public final TextView vGoodsDetailTV;

  @NonNull
  public final TextView vOrderTV;

  @NonNull
  public final TextView vPreOriginTV;

  @NonNull
  public final TextView vPrePriceTagTV;

  @NonNull
  public final ImageView vSkuIV;

  @NonNull
  public final RecyclerView vSkuRV;

  /**
   * Only a subclass can call this. It must pass the views in parameter order, because each
   * argument is stored in the field of the same name. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected HmMallDialogSelfBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBuyCartLayout,
      LinearLayout buyBtnLayout,
      TextView cartBtn,
      TextView couponPrice,
      FrameLayout designBottomSheet,
      LinearLayout energyAllLayout,
      TextView energyAllStr,
      TextView energyStr,
      TextView exchangeBtn,
      LinearLayout exchangeLayout,
      ImageView killIcon,
      TextView marketPrice,
      TextView remindBtn,
      TextView remindText,
      TextView skuTv,
      TextView textCompare,
      LinearLayout topPriceLayout,
      TextView tvInfo,
      TextView tvInventory,
      ImageView vCloseIV,
      TextView vGoodsDetailTV,
      TextView vOrderTV,
      TextView vPreOriginTV,
      TextView vPrePriceTagTV,
      ImageView vSkuIV,
      RecyclerView vSkuRV) {
    // The base class stores the component and root view before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyCartLayout = btnBuyCartLayout;
    this.buyBtnLayout = buyBtnLayout;
    this.cartBtn = cartBtn;
    this.couponPrice = couponPrice;
    this.designBottomSheet = designBottomSheet;
    this.energyAllLayout = energyAllLayout;
    this.energyAllStr = energyAllStr;
    this.energyStr = energyStr;
    this.exchangeBtn = exchangeBtn;
    this.exchangeLayout = exchangeLayout;
    this.killIcon = killIcon;
    this.marketPrice = marketPrice;
    this.remindBtn = remindBtn;
    this.remindText = remindText;
    this.skuTv = skuTv;
    this.textCompare = textCompare;
    this.topPriceLayout = topPriceLayout;
    this.tvInfo = tvInfo;
    this.tvInventory = tvInventory;
    this.vCloseIV = vCloseIV;
    this.vGoodsDetailTV = vGoodsDetailTV;
    this.vOrderTV = vOrderTV;
    this.vPreOriginTV = vPreOriginTV;
    this.vPrePriceTagTV = vPrePriceTagTV;
    this.vSkuIV = vSkuIV;
    this.vSkuRV = vSkuRV;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static HmMallDialogSelfBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallDialogSelfBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hm_mall_dialog_self_buy and returns the binding the
    // library created for that tree, typed as this class.
    return ViewDataBinding.<HmMallDialogSelfBuyBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_self_buy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static HmMallDialogSelfBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallDialogSelfBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must place
    // itself.
    return ViewDataBinding.<HmMallDialogSelfBuyBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_self_buy, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view passed
   * in must be the root of hm_mall_dialog_self_buy.
   */
  public static HmMallDialogSelfBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmMallDialogSelfBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding from the layout id, and the cast narrows the result
    // to this type.
    return (HmMallDialogSelfBuyBinding)bind(component, view, R.layout.hm_mall_dialog_self_buy);
  }
}
