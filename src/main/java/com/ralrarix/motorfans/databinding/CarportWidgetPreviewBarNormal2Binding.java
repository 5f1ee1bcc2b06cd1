/*
 * Wraps the carport_widget_preview_bar_normal2 layout as a data-binding object that exposes its
 * bottom widget view and two bindable variables: a preview widget and a style interaction handler.
 * Callers get an instance from one of the inflate overloads or attach one to an existing view with
 * bind. They then supply the variables through setWidget and setInteract, which a concrete
 * subclass implements.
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
import com.ralrarix.motorfans.modules.carbarn.display.BlockStyleInteracts;
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal2;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportBottomWidget;

public abstract class CarportWidgetPreviewBarNormal2Binding extends ViewDataBinding {
  /**
   * Fixed at construction to the CarportBottomWidget taken from the inflated layout, and never
   * reassigned.
   */
  @NonNull
  public final CarportBottomWidget vBottomLL;

  /**
   * Nothing in this class assigns this field or mInteract, so getWidget and getInteract return
   * null until a subclass's setter fills them.
   */
  @Bindable
  public CarportWidgetPreviewBarNormal2 mWidget;

  @Bindable
  public BlockStyleInteracts mInteract;

  public CarportWidgetPreviewBarNormal2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CarportBottomWidget vBottomLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottomLL = vBottomLL;
  }

  public abstract void setWidget(@Nullable CarportWidgetPreviewBarNormal2 widget);

  public abstract void setInteract(@Nullable BlockStyleInteracts interact);

  @Nullable
  public CarportWidgetPreviewBarNormal2 getWidget() {
    return mWidget;
  }

  @Nullable
  public BlockStyleInteracts getInteract() {
    return mInteract;
  }

  /**
   * Passes the default binding component. With attachToRoot true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CarportWidgetPreviewBarNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload that passes null
   * and false.
   */
  @NonNull
  public static CarportWidgetPreviewBarNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarportWidgetPreviewBarNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarportWidgetPreviewBarNormal2Binding>inflateInternal(inflater, R.layout.carport_widget_preview_bar_normal2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarportWidgetPreviewBarNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarportWidgetPreviewBarNormal2Binding>inflateInternal(inflater, R.layout.carport_widget_preview_bar_normal2, null, false, component);
  }

  public static CarportWidgetPreviewBarNormal2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarportWidgetPreviewBarNormal2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (CarportWidgetPreviewBarNormal2Binding)bind(component, view, R.layout.carport_widget_preview_bar_normal2);
  }
}
