/*
 * Declares the typed handle for the line-chart layout, whose only mapped view is a WebView exposed
 * as a final field. Besides the vo and vh variables, it holds an itemInteract variable. All three
 * have getters here, and their setters are left to the subclass. The static inflate and bind
 * overloads fill in the default binding component and the layout resource before delegating to the
 * data binding runtime.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoLineChartInteract;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoLineChartVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoLineChartBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Held as a bindable variable like vo and vh, so the subclass's setVariable can set it by id.
   */
  @Bindable
  protected MotoMeasuredInfoLineChartInteract mItemInteract;

  @Bindable
  protected MotoMeasuredInfoLineChartVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * webView must be the view mapped from R.id.webView. The field is final, so it cannot be swapped
   * after construction.
   */
  protected LayoutMotoMeasuredInfoLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Abstract so the concrete binding controls whether a new value marks the binding dirty.
   */
  public abstract void setItemInteract(@Nullable MotoMeasuredInfoLineChartInteract itemInteract);

  @Nullable
  public MotoMeasuredInfoLineChartInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotoMeasuredInfoLineChartVO vo);

  @Nullable
  public MotoMeasuredInfoLineChartVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Used when a parent is known. attachToRoot chooses whether the inflated view is added to that
   * parent immediately.
   */
  @NonNull
  public static LayoutMotoMeasuredInfoLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoLineChartBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_line_chart, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root has no container layout params until it is attached.
   */
  @NonNull
  public static LayoutMotoMeasuredInfoLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoLineChartBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_line_chart, null, false, component);
  }

  public static LayoutMotoMeasuredInfoLineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfoLineChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_moto_measured_info_line_chart, otherwise the
    // cast fails.
    return (LayoutMotoMeasuredInfoLineChartBinding)bind(component, view, R.layout.layout_moto_measured_info_line_chart);
  }
}
