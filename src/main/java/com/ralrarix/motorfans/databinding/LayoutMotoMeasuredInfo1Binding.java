/*
 * Declares the typed handle for the info-1 layout. It exposes the layout's RecyclerView as a final
 * field and holds the bindable vo and vh variables, whose setters a subclass supplies. The static
 * inflate and bind methods fill in the layout resource and the default component, then return the
 * binding the data binding runtime creates for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo1VO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfo1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected MotoMeasuredInfo1VO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass passes the view already found by id, so rvContent is fixed for the binding's
   * life. _localFieldCount sizes the observed-field slots in the base class.
   */
  protected LayoutMotoMeasuredInfo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * Abstract so the concrete binding decides whether a new value schedules a rebind.
   */
  public abstract void setVo(@Nullable MotoMeasuredInfo1VO vo);

  @Nullable
  public MotoMeasuredInfo1VO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot false, the row only takes root's layout params and is not added to it.
   */
  @NonNull
  public static LayoutMotoMeasuredInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfo1Binding>inflateInternal(inflater, R.layout.layout_moto_measured_info_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the inflated root gets no container layout params until it
    // is added somewhere.
    return ViewDataBinding.<LayoutMotoMeasuredInfo1Binding>inflateInternal(inflater, R.layout.layout_moto_measured_info_1, null, false, component);
  }

  public static LayoutMotoMeasuredInfo1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfo1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_moto_measured_info_1, or the cast fails.
    return (LayoutMotoMeasuredInfo1Binding)bind(component, view, R.layout.layout_moto_measured_info_1);
  }
}
