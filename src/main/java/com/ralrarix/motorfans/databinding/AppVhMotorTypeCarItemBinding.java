/*
 * Ties the app_vh_motor_type_car_item layout to typed fields and bindable variables. It exposes
 * five TextViews from the layout and holds three variables: a view holder, an interaction handler
 * and an item value object. The static inflate and bind methods build an instance through
 * ViewDataBinding, which returns the concrete subclass that implements the setters. The getters
 * only read the protected fields that those setters write, so each returns null until its setter
 * has run.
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
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh.MotorTypeCarItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh.MotorTypeCarItemVO2;

public abstract class AppVhMotorTypeCarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView motorInfoBarName;

  @NonNull
  public final TextView motorInfoBarPrice;

  @NonNull
  public final TextView vActTagTV;

  @NonNull
  public final TextView vEnergyTV;

  @NonNull
  public final TextView vHotAndScoreTV;

  /**
   * Written only by the subclass's setVh; it is not read anywhere in this binding's rebind or
   * click path.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorTypeCarItemItemInteract mItemInteract;

  /**
   * The subclass reads this at tap time and passes it to the handler, so it must be set before a
   * tap can reach onItemClick.
   */
  @Bindable
  protected MotorTypeCarItemVO2 mVo;

  protected AppVhMotorTypeCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView motorInfoBarName,
      TextView motorInfoBarPrice,
      TextView vActTagTV,
      TextView vEnergyTV,
      TextView vHotAndScoreTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorInfoBarName = motorInfoBarName;
    this.motorInfoBarPrice = motorInfoBarPrice;
    this.vActTagTV = vActTagTV;
    this.vEnergyTV = vEnergyTV;
    this.vHotAndScoreTV = vHotAndScoreTV;
  }

  /**
   * Abstract because each setter must also mark its dirty bit and request a rebind in the
   * subclass.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorTypeCarItemItemInteract itemInteract);

  @Nullable
  public MotorTypeCarItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorTypeCarItemVO2 vo);

  @Nullable
  public MotorTypeCarItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorTypeCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; pass attachToRoot false when a RecyclerView
    // adapter will add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorTypeCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorTypeCarItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_type_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorTypeCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root view's layout parameters from the XML.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorTypeCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorTypeCarItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_type_car_item, null, false, component);
  }

  public static AppVhMotorTypeCarItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a holder's item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorTypeCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorTypeCarItemBinding)bind(component, view, R.layout.app_vh_motor_type_car_item);
  }
}
