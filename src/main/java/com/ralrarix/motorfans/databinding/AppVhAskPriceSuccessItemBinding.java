/*
 * Exposes six views with ids in the app_vh_ask_price_success_item layout: priceButton, a plain
 * View, two LinearLayouts, a MotorActPriceView and an original-price TextView. The variables
 * itemInteract, vo and vh are set through abstract setters, which
 * AppVhAskPriceSuccessItemBindingImpl below implements, and are read back from protected fields.
 * The static inflate and bind overloads create or attach an instance for this layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemItemInteract;
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemVO2;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAskPriceSuccessItemBinding extends ViewDataBinding {
  /**
   * The Impl attaches its second click callback here, which passes vo to itemInteract.onItemClick;
   * the Impl's bindings touch no other view of these six.
   */
  @NonNull
  public final TextView priceButton;

  @NonNull
  public final View renmingbi;

  @NonNull
  public final LinearLayout vFlexboxLayout;

  @NonNull
  public final MotorActPriceView vMotorActPriceView;

  @NonNull
  public final LinearLayout vNormalPriceLL;

  @NonNull
  public final TextView vOriginalPriceTV;

  @Bindable
  protected AskPriceSuccessItemItemInteract mItemInteract;

  @Bindable
  protected AskPriceSuccessItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Arguments map to fields by position, in the same order as the Impl's bindings slots 1 to 6.
   */
  protected AppVhAskPriceSuccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceButton,
      View renmingbi,
      LinearLayout vFlexboxLayout,
      MotorActPriceView vMotorActPriceView,
      LinearLayout vNormalPriceLL,
      TextView vOriginalPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceButton = priceButton;
    this.renmingbi = renmingbi;
    this.vFlexboxLayout = vFlexboxLayout;
    this.vMotorActPriceView = vMotorActPriceView;
    this.vNormalPriceLL = vNormalPriceLL;
    this.vOriginalPriceTV = vOriginalPriceTV;
  }

  /**
   * In the Impl, a new itemInteract is not bound ahead of time; clicks read it when they happen.
   */
  public abstract void setItemInteract(@Nullable AskPriceSuccessItemItemInteract itemInteract);

  @Nullable
  public AskPriceSuccessItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * In the Impl this sets bit 0x2, which refreshes the picture, the name and the subsidy text.
   */
  public abstract void setVo(@Nullable AskPriceSuccessItemVO2 vo);

  @Nullable
  public AskPriceSuccessItemVO2 getVo() {
    return mVo;
  }

  /**
   * The Impl's bit for vh, 0x4, is read by no binding step.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAskPriceSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload for callers with no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAskPriceSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAskPriceSuccessItemBinding>inflateInternal(inflater, R.layout.app_vh_ask_price_success_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAskPriceSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAskPriceSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the returned view has no parent yet.
    return ViewDataBinding.<AppVhAskPriceSuccessItemBinding>inflateInternal(inflater, R.layout.app_vh_ask_price_success_item, null, false, component);
  }

  public static AppVhAskPriceSuccessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAskPriceSuccessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another class.
    return (AppVhAskPriceSuccessItemBinding)bind(component, view, R.layout.app_vh_ask_price_success_item);
  }
}
