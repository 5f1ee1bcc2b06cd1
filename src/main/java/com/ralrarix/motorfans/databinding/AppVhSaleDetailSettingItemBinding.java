/*
 * Abstract binding for the app_vh_sale_detail_setting_item layout: it exposes the tvValue text
 * view and the vh and vo variables, and leaves the setters to the concrete subclass. Every inflate
 * and bind overload ends in inflateInternal or the base bind with
 * R.layout.app_vh_sale_detail_setting_item. Overloads that take no component fill in
 * DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailSettingItemVO2;

public abstract class AppVhSaleDetailSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SaleDetailSettingItemVO2 mVo;

  /**
   * The subclass passes tvValue from slot 2 of its mapped bindings array.
   */
  public AppVhSaleDetailSettingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Implementations decide whether a new vo schedules a rebind; mVo is what getVo returns.
   */
  public abstract void setVo(@Nullable SaleDetailSettingItemVO2 vo);

  @Nullable
  public SaleDetailSettingItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleDetailSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleDetailSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDetailSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // hierarchy.
    return ViewDataBinding.<AppVhSaleDetailSettingItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_setting_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDetailSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleDetailSettingItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_setting_item, root, attachToRoot, component);
  }

  public static AppVhSaleDetailSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailSettingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from app_vh_sale_detail_setting_item, whose
    // id is passed so the base bind builds the matching binding.
    return (AppVhSaleDetailSettingItemBinding)bind(component, view, R.layout.app_vh_sale_detail_setting_item);
  }
}
