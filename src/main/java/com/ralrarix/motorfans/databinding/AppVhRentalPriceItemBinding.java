/*
 * Declares the typed base for a single rental price item. It holds the vRentalPriceTV text view,
 * the bindable holder and vo, and static factories that inflate or bind app_vh_rental_price_item
 * through the ViewDataBinding helpers; the concrete subclass supplies the setters.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalPriceItemVO2;

public abstract class AppVhRentalPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vRentalPriceTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RentalPriceItemVO2 mVo;

  /**
   * The subclass passes a local field count of 0 and the text view it located by id.
   */
  protected AppVhRentalPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vRentalPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRentalPriceTV = vRentalPriceTV;
  }

  /**
   * Abstract so the subclass decides whether storing the holder should trigger a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RentalPriceItemVO2 vo);

  @Nullable
  public RentalPriceItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRentalPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates; attachToRoot true adds the inflated view to
    // root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalPriceItemBinding>inflateInternal(inflater, R.layout.app_vh_rental_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRentalPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root view is created without container layout parameters.
    return ViewDataBinding.<AppVhRentalPriceItemBinding>inflateInternal(inflater, R.layout.app_vh_rental_price_item, null, false, component);
  }

  public static AppVhRentalPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (AppVhRentalPriceItemBinding)bind(component, view, R.layout.app_vh_rental_price_item);
  }
}
