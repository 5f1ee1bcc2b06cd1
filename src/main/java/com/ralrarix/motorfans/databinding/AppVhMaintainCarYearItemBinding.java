/*
 * Base type for the year-item binding, with one public TextView and three @Bindable variables: a
 * view holder, an interaction handler and a value object. Subclasses implement the setters, and
 * the getters return whatever was last stored. The static inflate and bind factories create a
 * binding for R.layout.app_vh_maintain_car_year_item or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work.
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
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearItemVO2;

public abstract class AppVhMaintainCarYearItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vTabTv;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainCarYearItemItemInteract mItemInteract;

  @Bindable
  protected MaintainCarYearItemVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected AppVhMaintainCarYearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vTabTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTabTv = vTabTv;
  }

  /**
   * Left abstract so an implementation can set its own dirty bit and request a rebind, as well as
   * storing the value.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MaintainCarYearItemItemInteract itemInteract);

  @Nullable
  public MaintainCarYearItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainCarYearItemVO2 vo);

  @Nullable
  public MaintainCarYearItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMaintainCarYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view comes back without parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainCarYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainCarYearItemBinding>inflateInternal(inflater, R.layout.app_vh_maintain_car_year_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMaintainCarYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainCarYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AppVhMaintainCarYearItemBinding>inflateInternal(inflater, R.layout.app_vh_maintain_car_year_item, null, false, component);
  }

  public static AppVhMaintainCarYearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainCarYearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can check or pick the binding class for that
    // layout; the cast only works when the view is the root of that layout.
    return (AppVhMaintainCarYearItemBinding)bind(component, view, R.layout.app_vh_maintain_car_year_item);
  }
}
