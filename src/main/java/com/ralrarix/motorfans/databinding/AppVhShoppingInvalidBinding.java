/*
 * Declares the binding contract for an invalid cart row. It holds three bindable fields (vh,
 * itemInteract, vo) with getters, abstract setters for the concrete subclass, and static factories
 * that inflate or bind the app_vh_shopping_invalid layout. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload, which hands
 * the work to ViewDataBinding.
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
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidItemInteract;
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidVO2;

public abstract class AppVhShoppingInvalidBinding extends ViewDataBinding {
  /**
   * These fields are protected so that subclass setters can write them directly. The getters
   * return whatever was last set, or null before that.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ShoppingInvalidItemInteract mItemInteract;

  @Bindable
  protected ShoppingInvalidVO2 mVo;

  protected AppVhShoppingInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting the value schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ShoppingInvalidItemInteract itemInteract);

  @Nullable
  public ShoppingInvalidItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ShoppingInvalidVO2 vo);

  @Nullable
  public ShoppingInvalidVO2 getVo() {
    return mVo;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static AppVhShoppingInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhShoppingInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhShoppingInvalidBinding>inflateInternal(inflater, R.layout.app_vh_shopping_invalid, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached; the overload below passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static AppVhShoppingInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhShoppingInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhShoppingInvalidBinding>inflateInternal(inflater, R.layout.app_vh_shopping_invalid, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from app_vh_shopping_invalid instead of
   * inflating a new one.
   */
  public static AppVhShoppingInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhShoppingInvalidBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhShoppingInvalidBinding)bind(component, view, R.layout.app_vh_shopping_invalid);
  }
}
