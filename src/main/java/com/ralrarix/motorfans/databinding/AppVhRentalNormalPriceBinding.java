/*
 * Declares the typed base for the rental normal price row. It holds the price RecyclerView and the
 * price item view located by id, the bindable holder and vo, and static factories that inflate or
 * bind app_vh_rental_normal_price. Each non-deprecated factory supplies DataBindingUtil's default
 * component and delegates to its deprecated overload, which calls the ViewDataBinding helpers; the
 * concrete subclass supplies the setters.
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
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalNormalPriceVO2;

public abstract class AppVhRentalNormalPriceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vPriceRV;

  @NonNull
  public final View vRentalPriceItem;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RentalNormalPriceVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected AppVhRentalNormalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vPriceRV,
      View vRentalPriceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPriceRV = vPriceRV;
    this.vRentalPriceItem = vRentalPriceItem;
  }

  /**
   * Abstract so the subclass decides whether a change needs a rebind; its setVo marks a dirty bit,
   * while its setVh does not.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RentalNormalPriceVO2 vo);

  @Nullable
  public RentalNormalPriceVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRentalNormalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalNormalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalNormalPriceBinding>inflateInternal(inflater, R.layout.app_vh_rental_normal_price, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRentalNormalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalNormalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<AppVhRentalNormalPriceBinding>inflateInternal(inflater, R.layout.app_vh_rental_normal_price, null, false, component);
  }

  public static AppVhRentalNormalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalNormalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the layout id
    // selecting this binding type.
    return (AppVhRentalNormalPriceBinding)bind(component, view, R.layout.app_vh_rental_normal_price);
  }
}
