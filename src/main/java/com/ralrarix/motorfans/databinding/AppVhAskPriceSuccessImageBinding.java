/*
 * Declares the typed view and variables for the app_vh_ask_price_success_image layout;
 * AppVhAskPriceSuccessImageBindingImpl, shown below, extends it and shows vo's title. Only vHintTV
 * is exposed here, while the Impl keeps the root FrameLayout and the title TextView private.
 * Callers get an instance through inflate or bind and then set itemInteract, vo and vh.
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
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessImageItemInteract;
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessImageVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAskPriceSuccessImageBinding extends ViewDataBinding {
  /**
   * The Impl never writes this view; its executeBindings sets text only on the separate title
   * view.
   */
  @NonNull
  public final TextView vHintTV;

  @Bindable
  protected AskPriceSuccessImageItemInteract mItemInteract;

  @Bindable
  protected AskPriceSuccessImageVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhAskPriceSuccessImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vHintTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHintTV = vHintTV;
  }

  /**
   * In the Impl this sets dirty bit 0x1, which no binding step reads, so a new itemInteract on its
   * own changes no view.
   */
  public abstract void setItemInteract(@Nullable AskPriceSuccessImageItemInteract itemInteract);

  @Nullable
  public AskPriceSuccessImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * In the Impl this sets bit 0x2, the bit that makes executeBindings refresh the title.
   */
  public abstract void setVo(@Nullable AskPriceSuccessImageVO2 vo);

  @Nullable
  public AskPriceSuccessImageVO2 getVo() {
    return mVo;
  }

  /**
   * Bit 0x4 in the Impl; no binding step reads this bit either.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAskPriceSuccessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload, the one to use when no custom DataBindingComponent is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAskPriceSuccessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAskPriceSuccessImageBinding>inflateInternal(inflater, R.layout.app_vh_ask_price_success_image, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAskPriceSuccessImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAskPriceSuccessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view has no parent until the caller adds it.
    return ViewDataBinding.<AppVhAskPriceSuccessImageBinding>inflateInternal(inflater, R.layout.app_vh_ask_price_success_image, null, false, component);
  }

  public static AppVhAskPriceSuccessImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAskPriceSuccessImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAskPriceSuccessImageBinding)bind(component, view, R.layout.app_vh_ask_price_success_image);
  }
}
