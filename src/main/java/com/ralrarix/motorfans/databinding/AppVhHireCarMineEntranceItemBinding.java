/*
 * Holds the bound variables for the app_vh_hire_car_mine_entrance_item layout. It exposes the
 * FrameLayout rlEntrance and the TextView tvEntranceTitle. The static inflate and bind methods
 * choose a DataBindingComponent, defaulting to DataBindingUtil.getDefaultComponent(), and
 * ViewDataBinding creates the concrete subclass for the layout id. That subclass implements the
 * abstract setters for vo, bp, itemInteract and vh. The getters return the protected fields those
 * setters write, and each field is null until then.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.HireCarEntranceItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.HireCarMineEntranceItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhHireCarMineEntranceItemBinding extends ViewDataBinding {
  /**
   * The constructor assigns these view fields once from the inflated tree. They are never null and
   * are not reassigned.
   */
  @NonNull
  public final FrameLayout rlEntrance;

  @NonNull
  public final TextView tvEntranceTitle;

  @Bindable
  protected HireCarMineEntranceItemVO2 mVo;

  /**
   * bp holds a tracking context that is kept next to the item's vo and itemInteract.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected HireCarEntranceItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * rlEntrance and tvEntranceTitle arrive from the view tree in this order. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected AppVhHireCarMineEntranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rlEntrance,
      TextView tvEntranceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEntrance = rlEntrance;
    this.tvEntranceTitle = tvEntranceTitle;
  }

  public abstract void setVo(@Nullable HireCarMineEntranceItemVO2 vo);

  @Nullable
  public HireCarMineEntranceItemVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable HireCarEntranceItemItemInteract itemInteract);

  @Nullable
  public HireCarEntranceItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Fills in the default component and continues in the overload that passes this layout's id to
   * inflateInternal.
   */
  @NonNull
  public static AppVhHireCarMineEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHireCarMineEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHireCarMineEntranceItemBinding>inflateInternal(inflater, R.layout.app_vh_hire_car_mine_entrance_item, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false. The returned view gets no parent layout params and
   * must be added to a container by the caller.
   */
  @NonNull
  public static AppVhHireCarMineEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHireCarMineEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHireCarMineEntranceItemBinding>inflateInternal(inflater, R.layout.app_vh_hire_car_mine_entrance_item, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The other overload casts the
   * library's result to this type.
   */
  public static AppVhHireCarMineEntranceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHireCarMineEntranceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHireCarMineEntranceItemBinding)bind(component, view, R.layout.app_vh_hire_car_mine_entrance_item);
  }
}
