/*
 * Declares typed handles for the change-price popup's five views and three bindable variables: a
 * tracking context, a lifecycle owner and the view model. It also provides the static factories
 * that inflate the popup layout or attach a binding to an already inflated view. Factories without
 * a component argument pass DataBindingUtil's default component to the variants that take one.
 * Those variants hand the layout resource to ViewDataBinding.inflateInternal or bind. The subclass
 * implements the three setters, and the getters return the protected fields those setters write.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.NumberKeyboardView;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceV2ViewModel;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Holders reach the popup through this type; every view field is final and set once in the
 * constructor.
 */
public abstract class PopupUsedMotorChangePriceV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView leftPrice;

  @NonNull
  public final NumberKeyboardView numberKeyboard;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final EditText tvRemainedMoney;

  @NonNull
  public final TextView tvToast;

  /**
   * Tracking context for the popup; getBp returns whatever setBp last stored.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  /**
   * Supplies the popup's prices, visibility flags and hint text, and handles the close and submit
   * clicks.
   */
  @Bindable
  protected UsedMotorChangePriceV2ViewModel mViewModelV2;

  /**
   * Receives views the subclass has already located; the local field count tells ViewDataBinding
   * how many observable fields it may register listeners for.
   */
  public PopupUsedMotorChangePriceV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leftPrice, NumberKeyboardView numberKeyboard,
      EditText tvPrice, EditText tvRemainedMoney, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPrice = leftPrice;
    this.numberKeyboard = numberKeyboard;
    this.tvPrice = tvPrice;
    this.tvRemainedMoney = tvRemainedMoney;
    this.tvToast = tvToast;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Redeclared abstract so the subclass decides how the owner is stored; getLifecycleOwner below
   * returns the copy kept in mLifecycleOwner.
   */
  @Override
  public abstract void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

  @Override
  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public abstract void setViewModelV2(@Nullable UsedMotorChangePriceV2ViewModel viewModelV2);

  @Nullable
  public UsedMotorChangePriceV2ViewModel getViewModelV2() {
    return mViewModelV2;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument variant; with attachToRoot
   * false, the root only supplies layout parameters.
   */
  @NonNull
  public static PopupUsedMotorChangePriceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupUsedMotorChangePriceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUsedMotorChangePriceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the popup layout resource and returns the binding for its views,
    // cast to this type.
    return ViewDataBinding.<PopupUsedMotorChangePriceV2Binding>inflateInternal(inflater, R.layout.popup_used_motor_change_price_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupUsedMotorChangePriceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupUsedMotorChangePriceV2Binding>inflateInternal(inflater, R.layout.popup_used_motor_change_price_v2, null, false, component);
  }

  /**
   * Builds or returns the binding for a view already inflated from the popup layout, using the
   * default component.
   */
  public static PopupUsedMotorChangePriceV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUsedMotorChangePriceV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the layout id decides which
    // binding class bind creates.
    return (PopupUsedMotorChangePriceV2Binding)bind(component, view, R.layout.popup_used_motor_change_price_v2);
  }
}
