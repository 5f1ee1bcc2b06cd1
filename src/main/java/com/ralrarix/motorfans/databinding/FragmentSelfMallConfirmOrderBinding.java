/*
 * Base binding for fragment_self_mall_confirm_order. It exposes thirty-eight views as final fields
 * plus one bindable SelfMallConfirmOrderData variable. A subclass hands every located view to the
 * protected constructor and implements the abstract setter, which decides how a new value is
 * stored and when views refresh. The getter here only returns the stored field. The static inflate
 * and bind overloads resolve R.layout.fragment_self_mall_confirm_order and use the default
 * component when none is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout;
import com.ralrarix.motorfans.modules.mall.order.self.OrderPrePriceView;
import com.ralrarix.motorfans.modules.mall.self.order.FirstEnergyDetailsView;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData;

public abstract class FragmentSelfMallConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address2;

  /**
   * LinearLayoutCompat, as is priceLayout, not android.widget.LinearLayout. The two are separate
   * classes, so code written for one cannot take the other.
   */
  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final TextView allEnergyDeductEnergy;

  @NonNull
  public final LinearLayout allEnergyDeductLayout;

  @NonNull
  public final TextView allEnergyDeductMoney;

  @NonNull
  public final LinearLayout canGetFirstEnergyLayout;

  @NonNull
  public final TextView canGetFirstEnergyStr;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponMoney;

  /**
   * Typed as plain View, like layoutDefaultAddress, layoutRemarks, p and showEnergyDetails, so
   * only View members are usable without a cast.
   */
  @NonNull
  public final View defaultTag;

  @NonNull
  public final ImageView discountDetailBtnIcon;

  /**
   * Project view class. Calls beyond the View API depend on what DiscountTextLinearLayout
   * declares.
   */
  @NonNull
  public final DiscountTextLinearLayout discountLayout;

  @NonNull
  public final TextView energyBtn;

  @NonNull
  public final LinearLayout energyLayout;

  @NonNull
  public final TextView energyMoney;

  @NonNull
  public final FirstEnergyDetailsView firstEnergyDetailView;

  @NonNull
  public final TextView firstMsg;

  @NonNull
  public final LinearLayout firstOrderDetailsLayout;

  @NonNull
  public final LinearLayout firstOrderLayout;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final LinearLayout invalidGoodsLayout;

  @NonNull
  public final TextView invalidText;

  @NonNull
  public final View layoutDefaultAddress;

  @NonNull
  public final View layoutRemarks;

  @NonNull
  public final TextView logisticTime;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final View p;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout peisongLayout;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final View showEnergyDetails;

  @NonNull
  public final TextView textRemarks;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final OrderPrePriceView vPrePriceView;

  @NonNull
  public final TextView vPriceTag;

  /**
   * Protected backing field of the bindable variable. The subclass writes it, and this class reads
   * it only through the getter.
   */
  @Bindable
  protected SelfMallConfirmOrderData mSelfMallConfirmOrderData;

  /**
   * Views arrive in the field declaration order. Neighbours often share a type, for example the
   * LinearLayouts firstOrderDetailsLayout, firstOrderLayout, goodsLayout and invalidGoodsLayout,
   * so a reordering would still compile yet store the wrong view in a field.
   */
  protected FragmentSelfMallConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView address2,
      LinearLayoutCompat addressLayout,
      TextView allEnergyDeductEnergy,
      LinearLayout allEnergyDeductLayout,
      TextView allEnergyDeductMoney,
      LinearLayout canGetFirstEnergyLayout,
      TextView canGetFirstEnergyStr,
      TextView cityTv,
      TextView confirmBtn,
      LinearLayout couponLayout,
      TextView couponMoney,
      View defaultTag,
      ImageView discountDetailBtnIcon,
      DiscountTextLinearLayout discountLayout,
      TextView energyBtn,
      LinearLayout energyLayout,
      TextView energyMoney,
      FirstEnergyDetailsView firstEnergyDetailView,
      TextView firstMsg,
      LinearLayout firstOrderDetailsLayout,
      LinearLayout firstOrderLayout,
      LinearLayout goodsLayout,
      LinearLayout invalidGoodsLayout,
      TextView invalidText,
      View layoutDefaultAddress,
      View layoutRemarks,
      TextView logisticTime,
      TextView namePhone,
      View p,
      LinearLayout payLayout,
      LinearLayout peisongLayout,
      LinearLayoutCompat priceLayout,
      View showEnergyDetails,
      TextView textRemarks,
      TextView totalMoney,
      OrderPrePriceView vPrePriceView,
      TextView vPriceTag) {
    // ViewDataBinding must be set up before any field is assigned. The local field count is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.address2 = address2;
    this.addressLayout = addressLayout;
    this.allEnergyDeductEnergy = allEnergyDeductEnergy;
    this.allEnergyDeductLayout = allEnergyDeductLayout;
    this.allEnergyDeductMoney = allEnergyDeductMoney;
    this.canGetFirstEnergyLayout = canGetFirstEnergyLayout;
    this.canGetFirstEnergyStr = canGetFirstEnergyStr;
    this.cityTv = cityTv;
    this.confirmBtn = confirmBtn;
    this.couponLayout = couponLayout;
    this.couponMoney = couponMoney;
    this.defaultTag = defaultTag;
    this.discountDetailBtnIcon = discountDetailBtnIcon;
    this.discountLayout = discountLayout;
    this.energyBtn = energyBtn;
    this.energyLayout = energyLayout;
    this.energyMoney = energyMoney;
    this.firstEnergyDetailView = firstEnergyDetailView;
    this.firstMsg = firstMsg;
    this.firstOrderDetailsLayout = firstOrderDetailsLayout;
    this.firstOrderLayout = firstOrderLayout;
    this.goodsLayout = goodsLayout;
    this.invalidGoodsLayout = invalidGoodsLayout;
    this.invalidText = invalidText;
    this.layoutDefaultAddress = layoutDefaultAddress;
    this.layoutRemarks = layoutRemarks;
    this.logisticTime = logisticTime;
    this.namePhone = namePhone;
    this.p = p;
    this.payLayout = payLayout;
    this.peisongLayout = peisongLayout;
    this.priceLayout = priceLayout;
    this.showEnergyDetails = showEnergyDetails;
    this.textRemarks = textRemarks;
    this.totalMoney = totalMoney;
    this.vPrePriceView = vPrePriceView;
    this.vPriceTag = vPriceTag;
  }

  /**
   * Abstract: the concrete binding owns storing the value and scheduling a refresh. Null is
   * accepted.
   */
  public abstract void setSelfMallConfirmOrderData(@Nullable SelfMallConfirmOrderData selfMallConfirmOrderData);

  @Nullable
  public SelfMallConfirmOrderData getSelfMallConfirmOrderData() {
    // Returns the last stored value. It stays null until a value is set, because the field has no
    // initializer.
    return mSelfMallConfirmOrderData;
  }

  @NonNull
  public static FragmentSelfMallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot are passed as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfMallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed here to
    // this class.
    return ViewDataBinding.<FragmentSelfMallConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_self_mall_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfMallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no container, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfMallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<FragmentSelfMallConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_self_mall_confirm_order, null, false, component);
  }

  public static FragmentSelfMallConfirmOrderBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfMallConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id. The cast narrows the ViewDataBinding the helper
    // returns.
    return (FragmentSelfMallConfirmOrderBinding)bind(component, view, R.layout.fragment_self_mall_confirm_order);
  }
}
