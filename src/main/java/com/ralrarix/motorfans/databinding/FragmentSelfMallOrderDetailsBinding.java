/*
 * Holds typed references to the thirty views of the fragment_self_mall_order_details layout and
 * two values that layout can bind to: a motor name string and a SelfMallOrderDetailsData object.
 * Callers get an instance from a static inflate method, which builds a new view tree from the
 * layout, or from bind, which wraps a tree already inflated from it. Both paths end in a
 * ViewDataBinding helper keyed by the same layout id. A subclass supplies the setters for the two
 * values, and the getters here only read the protected fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.order.self.OrderPrePriceView;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData;

import com.youth.banner.Banner;

/**
 * Abstract so that a concrete subclass can supply setMotorName and setSelfMallOrderDetailsData.
 * Every view field is final and marked non-null, so after construction each one is expected to
 * hold a view from the layout.
 */
public abstract class FragmentSelfMallOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address2;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView allEnergyDeductEnergy;

  @NonNull
  public final LinearLayout allEnergyDeductLayout;

  @NonNull
  public final TextView allEnergyDeductMoney;

  /**
   * Typed as the Banner widget from the com.youth.banner library rather than a platform view, so
   * code that drives it uses that library's API.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final TextView copyOrder;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView energyPrice;

  @NonNull
  public final TextView energyTv;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final LinearLayoutCompat goodsLayout;

  @NonNull
  public final TextView goodsTv;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final LinearLayoutCompat layoutPriceTotal;

  @NonNull
  public final LinearLayoutCompat layoutReturnGuard;

  @NonNull
  public final ConstraintLayout logisticsLayout;

  @NonNull
  public final TextView modifyBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ConstraintLayout packLayout;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView receiptContentTv;

  @NonNull
  public final TextView receiptStatus;

  @NonNull
  public final TextView receiptTv;

  @NonNull
  public final AppCompatImageView rightBtn;

  /**
   * Held as the app's own OrderPrePriceView type; the binding keeps only the reference and sets
   * nothing on it.
   */
  @NonNull
  public final OrderPrePriceView vPrePriceView;

  @Bindable
  protected String mMotorName;

  /**
   * Backing field for the order details object. Like mMotorName it starts null, and it is
   * protected so a subclass setter can write it.
   */
  @Bindable
  protected SelfMallOrderDetailsData mSelfMallOrderDetailsData;

  /**
   * Receives the views in the same order as the field declarations. _localFieldCount goes straight
   * to ViewDataBinding, which uses it to size its tracking of observable fields. Many adjacent
   * parameters share a type, such as the TextViews, so swapping two of them still compiles and
   * points a field at the wrong view.
   */
  protected FragmentSelfMallOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView address2,
      ConstraintLayout addressLayout,
      TextView allEnergyDeductEnergy,
      LinearLayout allEnergyDeductLayout,
      TextView allEnergyDeductMoney,
      Banner banner,
      CardView bannerLayout,
      TextView copyOrder,
      TextView couponPrice,
      TextView couponTv,
      TextView energyPrice,
      TextView energyTv,
      TextView freightTv,
      LinearLayoutCompat goodsLayout,
      TextView goodsTv,
      ConstraintLayout layoutPrice,
      LinearLayoutCompat layoutPriceTotal,
      LinearLayoutCompat layoutReturnGuard,
      ConstraintLayout logisticsLayout,
      TextView modifyBtn,
      TextView nameTv,
      TextView orderNumber,
      ConstraintLayout packLayout,
      TextView payMoney,
      TextView receiptContentTv,
      TextView receiptStatus,
      TextView receiptTv,
      AppCompatImageView rightBtn,
      OrderPrePriceView vPrePriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.address2 = address2;
    this.addressLayout = addressLayout;
    this.allEnergyDeductEnergy = allEnergyDeductEnergy;
    this.allEnergyDeductLayout = allEnergyDeductLayout;
    this.allEnergyDeductMoney = allEnergyDeductMoney;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.copyOrder = copyOrder;
    this.couponPrice = couponPrice;
    this.couponTv = couponTv;
    this.energyPrice = energyPrice;
    this.energyTv = energyTv;
    this.freightTv = freightTv;
    this.goodsLayout = goodsLayout;
    this.goodsTv = goodsTv;
    this.layoutPrice = layoutPrice;
    this.layoutPriceTotal = layoutPriceTotal;
    this.layoutReturnGuard = layoutReturnGuard;
    this.logisticsLayout = logisticsLayout;
    this.modifyBtn = modifyBtn;
    this.nameTv = nameTv;
    this.orderNumber = orderNumber;
    this.packLayout = packLayout;
    this.payMoney = payMoney;
    this.receiptContentTv = receiptContentTv;
    this.receiptStatus = receiptStatus;
    this.receiptTv = receiptTv;
    this.rightBtn = rightBtn;
    this.vPrePriceView = vPrePriceView;
  }

  /**
   * Left abstract; the subclass decides how a new name, including null, is stored and reflected in
   * the views.
   */
  public abstract void setMotorName(@Nullable String motorName);

  /**
   * Returns the field directly, with no rebind or check, so the result may be null.
   */
  @Nullable
  public String getMotorName() {
    return mMotorName;
  }

  /**
   * Abstract like setMotorName; the argument may be null.
   */
  public abstract void setSelfMallOrderDetailsData(@Nullable SelfMallOrderDetailsData selfMallOrderDetailsData);

  @Nullable
  public SelfMallOrderDetailsData getSelfMallOrderDetailsData() {
    return mSelfMallOrderDetailsData;
  }

  /**
   * Inflates a new view tree with the library's default binding component. With attachToRoot true
   * the tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSelfMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument form
   * delegates here with the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfMallOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_self_mall_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached anywhere and its root layout attributes
   * are not resolved against a container.
   */
  @NonNull
  public static FragmentSelfMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, which gives the same result as the three-argument form
    // called with no parent.
    return ViewDataBinding.<FragmentSelfMallOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_self_mall_order_details, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of creating one, using the default component.
   */
  public static FragmentSelfMallOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfMallOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to fragment_self_mall_order_details, and the cast narrows the
    // library's general result to this binding type.
    return (FragmentSelfMallOrderDetailsBinding)bind(component, view, R.layout.fragment_self_mall_order_details);
  }
}
