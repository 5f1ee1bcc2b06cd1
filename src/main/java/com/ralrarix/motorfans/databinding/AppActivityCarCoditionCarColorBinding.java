/*
 * Declares the typed RecyclerView field for the car condition colour layout and the static entry
 * points that inflate it or attach to it. All inflate overloads reach inflateInternal with this
 * layout resource, and the ones without a component pass DataBindingUtil's default component. bind
 * wraps a view already inflated from the layout. A concrete subclass supplies the RecyclerView
 * through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class AppActivityCarCoditionCarColorBinding extends ViewDataBinding {
  /**
   * The one view exposed by this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected AppActivityCarCoditionCarColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AppActivityCarCoditionCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root, while false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityCarCoditionCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityCarCoditionCarColorBinding>inflateInternal(inflater, R.layout.app_activity_car_codition_car_color, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityCarCoditionCarColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityCarCoditionCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout is returned detached.
    return ViewDataBinding.<AppActivityCarCoditionCarColorBinding>inflateInternal(inflater, R.layout.app_activity_car_codition_car_color, null, false, component);
  }

  public static AppActivityCarCoditionCarColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityCarCoditionCarColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding from the shared helper to this type.
    return (AppActivityCarCoditionCarColorBinding)bind(component, view, R.layout.app_activity_car_codition_car_color);
  }
}
