/*
 * Gives callers a typed handle on the app_vh_oil_board layout: eight exposed views (seven
 * TextViews and the vTimeFilterLL LinearLayout), three bindable variables (itemInteract, vo, vh)
 * with getters, and static factories. Every factory ends in inflateInternal or bind with
 * R.layout.app_vh_oil_board. The setters are abstract and implemented by the concrete binding. A
 * caller inflates or binds first, then reaches the views through the public fields and the
 * variables through the setters and getters.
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
import com.ralrarix.motorfans.cars.oil.vh.OilBoardItemInteract;
import com.ralrarix.motorfans.cars.oil.vh.OilBoardVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhOilBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView vDailyMileageAvgTV;

  @NonNull
  public final TextView vMileageSumTV;

  @NonNull
  public final TextView vOilConsumptionAvgTV;

  @NonNull
  public final TextView vOilFeeAvgTV;

  @NonNull
  public final TextView vOilPriceSumTV;

  @NonNull
  public final TextView vOilQuantitySumTV;

  @NonNull
  public final LinearLayout vTimeFilterLL;

  @NonNull
  public final TextView vTimeFilterTV;

  /**
   * Each variable starts null, and the getters below return whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected OilBoardItemInteract mItemInteract;

  @Bindable
  protected OilBoardVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The eight view parameters come in the order of the subclass's slots 1 to 8 and are stored once
   * in final fields, so they stay fixed for this binding's life.
   */
  protected AppVhOilBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vDailyMileageAvgTV,
      TextView vMileageSumTV,
      TextView vOilConsumptionAvgTV,
      TextView vOilFeeAvgTV,
      TextView vOilPriceSumTV,
      TextView vOilQuantitySumTV,
      LinearLayout vTimeFilterLL,
      TextView vTimeFilterTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDailyMileageAvgTV = vDailyMileageAvgTV;
    this.vMileageSumTV = vMileageSumTV;
    this.vOilConsumptionAvgTV = vOilConsumptionAvgTV;
    this.vOilFeeAvgTV = vOilFeeAvgTV;
    this.vOilPriceSumTV = vOilPriceSumTV;
    this.vOilQuantitySumTV = vOilQuantitySumTV;
    this.vTimeFilterLL = vTimeFilterLL;
    this.vTimeFilterTV = vTimeFilterTV;
  }

  public abstract void setItemInteract(@Nullable OilBoardItemInteract itemInteract);

  @Nullable
  public OilBoardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable OilBoardVO2 vo);

  @Nullable
  public OilBoardVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static AppVhOilBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOilBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhOilBoardBinding>inflateInternal(inflater, R.layout.app_vh_oil_board, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the inflated root carries no container layout parameters.
   */
  @NonNull
  public static AppVhOilBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOilBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhOilBoardBinding>inflateInternal(inflater, R.layout.app_vh_oil_board, null, false, component);
  }

  public static AppVhOilBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from app_vh_oil_board; bind(view) reaches here with the
   * default component.
   */
  @Deprecated
  public static AppVhOilBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhOilBoardBinding)bind(component, view, R.layout.app_vh_oil_board);
  }
}
