/*
 * Wraps the carport_widget_preview_bar_um1 layout as a data-binding object holding the price tag
 * TextView plus two bindable variables: a SecondHandCar and a CarportWidgetPreviewBarUm.Interacts
 * handler. Instances come from inflate, which builds the view tree from the layout, or from bind,
 * which attaches to a view already inflated from it. The variables are then supplied through the
 * abstract setters.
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
import com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar;
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarUm;

public abstract class CarportWidgetPreviewBarUm1Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout and final afterwards.
   */
  @NonNull
  public final TextView tvPriceTag;

  /**
   * getUsedMotor returns this field as is. This class never writes it or mInteract, so both read
   * null until a subclass setter runs.
   */
  @Bindable
  public SecondHandCar mUsedMotor;

  @Bindable
  public CarportWidgetPreviewBarUm.Interacts mInteract;

  /**
   * _localFieldCount goes straight to ViewDataBinding along with the binding component and root
   * view.
   */
  public CarportWidgetPreviewBarUm1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPriceTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceTag = tvPriceTag;
  }

  public abstract void setUsedMotor(@Nullable SecondHandCar usedMotor);

  public abstract void setInteract(@Nullable CarportWidgetPreviewBarUm.Interacts interact);

  @Nullable
  public SecondHandCar getUsedMotor() {
    return mUsedMotor;
  }

  @Nullable
  public CarportWidgetPreviewBarUm.Interacts getInteract() {
    return mInteract;
  }

  @NonNull
  public static CarportWidgetPreviewBarUm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as calling the component overload with the default component, which inflates with a null
   * root and attachToRoot false.
   */
  @NonNull
  public static CarportWidgetPreviewBarUm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarportWidgetPreviewBarUm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarportWidgetPreviewBarUm1Binding>inflateInternal(inflater, R.layout.carport_widget_preview_bar_um1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarportWidgetPreviewBarUm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarportWidgetPreviewBarUm1Binding>inflateInternal(inflater, R.layout.carport_widget_preview_bar_um1, null, false, component);
  }

  /**
   * Uses the default component. The view must come from carport_widget_preview_bar_um1 for the
   * cast below to succeed.
   */
  public static CarportWidgetPreviewBarUm1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarportWidgetPreviewBarUm1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (CarportWidgetPreviewBarUm1Binding)bind(component, view, R.layout.carport_widget_preview_bar_um1);
  }
}
