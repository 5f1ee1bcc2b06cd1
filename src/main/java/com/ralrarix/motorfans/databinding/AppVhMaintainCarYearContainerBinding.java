/*
 * Declares the container row that holds a car year RecyclerView, with bindable slots for the
 * holder, the interaction handler and the container value. The inflate overloads end in
 * inflateInternal with R.layout.app_vh_maintain_car_year_container, and the bind overloads wrap a
 * view tree that already exists. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete setters come from a subclass, and the
 * getters return the protected fields they write.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearContainerItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearContainerVO2;

public abstract class AppVhMaintainCarYearContainerBinding extends ViewDataBinding {
  /**
   * The single view exposed by this binding; callers give it its adapter.
   */
  @NonNull
  public final RecyclerView vCarYearRV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainCarYearContainerItemInteract mItemInteract;

  @Bindable
  protected MaintainCarYearContainerVO2 mVo;

  /**
   * vCarYearRV is the only mapped view, so the subclass passes exactly one view after
   * _localFieldCount.
   */
  protected AppVhMaintainCarYearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vCarYearRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarYearRV = vCarYearRV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MaintainCarYearContainerItemInteract itemInteract);

  @Nullable
  public MaintainCarYearContainerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainCarYearContainerVO2 vo);

  @Nullable
  public MaintainCarYearContainerVO2 getVo() {
    return mVo;
  }

  /**
   * Returns a binding over a new tree from R.layout.app_vh_maintain_car_year_container;
   * attachToRoot chooses whether that tree joins root right away.
   */
  @NonNull
  public static AppVhMaintainCarYearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainCarYearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainCarYearContainerBinding>inflateInternal(inflater, R.layout.app_vh_maintain_car_year_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and the default component.
   */
  @NonNull
  public static AppVhMaintainCarYearContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainCarYearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainCarYearContainerBinding>inflateInternal(inflater, R.layout.app_vh_maintain_car_year_container, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, and the result is cast to this type.
   */
  public static AppVhMaintainCarYearContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainCarYearContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMaintainCarYearContainerBinding)bind(component, view, R.layout.app_vh_maintain_car_year_container);
  }
}
