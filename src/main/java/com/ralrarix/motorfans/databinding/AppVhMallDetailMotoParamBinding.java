/*
 * Declares the binding for the app_vh_mall_detail_moto_param layout, with three bindable variables
 * (vh, itemInteract and vo) and no view fields. The static factories either inflate the layout by
 * resource id or wrap a view already inflated from it, using DataBindingUtil's default component
 * unless one is passed. Callers then supply the item and its click handler through the abstract
 * setters, which the concrete subclass turns into dirty bits and rebinds.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVO2;

public abstract class AppVhMallDetailMotoParamBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailMotoParamItemInteract mItemInteract;

  @Bindable
  protected MallDetailMotoParamVO2 mVo;

  /**
   * No views are passed up; every parameter row is reached only inside the concrete subclass.
   */
  protected AppVhMallDetailMotoParamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The handler stored here is read when a click happens, not during a binding pass.
   */
  public abstract void setItemInteract(@Nullable MallDetailMotoParamItemInteract itemInteract);

  @Nullable
  public MallDetailMotoParamItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * A new vo drives all eight parameter rows on the next binding pass.
   */
  public abstract void setVo(@Nullable MallDetailMotoParamVO2 vo);

  @Nullable
  public MallDetailMotoParamVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallDetailMotoParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailMotoParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding that ViewDataBinding creates for the new
    // root.
    return ViewDataBinding.<AppVhMallDetailMotoParamBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_moto_param, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailMotoParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailMotoParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<AppVhMallDetailMotoParamBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_moto_param, null, false, component);
  }

  public static AppVhMallDetailMotoParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailMotoParamBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (AppVhMallDetailMotoParamBinding)bind(component, view, R.layout.app_vh_mall_detail_moto_param);
  }
}
