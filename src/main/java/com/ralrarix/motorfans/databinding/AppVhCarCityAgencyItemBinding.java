/*
 * Exposes the address text and map container of the city-agency item layout, together with its
 * handler, item value and holder variables. It builds instances by inflating that layout or by
 * binding a view already inflated from it. A concrete subclass implements the abstract setters,
 * refreshing views and handling clicks, while the getters return the last stored values.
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
import com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarCityAgencyItemBinding extends ViewDataBinding {
  /**
   * Both views are taken from their layout ids in the constructor. vMapLL also receives a click
   * listener from the subclass.
   */
  @NonNull
  public final TextView vAddrInfoTV;

  @NonNull
  public final LinearLayout vMapLL;

  /**
   * The subclass reads all three variables in its click callbacks, and each must be non-null there
   * for a click to reach the handler.
   */
  @Bindable
  protected CarCityAgencyItemItemInteract mItemInteract;

  @Bindable
  protected CarCityAgencyItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhCarCityAgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vAddrInfoTV,
      LinearLayout vMapLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAddrInfoTV = vAddrInfoTV;
    this.vMapLL = vMapLL;
  }

  public abstract void setItemInteract(@Nullable CarCityAgencyItemItemInteract itemInteract);

  @Nullable
  public CarCityAgencyItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarCityAgencyItemVO2 vo);

  @Nullable
  public CarCityAgencyItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Passes the DataBindingUtil default component. With attachToRoot false, the view comes back
   * unattached and root only supplies layout parameters.
   */
  @NonNull
  public static AppVhCarCityAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarCityAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarCityAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_car_city_agency_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarCityAgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, going straight to inflateInternal with this
   * layout's resource id.
   */
  @Deprecated
  @NonNull
  public static AppVhCarCityAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarCityAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_car_city_agency_item, null, false, component);
  }

  public static AppVhCarCityAgencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type and passes the component through unchanged.
   */
  @Deprecated
  public static AppVhCarCityAgencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarCityAgencyItemBinding)bind(component, view, R.layout.app_vh_car_city_agency_item);
  }
}
