/*
 * Declares typed view fields for the first agency list filter layout and the static entry points
 * that inflate it or attach to it. Every inflate overload ends in inflateInternal with the same
 * layout resource. The overloads without a component pass DataBindingUtil's default component.
 * bind wraps a view that already holds this layout. A concrete subclass fills the six final fields
 * through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AgencyListWidgetFilter1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCondition;

  /**
   * Typed only as View, so any view class in the layout fits here. Code that needs a subtype has
   * to cast it.
   */
  @NonNull
  public final View layoutCondition;

  @NonNull
  public final View layoutFilter;

  @NonNull
  public final TextView tvBrand;

  /**
   * Typed as CheckBox despite the tv prefix, so it carries a checked state as well as its label
   * text.
   */
  @NonNull
  public final CheckBox tvCategory;

  @NonNull
  public final TextView tvCondition;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The six views are
   * stored exactly as given, so the subclass must pass them in this parameter order.
   */
  protected AgencyListWidgetFilter1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCondition,
      View layoutCondition,
      View layoutFilter,
      TextView tvBrand,
      CheckBox tvCategory,
      TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCondition = ivCondition;
    this.layoutCondition = layoutCondition;
    this.layoutFilter = layoutFilter;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvCondition = tvCondition;
  }

  @NonNull
  public static AgencyListWidgetFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgencyListWidgetFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers of this overload choose the binding component themselves, and that component is
    // passed straight through.
    return ViewDataBinding.<AgencyListWidgetFilter1Binding>inflateInternal(inflater, R.layout.agency_list_widget_filter1, root, attachToRoot, component);
  }

  @NonNull
  public static AgencyListWidgetFilter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgencyListWidgetFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout comes back detached and without parent layout params.
    return ViewDataBinding.<AgencyListWidgetFilter1Binding>inflateInternal(inflater, R.layout.agency_list_widget_filter1, null, false, component);
  }

  public static AgencyListWidgetFilter1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgencyListWidgetFilter1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast is needed because the shared bind
    // helper returns the base binding type.
    return (AgencyListWidgetFilter1Binding)bind(component, view, R.layout.agency_list_widget_filter1);
  }
}
