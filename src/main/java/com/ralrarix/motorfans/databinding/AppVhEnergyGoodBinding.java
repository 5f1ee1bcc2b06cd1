/*
 * Holds the four id views of the app_vh_energy_good layout and its three bindable variables: a
 * view holder, an item-interaction handler and a VO. The inflate and bind factories reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The subclass
 * implements the setters, and the getters here return whatever those setters stored.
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
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodVO2;

/**
 * The subclass adds the other views in this layout that have no ids; only the id views are public
 * here.
 */
public abstract class AppVhEnergyGoodBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View freeFreight;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView textEnergyPrice;

  @NonNull
  public final TextView textSellCount;

  /**
   * Null until the subclass's setVh runs.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected EnergyGoodItemInteract mItemInteract;

  @Bindable
  protected EnergyGoodVO2 mVo;

  /**
   * The views arrive in the order of their slots 1 to 4 in the mapped array.
   */
  protected AppVhEnergyGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View freeFreight,
      TextView originalPrice,
      TextView textEnergyPrice,
      TextView textSellCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeFreight = freeFreight;
    this.originalPrice = originalPrice;
    this.textEnergyPrice = textEnergyPrice;
    this.textSellCount = textSellCount;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable EnergyGoodItemInteract itemInteract);

  @Nullable
  public EnergyGoodItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable EnergyGoodVO2 vo);

  @Nullable
  public EnergyGoodVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static AppVhEnergyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEnergyGoodBinding>inflateInternal(inflater, R.layout.app_vh_energy_good, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static AppVhEnergyGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEnergyGoodBinding>inflateInternal(inflater, R.layout.app_vh_energy_good, null, false, component);
  }

  /**
   * The view must have been inflated from app_vh_energy_good, since the result is cast to this
   * type.
   */
  public static AppVhEnergyGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEnergyGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhEnergyGoodBinding)bind(component, view, R.layout.app_vh_energy_good);
  }
}
