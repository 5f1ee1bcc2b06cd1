/*
 * Abstract data binding for the app_vh_motor_deal_main_item layout. It holds the id-bearing
 * vSubmitHintTV and three bindable variables: an item interaction object, a MotorDealMainItemVO2
 * and a DataBindingViewHolder. The setters are abstract and left to a subclass, and each getter
 * returns whatever the last setter stored, or null before that. Instances come from an inflate
 * overload, each of which ends in ViewDataBinding.inflateInternal with this layout id, or from
 * bind on a view inflated from it.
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
import com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemItemInteract;
import com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorDealMainItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps out of the inflated tree.
   */
  @NonNull
  public final TextView vSubmitHintTV;

  /**
   * Null until setItemInteract stores a value; getItemInteract returns the reference as is.
   */
  @Bindable
  protected MotorDealMainItemItemInteract mItemInteract;

  @Bindable
  protected MotorDealMainItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhMotorDealMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vSubmitHintTV) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.vSubmitHintTV = vSubmitHintTV;
  }

  public abstract void setItemInteract(@Nullable MotorDealMainItemItemInteract itemInteract);

  @Nullable
  public MotorDealMainItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorDealMainItemVO2 vo);

  @Nullable
  public MotorDealMainItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorDealMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorDealMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorDealMainItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_deal_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorDealMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorDealMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<AppVhMotorDealMainItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_deal_main_item, null, false, component);
  }

  public static AppVhMotorDealMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorDealMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it; a view from a different layout would
    // fail the cast.
    return (AppVhMotorDealMainItemBinding)bind(component, view, R.layout.app_vh_motor_deal_main_item);
  }
}
