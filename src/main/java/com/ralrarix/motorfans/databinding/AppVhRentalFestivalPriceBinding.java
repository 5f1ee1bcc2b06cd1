/*
 * Declares the typed view handles and bindable variables for the rental festival price row, and
 * offers static factories that inflate that layout or attach to a view already built from it.
 * Callers obtain an instance through inflate or bind, then pass in a view holder and a price value
 * object through the abstract setters. A concrete subclass decides how those values reach the
 * views. The three view fields are set once in the constructor and never reassigned.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalPriceVO2;

public abstract class AppVhRentalFestivalPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vFestivalNormalLL;

  @NonNull
  public final TextView vRentalTV1;

  @NonNull
  public final TextView vRentalTV2;

  /**
   * Written only by the subclass's setVh. getVh just reads it back, so it stays null until a
   * setter runs.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Same contract as mVh. It holds the last value passed to setVo, or null before any call.
   */
  @Bindable
  protected RentalFestivalPriceVO2 mVo;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The view arguments must come in the same order as the fields they fill.
   */
  protected AppVhRentalFestivalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vFestivalNormalLL,
      TextView vRentalTV1,
      TextView vRentalTV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFestivalNormalLL = vFestivalNormalLL;
    this.vRentalTV1 = vRentalTV1;
    this.vRentalTV2 = vRentalTV2;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RentalFestivalPriceVO2 vo);

  @Nullable
  public RentalFestivalPriceVO2 getVo() {
    return mVo;
  }

  /**
   * Passes the default binding component from DataBindingUtil. When attachToRoot is false, root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static AppVhRentalFestivalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. inflateInternal receives it together with
   * the festival price layout id.
   */
  @Deprecated
  @NonNull
  public static AppVhRentalFestivalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalFestivalPriceBinding>inflateInternal(inflater, R.layout.app_vh_rental_festival_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static AppVhRentalFestivalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalFestivalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalFestivalPriceBinding>inflateInternal(inflater, R.layout.app_vh_rental_festival_price, null, false, component);
  }

  /**
   * The view should be the root of the festival price layout, because the layout id passed below
   * decides which binding is built for it.
   */
  public static AppVhRentalFestivalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalFestivalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRentalFestivalPriceBinding)bind(component, view, R.layout.app_vh_rental_festival_price);
  }
}
