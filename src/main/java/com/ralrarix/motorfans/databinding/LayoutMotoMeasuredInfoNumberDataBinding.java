/*
 * Declares the typed handle for the number-data section, whose single mapped view is a
 * RecyclerView exposed as a final field. It keeps the bindable vo and vh variables with getters
 * and leaves their setters to a subclass. Its static inflate and bind methods supply the layout
 * resource and the default component to the data binding runtime.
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
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoNumberDataVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoNumberDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected MotoMeasuredInfoNumberDataVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * rvContent is the view the subclass maps by id. It is final, so callers can hold it for the
   * binding's life.
   */
  protected LayoutMotoMeasuredInfoNumberDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * Abstract so the concrete binding decides whether assigning the VO schedules a rebind.
   */
  public abstract void setVo(@Nullable MotoMeasuredInfoNumberDataVO vo);

  @Nullable
  public MotoMeasuredInfoNumberDataVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * attachToRoot chooses whether the inflated section is added to root at once or only takes
   * root's layout params.
   */
  @NonNull
  public static LayoutMotoMeasuredInfoNumberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoNumberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoNumberDataBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_number_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredInfoNumberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the section is inflated without container layout params.
   */
  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoNumberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoNumberDataBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_number_data, null, false, component);
  }

  public static LayoutMotoMeasuredInfoNumberDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfoNumberDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_moto_measured_info_number_data; any other layout
    // fails the cast.
    return (LayoutMotoMeasuredInfoNumberDataBinding)bind(component, view, R.layout.layout_moto_measured_info_number_data);
  }
}
