/*
 * Abstract binding for the app_vh_sale_detail_setting layout: it holds the layout's three id'd
 * child views and the itemInteract, vh and vo variables. The inflate overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the forms that call
 * inflateInternal with R.layout.app_vh_sale_detail_setting. bind works the same way. The setters
 * are abstract, so the concrete subclass decides which variable changes mark the binding dirty.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailSettingItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailSettingVO2;

public abstract class AppVhSaleDetailSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView vRecyclerView;

  @Bindable
  public SaleDetailSettingItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SaleDetailSettingVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views come
   * from the subclass's mapped bindings array.
   */
  public AppVhSaleDetailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, TextView tvTitle, RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.vRecyclerView = vRecyclerView;
  }

  /**
   * Implementations store mItemInteract, which getItemInteract returns; whether the change
   * schedules a rebind is up to the subclass.
   */
  public abstract void setItemInteract(@Nullable SaleDetailSettingItemInteract itemInteract);

  @Nullable
  public SaleDetailSettingItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SaleDetailSettingVO2 vo);

  @Nullable
  public SaleDetailSettingVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<AppVhSaleDetailSettingBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSaleDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<AppVhSaleDetailSettingBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_setting, root, attachToRoot, component);
  }

  public static AppVhSaleDetailSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view, and the cast
    // assumes the view came from app_vh_sale_detail_setting.
    return (AppVhSaleDetailSettingBinding)bind(component, view, R.layout.app_vh_sale_detail_setting);
  }
}
