/*
 * Gives callers a typed handle on the app_vh_oil_item row layout: seven exposed views (two
 * LinearLayouts and five TextViews), three bindable variables (itemInteract, vo, vh) with getters,
 * and static factories. Each factory ends in inflateInternal or bind with
 * R.layout.app_vh_oil_item. The setters are abstract, so the concrete binding decides whether
 * setting a variable rebinds the row. Callers inflate or bind first and then pass the variables
 * through the setters.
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
import com.ralrarix.motorfans.cars.oil.vh.OilItemItemInteract;
import com.ralrarix.motorfans.cars.oil.vh.OilItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhOilItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vCOilValueLL;

  @NonNull
  public final TextView vFullOilTagTV;

  @NonNull
  public final TextView vLastRecordTV;

  @NonNull
  public final LinearLayout vNotCOilLL;

  @NonNull
  public final TextView vOilTypeTV;

  @NonNull
  public final TextView vTipTagTV;

  @NonNull
  public final TextView vUnitKmTV;

  /**
   * Each variable starts null; the getters return the value the subclass setter last stored.
   */
  @Bindable
  protected OilItemItemInteract mItemInteract;

  @Bindable
  protected OilItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The seven views come in the order of the subclass's slots 1 to 7 and are stored once in final
   * fields.
   */
  protected AppVhOilItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vCOilValueLL,
      TextView vFullOilTagTV,
      TextView vLastRecordTV,
      LinearLayout vNotCOilLL,
      TextView vOilTypeTV,
      TextView vTipTagTV,
      TextView vUnitKmTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCOilValueLL = vCOilValueLL;
    this.vFullOilTagTV = vFullOilTagTV;
    this.vLastRecordTV = vLastRecordTV;
    this.vNotCOilLL = vNotCOilLL;
    this.vOilTypeTV = vOilTypeTV;
    this.vTipTagTV = vTipTagTV;
    this.vUnitKmTV = vUnitKmTV;
  }

  public abstract void setItemInteract(@Nullable OilItemItemInteract itemInteract);

  @Nullable
  public OilItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable OilItemVO2 vo);

  @Nullable
  public OilItemVO2 getVo() {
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
  public static AppVhOilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhOilItemBinding>inflateInternal(inflater, R.layout.app_vh_oil_item, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent and not attached, so the root has no container layout parameters yet.
   */
  @NonNull
  public static AppVhOilItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhOilItemBinding>inflateInternal(inflater, R.layout.app_vh_oil_item, null, false, component);
  }

  public static AppVhOilItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from app_vh_oil_item.
   */
  @Deprecated
  public static AppVhOilItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhOilItemBinding)bind(component, view, R.layout.app_vh_oil_item);
  }
}
