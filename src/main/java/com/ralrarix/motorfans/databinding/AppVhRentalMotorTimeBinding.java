/*
 * Exposes the single search text view of the rental time layout, along with bindable view holder,
 * interaction callback and value object. Instances come from the static inflate overloads or from
 * bind on a view already inflated from app_vh_rental_motor_time. A concrete subclass implements
 * the abstract setters and decides how values reach the view.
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
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorTimeItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorTimeVO2;

public abstract class AppVhRentalMotorTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearch;

  /**
   * The three variables stay null until their setters run, and the getters return whatever was
   * last stored.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RentalMotorTimeItemInteract mItemInteract;

  @Bindable
  protected RentalMotorTimeVO2 mVo;

  /**
   * tvSearch is the only view handle. _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected AppVhRentalMotorTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract, so whether a new holder queues a rebind is up to the concrete binding.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RentalMotorTimeItemInteract itemInteract);

  @Nullable
  public RentalMotorTimeItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RentalMotorTimeVO2 vo);

  @Nullable
  public RentalMotorTimeVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. With attachToRoot set to false, root only provides layout
   * parameters.
   */
  @NonNull
  public static AppVhRentalMotorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which is forwarded to inflateInternal with the
   * rental time layout id.
   */
  @Deprecated
  @NonNull
  public static AppVhRentalMotorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorTimeBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_time, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static AppVhRentalMotorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalMotorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorTimeBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_time, null, false, component);
  }

  /**
   * The view should be the root of the rental time layout, because the layout id passed below
   * selects the binding that is built.
   */
  public static AppVhRentalMotorTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalMotorTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRentalMotorTimeBinding)bind(component, view, R.layout.app_vh_rental_motor_time);
  }
}
