/*
 * Declares the binding for the top block of a deal detail page. It exposes five non-null views: a
 * car model select layout, a car name text, a car price layout, a price tag text and a score text.
 * It holds three bindable variables, whose setters must be written by a subclass. Static inflate
 * overloads create the views from app_vh_deal_detail_top, and bind wraps a view already inflated
 * from that layout.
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
import com.ralrarix.motorfans.cars.deal.widget.DealDetailTopItemInteract;
import com.ralrarix.motorfans.cars.deal.widget.DealDetailTopVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDealDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vCarModelSelectLL;

  @NonNull
  public final TextView vCarNameTV;

  @NonNull
  public final LinearLayout vCarPriceLL;

  @NonNull
  public final TextView vCarPriceTagTV;

  @NonNull
  public final TextView vScoreTV;

  /**
   * Written by the subclass setter and read by the subclass when binding or handling clicks; null
   * until set.
   */
  @Bindable
  protected DealDetailTopItemInteract mItemInteract;

  @Bindable
  protected DealDetailTopVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The views arrive already found by the subclass; _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected AppVhDealDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vCarModelSelectLL,
      TextView vCarNameTV,
      LinearLayout vCarPriceLL,
      TextView vCarPriceTagTV,
      TextView vScoreTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarModelSelectLL = vCarModelSelectLL;
    this.vCarNameTV = vCarNameTV;
    this.vCarPriceLL = vCarPriceLL;
    this.vCarPriceTagTV = vCarPriceTagTV;
    this.vScoreTV = vScoreTV;
  }

  public abstract void setItemInteract(@Nullable DealDetailTopItemInteract itemInteract);

  @Nullable
  public DealDetailTopItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DealDetailTopVO2 vo);

  @Nullable
  public DealDetailTopVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * root gives the new views their layout parameters, and attachToRoot decides whether they are
   * added to root straight away.
   */
  @NonNull
  public static AppVhDealDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDealDetailTopBinding>inflateInternal(inflater, R.layout.app_vh_deal_detail_top, root, attachToRoot, component);
  }

  /**
   * Leaves the inflated views detached, with no parent and no layout parameters from a container.
   */
  @NonNull
  public static AppVhDealDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDealDetailTopBinding>inflateInternal(inflater, R.layout.app_vh_deal_detail_top, null, false, component);
  }

  /**
   * For a view inflated elsewhere from app_vh_deal_detail_top; uses the default component.
   */
  public static AppVhDealDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDealDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDealDetailTopBinding)bind(component, view, R.layout.app_vh_deal_detail_top);
  }
}
