/*
 * Declares the bindable variables of an image adjust row: an item interaction object, the view
 * holder and the vo, with no view fields. Subclasses implement the three setters, and the getters
 * return the stored fields directly. The static inflate and bind methods create or attach a
 * binding for the app_vh_mall_image_adjust layout, using the default binding component when none
 * is given.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.MallImageAdjustItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallImageAdjustVO2;

public abstract class AppVhMallImageAdjustBinding extends ViewDataBinding {
  /**
   * These fields are written only by the subclass setters and returned unchanged by the getters
   * below.
   */
  @Bindable
  public MallImageAdjustItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MallImageAdjustVO2 mVo;

  /**
   * Only the component, the root and the observable field count are passed on, because this
   * binding declares no view fields.
   */
  public AppVhMallImageAdjustBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that each subclass decides whether storing the value marks views for a rebind.
   */
  public abstract void setItemInteract(@Nullable MallImageAdjustItemInteract itemInteract);

  @Nullable
  public MallImageAdjustItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallImageAdjustVO2 vo);

  @Nullable
  public MallImageAdjustVO2 getVo() {
    return mVo;
  }

  /**
   * Chains to the component overload with the default component and no parent.
   */
  @NonNull
  public static AppVhMallImageAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMallImageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallImageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates app_vh_mall_image_adjust and returns its binding cast to this type.
    return ViewDataBinding.<AppVhMallImageAdjustBinding>inflateInternal(inflater, R.layout.app_vh_mall_image_adjust, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhMallImageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallImageAdjustBinding>inflateInternal(inflater, R.layout.app_vh_mall_image_adjust, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static AppVhMallImageAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallImageAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, and its result is cast to this type.
    return (AppVhMallImageAdjustBinding)bind(component, view, R.layout.app_vh_mall_image_adjust);
  }
}
