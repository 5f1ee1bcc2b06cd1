/*
 * Declares the binding contract for the price container. It exposes two RecyclerViews, vFestivalRV
 * and vNormalPriceRV, keeps bindable fields for the view holder and container data, and offers
 * static factories that inflate or bind app_vh_m_rental_price_container. Unlike the motor rows, it
 * has no interaction handler variable. Its setters are abstract, so the implementing class decides
 * whether setVh or setVo refreshes any view.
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
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalPriceContainerVO2;

public abstract class AppVhMRentalPriceContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vFestivalRV;

  @NonNull
  public final RecyclerView vNormalPriceRV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MRentalPriceContainerVO2 mVo;

  /**
   * Takes the two lists already found in the inflated tree, festival list first and normal price
   * list second. Swapping the arguments would swap the public fields.
   */
  protected AppVhMRentalPriceContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vFestivalRV,
      RecyclerView vNormalPriceRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFestivalRV = vFestivalRV;
    this.vNormalPriceRV = vNormalPriceRV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MRentalPriceContainerVO2 vo);

  @Nullable
  public MRentalPriceContainerVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMRentalPriceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root lends layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalPriceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMRentalPriceContainerBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_price_container, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMRentalPriceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalPriceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<AppVhMRentalPriceContainerBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_price_container, null, false, component);
  }

  public static AppVhMRentalPriceContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMRentalPriceContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the price container layout.
    return (AppVhMRentalPriceContainerBinding)bind(component, view, R.layout.app_vh_m_rental_price_container);
  }
}
