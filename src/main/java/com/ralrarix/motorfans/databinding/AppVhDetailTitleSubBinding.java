/*
 * Binding for the app_vh_detail_title_sub layout, holding a sub-title item-interaction handler,
 * the owning view holder and a DetailSubTitleVO2 value as bindable variables. The getters return
 * the public fields, and the setters stay abstract so AppVhDetailTitleSubBindingImpl controls
 * which assignments reach the views. Every inflate and bind overload funnels into ViewDataBinding
 * with the same layout id, and the overloads without a component argument fill in the default
 * DataBindingComponent.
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

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2;

public abstract class AppVhDetailTitleSubBinding extends ViewDataBinding {
  @Bindable
  public DetailSubTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public DetailSubTitleVO2 mVo;

  /**
   * The local field count is how many observable fields the subclass registers;
   * AppVhDetailTitleSubBindingImpl passes zero, so no field change listeners are set up.
   */
  public AppVhDetailTitleSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable DetailSubTitleItemInteract itemInteract);

  @Nullable
  public DetailSubTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable DetailSubTitleVO2 vo);

  @Nullable
  public DetailSubTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDetailTitleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default DataBindingComponent, possibly null, before reaching the deprecated
    // overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhDetailTitleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailTitleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_detail_title_sub and creates its binding together; with attachToRoot true,
    // the view is added to root as well.
    return ViewDataBinding.<AppVhDetailTitleSubBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_detail_title_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhDetailTitleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the view comes back without a parent and without
    // parent-derived layout parameters.
    return ViewDataBinding.<AppVhDetailTitleSubBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_detail_title_sub, null, false, component);
  }

  public static AppVhDetailTitleSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDetailTitleSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated app_vh_detail_title_sub layout, since the binding
    // is resolved by that layout id before this cast.
    return (AppVhDetailTitleSubBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_detail_title_sub);
  }
}
