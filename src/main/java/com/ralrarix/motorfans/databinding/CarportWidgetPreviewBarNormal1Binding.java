/*
 * Declares the binding for carport_widget_preview_bar_normal1, which has one id-bearing view,
 * vBottomLL, and two layout variables, widget and interact. The variables live in protected fields
 * that a subclass writes through the abstract setters; the getters only return the last stored
 * value. The static factories inflate or bind this layout through ViewDataBinding, supplying the
 * default component when none is passed.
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
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal1;
import com.ralrarix.motorfans.modules.carbarn.display.LineStyleInteracts;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportBottomWidget;

public abstract class CarportWidgetPreviewBarNormal1Binding extends ViewDataBinding {
  @NonNull
  public final CarportBottomWidget vBottomLL;

  @Bindable
  protected CarportWidgetPreviewBarNormal1 mWidget;

  /**
   * Backing field for the interact variable, which also starts out null.
   */
  @Bindable
  protected LineStyleInteracts mInteract;

  protected CarportWidgetPreviewBarNormal1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CarportBottomWidget vBottomLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottomLL = vBottomLL;
  }

  public abstract void setWidget(@Nullable CarportWidgetPreviewBarNormal1 widget);

  @Nullable
  public CarportWidgetPreviewBarNormal1 getWidget() {
    return mWidget;
  }

  /**
   * Same contract as setWidget, but for the interact variable.
   */
  public abstract void setInteract(@Nullable LineStyleInteracts interact);

  @Nullable
  public LineStyleInteracts getInteract() {
    return mInteract;
  }

  @NonNull
  public static CarportWidgetPreviewBarNormal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportWidgetPreviewBarNormal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.carport_widget_preview_bar_normal1 and returns the binding that the
    // library registers for that layout.
    return ViewDataBinding.<CarportWidgetPreviewBarNormal1Binding>inflateInternal(inflater, R.layout.carport_widget_preview_bar_normal1, root, attachToRoot, component);
  }

  @NonNull
  public static CarportWidgetPreviewBarNormal1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportWidgetPreviewBarNormal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and stays unattached until the caller adds it somewhere.
    return ViewDataBinding.<CarportWidgetPreviewBarNormal1Binding>inflateInternal(inflater, R.layout.carport_widget_preview_bar_normal1, null, false, component);
  }

  public static CarportWidgetPreviewBarNormal1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarportWidgetPreviewBarNormal1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this type cannot succeed.
    return (CarportWidgetPreviewBarNormal1Binding)bind(component, view, R.layout.carport_widget_preview_bar_normal1);
  }
}
