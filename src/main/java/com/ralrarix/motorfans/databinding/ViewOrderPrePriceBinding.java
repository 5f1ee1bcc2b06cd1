/*
 * Data-binding class for the view_order_pre_price layout, holding six of its views (two ImageViews
 * and four TextViews) as final fields that are set once in the constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and bind wraps a view already inflated from that
 * layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods, never by
 * constructing one.
 */
public abstract class ViewOrderPrePriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vFirstRadioIV;

  @NonNull
  public final TextView vLastPayStatusTV;

  @NonNull
  public final TextView vLastPriceTV;

  @NonNull
  public final TextView vPrePayStatusTV;

  @NonNull
  public final TextView vPrePriceTV;

  @NonNull
  public final ImageView vSecondRadioIV;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the six views must be the ones inside
   * _root, because callers reach the layout only through these fields.
   */
  protected ViewOrderPrePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vFirstRadioIV,
      TextView vLastPayStatusTV,
      TextView vLastPriceTV,
      TextView vPrePayStatusTV,
      TextView vPrePriceTV,
      ImageView vSecondRadioIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFirstRadioIV = vFirstRadioIV;
    this.vLastPayStatusTV = vLastPayStatusTV;
    this.vLastPriceTV = vLastPriceTV;
    this.vPrePayStatusTV = vPrePayStatusTV;
    this.vPrePriceTV = vPrePriceTV;
    this.vSecondRadioIV = vSecondRadioIV;
  }

  @NonNull
  public static ViewOrderPrePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderPrePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null,
    // as LayoutInflater requires.
    return ViewDataBinding.<ViewOrderPrePriceBinding>inflateInternal(inflater, R.layout.view_order_pre_price, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderPrePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderPrePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the layout's root params are not resolved against any container
    // until the caller adds the view.
    return ViewDataBinding.<ViewOrderPrePriceBinding>inflateInternal(inflater, R.layout.view_order_pre_price, null, false, component);
  }

  public static ViewOrderPrePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderPrePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (ViewOrderPrePriceBinding)bind(component, view, R.layout.view_order_pre_price);
  }
}
