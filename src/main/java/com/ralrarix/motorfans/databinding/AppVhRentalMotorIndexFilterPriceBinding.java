/*
 * Exposes the title, a price label, a two-button price seek bar and a recycler list from the index
 * price filter layout. It also declares four bindable variables: value object, tracking context,
 * interaction callback and view holder. Instances come from the static inflate overloads or from
 * bind on a view already inflated from app_vh_rental_motor_index_filter_price. A subclass
 * implements the four abstract setters and decides which changes trigger a rebind. The getters
 * here only read back the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRentalMotorIndexFilterPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterRbTitle;

  @NonNull
  public final DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek;

  @NonNull
  public final TextView motorFilterPopupPriceTv;

  /**
   * This class only exposes the list. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView motorFilterPopupRv;

  /**
   * Each variable below stays null until its setter runs. Each getter returns the field as stored.
   */
  @Bindable
  protected RentalMotorIndexFilterPriceVO2 mVo;

  /**
   * Holds a BuryPointContext from the tracker library, supplied through setBp.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected RentalMotorIndexFilterPriceItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The four view arguments must match field order: title, seek bar, price label, then list.
   * _localFieldCount is handed to ViewDataBinding.
   */
  protected AppVhRentalMotorIndexFilterPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterRbTitle,
      DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek,
      TextView motorFilterPopupPriceTv,
      RecyclerView motorFilterPopupRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRbTitle = filterRbTitle;
    this.motorFilterPopupPriceSeek = motorFilterPopupPriceSeek;
    this.motorFilterPopupPriceTv = motorFilterPopupPriceTv;
    this.motorFilterPopupRv = motorFilterPopupRv;
  }

  /**
   * Abstract, so whether a new vo updates the views depends on the concrete binding.
   */
  public abstract void setVo(@Nullable RentalMotorIndexFilterPriceVO2 vo);

  @Nullable
  public RentalMotorIndexFilterPriceVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable RentalMotorIndexFilterPriceItemInteract itemInteract);

  @Nullable
  public RentalMotorIndexFilterPriceItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default binding component. With attachToRoot set to false, root only provides layout
   * parameters.
   */
  @NonNull
  public static AppVhRentalMotorIndexFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which is forwarded to inflateInternal with the
   * index price filter layout id.
   */
  @Deprecated
  @NonNull
  public static AppVhRentalMotorIndexFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorIndexFilterPriceBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_index_filter_price, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters reach the root.
   */
  @NonNull
  public static AppVhRentalMotorIndexFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalMotorIndexFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorIndexFilterPriceBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_index_filter_price, null, false, component);
  }

  /**
   * The view should be the root of the index price filter layout, because the layout id passed
   * below selects the binding that is built.
   */
  public static AppVhRentalMotorIndexFilterPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalMotorIndexFilterPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRentalMotorIndexFilterPriceBinding)bind(component, view, R.layout.app_vh_rental_motor_index_filter_price);
  }
}
