/*
 * Declares the bindable variables of a gradient divider row: a BuryPointContext, the view holder
 * and the divider vo, and no view fields. Subclasses implement the three setters, while the
 * getters return the stored fields. The static inflate and bind methods create or attach a binding
 * for the app_vh_mall_gradient_divider layout, using the default binding component when none is
 * given.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallGradientDividerVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallGradientDividerBinding extends ViewDataBinding {
  /**
   * Each of these fields is written only by the subclass setter of the same name and read back
   * unchanged by its getter.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MallGradientDividerVO2 mVo;

  /**
   * There are no view parameters because this layout exposes no named views; only the component,
   * the root and the observable field count are passed on.
   */
  public AppVhMallGradientDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that each subclass chooses whether setting the variable schedules a rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallGradientDividerVO2 vo);

  @Nullable
  public MallGradientDividerVO2 getVo() {
    return mVo;
  }

  /**
   * Chains to the component overload with the default component and no parent view.
   */
  @NonNull
  public static AppVhMallGradientDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMallGradientDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies only layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallGradientDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates app_vh_mall_gradient_divider and casts the resulting binding to
    // this type.
    return ViewDataBinding.<AppVhMallGradientDividerBinding>inflateInternal(inflater, R.layout.app_vh_mall_gradient_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhMallGradientDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallGradientDividerBinding>inflateInternal(inflater, R.layout.app_vh_mall_gradient_divider, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static AppVhMallGradientDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallGradientDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhMallGradientDividerBinding)bind(component, view, R.layout.app_vh_mall_gradient_divider);
  }
}
