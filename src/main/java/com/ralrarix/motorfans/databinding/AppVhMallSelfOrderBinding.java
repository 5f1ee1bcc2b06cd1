/*
 * Declares the base binding for an order item layout. It exposes the goods container and countdown
 * text views, holds the vh, vo and itemInteract variables for subclasses to bind, and offers
 * factory methods that inflate or bind the layout. Each overload without a component argument
 * forwards to the default component, and both routes end in the library's inflateInternal or bind
 * with the same layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderItemInteract;
import com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderVO2;

public abstract class AppVhMallSelfOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout goodsContainer;

  @NonNull
  public final TextView tvCountDown;

  /**
   * These fields are set only through the abstract setters; the getters return whatever was last
   * stored, which may be null.
   */
  @Bindable
  protected MallSelfOrderItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallSelfOrderVO2 mVo;

  /**
   * The two views arrive already cast from the subclass's mapped bindings array.
   */
  protected AppVhMallSelfOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout goodsContainer, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsContainer = goodsContainer;
    this.tvCountDown = tvCountDown;
  }

  public abstract void setItemInteract(@Nullable MallSelfOrderItemInteract itemInteract);

  @Nullable
  public MallSelfOrderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallSelfOrderVO2 vo);

  @Nullable
  public MallSelfOrderVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, per the standard inflater
   * contract.
   */
  @NonNull
  public static AppVhMallSelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallSelfOrderBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_order, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallSelfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallSelfOrderBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_order, null, false, component);
  }

  public static AppVhMallSelfOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallSelfOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type; the view must come from app_vh_mall_self_order.
    return (AppVhMallSelfOrderBinding)bind(component, view, R.layout.app_vh_mall_self_order);
  }
}
