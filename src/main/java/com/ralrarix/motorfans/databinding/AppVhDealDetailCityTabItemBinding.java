/*
 * Declares the Data Binding contract for one city item in the tab list: a CardView and two
 * TextViews taken from the layout by id, three bindable variables with getters and abstract
 * setters, and static factories that inflate the layout or attach to an inflated view. Which views
 * the variables drive, if any, is left to the subclass that implements the setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabItemItemInteract;
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDealDetailCityTabItemBinding extends ViewDataBinding {
  /**
   * Located by id in the subclass constructor, passed in through the protected constructor, and
   * final for the binding's life.
   */
  @NonNull
  public final CardView vCardView;

  @NonNull
  public final TextView vCityTV;

  @NonNull
  public final TextView vDescTV;

  /**
   * Written through the abstract setters and read back by the getters below.
   */
  @Bindable
  protected DealDetailCityTabItemItemInteract mItemInteract;

  @Bindable
  protected DealDetailCityTabItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected AppVhDealDetailCityTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView vCardView,
      TextView vCityTV,
      TextView vDescTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCardView = vCardView;
    this.vCityTV = vCityTV;
    this.vDescTV = vDescTV;
  }

  public abstract void setItemInteract(@Nullable DealDetailCityTabItemItemInteract itemInteract);

  @Nullable
  public DealDetailCityTabItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DealDetailCityTabItemVO2 vo);

  @Nullable
  public DealDetailCityTabItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AppVhDealDetailCityTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealDetailCityTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDealDetailCityTabItemBinding>inflateInternal(inflater, R.layout.app_vh_deal_detail_city_tab_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static AppVhDealDetailCityTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDealDetailCityTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDealDetailCityTabItemBinding>inflateInternal(inflater, R.layout.app_vh_deal_detail_city_tab_item, null, false, component);
  }

  /**
   * Attaches to a root view already inflated from app_vh_deal_detail_city_tab_item, using the
   * default component.
   */
  public static AppVhDealDetailCityTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDealDetailCityTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDealDetailCityTabItemBinding)bind(component, view, R.layout.app_vh_deal_detail_city_tab_item);
  }
}
