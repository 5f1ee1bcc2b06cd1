/*
 * Declares the abstract binding for the app_vh_ask_price_success_title_widget layout. It holds
 * three bindable variables: an item interact, a VO and the owning DataBindingViewHolder. It also
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so a subclass decides what storing a value in mItemInteract, mVo or mVh triggers.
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
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessTitleWidgetItemInteract;
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessTitleWidgetVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAskPriceSuccessTitleWidgetBinding extends ViewDataBinding {
  /**
   * Last value given to setItemInteract, or null until one is set; getItemInteract returns it
   * unchanged.
   */
  @Bindable
  protected AskPriceSuccessTitleWidgetItemInteract mItemInteract;

  /**
   * Row data for this title widget; stays null until setVo runs, so readers must handle null.
   */
  @Bindable
  protected AskPriceSuccessTitleWidgetVO2 mVo;

  /**
   * View holder this binding belongs to; only stored here and handed back by getVh.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields a subclass watches, passed unchanged to
   * ViewDataBinding.
   */
  protected AppVhAskPriceSuccessTitleWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable AskPriceSuccessTitleWidgetItemInteract itemInteract);

  @Nullable
  public AskPriceSuccessTitleWidgetItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AskPriceSuccessTitleWidgetVO2 vo);

  @Nullable
  public AskPriceSuccessTitleWidgetVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAskPriceSuccessTitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAskPriceSuccessTitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAskPriceSuccessTitleWidgetBinding>inflateInternal(inflater, R.layout.app_vh_ask_price_success_title_widget, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAskPriceSuccessTitleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAskPriceSuccessTitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from any
    // parent.
    return ViewDataBinding.<AppVhAskPriceSuccessTitleWidgetBinding>inflateInternal(inflater, R.layout.app_vh_ask_price_success_title_widget, null, false, component);
  }

  public static AppVhAskPriceSuccessTitleWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAskPriceSuccessTitleWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given existing view as the root of app_vh_ask_price_success_title_widget and
    // narrows the result to this type.
    return (AppVhAskPriceSuccessTitleWidgetBinding)bind(component, view, R.layout.app_vh_ask_price_success_title_widget);
  }
}
