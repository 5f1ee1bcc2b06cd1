/*
 * Wraps the car agency contact item layout, exposing four TextViews (address, quick, service
 * number and WeChat) and three bindable variables: interaction handler, value object and holder.
 * Subclasses implement the setters, and the getters return the protected fields those setters
 * write. The static inflate and bind methods route to ViewDataBinding with
 * R.layout.app_vh_car_agency_contract, and the overloads without a component use DataBindingUtil's
 * default one.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.CarAgencyContractItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarAgencyContractVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarAgencyContractBinding extends ViewDataBinding {
  /**
   * All four view fields are assigned once in the constructor, in the same order as its
   * parameters.
   */
  @NonNull
  public final TextView vAddrInfoTV;

  @NonNull
  public final TextView vQuickTV;

  @NonNull
  public final TextView vServiceNumTV;

  @NonNull
  public final TextView vWechatTV;

  /**
   * The variables start as null; the subclass setters fill them and its click handling reads them
   * when a click arrives.
   */
  @Bindable
  protected CarAgencyContractItemInteract mItemInteract;

  @Bindable
  protected CarAgencyContractVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views arrive in the order address, quick, service number, WeChat, and a subclass must pass
   * them that way since all four share one type.
   */
  protected AppVhCarAgencyContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vAddrInfoTV,
      TextView vQuickTV,
      TextView vServiceNumTV,
      TextView vWechatTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAddrInfoTV = vAddrInfoTV;
    this.vQuickTV = vQuickTV;
    this.vServiceNumTV = vServiceNumTV;
    this.vWechatTV = vWechatTV;
  }

  public abstract void setItemInteract(@Nullable CarAgencyContractItemInteract itemInteract);

  @Nullable
  public CarAgencyContractItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarAgencyContractVO2 vo);

  @Nullable
  public CarAgencyContractVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static AppVhCarAgencyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarAgencyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarAgencyContractBinding>inflateInternal(inflater, R.layout.app_vh_car_agency_contract, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is unattached and gets no container layout parameters.
   */
  @NonNull
  public static AppVhCarAgencyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarAgencyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarAgencyContractBinding>inflateInternal(inflater, R.layout.app_vh_car_agency_contract, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the two-argument form casts, so the view must come from
   * R.layout.app_vh_car_agency_contract.
   */
  public static AppVhCarAgencyContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarAgencyContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarAgencyContractBinding)bind(component, view, R.layout.app_vh_car_agency_contract);
  }
}
